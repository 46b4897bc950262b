/*
 * Wraps the activity_my_zu_ji layout: mapBindings places the root, a header and a list in a 3-slot
 * array, and the constructor casts them into fields. The zujiviewmodel variable is kept for its
 * getter alone, and executeBindings updates no view. Callers reach the binding through the inflate
 * overloads or through bind, which checks the root's tag first.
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
 * Binding for R.layout.activity_my_zu_ji, variable zujiviewmodel (BR 67).
 */
public class ActivityMyZuJiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The header takes slot 1 and the list slot 2; slot 0 is the root, hence the size of 3 given
     * to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.zuji_head, 1);
        sViewsWithIds.put(R.id.zuji_recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView zujiHead;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView zujiRecycler;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.zuji.MyZuJiViewModel mZujiviewmodel;
    /**
     * All bits set, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyZuJiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 is one above the highest slot in sViewsWithIds; the casts below read slots 0
        // to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root once it is located; the tag check in bind then fails
        // for this same view.
        this.mboundView0.setTag(null);
        this.zujiHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        this.zujiRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[2];
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    /**
     * Sets the pending flags to exactly 0x2 and asks for a rebind.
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
     * Returns true only for id 67; other ids are left unhandled and the binding is unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (67 == variableId) {
            setZujiviewmodel((com.garderia.mobileapp.ui.zuji.MyZuJiViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setZujiviewmodel(@Nullable com.garderia.mobileapp.ui.zuji.MyZuJiViewModel Zujiviewmodel) {
        this.mZujiviewmodel = Zujiviewmodel;
    }

    @Nullable
    public com.garderia.mobileapp.ui.zuji.MyZuJiViewModel getZujiviewmodel() {
        return mZujiviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock; with nothing bound from the model, that is the
     * whole pass.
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
    public static ActivityMyZuJiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyZuJiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyZuJiBinding>inflate(inflater, R.layout.activity_my_zu_ji, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyZuJiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then goes through the tag check in bind.
     */
    @NonNull
    public static ActivityMyZuJiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_zu_ji, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyZuJiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view without the root tag of this layout, including one with no tag, makes this throw
     * RuntimeException.
     */
    @NonNull
    public static ActivityMyZuJiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_zu_ji_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyZuJiBinding(bindingComponent, view);
    }
}
