/*
 * Keeps the activity_login views in step with a LoginViewModel through eight observable fields,
 * four on the model and four on its uc object, each with its own listener slot and dirty bit from
 * 0x1 to 0x80. Setting the model raises 0x100 and invalidateAll raises 0x200; either one refreshes
 * every view, while a set on one field refreshes only the views fed by that field. executeBindings
 * first reads and re-registers each needed field, then writes the views. The plain command and
 * text-watcher fields are read only when one of the two high bits is set.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for R.layout.activity_login, variable loginviewmodel (BR 28).
 * Binds the hints, the count-down button text, colour and background, the login button background,
 * the invitation-code row visibility (uc.ucyaoqingmalayout), the close command and the phone watcher.
 * loginbutton stays unbound: LoginActivity sets the login click itself.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 8 to 11 are views known only by id; indexes 0 to 7 are the tagged views that
        // carry expressions.
        sViewsWithIds.put(R.id.app_icon, 8);
        sViewsWithIds.put(R.id.bindding_shouji, 9);
        sViewsWithIds.put(R.id.wechat_layout, 10);
        sViewsWithIds.put(R.id.wechat_icon, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageView appIcon;
    @NonNull
    public final android.widget.TextView binddingShouji;
    /**
     * Receives its text, text colour and background from three separate fields.
     */
    @NonNull
    public final com.garderia.mobileapp.myview.CountDownButton countDownButton;
    /**
     * Only its background is bound, from uc.ucloginbg.
     */
    @NonNull
    public final android.widget.Button login;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image at index 1 that receives the imgBack click command.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The row at index 5 whose visibility follows uc.ucyaoqingmalayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Gets its hint from phoneHint and its text watcher from the model.
     */
    @NonNull
    public final android.widget.EditText userPhone;
    /**
     * Its hint comes from the yanzhengma field.
     */
    @NonNull
    public final android.widget.EditText userYanzhengma;
    @NonNull
    public final android.widget.ImageView wechatIcon;
    @NonNull
    public final android.widget.LinearLayout wechatLayout;
    @NonNull
    public final android.widget.EditText yaoqingma;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.login.LoginViewModel mLoginviewmodel;
    /**
     * Replaced by 0x200 in the constructor before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 reserves the listener slots 0 to 7 used by updateRegistration.
        super(bindingComponent, root, 8);
        // 12 entries cover indexes 0 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appIcon = (android.widget.ImageView) bindings[8];
        this.binddingShouji = (android.widget.TextView) bindings[9];
        this.countDownButton = (com.garderia.mobileapp.myview.CountDownButton) bindings[4];
        // Clearing each binding tag after mapBindings frees the tag for other use.
        this.countDownButton.setTag(null);
        this.login = (android.widget.Button) bindings[7];
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.userPhone = (android.widget.EditText) bindings[2];
        this.userPhone.setTag(null);
        this.userYanzhengma = (android.widget.EditText) bindings[3];
        this.userYanzhengma.setTag(null);
        this.wechatIcon = (android.widget.ImageView) bindings[11];
        this.wechatLayout = (android.widget.LinearLayout) bindings[10];
        this.yaoqingma = (android.widget.EditText) bindings[6];
        this.yaoqingma.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is the highest of the ten bits; with 0x100 it forms the 0x300 part of every
            // field mask, so a full invalidate rewrites each view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (28 == variableId) {
            setLoginviewmodel((com.garderia.mobileapp.ui.login.LoginViewModel) variable);
            return true;
        }
        return false;
    }

    public void setLoginviewmodel(@Nullable com.garderia.mobileapp.ui.login.LoginViewModel Loginviewmodel) {
        this.mLoginviewmodel = Loginviewmodel;
        synchronized(this) {
            // Setting the bit before requestRebind ensures the scheduled pass re-reads every field
            // of the new model.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that property 28 changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public com.garderia.mobileapp.ui.login.LoginViewModel getLoginviewmodel() {
        return mLoginviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the updateRegistration slots; fieldId 0 is ObservableField.set.
        switch (localFieldId) {
            case 0: // loginviewmodel.phoneHint
            case 1: // loginviewmodel.yanzhengma
            case 2: // loginviewmodel.ucyanzhengbutton
            case 3: // loginviewmodel.uc.ucbuttontextcolor
            case 4: // loginviewmodel.uc.ucbuttonbg
            case 5: // loginviewmodel.uc.ucyaoqingmalayout
            case 6: // loginviewmodel.yaoqingmaHint
            case 7: // loginviewmodel.uc.ucloginbg
                // Example: uc.ucbuttonbg.set(d) comes in as slot 4, so 1L << 4 = 0x10 is added,
                // and true is returned to schedule a pass.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
        }
        // Other slots, and property ids other than 0, leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset in one locked step, so a field set during the pass marks
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garderia.mobileapp.ui.login.LoginViewModel loginviewmodel = mLoginviewmodel;
        com.garderia.mobileapp.ui.login.LoginViewModel.UIChangeObservable loginviewmodelUc = null;
        BindingCommand loginviewmodelImgBack = null;
        android.text.TextWatcher loginviewmodelUserPhoneTextchanged = null;
        ObservableField<java.lang.String> loginviewmodelPhoneHint = null;
        java.lang.String loginviewmodelPhoneHintGet = null;
        ObservableField<java.lang.String> loginviewmodelYanzhengma = null;
        java.lang.String loginviewmodelYanzhengmaGet = null;
        ObservableField<java.lang.String> loginviewmodelUcyanzhengbutton = null;
        java.lang.String loginviewmodelUcyanzhengbuttonGet = null;
        ObservableField<java.lang.Integer> loginviewmodelUcUcbuttontextcolor = null;
        java.lang.Integer loginviewmodelUcUcbuttontextcolorGet = null;
        ObservableField<android.graphics.drawable.Drawable> loginviewmodelUcUcbuttonbg = null;
        android.graphics.drawable.Drawable loginviewmodelUcUcbuttonbgGet = null;
        ObservableField<java.lang.Integer> loginviewmodelUcUcyaoqingmalayout = null;
        java.lang.Integer loginviewmodelUcUcyaoqingmalayoutGet = null;
        ObservableField<java.lang.String> loginviewmodelYaoqingmaHint = null;
        java.lang.String loginviewmodelYaoqingmaHintGet = null;
        ObservableField<android.graphics.drawable.Drawable> loginviewmodelUcUcloginbg = null;
        android.graphics.drawable.Drawable loginviewmodelUcUcloginbgGet = null;

        if ((dirtyFlags & 0x3ffL) != 0) {
            // imgBack and user_phone_textchanged have no slot, so they are re-read only when the
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0 && loginviewmodel != null) {
                loginviewmodelImgBack = loginviewmodel.imgBack;
                loginviewmodelUserPhoneTextchanged = loginviewmodel.user_phone_textchanged;
            }
            // uc is fetched on every pass because four of the eight fields live on it; with a null
            // model it stays null, and those four fields read as null.
            if (loginviewmodel != null) {
                loginviewmodelUc = loginviewmodel.uc;
            }
            // Each mask is 0x300 plus the slot's own bit: phoneHint in slot 0 gives 0x301.
            if ((dirtyFlags & 0x301L) != 0) {
                if (loginviewmodel != null) {
                    loginviewmodelPhoneHint = loginviewmodel.phoneHint;
                }
                // Registering again ties slot 0 to the current model's field and drops any
                // listener on an earlier model's field; a null field just clears the slot.
                updateRegistration(0, loginviewmodelPhoneHint);
                if (loginviewmodelPhoneHint != null) {
                    loginviewmodelPhoneHintGet = loginviewmodelPhoneHint.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (loginviewmodel != null) {
                    loginviewmodelYanzhengma = loginviewmodel.yanzhengma;
                }
                updateRegistration(1, loginviewmodelYanzhengma);
                if (loginviewmodelYanzhengma != null) {
                    loginviewmodelYanzhengmaGet = loginviewmodelYanzhengma.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (loginviewmodel != null) {
                    loginviewmodelUcyanzhengbutton = loginviewmodel.ucyanzhengbutton;
                }
                updateRegistration(2, loginviewmodelUcyanzhengbutton);
                if (loginviewmodelUcyanzhengbutton != null) {
                    loginviewmodelUcyanzhengbuttonGet = loginviewmodelUcyanzhengbutton.get();
                }
            }
            // Slot 3 uses 0x308; the value is an Integer that is unboxed when written.
            if ((dirtyFlags & 0x308L) != 0) {
                if (loginviewmodelUc != null) {
                    loginviewmodelUcUcbuttontextcolor = loginviewmodelUc.ucbuttontextcolor;
                }
                updateRegistration(3, loginviewmodelUcUcbuttontextcolor);
                if (loginviewmodelUcUcbuttontextcolor != null) {
                    loginviewmodelUcUcbuttontextcolorGet = loginviewmodelUcUcbuttontextcolor.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (loginviewmodelUc != null) {
                    loginviewmodelUcUcbuttonbg = loginviewmodelUc.ucbuttonbg;
                }
                updateRegistration(4, loginviewmodelUcUcbuttonbg);
                if (loginviewmodelUcUcbuttonbg != null) {
                    loginviewmodelUcUcbuttonbgGet = loginviewmodelUcUcbuttonbg.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (loginviewmodelUc != null) {
                    loginviewmodelUcUcyaoqingmalayout = loginviewmodelUc.ucyaoqingmalayout;
                }
                updateRegistration(5, loginviewmodelUcUcyaoqingmalayout);
                if (loginviewmodelUcUcyaoqingmalayout != null) {
                    loginviewmodelUcUcyaoqingmalayoutGet = loginviewmodelUcUcyaoqingmalayout.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (loginviewmodel != null) {
                    loginviewmodelYaoqingmaHint = loginviewmodel.yaoqingmaHint;
                }
                updateRegistration(6, loginviewmodelYaoqingmaHint);
                if (loginviewmodelYaoqingmaHint != null) {
                    loginviewmodelYaoqingmaHintGet = loginviewmodelYaoqingmaHint.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (loginviewmodelUc != null) {
                    loginviewmodelUcUcloginbg = loginviewmodelUc.ucloginbg;
                }
                updateRegistration(7, loginviewmodelUcUcloginbg);
                if (loginviewmodelUcUcloginbg != null) {
                    loginviewmodelUcUcloginbgGet = loginviewmodelUcUcloginbg.get();
                }
            }
        }
        // The write phase repeats each mask, so a pass touches only the views whose inputs
        // changed; with only 0x10 dirty, just the count-down button's background is set.
        if ((dirtyFlags & 0x301L) != 0) {
            this.userPhone.setHint(loginviewmodelPhoneHintGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.userYanzhengma.setHint(loginviewmodelYanzhengmaGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countDownButton, loginviewmodelUcyanzhengbuttonGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // safeUnbox turns a null colour into 0, so the text is then drawn with colour 0, which
            // is fully transparent.
            this.countDownButton.setTextColor(DynamicUtil.safeUnbox(loginviewmodelUcUcbuttontextcolorGet));
        }
        if ((dirtyFlags & 0x310L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.countDownButton, loginviewmodelUcUcbuttonbgGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // A null value unboxes to 0, which equals View.VISIBLE, so the row shows while the
            // field is unset.
            this.mboundView5.setVisibility(DynamicUtil.safeUnbox(loginviewmodelUcUcyaoqingmalayoutGet));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.yaoqingma.setHint(loginviewmodelYaoqingmaHintGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The login button's background follows uc.ucloginbg; a null drawable leaves it with
            // no background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.login, loginviewmodelUcUcloginbgGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Runs only on 0x100 or 0x200, so the click command and watcher are attached when a
            // model arrives, not on field sets.
            ViewAdapter.onClickCommand(this.mboundView1, loginviewmodelImgBack, false);
            // A null watcher is skipped; this call only adds a watcher and never removes one
            // attached on an earlier pass.
            if (loginviewmodelUserPhoneTextchanged != null) {
                this.userPhone.addTextChangedListener(loginviewmodelUserPhoneTextchanged);
            }
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the optional parent through DataBindingUtil, which builds the binding for
        // this layout.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated detached and passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from any other layout with a RuntimeException that shows the tag it found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
