/*
 * Binds the activity_show_photo layout, a FrameLayout whose only mapped child is a ViewPager, and
 * keeps a ShowPhotoViewModel that no binding reads. inflate and bind both check the root's tag,
 * and the constructor takes the root and the pager from a two-slot array. executeBindings only
 * clears the dirty flags, so filling the pager is left to the code that holds this binding.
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
 * Binding for R.layout.activity_show_photo, variable showphoto (BR 50).
 */
public class ActivityShowPhotoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The pager's id takes slot 1 because slot 0 always holds the root frame.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.showphoto.ShowPhotoViewModel mShowphoto;
    /**
     * The constructor's invalidateAll overwrites this with 0x2, so hasPendingBindings never sees
     * the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    public ActivityShowPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root frame at 0 and the pager at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout tag from the root once it has been mapped; setRootTag then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        // Called last, after every field is set, so the rebind it requests runs against a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings reports true.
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
        // Id 50 is the only variable accepted; other ids are rejected with false.
        if (50 == variableId) {
            setShowphoto((com.garderia.mobileapp.ui.showphoto.ShowPhotoViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setShowphoto(@Nullable com.garderia.mobileapp.ui.showphoto.ShowPhotoViewModel Showphoto) {
        // Leaves the dirty flags alone, so no rebind follows a new model.
        this.mShowphoto = Showphoto;
    }

    @Nullable
    public com.garderia.mobileapp.ui.showphoto.ShowPhotoViewModel getShowphoto() {
        return mShowphoto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped under the lock, so a concurrent invalidateAll is either seen here or stays
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates activity_show_photo into the given parent
        // and builds this binding for the result.
        return DataBindingUtil.<ActivityShowPhotoBinding>inflate(inflater, R.layout.activity_show_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_show_photo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShowPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from another layout. Calling equals on the literal also handles a null
        // tag without a NullPointerException.
        if (!"layout/activity_show_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowPhotoBinding(bindingComponent, view);
    }
}
