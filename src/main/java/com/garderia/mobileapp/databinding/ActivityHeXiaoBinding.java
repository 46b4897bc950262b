/*
 * Binds the activity_he_xiao layout to its views: the static inflate and bind methods produce a
 * tagged root view, and the constructor maps four id-bearing views plus the root into fields
 * without checking the tag itself. A HeXiaoViewModel can be attached through setVariable or its
 * typed setter. Pending work lives in one long of dirty bits guarded by the instance lock, which
 * invalidateAll sets, hasPendingBindings tests and executeBindings clears.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.R;

public class ActivityHeXiaoBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers used by mapBindings: slot 0 is the root, so the four ids take slots 1 to 4 and
     * the array size passed in the constructor is 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.he_xiao_head, 1);
        sViewsWithIds.put(R.id.he_xiao_yanzhengma, 2);
        sViewsWithIds.put(R.id.he_xiao_button, 3);
        sViewsWithIds.put(R.id.he_xiao_chakan, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView heXiaoButton;
    @NonNull
    public final android.widget.TextView heXiaoChakan;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView heXiaoHead;
    @NonNull
    public final android.widget.EditText heXiaoYanzhengma;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoViewModel mHexiaoviewmodel;

    public ActivityHeXiaoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type declared in the layout for that slot, or
        // construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.heXiaoButton = (android.widget.TextView) bindings[3];
        this.heXiaoChakan = (android.widget.TextView) bindings[4];
        this.heXiaoHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        this.heXiaoYanzhengma = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones starting value of mDirtyFlags
        // is replaced by 0x2 here and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only this one id is accepted; any other id stores nothing and returns false. A null
        // variable passes the cast, while an object of another type throws ClassCastException.
        if (17 == variableId) {
            setHexiaoviewmodel((com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHexiaoviewmodel(@Nullable com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoViewModel Hexiaoviewmodel) {
        // Only keeps the reference; no dirty bit is set and no rebind is requested.
        this.mHexiaoviewmodel = Hexiaoviewmodel;
    }
    @Nullable
    public com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoViewModel getHexiaoviewmodel() {
        return mHexiaoviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a bit set by invalidateAll after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityHeXiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHeXiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityHeXiaoBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_he_xiao, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHeXiaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHeXiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_he_xiao, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHeXiaoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHeXiaoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout fails here, and so does one with no tag, since equals on null
        // returns false.
        if (!"layout/activity_he_xiao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHeXiaoBinding(bindingComponent, view);
    }
}
