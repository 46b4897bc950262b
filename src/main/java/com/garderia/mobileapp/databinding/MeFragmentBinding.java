/*
 * Binds the me_fragment layout to a MeFragmentViewModel. The constructor collects the layout's
 * views into public and private fields, and executeBindings copies the view model's observable
 * strings, its color and its click commands onto them. Each ObservableField is tracked in a
 * numbered slot. onFieldChange turns a change in slot n into dirty bit 1<<n, setMeviewmodel sets
 * bit 0x4000 and invalidateAll sets bit 0x8000. executeBindings takes and clears those bits under
 * the object's lock and refreshes only the views whose masks they hit, while the static inflate
 * and bind methods build an instance from an inflater or an existing root view.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.fragmentviewmodel.MeFragmentViewModel;
import com.garderia.mobileapp.myview.CircleImage;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Every public view field is final and assigned once in the constructor from a fixed slot of the
 * bindings array. A field is set whether or not any binding expression ever writes to that view.
 */
public class MeFragmentBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views found by id rather than by binding tag. It is
     * filled once in the static block and read by mapBindings in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 31 to 38, after the 31 tagged slots 0 to 30, so the array
        // built in the constructor needs 39 entries.
        sViewsWithIds.put(R.id.me_shangjia, 31);
        sViewsWithIds.put(R.id.me_yaoqingma_layout, 32);
        sViewsWithIds.put(R.id.me_yaoqingma_layout_login, 33);
        sViewsWithIds.put(R.id.me_fuwu_title_layout, 34);
        sViewsWithIds.put(R.id.wodefuwu, 35);
        sViewsWithIds.put(R.id.me_fuwu_content_layout, 36);
        sViewsWithIds.put(R.id.me_mid_banner, 37);
        sViewsWithIds.put(R.id.me_guanyu, 38);
    }

    @NonNull
    public final LinearLayout meBaobiao;
    @NonNull
    public final LinearLayout meDaoshi;
    @NonNull
    public final TextView meDaoshiWechat;
    @NonNull
    public final LinearLayout meDingdan;
    @NonNull
    public final LinearLayout meDizhi;
    /**
     * Found through sViewsWithIds; executeBindings never writes to it, like every view in slots 31
     * to 38.
     */
    @NonNull
    public final LinearLayout meFuwuContentLayout;
    @NonNull
    public final LinearLayout meFuwuTitleLayout;
    @NonNull
    public final LinearLayout meGuanyu;
    /**
     * Receives two values: its text from the level button text observable (slot 13) and its text
     * color from the level button color (slot 5).
     */
    @NonNull
    public final TextView meGuize;
    @NonNull
    public final LinearLayout meHaoyou;
    @NonNull
    public final LinearLayout meHuancun;
    /**
     * Custom image view that executeBindings fills from the avatar string in slot 2.
     */
    @NonNull
    public final CircleImage meIcon;
    @NonNull
    public final LinearLayout meKaquan;
    @NonNull
    public final TextView meKefuWechat;
    @NonNull
    public final LinearLayout meKefuweixin;
    @NonNull
    public final LinearLayout meLevel;
    @NonNull
    public final TextView meLogin;
    @NonNull
    public final LinearLayout meMidBanner;
    @NonNull
    public final TextView meName;
    @NonNull
    public final ImageView meShangjia;
    @NonNull
    public final LinearLayout meShoucang;
    @NonNull
    public final TextView meShoucangText;
    /**
     * Shares the slot 5 text color with meGuize but takes its text from slot 12, level_up_text.
     */
    @NonNull
    public final TextView meSuperText;
    @NonNull
    public final TextView meTunbi;
    @NonNull
    public final LinearLayout meTunfen;
    @NonNull
    public final TextView meType;
    @NonNull
    public final LinearLayout meYanzheng;
    @NonNull
    public final TextView meYaoqingma;
    @NonNull
    public final RelativeLayout meYaoqingmaLayout;
    @NonNull
    public final LinearLayout meYaoqingmaLayoutLogin;
    @NonNull
    public final LinearLayout meYue;
    @NonNull
    public final LinearLayout meZuji;
    @NonNull
    public final TextView wodefuwu;
    /**
     * Bit n (n from 0 to 13) marks a change in observable slot n, bit 0x4000 marks a new view
     * model and bit 0x8000 a full refresh. The initial -1 has every bit set until the
     * constructor's invalidateAll replaces it with 0x8000. Each later read and write takes
     * synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * May be null. executeBindings then passes null for every text, command and image, passes 0 as
     * the color, and empties all 14 listener slots.
     */
    @Nullable
    private MeFragmentViewModel mMeviewmodel;
    /**
     * Private bound views, named after their slot in the bindings array; only executeBindings
     * writes to them.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView7;


    /**
     * The 14 passed to the base class is the number of observable slots, matching ids 0 to 13 in
     * onFieldChange. Each cast below must match the view type at that slot in me_fragment, or it
     * fails with ClassCastException.
     */
    public MeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 14);
        // Walks the view tree under root and fills a 39-entry array, using binding tags for slots
        // 0 to 30 and sViewsWithIds for slots 31 to 38.
        Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        // Tagged views have their tags cleared right after lookup. The id-only views in slots 31
        // to 38 below keep their tags untouched.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.meBaobiao = (LinearLayout) bindings[15];
        this.meBaobiao.setTag(null);
        this.meDaoshi = (LinearLayout) bindings[26];
        this.meDaoshi.setTag(null);
        this.meDaoshiWechat = (TextView) bindings[27];
        this.meDaoshiWechat.setTag(null);
        this.meDingdan = (LinearLayout) bindings[8];
        this.meDingdan.setTag(null);
        this.meDizhi = (LinearLayout) bindings[16];
        this.meDizhi.setTag(null);
        this.meFuwuContentLayout = (LinearLayout) bindings[36];
        this.meFuwuTitleLayout = (LinearLayout) bindings[34];
        this.meGuanyu = (LinearLayout) bindings[38];
        this.meGuize = (TextView) bindings[22];
        this.meGuize.setTag(null);
        this.meHaoyou = (LinearLayout) bindings[11];
        this.meHaoyou.setTag(null);
        this.meHuancun = (LinearLayout) bindings[30];
        this.meHuancun.setTag(null);
        this.meIcon = (CircleImage) bindings[2];
        this.meIcon.setTag(null);
        this.meKaquan = (LinearLayout) bindings[10];
        this.meKaquan.setTag(null);
        this.meKefuWechat = (TextView) bindings[29];
        this.meKefuWechat.setTag(null);
        this.meKefuweixin = (LinearLayout) bindings[28];
        this.meKefuweixin.setTag(null);
        this.meLevel = (LinearLayout) bindings[20];
        this.meLevel.setTag(null);
        this.meLogin = (TextView) bindings[5];
        this.meLogin.setTag(null);
        this.meMidBanner = (LinearLayout) bindings[37];
        this.meName = (TextView) bindings[3];
        this.meName.setTag(null);
        this.meShangjia = (ImageView) bindings[31];
        this.meShoucang = (LinearLayout) bindings[17];
        this.meShoucang.setTag(null);
        this.meShoucangText = (TextView) bindings[18];
        this.meShoucangText.setTag(null);
        this.meSuperText = (TextView) bindings[21];
        this.meSuperText.setTag(null);
        this.meTunbi = (TextView) bindings[13];
        this.meTunbi.setTag(null);
        this.meTunfen = (LinearLayout) bindings[9];
        this.meTunfen.setTag(null);
        this.meType = (TextView) bindings[4];
        this.meType.setTag(null);
        this.meYanzheng = (LinearLayout) bindings[14];
        this.meYanzheng.setTag(null);
        this.meYaoqingma = (TextView) bindings[6];
        this.meYaoqingma.setTag(null);
        this.meYaoqingmaLayout = (RelativeLayout) bindings[32];
        this.meYaoqingmaLayoutLogin = (LinearLayout) bindings[33];
        this.meYue = (LinearLayout) bindings[12];
        this.meYue.setTag(null);
        this.meZuji = (LinearLayout) bindings[19];
        this.meZuji.setTag(null);
        this.wodefuwu = (TextView) bindings[35];
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass, which refreshes every view even before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8000. Any overwritten slot bits do not matter, because 0x8000 is
     * part of every mask in executeBindings and the next pass rereads every value anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8000L;
        }
        // Runs outside the lock, so scheduling never holds this object's monitor.
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings; each pass clears all bits at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 32, the id this binding uses for Meviewmodel, and returns false for
     * any other id so callers can tell the variable was not taken. A non-null object of another
     * type fails the cast with ClassCastException; null is accepted and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setMeviewmodel((MeFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4000 lies inside every mask, so the next pass rereads all 14 observables, moves each
     * listener slot to the new model's fields, and rebinds all click commands.
     * notifyPropertyChanged(32) reports the change to listeners on this binding itself.
     */
    public void setMeviewmodel(@Nullable MeFragmentViewModel Meviewmodel) {
        this.mMeviewmodel = Meviewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public MeFragmentViewModel getMeviewmodel() {
        return mMeviewmodel;
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the slot given there. The casts follow the slot order: slot 5 holds an
     * ObservableField<Integer>, every other slot an ObservableField<String>. A slot outside 0 to
     * 13 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMeviewmodelKefurecommender((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeMeviewmodelRecommender((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeMeviewmodelAvatar((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeMeviewmodelShoucanggeshu((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeMeviewmodelName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeMeviewmodelLevelBtnColor((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeMeviewmodelTunbi((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeMeviewmodelRecommendCode((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeMeviewmodelTypetext((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeMeviewmodelJinriyugu((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeMeviewmodelJinridaozhang((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeMeviewmodelLeiji((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeMeviewmodelLevelUpText((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeMeviewmodelLevelBtnText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, the whole-value change an ObservableField reports from set. It ORs
     * in bit 0x1 and returns true so the base class schedules a rebind; any other fieldId leaves
     * the flags alone. The handlers below repeat this for slots 1 to 13, each with bit 1<<slot.
     */
    private boolean onChangeMeviewmodelKefurecommender(ObservableField<String> MeviewmodelKefurecommender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeviewmodelRecommender(ObservableField<String> MeviewmodelRecommender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeviewmodelAvatar(ObservableField<String> MeviewmodelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeviewmodelShoucanggeshu(ObservableField<String> MeviewmodelShoucanggeshu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeviewmodelName(ObservableField<String> MeviewmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the only Integer slot, slot 5, bit 0x20; its value feeds the text color of
     * two views.
     */
    private boolean onChangeMeviewmodelLevelBtnColor(ObservableField<Integer> MeviewmodelLevelBtnColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeviewmodelTunbi(ObservableField<String> MeviewmodelTunbi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeviewmodelRecommendCode(ObservableField<String> MeviewmodelRecommendCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeviewmodelTypetext(ObservableField<String> MeviewmodelTypetext, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeviewmodelJinriyugu(ObservableField<String> MeviewmodelJinriyugu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeviewmodelJinridaozhang(ObservableField<String> MeviewmodelJinridaozhang, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeviewmodelLeiji(ObservableField<String> MeviewmodelLeiji, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeviewmodelLevelUpText(ObservableField<String> MeviewmodelLevelUpText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 uses bit 0x2000, the highest slot bit, so slot bits never overlap the model bit
     * 0x4000 or the refresh bit 0x8000.
     */
    private boolean onChangeMeviewmodelLevelBtnText(ObservableField<String> MeviewmodelLevelBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, then works only from the local copy. A
     * change that arrives during the pass sets a fresh bit and leads to another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, so a missing model or field leaves these defaults in
        // place and the views receive null text, null commands and color 0.
        ObservableField<String> meviewmodelKefurecommender = null;
        java.lang.String meviewmodelKefurecommenderGet = null;
        java.lang.String meviewmodelLeijiGet = null;
        java.lang.String meviewmodelTypetextGet = null;
        java.lang.String meviewmodelJinridaozhangGet = null;
        BindingCommand meviewmodelYue = null;
        BindingCommand meviewmodelFuzhikefu = null;
        // The model is read once, so the whole pass works against one model even if setMeviewmodel
        // runs meanwhile.
        MeFragmentViewModel meviewmodel = mMeviewmodel;
        BindingCommand meviewmodelKaquan = null;
        java.lang.String meviewmodelAvatarGet = null;
        ObservableField<String> meviewmodelRecommender = null;
        ObservableField<String> meviewmodelAvatar = null;
        ObservableField<String> meviewmodelShoucanggeshu = null;
        BindingCommand meviewmodelDingdan = null;
        int androidDatabindingDynamicUtilSafeUnboxMeviewmodelLevelBtnColorGet = 0;
        java.lang.String meviewmodelLevelBtnTextGet = null;
        ObservableField<String> meviewmodelName = null;
        ObservableField<Integer> meviewmodelLevelBtnColor = null;
        BindingCommand meviewmodelShoucang = null;
        ObservableField<String> meviewmodelTunbi = null;
        BindingCommand meviewmodelFuzhidaoshi = null;
        java.lang.Integer meviewmodelLevelBtnColorGet = null;
        BindingCommand meviewmodelHuiyuan = null;
        BindingCommand meviewmodelFuzhi = null;
        BindingCommand meviewmodelTunfen = null;
        ObservableField<String> meviewmodelRecommendCode = null;
        BindingCommand meviewmodelBaobiao = null;
        java.lang.String meviewmodelNameGet = null;
        ObservableField<String> meviewmodelTypetext = null;
        BindingCommand meviewmodelYanzheng = null;
        BindingCommand meviewmodelDizhi = null;
        BindingCommand meviewmodelFenxiang = null;
        java.lang.String meviewmodelRecommenderGet = null;
        ObservableField<String> meviewmodelJinriyugu = null;
        java.lang.String meviewmodelShoucanggeshuGet = null;
        ObservableField<String> meviewmodelJinridaozhang = null;
        ObservableField<String> meviewmodelLeiji = null;
        java.lang.String meviewmodelTunbiGet = null;
        BindingCommand meviewmodelShezhi = null;
        BindingCommand meviewmodelZuji = null;
        ObservableField<String> meviewmodelLevelUpText = null;
        ObservableField<String> meviewmodelLevelBtnText = null;
        BindingCommand meviewmodelCleancache = null;
        java.lang.String meviewmodelJinriyuguGet = null;
        BindingCommand meviewmodelLogin = null;
        java.lang.String meviewmodelLevelUpTextGet = null;
        java.lang.String meviewmodelRecommendCodeGet = null;

        // 0xffff covers all 16 used bits. Each inner mask is one slot bit joined with 0xc000, so a
        // slot is reread when it changed, when the model changed, or on invalidateAll. Example:
        // with only slot 4 (name) changed, dirtyFlags is 0x10, and among the blocks below only the
        // 0xc010 one runs.
        if ((dirtyFlags & 0xffffL) != 0) {


            if ((dirtyFlags & 0xc001L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.kefurecommender
                        meviewmodelKefurecommender = meviewmodel.kefurecommender;
                    }
                    // Runs even when the field is null. It drops the listener on whatever
                    // observable slot 0 held before and attaches one to the current field, so
                    // after a model swap the old model's field no longer reaches slot 0.
                    updateRegistration(0, meviewmodelKefurecommender);


                    if (meviewmodelKefurecommender != null) {
                        // read Meviewmodel.kefurecommender.get()
                        meviewmodelKefurecommenderGet = meviewmodelKefurecommender.get();
                    }
            }
            // Commands are plain fields, not observables, so they are read only on a model change
            // or a full refresh. Replacing a command inside the model later is not seen until one
            // of those happens.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.yue
                        meviewmodelYue = meviewmodel.yue;
                        // read Meviewmodel.fuzhikefu
                        meviewmodelFuzhikefu = meviewmodel.fuzhikefu;
                        // read Meviewmodel.kaquan
                        meviewmodelKaquan = meviewmodel.kaquan;
                        // read Meviewmodel.dingdan
                        meviewmodelDingdan = meviewmodel.dingdan;
                        // read Meviewmodel.shoucang
                        meviewmodelShoucang = meviewmodel.shoucang;
                        // read Meviewmodel.fuzhidaoshi
                        meviewmodelFuzhidaoshi = meviewmodel.fuzhidaoshi;
                        // read Meviewmodel.huiyuan
                        meviewmodelHuiyuan = meviewmodel.huiyuan;
                        // read Meviewmodel.fuzhi
                        meviewmodelFuzhi = meviewmodel.fuzhi;
                        // read Meviewmodel.tunfen
                        meviewmodelTunfen = meviewmodel.tunfen;
                        // read Meviewmodel.baobiao
                        meviewmodelBaobiao = meviewmodel.baobiao;
                        // read Meviewmodel.yanzheng
                        meviewmodelYanzheng = meviewmodel.yanzheng;
                        // read Meviewmodel.dizhi
                        meviewmodelDizhi = meviewmodel.dizhi;
                        // read Meviewmodel.fenxiang
                        meviewmodelFenxiang = meviewmodel.fenxiang;
                        // read Meviewmodel.shezhi
                        meviewmodelShezhi = meviewmodel.shezhi;
                        // read Meviewmodel.zuji
                        meviewmodelZuji = meviewmodel.zuji;
                        // read Meviewmodel.cleancache
                        meviewmodelCleancache = meviewmodel.cleancache;
                        // read Meviewmodel.login
                        meviewmodelLogin = meviewmodel.login;
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.recommender
                        meviewmodelRecommender = meviewmodel.recommender;
                    }
                    updateRegistration(1, meviewmodelRecommender);


                    if (meviewmodelRecommender != null) {
                        // read Meviewmodel.recommender.get()
                        meviewmodelRecommenderGet = meviewmodelRecommender.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.avatar
                        meviewmodelAvatar = meviewmodel.avatar;
                    }
                    updateRegistration(2, meviewmodelAvatar);


                    if (meviewmodelAvatar != null) {
                        // read Meviewmodel.avatar.get()
                        meviewmodelAvatarGet = meviewmodelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.shoucanggeshu
                        meviewmodelShoucanggeshu = meviewmodel.shoucanggeshu;
                    }
                    updateRegistration(3, meviewmodelShoucanggeshu);


                    if (meviewmodelShoucanggeshu != null) {
                        // read Meviewmodel.shoucanggeshu.get()
                        meviewmodelShoucanggeshuGet = meviewmodelShoucanggeshu.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.name
                        meviewmodelName = meviewmodel.name;
                    }
                    updateRegistration(4, meviewmodelName);


                    if (meviewmodelName != null) {
                        // read Meviewmodel.name.get()
                        meviewmodelNameGet = meviewmodelName.get();
                    }
            }
            // If the model, its color field or the stored Integer is null, DynamicUtil.safeUnbox
            // yields 0. setTextColor then receives ARGB 0, whose alpha is zero.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.level_btn_color
                        meviewmodelLevelBtnColor = meviewmodel.level_btn_color;
                    }
                    updateRegistration(5, meviewmodelLevelBtnColor);


                    if (meviewmodelLevelBtnColor != null) {
                        // read Meviewmodel.level_btn_color.get()
                        meviewmodelLevelBtnColorGet = meviewmodelLevelBtnColor.get();
                    }


                // read safeUnbox(Meviewmodel.level_btn_color.get())
                androidDatabindingDynamicUtilSafeUnboxMeviewmodelLevelBtnColorGet = DynamicUtil.safeUnbox(meviewmodelLevelBtnColorGet);
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.tunbi
                        meviewmodelTunbi = meviewmodel.tunbi;
                    }
                    updateRegistration(6, meviewmodelTunbi);


                    if (meviewmodelTunbi != null) {
                        // read Meviewmodel.tunbi.get()
                        meviewmodelTunbiGet = meviewmodelTunbi.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.recommend_code
                        meviewmodelRecommendCode = meviewmodel.recommend_code;
                    }
                    updateRegistration(7, meviewmodelRecommendCode);


                    if (meviewmodelRecommendCode != null) {
                        // read Meviewmodel.recommend_code.get()
                        meviewmodelRecommendCodeGet = meviewmodelRecommendCode.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.typetext
                        meviewmodelTypetext = meviewmodel.typetext;
                    }
                    updateRegistration(8, meviewmodelTypetext);


                    if (meviewmodelTypetext != null) {
                        // read Meviewmodel.typetext.get()
                        meviewmodelTypetextGet = meviewmodelTypetext.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.jinriyugu
                        meviewmodelJinriyugu = meviewmodel.jinriyugu;
                    }
                    updateRegistration(9, meviewmodelJinriyugu);


                    if (meviewmodelJinriyugu != null) {
                        // read Meviewmodel.jinriyugu.get()
                        meviewmodelJinriyuguGet = meviewmodelJinriyugu.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.jinridaozhang
                        meviewmodelJinridaozhang = meviewmodel.jinridaozhang;
                    }
                    updateRegistration(10, meviewmodelJinridaozhang);


                    if (meviewmodelJinridaozhang != null) {
                        // read Meviewmodel.jinridaozhang.get()
                        meviewmodelJinridaozhangGet = meviewmodelJinridaozhang.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.leiji
                        meviewmodelLeiji = meviewmodel.leiji;
                    }
                    updateRegistration(11, meviewmodelLeiji);


                    if (meviewmodelLeiji != null) {
                        // read Meviewmodel.leiji.get()
                        meviewmodelLeijiGet = meviewmodelLeiji.get();
                    }
            }
            // 0xd000 here and 0xe000 below are 0xc000 with slot bits 0x1000 and 0x2000 added, so
            // these blocks follow the same rule as the masks above.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.level_up_text
                        meviewmodelLevelUpText = meviewmodel.level_up_text;
                    }
                    updateRegistration(12, meviewmodelLevelUpText);


                    if (meviewmodelLevelUpText != null) {
                        // read Meviewmodel.level_up_text.get()
                        meviewmodelLevelUpTextGet = meviewmodelLevelUpText.get();
                    }
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (meviewmodel != null) {
                        // read Meviewmodel.level_btn_text
                        meviewmodelLevelBtnText = meviewmodel.level_btn_text;
                    }
                    updateRegistration(13, meviewmodelLevelBtnText);


                    if (meviewmodelLevelBtnText != null) {
                        // read Meviewmodel.level_btn_text.get()
                        meviewmodelLevelBtnTextGet = meviewmodelLevelBtnText.get();
                    }
            }
        }
        // Binds one command per clickable view, with the third argument false for every view. A
        // null model passes null for each command.
        if ((dirtyFlags & 0xc000L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, meviewmodelShezhi, false);
            ViewAdapter.onClickCommand(this.mboundView7, meviewmodelFuzhi, false);
            ViewAdapter.onClickCommand(this.meBaobiao, meviewmodelBaobiao, false);
            ViewAdapter.onClickCommand(this.meDaoshi, meviewmodelFuzhidaoshi, false);
            ViewAdapter.onClickCommand(this.meDingdan, meviewmodelDingdan, false);
            ViewAdapter.onClickCommand(this.meDizhi, meviewmodelDizhi, false);
            ViewAdapter.onClickCommand(this.meHaoyou, meviewmodelFenxiang, false);
            ViewAdapter.onClickCommand(this.meHuancun, meviewmodelCleancache, false);
            ViewAdapter.onClickCommand(this.meKaquan, meviewmodelKaquan, false);
            ViewAdapter.onClickCommand(this.meKefuweixin, meviewmodelFuzhikefu, false);
            ViewAdapter.onClickCommand(this.meLevel, meviewmodelHuiyuan, false);
            ViewAdapter.onClickCommand(this.meLogin, meviewmodelLogin, false);
            ViewAdapter.onClickCommand(this.meShoucang, meviewmodelShoucang, false);
            ViewAdapter.onClickCommand(this.meTunfen, meviewmodelTunfen, false);
            ViewAdapter.onClickCommand(this.meYanzheng, meviewmodelYanzheng, false);
            ViewAdapter.onClickCommand(this.meYue, meviewmodelYue, false);
            ViewAdapter.onClickCommand(this.meZuji, meviewmodelZuji, false);
        }
        // Writes run in view order, not slot order. Each write uses the same mask as the read
        // block that computed its value, so a value is only applied in a pass that actually read
        // it.
        if ((dirtyFlags & 0xc800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView23, meviewmodelLeijiGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView24, meviewmodelJinriyuguGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView25, meviewmodelJinridaozhangGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.meDaoshiWechat, meviewmodelRecommenderGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            TextViewBindingAdapter.setText(this.meGuize, meviewmodelLevelBtnTextGet);
        }
        // One unboxed color recolors both meGuize and meSuperText whenever slot 5 changes, on a
        // model change or on a full refresh.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.meGuize.setTextColor(androidDatabindingDynamicUtilSafeUnboxMeviewmodelLevelBtnColorGet);
            this.meSuperText.setTextColor(androidDatabindingDynamicUtilSafeUnboxMeviewmodelLevelBtnColorGet);
        }
        // Passes the avatar string, null when the model or field is null, together with
        // R.mipmap.ic_launcher to the image adapter.
        if ((dirtyFlags & 0xc004L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.meIcon, meviewmodelAvatarGet, R.mipmap.ic_launcher);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            TextViewBindingAdapter.setText(this.meKefuWechat, meviewmodelKefurecommenderGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            TextViewBindingAdapter.setText(this.meName, meviewmodelNameGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            TextViewBindingAdapter.setText(this.meShoucangText, meviewmodelShoucanggeshuGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            TextViewBindingAdapter.setText(this.meSuperText, meviewmodelLevelUpTextGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            TextViewBindingAdapter.setText(this.meTunbi, meviewmodelTunbiGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.meType, meviewmodelTypetextGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.meYaoqingma, meviewmodelRecommendCodeGet);
        }
    }

    /**
     * Uses the default DataBindingComponent. DataBindingUtil.inflate inflates R.layout.me_fragment
     * under root and returns its binding, cast to this class.
     */
    @NonNull
    public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeFragmentBinding)DataBindingUtil.<MeFragmentBinding>inflate(inflater, R.layout.me_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Chains to the overload below with the default DataBindingComponent.
     */
    @NonNull
    public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attach set to false, so the caller must add the returned
     * root to a hierarchy itself. The result goes through bind, so the tag check there applies.
     */
    @NonNull
    public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.me_fragment, null, false), bindingComponent);
    }
    /**
     * Binds an existing root view using the default DataBindingComponent.
     */
    @NonNull

    public static MeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry the root tag layout/me_fragment_0. A view from any other layout, or one
     * whose tag was replaced, throws RuntimeException naming the tag found. Otherwise a new
     * binding is built over that view.
     */
    @NonNull
    public static MeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/me_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeFragmentBinding(bindingComponent, view);
    }
}
