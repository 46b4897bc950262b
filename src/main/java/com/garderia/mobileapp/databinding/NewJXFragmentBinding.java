/*
 * Binds the new_j_x_fragment layout: a root LinearLayout holding one tagged EasyRecyclerView,
 * exposed as jXCaiNiXiHuanList, plus a nullable JXFragmentViewModel reference. Construction goes
 * through bind's tag check, then mapBindings and casts. Dirty flags under the instance lock track
 * whether a pass is pending; invalidateAll sets them, and executeBindings clears them without
 * touching the views.
 */
package com.garderia.mobileapp.databinding;

import android.view.View;

import com.garderia.mobileapp.R;

public class NewJXFragmentBinding extends android.databinding.ViewDataBinding
    {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds this view and slot 0 holds the root, so the constructor requests 2 slots.
        sViewsWithIds.put(R.id.j_x_cai_ni_xi_huan_list, 1);
    }
    // views
    @android.support.annotation.NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView jXCaiNiXiHuanList;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @android.support.annotation.Nullable
    private com.garderia.mobileapp.fragmentviewmodel.JXFragmentViewModel mJxfragment;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewJXFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observed local fields are declared, so no listener feeds onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.jXCaiNiXiHuanList = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so this class's bind, called again on the
        // same root, throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves a nonzero value (0x2), so the binding is pending until executeBindings
                // takes it.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only this id. Any other id returns false and changes nothing, and a wrong object
        // type under this id throws at the cast.
        if (25 == variableId) {
            setJxfragment((com.garderia.mobileapp.fragmentviewmodel.JXFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJxfragment(@android.support.annotation.Nullable com.garderia.mobileapp.fragmentviewmodel.JXFragmentViewModel Jxfragment) {
        // Just keeps the reference; no rebind is requested and the flags are unchanged.
        this.mJxfragment = Jxfragment;
    }
    @android.support.annotation.Nullable
    public com.garderia.mobileapp.fragmentviewmodel.JXFragmentViewModel getJxfragment() {
        return mJxfragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then zeroes the flags inside the lock, so a concurrent invalidateAll cannot
            // be overwritten by this reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @android.support.annotation.NonNull
    public static NewJXFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static NewJXFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves this class from the layout id. When attachToRoot is true and
        // root is non-null, the view is added to root.
        return android.databinding.DataBindingUtil.<NewJXFragmentBinding>inflate(inflater, com.garderia.mobileapp.R.layout.new_j_x_fragment, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static NewJXFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static NewJXFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the root's layout_ attributes are not applied;
        // bind then verifies the tag.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.new_j_x_fragment, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static NewJXFragmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static NewJXFragmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is null or names another layout fails here, and its tag appears in the
        // exception message.
        if (!"layout/new_j_x_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewJXFragmentBinding(bindingComponent, view);
    }
}
