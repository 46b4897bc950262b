/*
 * Binds the change-city screen's layout: the constructor locates a header view and two
 * EasyRecyclerView lists once and keeps them as final fields. The view model passed through
 * setVariable is only stored, and executeBindings resets the dirty flags without touching any
 * view, so nothing here fills the two lists.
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
import android.widget.LinearLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.myview.HeadView;
import com.garderia.mobileapp.ui.changecity.ChangeCityViewModel;

public class ActivityChangeCityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds three ids mapped to slots 1 to 3, while slot 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EasyRecyclerView changeCityFirstRecycler;
    @NonNull
    public final HeadView changeCityHead;
    @NonNull
    public final EasyRecyclerView changeCitySecondRecycler;
    /**
     * Set only through setChagecityviewmodel, directly or via setVariable, and null until then.
     */
    @Nullable
    private ChangeCityViewModel mChagecityviewmodel;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Guarded by synchronized(this); 0 means no binding pass is pending.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        ActivityChangeCityBinding.sViewsWithIds.put(R.id.change_city_head, 1);
        ActivityChangeCityBinding.sViewsWithIds.put(R.id.change_city_first_recycler, 2);
        ActivityChangeCityBinding.sViewsWithIds.put(R.id.change_city_second_recycler, 3);
    }

    public ActivityChangeCityBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Array length 4 covers the root plus the three registered views, and the first and second
        // recyclers come from slots 2 and 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, ActivityChangeCityBinding.sIncludes, ActivityChangeCityBinding.sViewsWithIds);
        this.changeCityFirstRecycler = (EasyRecyclerView)bindings[2];
        this.changeCityHead = (HeadView)bindings[1];
        this.changeCitySecondRecycler = (EasyRecyclerView)bindings[3];
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        // Tags the root with this binding before invalidateAll schedules the first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Replaces any flag value with a nonzero one under the lock, then asks the framework for a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts only variable id 4; for any other id nothing is stored and false is returned.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setChagecityviewmodel((ChangeCityViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChagecityviewmodel(@Nullable final ChangeCityViewModel Chagecityviewmodel) {
        this.mChagecityviewmodel = Chagecityviewmodel;
    }

    @Nullable
    public ChangeCityViewModel getChagecityviewmodel() {
        return this.mChagecityviewmodel;
    }

    /**
     * The super call registered zero observed fields, so there is nothing to react to and this
     * returns false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Resets mDirtyFlags to 0 so hasPendingBindings turns false; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityChangeCityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil with this layout's id and casts the result to this class.
     */
    @NonNull
    public static ActivityChangeCityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityChangeCityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_change_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangeCityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, then checks the tag through bind.
     */
    @NonNull
    public static ActivityChangeCityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_change_city, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChangeCityBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged "layout/activity_change_city_0" is accepted; any other view, including
     * one from another layout, throws a RuntimeException that names the tag found.
     */
    @NonNull
    public static ActivityChangeCityBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/activity_change_city_0".equals(view.getTag())) {
            return new ActivityChangeCityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
