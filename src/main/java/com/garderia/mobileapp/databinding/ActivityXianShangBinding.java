/*
 * Wraps the inflated activity_xian_shang layout and exposes its HeadView and EasyRecyclerView as
 * typed fields, with the root LinearLayout kept private. Both inflate routes lead to the
 * constructor, and the no-parent ones pass through bind and its tag check first. The constructor
 * reads the two views from one mapBindings pass, clears the root tag and calls invalidateAll.
 * mDirtyFlags is the only state shared across methods, always accessed under synchronized (this).
 * The XianShangViewModel set through setVariable or setXianshangviewmodel is held for the getter
 * only.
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
import com.garderia.mobileapp.ui.xianshang.XianShangViewModel;

/**
 * Generated data binding.
 * This class replaces a layout that was declared and is being used in the application.
 */
public class ActivityXianShangBinding extends ViewDataBinding {

    /**
     * Gives each of the two child ids its slot in the mapped array, starting at 1 because the root
     * takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xianshang_head, 1);
        sViewsWithIds.put(R.id.xianshang_recycler, 2);
    }

    // views
    @NonNull
    public final HeadView xianshangHead;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private XianShangViewModel mXianshangviewmodel;
    @NonNull
    public final EasyRecyclerView xianshangRecycler;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityXianShangBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 covers the root at slot 0, xianshang_head at 1 and xianshang_recycler at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Strips the layout tag once the root has been matched by this binding.
        this.mboundView0.setTag(null);
        this.xianshangHead = (HeadView) bindings[1];
        this.xianshangRecycler = (EasyRecyclerView) bindings[2];
        setRootTag(root);
        // Leaves non-zero flags, so a pending rebind is reported right after construction.
        invalidateAll();
    }

    @NonNull
    public static ActivityXianShangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXianShangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityXianShangBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_xian_shang, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityXianShangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXianShangBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind so the tag is verified.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_xian_shang, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityXianShangBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXianShangBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so a view from another layout is
        // caught before any cast.
        if (!"layout/activity_xian_shang_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityXianShangBinding(bindingComponent, view);
    }
    /**
     * Null, and already set by the time the constructor reads it, because class initialisation
     * completes first.
     */
    private static final IncludedLayouts sIncludes = null;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with this single bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 59 is accepted. Other ids return false, and a value of the wrong type throws on
        // the cast.
        switch (variableId) {
            case 59 :
                setXianshangviewmodel((XianShangViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setXianshangviewmodel(@Nullable XianShangViewModel Xianshangviewmodel) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mXianshangviewmodel = Xianshangviewmodel;
    }

    @Nullable
    public XianShangViewModel getXianshangviewmodel() {
        return mXianshangviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags under the same lock as invalidateAll, so they are never
            // seen half-updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
