/*
 * Binds the zhuan_ji_head layout: a linear-layout root holding one image view. It also stores one
 * variable of type ZhuanJiViewModel, which no expression reads. The static factories check the
 * root tag and construct the binding. The constructor maps two slots and schedules a first pass.
 * That pass and later ones only clear the dirty flags.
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
 * Binding for R.layout.zhuan_ji_head, variable zhuanjihead (BR 65).
 */
public class ZhuanJiHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image is slot 1 of 2; the root fills slot 0.
        sViewsWithIds.put(R.id.zhuan_ji_top_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView zhuanJiTopView;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.zhuanji.ZhuanJiViewModel mZhuanjihead;
    /**
     * Every bit set initially, so a pass counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ZhuanJiHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots, matching the root plus the single id-mapped image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is removed once mapping is done.
        this.mboundView0.setTag(null);
        this.zhuanJiTopView = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate-all bit is ever set here; the setter marks nothing.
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
        // 65 is this variable's BR id. Any other id returns false, and a non-ZhuanJiViewModel
        // under id 65 throws at the cast.
        if (65 == variableId) {
            setZhuanjihead((com.garderia.mobileapp.ui.zhuanji.ZhuanJiViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setZhuanjihead(@Nullable com.garderia.mobileapp.ui.zhuanji.ZhuanJiViewModel Zhuanjihead) {
        this.mZhuanjihead = Zhuanjihead;
    }

    @Nullable
    public com.garderia.mobileapp.ui.zhuanji.ZhuanJiViewModel getZhuanjihead() {
        return mZhuanjihead;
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
            // Zeroing under the lock is the whole effect of a pass; the image view is never
            // touched by a binding expression.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ZhuanJiHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZhuanJiHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the parent and handles attaching.
        return DataBindingUtil.<ZhuanJiHeadBinding>inflate(inflater, R.layout.zhuan_ji_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZhuanJiHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZhuanJiHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unparented and unattached, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.zhuan_ji_head, null, false), bindingComponent);
    }
    @NonNull
    public static ZhuanJiHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZhuanJiHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag fails here and throws.
        if (!"layout/zhuan_ji_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZhuanJiHeadBinding(bindingComponent, view);
    }
}
