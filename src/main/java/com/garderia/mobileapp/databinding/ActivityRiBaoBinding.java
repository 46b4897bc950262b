/*
 * Binds the activity_ri_bao layout: six view ids map to slots 1–6, and the constructor casts each
 * slot of the seven-entry array from mapBindings into a public field. The inflate and bind methods
 * create instances after checking the root's tag. A RiBaoViewModel can be stored through
 * setVariable with id 42 or through its setter. The dirty-flag word follows a set-on-invalidate,
 * clear-on-execute cycle, and no view is updated from the stored model.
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
import com.garderia.mobileapp.ui.baobiao.RiBaoViewModel;

public class ActivityRiBaoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
    new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ribao_head, 1);
        sViewsWithIds.put(R.id.ribao_yugu_title, 2);
        sViewsWithIds.put(R.id.ribao_yugu, 3);
        sViewsWithIds.put(R.id.ribao_recycler, 4);
        sViewsWithIds.put(R.id.ribao_riqi, 5);
        sViewsWithIds.put(R.id.ribao_ri_select, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView ribaoHead;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView ribaoRecycler;
    @NonNull
    public final android.widget.ImageView ribaoRiSelect;
    @NonNull
    public final android.widget.TextView ribaoRiqi;
    @NonNull
    public final android.widget.TextView ribaoYugu;
    @NonNull
    public final android.widget.TextView ribaoYuguTitle;
    // variables
    @Nullable
    private RiBaoViewModel mRibaoviewmodel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRiBaoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: index 0 is the root LinearLayout and indexes 1–6 are the ids in
        // sViewsWithIds, so each cast below must use the matching index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the plain tag means the same root cannot pass bind's tag check again.
        this.mboundView0.setTag(null);
        this.ribaoHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        this.ribaoRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[4];
        this.ribaoRiSelect = (android.widget.ImageView) bindings[6];
        this.ribaoRiqi = (android.widget.TextView) bindings[5];
        this.ribaoYugu = (android.widget.TextView) bindings[3];
        this.ribaoYuguTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit (0x2) is set. The view-model bit 0x1 from the
                // mapping below is never set anywhere in this class.
                mDirtyFlags = 0x2L;
        }
        // Asks for a rebind pass once the flag is written and the lock is released.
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
        // Any id other than 42 returns false and keeps the stored model. A non-null object that is
        // not a RiBaoViewModel under id 42 throws ClassCastException.
        if (42 == variableId) {
            setRibaoviewmodel((RiBaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRibaoviewmodel(@Nullable RiBaoViewModel Ribaoviewmodel) {
        // Stores the reference without marking a flag or requesting a rebind.
        this.mRibaoviewmodel = Ribaoviewmodel;
    }
    @Nullable
    public RiBaoViewModel getRibaoviewmodel() {
        return mRibaoviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the word to 0 under the lock is all a pass does, which makes
            // hasPendingBindings return false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityRiBaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRiBaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRiBaoBinding)DataBindingUtil.<ActivityRiBaoBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_ri_bao, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRiBaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRiBaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind for the tag check.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_ri_bao, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRiBaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRiBaoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag is null, throws a RuntimeException.
        if (!"layout/activity_ri_bao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRiBaoBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): ribaoviewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
