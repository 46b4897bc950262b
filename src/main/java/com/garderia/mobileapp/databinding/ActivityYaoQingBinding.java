/*
 * Keeps typed handles on the header, list, copy and share text views of the activity_yao_qing
 * layout, and tracks whether a rebind is due. The inflate and bind factories all reach the
 * constructor. The constructor asks mapBindings for a five-slot array and casts each slot using
 * the ids registered in the static block. The mDirtyFlags long is shared by invalidateAll,
 * hasPendingBindings and executeBindings, always under the instance lock. The YaoQing view model
 * is only held for callers; no observable field is watched.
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

public class ActivityYaoQingBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; slot 0 belongs to the root and has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 4 here, plus the root in slot 0, make the array size of 5 in the constructor.
        sViewsWithIds.put(R.id.y_q_head, 1);
        sViewsWithIds.put(R.id.recycler_yaoqing, 2);
        sViewsWithIds.put(R.id.y_q_copy, 3);
        sViewsWithIds.put(R.id.y_q_fenxiang, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView recyclerYaoqing;
    @NonNull
    public final android.widget.TextView yQCopy;
    @NonNull
    public final android.widget.TextView yQFenxiang;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView yQHead;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.yaoqing.YaoQingViewModel mYaoqingviewmodel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Zero observed fields go to super, so onFieldChange has nothing to handle.
     */
    public ActivityYaoQingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, the view with id y_q_copy was registered at 3 and so is read from
        // bindings[3] below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root once mapping is done.
        this.mboundView0.setTag(null);
        this.recyclerYaoqing = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[2];
        this.yQCopy = (android.widget.TextView) bindings[3];
        this.yQFenxiang = (android.widget.TextView) bindings[4];
        this.yQHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        // Marks the binding as needing a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags happens inside this lock, so a set and a clear never overlap.
        synchronized(this) {
            // Replaces the starting -1L; any nonzero value reports as pending.
            mDirtyFlags = 0x2L;
        }
        // Queues executeBindings through ViewDataBinding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only this variable id; others return false and leave the model unchanged, and an
        // object of another type fails the cast.
        if (64 == variableId) {
            setYaoqingviewmodel((com.garderia.mobileapp.ui.yaoqing.YaoQingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, which may be null, without setting a flag or asking for a rebind.
     */
    public void setYaoqingviewmodel(@Nullable com.garderia.mobileapp.ui.yaoqing.YaoQingViewModel Yaoqingviewmodel) {
        this.mYaoqingviewmodel = Yaoqingviewmodel;
    }
    @Nullable
    public com.garderia.mobileapp.ui.yaoqing.YaoQingViewModel getYaoqingviewmodel() {
        return mYaoqingviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero under the lock, so hasPendingBindings stays false until
            // invalidateAll runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityYaoQingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityYaoQingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_yao_qing, attaching it to root only when asked, and
        // builds this binding.
        return (ActivityYaoQingBinding)android.databinding.DataBindingUtil.<ActivityYaoQingBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_yao_qing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityYaoQingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityYaoQingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the view through bind and its tag check.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_yao_qing, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityYaoQingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityYaoQingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; a foreign or null tag throws
        // before construction.
        if (!"layout/activity_yao_qing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityYaoQingBinding(bindingComponent, view);
    }
}
