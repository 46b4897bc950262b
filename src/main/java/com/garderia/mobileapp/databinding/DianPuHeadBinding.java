/*
 * Binds the dian_pu_head layout to public fields: an ImageView, six TextViews, a LinearLayout and
 * an EasyRecyclerView. It also keeps a DianPuViewModel that no expression reads. inflate or bind
 * checks the root tag, and then the constructor casts the ten slots filled by mapBindings. The
 * dirty flags only track pending state and executeBindings binds nothing, so the recycler and the
 * texts are filled by whoever holds this binding.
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
 * Binding for R.layout.dian_pu_head, variable dianpuviewmodel (BR 8).
 */
public class DianPuHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The nine ids take slots 1 to 9, leaving slot 0 for the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dian_pu_logo, 1);
        sViewsWithIds.put(R.id.dian_pu_logo_size, 2);
        sViewsWithIds.put(R.id.dian_pu_name, 3);
        sViewsWithIds.put(R.id.dian_pi_shijian, 4);
        sViewsWithIds.put(R.id.dian_pu_phone_recycler, 5);
        sViewsWithIds.put(R.id.dian_pi_jieshao, 6);
        sViewsWithIds.put(R.id.dian_pi_dizhi_layout, 7);
        sViewsWithIds.put(R.id.dian_pi_dizhi, 8);
        sViewsWithIds.put(R.id.youhuixinxi, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView dianPiDizhi;
    @NonNull
    public final android.widget.LinearLayout dianPiDizhiLayout;
    @NonNull
    public final android.widget.TextView dianPiJieshao;
    @NonNull
    public final android.widget.TextView dianPiShijian;
    @NonNull
    public final android.widget.ImageView dianPuLogo;
    @NonNull
    public final android.widget.TextView dianPuLogoSize;
    @NonNull
    public final android.widget.TextView dianPuName;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView dianPuPhoneRecycler;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView youhuixinxi;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.dianpu.DianPuViewModel mDianpuviewmodel;
    /**
     * Set to 0x2 by the constructor's invalidateAll before any caller can read it.
     */
    private long mDirtyFlags = -1L;

    public DianPuHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: nine mapped views plus the root. For example, dian_pu_phone_recycler maps to
        // 5, so bindings[5] is cast to EasyRecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.dianPiDizhi = (android.widget.TextView) bindings[8];
        this.dianPiDizhiLayout = (android.widget.LinearLayout) bindings[7];
        this.dianPiJieshao = (android.widget.TextView) bindings[6];
        this.dianPiShijian = (android.widget.TextView) bindings[4];
        this.dianPuLogo = (android.widget.ImageView) bindings[1];
        this.dianPuLogoSize = (android.widget.TextView) bindings[2];
        this.dianPuName = (android.widget.TextView) bindings[3];
        this.dianPuPhoneRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is assigned in the middle of the field list but still comes from slot 0. Its
        // layout tag is cleared here so setRootTag can link this binding to it.
        this.mboundView0.setTag(null);
        this.youhuixinxi = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Comes after every field is set, so the pass it schedules sees the complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with the invalidate-all bit 0x2.
            mDirtyFlags = 0x2L;
        }
        // Schedules the rebind; the flag set above keeps hasPendingBindings true until that pass
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 8 is the only one this binding takes; any other returns false.
        if (8 == variableId) {
            setDianpuviewmodel((com.garderia.mobileapp.ui.dianpu.DianPuViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setDianpuviewmodel(@Nullable com.garderia.mobileapp.ui.dianpu.DianPuViewModel Dianpuviewmodel) {
        // Sets no flag, so a new model neither marks the binding dirty nor schedules a pass.
        this.mDianpuviewmodel = Dianpuviewmodel;
    }

    @Nullable
    public com.garderia.mobileapp.ui.dianpu.DianPuViewModel getDianpuviewmodel() {
        return mDianpuviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock; no view update follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DianPuHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DianPuHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DianPuHeadBinding>inflate(inflater, R.layout.dian_pu_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DianPuHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DianPuHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent; a root without the expected tag fails in bind.
        return bind(inflater.inflate(R.layout.dian_pu_head, null, false), bindingComponent);
    }
    @NonNull
    public static DianPuHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DianPuHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against a view from another layout. A null tag makes equals false and lands in
        // the exception.
        if (!"layout/dian_pu_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DianPuHeadBinding(bindingComponent, view);
    }
}
