/*
 * Binds the activity_search_resoult layout and wires one click: the back command of a
 * SearchResultViewModel becomes the click handler of the RelativeLayout in slot 1. Setting the
 * model through setVariable with id 44 or through its setter marks bit 0x1 and requests a rebind,
 * and invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock. If
 * either bit was set, it reads back from the model and hands it to the mvvmhabit click adapter.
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
import com.garderia.mobileapp.ui.search.SearchResultViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivitySearchResoultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
    new SparseIntArray();
    static {
        // Slot 1 is absent from this table. That RelativeLayout has no id entry and is found
        // through its binding tag instead.
        sViewsWithIds.put(R.id.my_search_back, 2);
        sViewsWithIds.put(R.id.my_search_result_search_key, 3);
        sViewsWithIds.put(R.id.my_search_tablayout, 4);
        sViewsWithIds.put(R.id.my_search_viewpager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mySearchBack;
    @NonNull
    public final android.widget.TextView mySearchResultSearchKey;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout mySearchTablayout;
    @NonNull
    public final android.support.v4.view.ViewPager mySearchViewpager;
    // variables
    @Nullable
    private SearchResultViewModel mSearchresultviewmodel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySearchResoultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 is the clickable RelativeLayout, and 2–5 come from
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The binding tag is cleared once the view is captured, just as the root's layout tag is.
        this.mboundView1.setTag(null);
        this.mySearchBack = (android.widget.LinearLayout) bindings[2];
        this.mySearchResultSearchKey = (android.widget.TextView) bindings[3];
        this.mySearchTablayout = (com.flyco.tablayout.SlidingTabLayout) bindings[4];
        this.mySearchViewpager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the initial -1L. Bit 0x1 is set only by the
                // view-model setter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 is the only accepted variable; other ids return false and leave the model as it
        // was.
        if (44 == variableId) {
            setSearchresultviewmodel((SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchresultviewmodel(@Nullable SearchResultViewModel Searchresultviewmodel) {
        this.mSearchresultviewmodel = Searchresultviewmodel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll. Example: right after construction the
            // word is 0x2 and setting a model makes it 0x3; after a pass clears it, a new model
            // makes it 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 44 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public SearchResultViewModel getSearchresultviewmodel() {
        return mSearchresultviewmodel;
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
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses one model even if the setter
        // runs meanwhile.
        SearchResultViewModel searchresultviewmodel = mSearchresultviewmodel;
        BindingCommand searchresultviewmodelBack = null;

        // Mask 0x3 covers both bits, so a pass after either a new model or invalidateAll refreshes
        // the click. With a null model, back stays null and that null command is passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (searchresultviewmodel != null) {
                    searchresultviewmodelBack = searchresultviewmodel.back;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // Runs only on passes where bit 0x1 or 0x2 was set. With flags at 0, the click
                    // handler already on the view is left as it was.
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(
                            this.mboundView1, searchresultviewmodelBack, false);
        }
    }
    @NonNull
    public static ActivitySearchResoultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchResoultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchResoultBinding)DataBindingUtil.<ActivitySearchResoultBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_search_resoult, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchResoultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchResoultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is verified.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_search_resoult, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchResoultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchResoultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose plain tag is not this layout's root tag, including a root whose
        // tag was already cleared by an earlier bind.
        if (!"layout/activity_search_resoult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchResoultBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): searchresultviewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
