/*
 * Gathers the views of the search_result_fragment layout into one object and keeps a slot for a
 * SearchResultFragmentViewModel. The static inflate and bind methods produce or check the tagged
 * root view. The constructor then maps the tree into a 15-slot array and copies each slot into a
 * typed field, one of them a RelativeLayout. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings. The view model is only
 * held for the getter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.fragmentviewmodel.SearchResultFragmentViewModel;

public class SearchResultFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView searchResultJiage;
    @NonNull
    public final ImageView searchResultJiageBottomIm;
    @NonNull
    public final LinearLayout searchResultJiageLayout;
    @NonNull
    public final ImageView searchResultJiageTopIm;
    @NonNull
    public final EasyRecyclerView searchResultRecycler;
    @NonNull
    public final Switch searchResultSwitch1;
    @NonNull
    public final TextView searchResultXiaoliang;
    @NonNull
    public final ImageView searchResultXiaoliangBottomIm;
    @NonNull
    public final LinearLayout searchResultXiaoliangLayout;
    @NonNull
    public final ImageView searchResultXiaoliangTopIm;
    @NonNull
    public final RelativeLayout searchResultYhq;
    @NonNull
    public final TextView searchResultZonghe;
    @NonNull
    public final ImageView searchResultZongheIm;
    @NonNull
    public final LinearLayout searchResultZongheLayout;
    @Nullable
    private SearchResultFragmentViewModel mViewModel;
    /**
     * A value of -1 sets every bit, so a binding that is not yet executed reports pending work.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.search_result_zonghe_layout, 1);
        sViewsWithIds.put(R.id.search_result_zonghe, 2);
        sViewsWithIds.put(R.id.search_result_zonghe_im, 3);
        sViewsWithIds.put(R.id.search_result_jiage_layout, 4);
        sViewsWithIds.put(R.id.search_result_jiage, 5);
        sViewsWithIds.put(R.id.search_result_jiage_top_im, 6);
        sViewsWithIds.put(R.id.search_result_jiage_bottom_im, 7);
        sViewsWithIds.put(R.id.search_result_xiaoliang_layout, 8);
        sViewsWithIds.put(R.id.search_result_xiaoliang, 9);
        sViewsWithIds.put(R.id.search_result_xiaoliang_top_im, 10);
        sViewsWithIds.put(R.id.search_result_xiaoliang_bottom_im, 11);
        sViewsWithIds.put(R.id.search_result_yhq, 12);
        sViewsWithIds.put(R.id.search_result_switch1, 13);
        sViewsWithIds.put(R.id.search_result_recycler, 14);
    }

    public SearchResultFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds 15 slots, the root plus 14 ids. Each field below is taken from a fixed
        // index, for example searchResultYhq from slot 12, so a changed index in the static block
        // must be matched here.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is cleared from the root after mapping, so calling the static bind again
        // on this view throws.
        this.rootLayout.setTag(null);
        this.searchResultJiage = (TextView) bindings[5];
        this.searchResultJiageBottomIm = (ImageView) bindings[7];
        this.searchResultJiageLayout = (LinearLayout) bindings[4];
        this.searchResultJiageTopIm = (ImageView) bindings[6];
        this.searchResultRecycler = (EasyRecyclerView) bindings[14];
        this.searchResultSwitch1 = (Switch) bindings[13];
        this.searchResultXiaoliang = (TextView) bindings[9];
        this.searchResultXiaoliangBottomIm = (ImageView) bindings[11];
        this.searchResultXiaoliangLayout = (LinearLayout) bindings[8];
        this.searchResultXiaoliangTopIm = (ImageView) bindings[10];
        this.searchResultYhq = (RelativeLayout) bindings[12];
        this.searchResultZonghe = (TextView) bindings[2];
        this.searchResultZongheIm = (ImageView) bindings[3];
        this.searchResultZongheLayout = (LinearLayout) bindings[1];
        setRootTag(root);
        // Starts with every binding marked dirty and a rebind requested, so executeBindings runs
        // at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing, so any earlier flags are replaced and the binding
            // stays pending until executeBindings resets it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 43 is taken and then true is returned. Other ids return false without touching
        // the view model. A null value is accepted, and a wrong type throws ClassCastException at
        // the cast.
        if (43 != variableId) {
            variableSet = false;
        } else {
            setSearchresultfragmentviewmodel((SearchResultFragmentViewModel) variable);
        }
        return variableSet;
    }

    public void setSearchresultfragmentviewmodel(@Nullable SearchResultFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public SearchResultFragmentViewModel getSearchresultfragmentviewmodel() {
        return this.mViewModel;
    }

    /**
     * No observable fields are tracked, so change reports are always refused.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed inside one lock, so a concurrent invalidateAll is never
        // lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SearchResultFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.search_result_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds, which checks the tag of the freshly
        // inflated root.
        return bind(inflater.inflate(R.layout.search_result_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static SearchResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts a root only if its tag is exactly "layout/search_result_fragment_0". A view from
        // another layout, or one whose tag was already cleared by binding, throws a
        // RuntimeException that shows the tag found.
        if ("layout/search_result_fragment_0".equals(view.getTag())) {
            return new SearchResultFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
