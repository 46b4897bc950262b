/*
 * Binds the home_item_fragment layout to a view hierarchy and exposes its twelve id-mapped views
 * as public fields filled from slots 1 to 12 of the array from mapBindings, with the root
 * LinearLayout in slot 0. The views form three groups, each a LinearLayout, a TextView and one or
 * two ImageViews, plus one recycler. Every inflate overload ends at DataBindingUtil.inflate or at
 * bind, which checks the root tag before constructing. A HomeItemFragmentViewModel can be held
 * through setVariable or its setter, and a dirty mask under the binding's lock records pending
 * rebinds, set to 0x2 by invalidateAll and zeroed by executeBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.fragmentviewmodel.HomeItemFragmentViewModel;

public class HomeItemFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number must match the index the constructor reads; for example
        // home_item_recycler maps to 12 and homeItemRecycler reads bindings[12].
        sViewsWithIds.put(R.id.home_item_zonghe_layout, 1);
        sViewsWithIds.put(R.id.home_item_zonghe, 2);
        sViewsWithIds.put(R.id.home_item_zonghe_im, 3);
        sViewsWithIds.put(R.id.home_item_jiage_layout, 4);
        sViewsWithIds.put(R.id.home_item_jiage, 5);
        sViewsWithIds.put(R.id.home_item_jiage_top_im, 6);
        sViewsWithIds.put(R.id.home_item_jiage_bottom_im, 7);
        sViewsWithIds.put(R.id.home_item_xiaoliang_layout, 8);
        sViewsWithIds.put(R.id.home_item_xiaoliang, 9);
        sViewsWithIds.put(R.id.home_item_xiaoliang_top_im, 10);
        sViewsWithIds.put(R.id.home_item_xiaoliang_bottom_im, 11);
        sViewsWithIds.put(R.id.home_item_recycler, 12);
    }

    // views
    @NonNull
    public final TextView homeItemJiage;
    @NonNull
    public final ImageView homeItemJiageBottomIm;
    /**
     * In each group the LinearLayout takes the lowest slot, 1, 4 and 8, and its TextView the next
     * one, 2, 5 and 9.
     */
    @NonNull
    public final LinearLayout homeItemJiageLayout;
    @NonNull
    public final ImageView homeItemJiageTopIm;
    /**
     * Recycler in slot 12, the highest index in the table.
     */
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView homeItemRecycler;
    @NonNull
    public final TextView homeItemXiaoliang;
    @NonNull
    public final ImageView homeItemXiaoliangBottomIm;
    @NonNull
    public final LinearLayout homeItemXiaoliangLayout;
    @NonNull
    public final ImageView homeItemXiaoliangTopIm;
    @NonNull
    public final TextView homeItemZonghe;
    @NonNull
    public final ImageView homeItemZongheIm;
    @NonNull
    public final LinearLayout homeItemZongheLayout;
    /**
     * Root LinearLayout from slot 0, which the id table never lists.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private com.garderia.mobileapp.fragmentviewmodel.HomeItemFragmentViewModel mHomeitemfragment;
    /**
     * Begins as all bits set (-1L) but is replaced by 0x2 when the constructor calls
     * invalidateAll; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public HomeItemFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots are the root at 0 plus the twelve table entries; a table index above 12 would
        // need this count raised, or the slot would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.homeItemJiage = (TextView) bindings[5];
        this.homeItemJiageBottomIm = (ImageView) bindings[7];
        this.homeItemJiageLayout = (LinearLayout) bindings[4];
        this.homeItemJiageTopIm = (ImageView) bindings[6];
        this.homeItemRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[12];
        this.homeItemXiaoliang = (TextView) bindings[9];
        this.homeItemXiaoliangBottomIm = (ImageView) bindings[11];
        this.homeItemXiaoliangLayout = (LinearLayout) bindings[8];
        this.homeItemXiaoliangTopIm = (ImageView) bindings[10];
        this.homeItemZonghe = (TextView) bindings[2];
        this.homeItemZongheIm = (ImageView) bindings[3];
        this.homeItemZongheLayout = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2 and schedules a rebind, so hasPendingBindings reports true until
        // the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the only id handled here; any other id returns false, and a null model with id 18
        // is stored and returns true.
        if (18 == variableId) {
            setHomeitemfragment((HomeItemFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is scheduled.
     */
    public void setHomeitemfragment(@Nullable HomeItemFragmentViewModel Homeitemfragment) {
        this.mHomeitemfragment = Homeitemfragment;
    }

    @Nullable
    public HomeItemFragmentViewModel getHomeitemfragment() {
        return mHomeitemfragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step, so a concurrent invalidateAll sets a bit
        // for the next pass instead of being cleared by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeItemFragmentBinding>inflate(inflater, com.garderia.mobileapp.R.layout.home_item_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.home_item_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static HomeItemFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItemFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged exactly layout/home_item_fragment_0 raises a RuntimeException
        // showing the tag found, null included.
        if (!"layout/home_item_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemFragmentBinding(bindingComponent, view);
    }
}
