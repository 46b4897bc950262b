/*
 * Binds the item_share_image layout: a frame-layout root holding two image views, with no
 * variables and no expressions. The static factories inflate or check a view, and the constructor
 * fills the two public fields by slot. The dirty-flag long then only tracks whether a pass is
 * still pending.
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
 * Binding for R.layout.item_share_image, which has no variable.
 */
public class ItemShareImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers decide which view each field gets: img is slot 1 and button is slot 2,
        // whatever order the fields are declared in.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.button, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView button;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Every bit is set at first, and executeBindings zeroes it under the lock; no code here sets a
     * bit other than through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemShareImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are declared, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 3 slots: the frame root and the two image views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.button = (android.widget.ImageView) bindings[2];
        this.img = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag from the root after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit used, marking a full refresh.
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
        // With no variables, every id is refused, so a caller that sets variables generically gets
        // false here.
        return false;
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
            // Nothing is bound, so the pass only resets the flags; after it hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates attach-to-root handling to DataBindingUtil.
        return DataBindingUtil.<ItemShareImageBinding>inflate(inflater, R.layout.item_share_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShareImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_share_image, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShareImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag isn't this layout's, including an untagged one, throws here instead of
        // being cast into the wrong binding.
        if (!"layout/item_share_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareImageBinding(bindingComponent, view);
    }
}
