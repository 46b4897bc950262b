/*
 * Holds typed references to the views of the f_x_fragment layout: a sliding tab strip and a view
 * pager under a linear-layout root. It also stores one view-model variable that no view expression
 * reads. The static factories inflate or bind a view and hand it to the constructor. The
 * constructor maps the views by slot and schedules a first pass. The mDirtyFlags long drives
 * hasPendingBindings and executeBindings, and since nothing is bound, a pass only clears the
 * flags.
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
 * Binding for R.layout.f_x_fragment, variable fxviewmodel (BR 12).
 */
public class FXFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is a slot in the array that mapBindings returns; slot 0 is the root, so the
        // id-mapped views start at 1.
        sViewsWithIds.put(R.id.f_x_mytab, 1);
        sViewsWithIds.put(R.id.f_x_myviewPager, 2);
    }
    // views
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout fXMytab;
    @NonNull
    public final android.support.v4.view.ViewPager fXMyviewPager;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.garderia.mobileapp.fragmentviewmodel.FXFragmentViewModel mFxviewmodel;
    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true before the first
     * executeBindings; each read and write of it happens under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public FXFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 3 is the slot count: the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fXMytab = (com.flyco.tablayout.SlidingTabLayout) bindings[1];
        this.fXMyviewPager = (android.support.v4.view.ViewPager) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root still carries the layout tag that bind checked; clearing it here leaves the
        // view without that marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; no other bit is ever set here, because the setter
            // never marks the binding dirty.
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
        // 12 is this variable's BR id. Any other id returns false. An object of the wrong type
        // passed with id 12 throws ClassCastException at the cast.
        if (12 == variableId) {
            setFxviewmodel((com.garderia.mobileapp.fragmentviewmodel.FXFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setFxviewmodel(@Nullable com.garderia.mobileapp.fragmentviewmodel.FXFragmentViewModel Fxviewmodel) {
        this.mFxviewmodel = Fxviewmodel;
    }

    @Nullable
    public com.garderia.mobileapp.fragmentviewmodel.FXFragmentViewModel getFxviewmodel() {
        return mFxviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock keeps a change made during a pass for the
            // next pass; afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FXFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FXFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the attach-to-root handling and returns the binding for the
        // inflated layout.
        return DataBindingUtil.<FXFragmentBinding>inflate(inflater, R.layout.f_x_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FXFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FXFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.f_x_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static FXFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FXFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag fails this equals test and throws, with the tag that
        // was found in the message.
        if (!"layout/f_x_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FXFragmentBinding(bindingComponent, view);
    }
}
