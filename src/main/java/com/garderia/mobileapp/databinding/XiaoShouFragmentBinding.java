/*
 * Binds the xiao_shou_fragment layout: a linear-layout root holding a single recycler view,
 * exposed as a public field. It also stores one view-model variable that no expression reads.
 * Callers reach it through the static inflate or bind methods, which check the root tag. The
 * constructor maps the two slots and schedules a first pass, which does nothing but clear the
 * dirty flags.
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
 * Binding for R.layout.xiao_shou_fragment, variable xiaoshoufragmentviewmodel (BR 62).
 */
public class XiaoShouFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler is slot 1; the root is slot 0 and needs no id.
        sViewsWithIds.put(R.id.message_fragment_recycler, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView messageFragmentRecycler;
    // variables
    @Nullable
    private com.garderia.mobileapp.fragmentviewmodel.XiaoShouFragmentViewModel mXiaoshoufragmentviewmodel;
    /**
     * Starts fully set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public XiaoShouFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root and the recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is no longer needed after mapping and is cleared.
        this.mboundView0.setTag(null);
        this.messageFragmentRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The invalidate-all bit; the setter below adds no bit of its own, so only this and
            // the initial value make a pass pending.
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
        // 62 is the variable's BR id. Other ids return false, and a wrong-typed object sent with
        // id 62 throws ClassCastException.
        if (62 == variableId) {
            setXiaoshoufragmentviewmodel((com.garderia.mobileapp.fragmentviewmodel.XiaoShouFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setXiaoshoufragmentviewmodel(@Nullable com.garderia.mobileapp.fragmentviewmodel.XiaoShouFragmentViewModel Xiaoshoufragmentviewmodel) {
        this.mXiaoshoufragmentviewmodel = Xiaoshoufragmentviewmodel;
    }

    @Nullable
    public com.garderia.mobileapp.fragmentviewmodel.XiaoShouFragmentViewModel getXiaoshoufragmentviewmodel() {
        // Returns whatever was last stored, or null if nothing has been set.
        return mXiaoshoufragmentviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears all pending bits at once; nothing is applied to the views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static XiaoShouFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XiaoShouFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil so attach-to-root is handled by the library.
        return DataBindingUtil.<XiaoShouFragmentBinding>inflate(inflater, R.layout.xiao_shou_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XiaoShouFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XiaoShouFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Unparented inflation followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.xiao_shou_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static XiaoShouFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XiaoShouFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including a null tag.
        if (!"layout/xiao_shou_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XiaoShouFragmentBinding(bindingComponent, view);
    }
}
