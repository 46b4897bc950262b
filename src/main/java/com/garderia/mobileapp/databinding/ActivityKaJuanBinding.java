/*
 * Binds the KaJuan screen's layout and exposes its header, two EasyRecyclerView lists, their
 * wrapping LinearLayouts and an empty-state RelativeLayout as public fields. Every inflate or bind
 * path ends in the constructor, which gathers the views and calls invalidateAll. mDirtyFlags,
 * guarded by this instance's lock, is set by invalidateAll and cleared by executeBindings. The
 * KaJuanViewModel is only held and returned, and nothing is bound from it.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.kajuan.KaJuanViewModel;

@SuppressWarnings("unchecked")
public class ActivityKaJuanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.k_j_head, 1);
        sViewsWithIds.put(R.id.k_j_meituan_layout, 2);
        sViewsWithIds.put(R.id.k_j_meituan, 3);
        sViewsWithIds.put(R.id.k_j_dazhong_layout, 4);
        sViewsWithIds.put(R.id.k_j_dazhong, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout emptyView;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView kJDazhong;
    @NonNull
    public final android.widget.LinearLayout kJDazhongLayout;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView kJHead;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView kJMeituan;
    @NonNull
    public final android.widget.LinearLayout kJMeituanLayout;
    /**
     * The root LinearLayout, found through slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private KaJuanViewModel mKjviewmodel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityKaJuanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 7 holds the root plus the six id-mapped views. Each cast below reads the
        // slot that sViewsWithIds assigns, so editing one side means editing the other.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // initialize components
        this.emptyView = ((android.widget.RelativeLayout) bindings[6]);
        this.kJDazhong = ((com.jude.easyrecyclerview.EasyRecyclerView) bindings[5]);
        this.kJDazhongLayout = ((android.widget.LinearLayout) bindings[4]);
        this.kJHead = ((com.garderia.mobileapp.myview.HeadView) bindings[1]);
        this.kJMeituan = ((com.jude.easyrecyclerview.EasyRecyclerView) bindings[3]);
        this.kJMeituanLayout = ((android.widget.LinearLayout) bindings[2]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Removes the layout tag that bind matched, once the root has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules the first pass. Until that pass runs,
        // hasPendingBindings stays true.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2 alone. Any nonzero value means
                // a pass is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings zeroes the flags, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is taken. Any other id returns false and stores nothing.
        if (27 == variableId) {
            setKjviewmodel((KaJuanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only keeps the reference. It neither marks mDirtyFlags nor requests a rebind, so assigning
     * it does not trigger a pass.
     */
    public void setKjviewmodel(@Nullable KaJuanViewModel Kjviewmodel) {
        this.mKjviewmodel = Kjviewmodel;
    }
    @Nullable
    public KaJuanViewModel getKjviewmodel() {
        return mKjviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observed fields to super, so this is never given a field to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock, so a flag raised after this point is
            // left for the next pass. The copy is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityKaJuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, like the other overloads that take none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKaJuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityKaJuanBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_ka_juan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKaJuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKaJuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the tag through bind.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_ka_juan, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityKaJuanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKaJuanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is accepted. Any other tag, including null,
        // throws a RuntimeException that shows the tag.
        if (!"layout/activity_ka_juan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKaJuanBinding(bindingComponent, view);
    }
}
