/*
 * Binds the my-setting activity layout to a MySettingViewModel. It shows the model's avatar, name,
 * phone, wx_account and version strings in seven tagged views and hands its tuichu command to the
 * library click adapter on one of them. A bit is set in mDirtyFlags when setSetviewmodel runs or
 * when one of the five observable string fields changes. executeBindings takes a snapshot of those
 * bits, re-reads and re-registers only the fields whose bits are set, and pushes the new values
 * into the matching views. updateRegistration ties each field to a local id 0–4, and onFieldChange
 * dispatches on that id to set the field's bit. The flags are read and written under the object's
 * lock after construction.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.mysetting.MySettingViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ActivityMySettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these four views are mapped by id, at slots 7–10. Slots 0–6 are the tagged views
        // that carry binding expressions.
        sViewsWithIds.put(R.id.setting_head, 7);
        sViewsWithIds.put(R.id.change_wechat, 8);
        sViewsWithIds.put(R.id.setting_search, 9);
        sViewsWithIds.put(R.id.check_version, 10);
    }
    // views
    @NonNull
    public final LinearLayout changeWechat;
    @NonNull
    public final LinearLayout checkVersion;
    // variables
    @Nullable
    private MySettingViewModel mSetviewmodel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.garderia.mobileapp.myview.CircleImage mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView settingHead;
    @NonNull
    public final Switch settingSearch;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityMySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots, matching local field ids 0–4 as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // The array has 11 slots: views 0–6 that carry binding expressions plus the four id-mapped
        // views at 7–10.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.changeWechat = (LinearLayout) bindings[8];
        this.checkVersion = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garderia.mobileapp.myview.CircleImage) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.settingHead = (com.garderia.mobileapp.myview.HeadView) bindings[7];
        this.settingSearch = (Switch) bindings[9];
        setRootTag(root);
        // Queues the first pass, so every bound view is filled once from whatever model is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone triggers every read and write, because each mask in executeBindings
                // includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is handled. Other ids return false and change nothing.
        if (47 == variableId) {
            setSetviewmodel((MySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetviewmodel(@Nullable MySettingViewModel Setviewmodel) {
        this.mSetviewmodel = Setviewmodel;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so the next pass re-reads all five fields and the
            // command from the new model and re-registers each field slot.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public MySettingViewModel getSetviewmodel() {
        return mSetviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 wx_account, 1 avatar, 2
        // phone, 3 version, 4 name. The cast holds because only ObservableField<String> values are
        // registered in those slots. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSetviewmodelWxAccount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSetviewmodelAvatar((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSetviewmodelPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSetviewmodelVersion((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSetviewmodelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetviewmodelWxAccount(ObservableField<String> SetviewmodelWxAccount, int fieldId) {
        // fieldId 0 is the id reported for a change of the whole observable, which is what
        // ObservableField.set sends. Any other id is ignored and returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetviewmodelAvatar(ObservableField<String> SetviewmodelAvatar, int fieldId) {
        // Same rule as the account handler, but it sets the avatar bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetviewmodelPhone(ObservableField<String> SetviewmodelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetviewmodelVersion(ObservableField<String> SetviewmodelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetviewmodelName(ObservableField<String> SetviewmodelName, int fieldId) {
        // Same rule again for the name field, bit 0x10, which gates both the name read and
        // mboundView2's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in one locked step. Bits set by a
            // change that arrives mid-pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String setviewmodelWxAccountGet = null;
        java.lang.String setviewmodelAvatarGet = null;
        java.lang.String setviewmodelPhoneGet = null;
        java.lang.String setviewmodelVersionGet = null;
        java.lang.String setviewmodelNameGet = null;
        MySettingViewModel setviewmodel = mSetviewmodel;
        ObservableField<java.lang.String> setviewmodelWxAccount = null;
        ObservableField<java.lang.String> setviewmodelAvatar = null;
        ObservableField<java.lang.String> setviewmodelPhone = null;
        BindingCommand setviewmodelTuichu = null;
        ObservableField<java.lang.String> setviewmodelVersion = null;
        ObservableField<java.lang.String> setviewmodelName = null;

        // 0x7f covers all seven bits, so none of the reads happen when the pass had no flags set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is invalidate-all (0x40), the model (0x20) and the account bit (0x1). The same
            // pattern gives 0x62, 0x64, 0x68 and 0x70 for avatar, phone, version and name.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (setviewmodel != null) {
                        // read setviewmodel.wx_account
                        setviewmodelWxAccount = setviewmodel.wx_account;
                    }
                    // Called even when the model or the field is null, so slot 0 always tracks the
                    // current model's field rather than a stale one.
                    updateRegistration(0, setviewmodelWxAccount);


                    if (setviewmodelWxAccount != null) {
                        // read setviewmodel.wx_account.get()
                        setviewmodelWxAccountGet = setviewmodelWxAccount.get();
                    }
            }
            // The command is a plain field, not an observable, so it is re-read only when the
            // model changes or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (setviewmodel != null) {
                        // read setviewmodel.tuichu
                        setviewmodelTuichu = setviewmodel.tuichu;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (setviewmodel != null) {
                        // read setviewmodel.avatar
                        setviewmodelAvatar = setviewmodel.avatar;
                    }
                    updateRegistration(1, setviewmodelAvatar);


                    if (setviewmodelAvatar != null) {
                        // read setviewmodel.avatar.get()
                        setviewmodelAvatarGet = setviewmodelAvatar.get();
                    }
            }
            // For example, after phone.set(...) only bit 0x4 is set. 0x4 & 0x64 is nonzero, while
            // 0x61, 0x60, 0x62, 0x68 and 0x70 each give 0, so only the phone value is read and
            // only mboundView3 is updated.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (setviewmodel != null) {
                        // read setviewmodel.phone
                        setviewmodelPhone = setviewmodel.phone;
                    }
                    updateRegistration(2, setviewmodelPhone);


                    if (setviewmodelPhone != null) {
                        // read setviewmodel.phone.get()
                        setviewmodelPhoneGet = setviewmodelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (setviewmodel != null) {
                        // read setviewmodel.version
                        setviewmodelVersion = setviewmodel.version;
                    }
                    updateRegistration(3, setviewmodelVersion);


                    if (setviewmodelVersion != null) {
                        // read setviewmodel.version.get()
                        setviewmodelVersionGet = setviewmodelVersion.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (setviewmodel != null) {
                        // read setviewmodel.name
                        setviewmodelName = setviewmodel.name;
                    }
                    updateRegistration(4, setviewmodelName);


                    if (setviewmodelName != null) {
                        // read setviewmodel.name.get()
                        setviewmodelNameGet = setviewmodelName.get();
                    }
            }
        }
        // Each view write uses the same mask as its read. A view is touched only when its local
        // was re-read, and otherwise it keeps its current content instead of receiving the null
        // default.
        if ((dirtyFlags & 0x62L) != 0) {
            // Passes the avatar string, null when there is no model or field, to the library image
            // adapter with 0 as the third argument.
            ViewAdapter.setImageUri(this.mboundView1, setviewmodelAvatarGet, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The name goes to mboundView2; the next three writes fill mboundView3–5 with phone,
            // wx_account and version in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, setviewmodelNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, setviewmodelPhoneGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, setviewmodelWxAccountGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, setviewmodelVersionGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Passes the tuichu command to the library click adapter on mboundView6, or null when
            // no model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, setviewmodelTuichu, false);
        }
    }

    /**
     * Factory method for creating the binding by inflating its layout into a parent ViewGroup.
     */
    @NonNull
    public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMySettingBinding>inflate(inflater, R.layout.activity_my_setting, root, attachToRoot, bindingComponent);
    }
    /**
     * Factory method for creating the binding from a LayoutInflater
     * when there is no parent ViewGroup.
     */
    @NonNull
    public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_setting, null, false), bindingComponent);
    }
    /**
     * Factory method for associating a DataBinding object with an existing root View.
     */
    @NonNull
    public static ActivityMySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. Any other tag, including null,
        // causes a RuntimeException that includes the tag it found.
        if (!"layout/activity_my_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMySettingBinding(bindingComponent, view);
    }

}
