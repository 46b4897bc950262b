/*
 * Binds the activity_hui_yuan layout, exposing a HeadView and an EasyRecyclerView and keeping the
 * root LinearLayout private. A HuiYuanViewModel is held in mHuiyuan through setVariable or
 * setHuiyuan, with no view bound to it here. The factories inflate or accept a view, check its
 * layout tag and construct the binding, whose dirty-bit long, read and written under the instance
 * lock, tells whether a rebind is pending.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.R;

public class ActivityHuiYuanBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids, slots 1 and 2; with the root in slot 0 the array size given to mapBindings is 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hui_yuan_head, 1);
        sViewsWithIds.put(R.id.hui_yuan_recycler, 2);
    }
    // views
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView huiYuanHead;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView huiYuanRecycler;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.huiyuan.HuiYuanViewModel mHuiyuan;

    public ActivityHuiYuanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot numbers used below must agree with sViewsWithIds above, or the wrong view is cast
        // into a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.huiYuanHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        this.huiYuanRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding with bit 0x2 set and a rebind requested, after all fields are
        // assigned.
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
            // Zero means nothing is pending; any set bit returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only this id; for others nothing changes and false comes back, so callers can
        // probe whether the layout declares a variable.
        if (20 == variableId) {
            setHuiyuan((com.garderia.mobileapp.ui.huiyuan.HuiYuanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHuiyuan(@Nullable com.garderia.mobileapp.ui.huiyuan.HuiYuanViewModel Huiyuan) {
        // Null is accepted; the field is replaced without any rebind.
        this.mHuiyuan = Huiyuan;
    }
    @Nullable
    public com.garderia.mobileapp.ui.huiyuan.HuiYuanViewModel getHuiyuan() {
        return mHuiyuan;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under the lock pairs with invalidateAll, so a bit
            // set afterwards is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityHuiYuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHuiYuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates inflation, optional attachment to root and binding lookup to DataBindingUtil.
        return android.databinding.DataBindingUtil.<ActivityHuiYuanBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_hui_yuan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHuiYuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHuiYuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent, then bind performs the tag check.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_hui_yuan, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHuiYuanBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHuiYuanBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is null or names another layout makes this throw instead of binding the
        // wrong tree.
        if (!"layout/activity_hui_yuan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHuiYuanBinding(bindingComponent, view);
    }
}
