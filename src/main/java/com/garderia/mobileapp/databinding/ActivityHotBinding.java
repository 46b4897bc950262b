/*
 * Binds the activity_hot layout, exposing a LinearLayout with id xian_shi_back, a TabLayout and a
 * ViewPager as fields alongside the private root LinearLayout. A XianShiViewModel can be set by id
 * or by its setter and is held without updating any view. Construction maps the views and starts
 * with a pending rebind; executeBindings later clears that state under the instance lock.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.R;

public class ActivityHotBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids fill slots 1 to 3 after the root in slot 0, matching the count of 4 given to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xian_shi_back, 1);
        sViewsWithIds.put(R.id.xian_shi_tablayout, 2);
        sViewsWithIds.put(R.id.xian_shi_viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout xianShiBack;
    @NonNull
    public final android.support.design.widget.TabLayout xianShiTablayout;
    @NonNull
    public final android.support.v4.view.ViewPager xianShiViewpager;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.xianshi.XianShiViewModel mXianshiviewmodel;

    public ActivityHotBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root is cleared once mapping is done; setRootTag below stores this
        // binding there instead.
        this.mboundView0.setTag(null);
        this.xianShiBack = (android.widget.LinearLayout) bindings[1];
        this.xianShiTablayout = (android.support.design.widget.TabLayout) bindings[2];
        this.xianShiViewpager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Called last so every field is assigned before a rebind is requested; it also overwrites
        // the all-ones initial value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the instance lock so hasPendingBindings and executeBindings see a
                // consistent value.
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
        // Any id other than the one checked here leaves mXianshiviewmodel as it was and returns
        // false.
        if (60 == variableId) {
            setXianshiviewmodel((com.garderia.mobileapp.ui.xianshi.XianShiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXianshiviewmodel(@Nullable com.garderia.mobileapp.ui.xianshi.XianShiViewModel Xianshiviewmodel) {
        // Plain assignment without taking the lock or marking dirty bits.
        this.mXianshiviewmodel = Xianshiviewmodel;
    }
    @Nullable
    public com.garderia.mobileapp.ui.xianshi.XianShiViewModel getXianshiviewmodel() {
        return mXianshiviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes are never handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil when the caller supplies
        // none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityHotBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_hot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Parent is null and not attached; bind then checks the layout tag before constructing.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_hot, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHotBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHotBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the tag is missing or belongs to another layout.
        if (!"layout/activity_hot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHotBinding(bindingComponent, view);
    }
}
