/*
 * Connects the activity_dian_pu_list layout to its root LinearLayout, HeadView and
 * EasyRecyclerView, and publishes the last two as fields. A DianPuListViewModel can be set through
 * setVariable with id 6 or through the setter, but no binding expression reads it, so
 * executeBindings only resets the dirty flags. Both parentless inflate forms and both bind forms
 * pass through the tag check in bind before the constructor runs.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.R;

/**
 * Binding for R.layout.activity_dian_pu_list, variable dianpulistviewmodel (BR 6).
 */
public class ActivityDianPuListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The head goes to index 1 and the recycler to index 2; the tagged root takes index 0.
        sViewsWithIds.put(R.id.dian_pu_list_head, 1);
        sViewsWithIds.put(R.id.dian_pu_list_recycler, 2);
    }
    // views
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView dianPuListHead;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView dianPuListRecycler;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.dianpu.DianPuListViewModel mDianpulistviewmodel;
    /**
     * Every bit is set at first; invalidateAll in the constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDianPuListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, because the layout reads no field.
        super(bindingComponent, root, 0);
        // Three array entries, one per view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dianPuListHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        this.dianPuListRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's binding tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; setting the model adds no bit, so only this one ever
            // appears.
            mDirtyFlags = 0x2L;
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
        // Any id other than 6 is refused with false and leaves the stored model unchanged.
        if (6 == variableId) {
            setDianpulistviewmodel((com.garderia.mobileapp.ui.dianpu.DianPuListViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setDianpulistviewmodel(@Nullable com.garderia.mobileapp.ui.dianpu.DianPuListViewModel Dianpulistviewmodel) {
        this.mDianpulistviewmodel = Dianpulistviewmodel;
    }

    @Nullable
    public com.garderia.mobileapp.ui.dianpu.DianPuListViewModel getDianpulistviewmodel() {
        return mDianpulistviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no field set triggers a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock is the whole pass; no view reads the snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDianPuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDianPuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the optional parent through DataBindingUtil, attaching only when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityDianPuListBinding>inflate(inflater, R.layout.activity_dian_pu_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDianPuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDianPuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_dian_pu_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDianPuListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDianPuListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from another layout lack the layout/activity_dian_pu_list_0 tag and cause a
        // RuntimeException.
        if (!"layout/activity_dian_pu_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDianPuListBinding(bindingComponent, view);
    }
}
