/*
 * Wraps the views of the activity_my_shou_cang layout: the root, two inner layouts, an image, a
 * list and two text views are placed by mapBindings into a 7-slot array and cast into fields. Its
 * factories either inflate the layout or take a view already inflated, checking the root tag
 * before the binding is built. The myscviewmodel variable is kept for its getter alone, and
 * executeBindings just clears the dirty flags, so no view changes with data.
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
 * Binding for R.layout.activity_my_shou_cang, variable myscviewmodel (BR 37).
 */
public class ActivityMyShouCangBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 follow slot 0 for the root; 6 as the highest slot gives the array size of 7
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.my_s_c_back_layout, 1);
        sViewsWithIds.put(R.id.my_s_c_right, 2);
        sViewsWithIds.put(R.id.my_s_c_recycler, 3);
        sViewsWithIds.put(R.id.my_s_c_btn_layout, 4);
        sViewsWithIds.put(R.id.my_s_c_quanxuan, 5);
        sViewsWithIds.put(R.id.my_s_c_shanchu, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mySCBackLayout;
    @NonNull
    public final android.widget.LinearLayout mySCBtnLayout;
    @NonNull
    public final android.widget.ImageView mySCQuanxuan;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView mySCRecycler;
    @NonNull
    public final android.widget.TextView mySCRight;
    @NonNull
    public final android.widget.TextView mySCShanchu;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.shoucang.MyShouCangViewModel mMyscviewmodel;
    /**
     * Every bit set at start marks the binding pending before invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyShouCangBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so no observable is registered and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0);
        // Returns the views ordered by the slots in sViewsWithIds; a change to that table must be
        // matched in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag once it is found; bind would reject this same view
        // afterwards.
        this.mboundView0.setTag(null);
        this.mySCBackLayout = (android.widget.LinearLayout) bindings[1];
        this.mySCBtnLayout = (android.widget.LinearLayout) bindings[4];
        this.mySCQuanxuan = (android.widget.ImageView) bindings[5];
        this.mySCRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[3];
        this.mySCRight = (android.widget.TextView) bindings[2];
        this.mySCShanchu = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and queues the first executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than adding to them, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 37 is handled; the cast throws ClassCastException for a non-null object of another
     * type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (37 == variableId) {
            setMyscviewmodel((com.garderia.mobileapp.ui.shoucang.MyShouCangViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setMyscviewmodel(@Nullable com.garderia.mobileapp.ui.shoucang.MyShouCangViewModel Myscviewmodel) {
        this.mMyscviewmodel = Myscviewmodel;
    }

    @Nullable
    public com.garderia.mobileapp.ui.shoucang.MyShouCangViewModel getMyscviewmodel() {
        return mMyscviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags together under the lock; after it, hasPendingBindings returns
     * false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyShouCangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyShouCangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyShouCangBinding>inflate(inflater, R.layout.activity_my_shou_cang, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyShouCangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflated with a null parent and attachToRoot false, so the view stands alone when bind
     * checks its tag.
     */
    @NonNull
    public static ActivityMyShouCangBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_shou_cang, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyShouCangBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, naming the tag found, when the view is not the root of this layout.
     */
    @NonNull
    public static ActivityMyShouCangBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_shou_cang_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyShouCangBinding(bindingComponent, view);
    }
}
