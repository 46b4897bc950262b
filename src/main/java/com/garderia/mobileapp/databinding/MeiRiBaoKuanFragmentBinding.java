/*
 * Wraps the views of the mei_ri_bao_kuan_fragment layout. A static inflate or bind call checks the
 * root's layout tag, and the constructor maps the root LinearLayout and one tagged
 * EasyRecyclerView into fields. A dirty-flag long, read and written under the instance lock,
 * records whether a rebind is pending: invalidateAll sets it and schedules a pass, and
 * executeBindings takes and clears it without writing to any view.
 */
package com.garderia.mobileapp.databinding;

import android.view.View;

import com.garderia.mobileapp.R;

public class MeiRiBaoKuanFragmentBinding extends android.databinding.ViewDataBinding
    {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the view with this id in slot 1 and the tagged root in slot 0, which is
        // why the constructor asks for 2 slots.
        sViewsWithIds.put(R.id.m_r_b_k_recycler, 1);
    }
    // views
    @android.support.annotation.NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView mRBKRecycler;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @android.support.annotation.Nullable
    private com.garderia.mobileapp.fragmentviewmodel.MeiRiBaoKuanViewModel mMrbkviewmodel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MeiRiBaoKuanFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The last argument is the number of observed local fields; with 0, nothing here registers
        // a field listener for onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRBKRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain layout tag that bind checked, so calling this class's bind again on the
        // same root finds a null tag and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. After construction this leaves 0x2, so
                // hasPendingBindings returns true until executeBindings zeroes it.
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
        // Only this id is accepted. Any other id leaves mMrbkviewmodel untouched and returns
        // false, so the caller knows the value was not taken. A non-null object of another type
        // throws ClassCastException at the cast.
        if (36 == variableId) {
            setMrbkviewmodel((com.garderia.mobileapp.fragmentviewmodel.MeiRiBaoKuanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMrbkviewmodel(@android.support.annotation.Nullable com.garderia.mobileapp.fragmentviewmodel.MeiRiBaoKuanViewModel Mrbkviewmodel) {
        // Stores the reference only; mDirtyFlags is not changed and no rebind is requested.
        this.mMrbkviewmodel = Mrbkviewmodel;
    }
    @android.support.annotation.Nullable
    public com.garderia.mobileapp.fragmentviewmodel.MeiRiBaoKuanViewModel getMrbkviewmodel() {
        return mMrbkviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock means an invalidateAll that runs after this
            // block sets the flags again, so its request is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @android.support.annotation.NonNull
    public static MeiRiBaoKuanFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MeiRiBaoKuanFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MeiRiBaoKuanFragmentBinding>inflate(inflater, com.garderia.mobileapp.R.layout.mei_ri_bao_kuan_fragment, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static MeiRiBaoKuanFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MeiRiBaoKuanFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false leaves the root detached, so its layout_
        // attributes are not resolved against a parent. bind then checks the tag.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.mei_ri_bao_kuan_fragment, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static MeiRiBaoKuanFragmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MeiRiBaoKuanFragmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Example: a view from another layout, or a root whose tag was cleared by an earlier
        // binding, fails here and its tag is shown in the message.
        if (!"layout/mei_ri_bao_kuan_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeiRiBaoKuanFragmentBinding(bindingComponent, view);
    }
}
