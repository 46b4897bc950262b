/*
 * Binds the xian_shi_fragment layout, whose only named view is an EasyRecyclerView below a
 * LinearLayout root, and keeps a XiaoShiFragmentViewModel slot. bind checks the root tag, and the
 * constructor maps the tree into two slots. mDirtyFlags, under the instance lock, is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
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
import com.garderia.mobileapp.fragmentviewmodel.XiaoShiFragmentViewModel;

public class XianShiFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only the recycler id, in slot 1. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EasyRecyclerView xianShiItemRecycler;
    @Nullable
    private XiaoShiFragmentViewModel mViewModel;
    /**
     * Starts as -1, all bits set, so the binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.xian_shi_item_recycler, 1);
    }

    public XianShiFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root in 0 and the recycler in 1. Adding an id to the static block needs
        // this size raised to match.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the layout tag means a second static bind on this root throws.
        this.rootLayout.setTag(null);
        this.xianShiItemRecycler = (EasyRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, so the binding stays pending until the next executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 60 sets the view model. Other ids return false, null is stored as is, and a
        // wrong type throws ClassCastException.
        if (60 != variableId) {
            variableSet = false;
        } else {
            setXianshiviewmodel((XiaoShiFragmentViewModel) variable);
        }
        return variableSet;
    }

    public void setXianshiviewmodel(@Nullable XiaoShiFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public XiaoShiFragmentViewModel getXianshiviewmodel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one lock keeps a concurrent invalidateAll from being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static XianShiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XianShiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XianShiFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.xian_shi_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XianShiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XianShiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.xian_shi_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static XianShiFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XianShiFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/xian_shi_fragment_0" is accepted. Any other tag, including
        // null after an earlier bind, throws a RuntimeException.
        if ("layout/xian_shi_fragment_0".equals(view.getTag())) {
            return new XianShiFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
