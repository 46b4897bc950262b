/*
 * Holds typed references to the views of the activity_xian_xia_ding_dan layout and tracks whether
 * a rebind is pending. Every static inflate and bind overload ends in the constructor. The
 * constructor uses the id table from the static block to pick out the header and the
 * EasyRecyclerView under the root. A dirty-flag long, guarded by the instance lock, is set through
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reports it. The single
 * view-model variable is only stored and read back; no observable field is watched.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.R;

public class ActivityXianXiaDingDanBinding extends ViewDataBinding {
    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array mapBindings returns; slot 0 is the root, which needs
     * no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 and 2 must match the indexes the constructor reads; with the root in slot 0 this
        // gives the array size of 3.
        sViewsWithIds.put(R.id.x_x_d_d_head, 1);
        sViewsWithIds.put(R.id.x_x_d_d_recycler, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView xXDDHead;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView xXDDRecycler;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoDingDanViewModel mXxddviewmodel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super is the count of observed local fields, which is why onFieldChange
     * never has anything to report.
     */
    public ActivityXianXiaDingDanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 3-slot array from the tree under root; for example, the view with id
        // x_x_d_d_head ends up in bindings[1].
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer carries that marker.
        this.mboundView0.setTag(null);
        this.xXDDHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        this.xXDDRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[2];
        setRootTag(root);
        // Leaves the binding dirty and asks for its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so a set here cannot
        // interleave with a clear there.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through ViewDataBinding instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs, because the constructor
            // leaves 0x2L in the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; any other id returns false and leaves the view model as it
        // was, and a value of another type fails the cast.
        if (63 == variableId) {
            setXxddviewmodel((com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoDingDanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference, which may be null; it sets no dirty bit and requests no rebind.
     */
    public void setXxddviewmodel(@Nullable com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoDingDanViewModel Xxddviewmodel) {
        this.mXxddviewmodel = Xxddviewmodel;
    }
    @Nullable
    public com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoDingDanViewModel getXxddviewmodel() {
        return mXxddviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityXianXiaDingDanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityXianXiaDingDanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attached to root only when attachToRoot is true,
        // and returns a binding of this class for it.
        return (ActivityXianXiaDingDanBinding)android.databinding.DataBindingUtil.<ActivityXianXiaDingDanBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_xian_xia_ding_dan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityXianXiaDingDanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityXianXiaDingDanBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the result through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_xian_xia_ding_dan, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityXianXiaDingDanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityXianXiaDingDanBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag, before the
        // constructor runs.
        if (!"layout/activity_xian_xia_ding_dan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityXianXiaDingDanBinding(bindingComponent, view);
    }
}
