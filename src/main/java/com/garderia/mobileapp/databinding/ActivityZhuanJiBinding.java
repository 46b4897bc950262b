/*
 * Wraps the activity_zhuan_ji layout, exposing its header and EasyRecyclerView as typed fields and
 * tracking whether a rebind is pending. The inflate and bind factories all lead to the
 * constructor. The constructor maps the tree into a three-slot array using the id table built in
 * the static block. invalidateAll sets mDirtyFlags under the instance lock, executeBindings clears
 * it under the same lock, and hasPendingBindings reads it. The ZhuanJi view model is only stored
 * and handed back; no observable field is watched.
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

public class ActivityZhuanJiBinding extends ViewDataBinding {
    /**
     * This layout has no includes, so the value passed to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each listed view id its index in the bindings array; the root takes index 0 without an
     * entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Indexes 1 and 2 here, plus the root, make the 3 passed to mapBindings; changing one side
        // needs the other to follow.
        sViewsWithIds.put(R.id.zhuan_ji_head, 1);
        sViewsWithIds.put(R.id.zhuan_ji_recycler, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView zhuanJiHead;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView zhuanJiRecycler;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.zhuanji.ZhuanJiViewModel mZhuanjiviewmodel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Super gets 0 observed fields, which matches onFieldChange never reporting a change.
     */
    public ActivityZhuanJiBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The zhuan_ji_head view, registered at 1, comes back in bindings[1], and the recycler in
        // bindings[2].
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root after the views are found.
        this.mboundView0.setTag(null);
        this.zhuanJiHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        this.zhuanJiRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[2];
        // Attaches this binding to the root view for later lookup by the library.
        setRootTag(root);
        // Starts the binding out dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with the read in hasPendingBindings and the clear in executeBindings.
        synchronized(this) {
            // Any nonzero value counts as pending; this replaces the initial -1L.
            mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to run executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is handled; any other returns false with no change, and a mistyped
        // value throws at the cast.
        if (66 == variableId) {
            setZhuanjiviewmodel((com.garderia.mobileapp.ui.zhuanji.ZhuanJiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference, null included, without marking anything dirty or starting a rebind.
     */
    public void setZhuanjiviewmodel(@Nullable com.garderia.mobileapp.ui.zhuanji.ZhuanJiViewModel Zhuanjiviewmodel) {
        this.mZhuanjiviewmodel = Zhuanjiviewmodel;
    }
    @Nullable
    public com.garderia.mobileapp.ui.zhuanji.ZhuanJiViewModel getZhuanjiviewmodel() {
        return mZhuanjiviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityZhuanJiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZhuanJiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_zhuan_ji, attaching it to root only if attachToRoot is
        // true, and returns this binding type.
        return (ActivityZhuanJiBinding)android.databinding.DataBindingUtil.<ActivityZhuanJiBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_zhuan_ji, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityZhuanJiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZhuanJiBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then goes through bind so the tag is checked.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_zhuan_ji, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityZhuanJiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZhuanJiBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's marker; any other tag, or none, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_zhuan_ji_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityZhuanJiBinding(bindingComponent, view);
    }
}
