/*
 * Binds the h_y_fragment layout: a linear-layout root with a city row, an address label, a search
 * row, a recycler and one untagged text view. The only expression in the layout hangs the view
 * model's jumpVIP command on that text view as a click handler. setHyviewmodel marks bit 0x1 and
 * asks for a rebind, and invalidateAll marks bit 0x2. executeBindings then takes a snapshot of the
 * flags and re-applies the click command when either bit is set. The static factories check the
 * root tag before constructing.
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

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for R.layout.h_y_fragment, variable hyviewmodel (BR 21).
 */
public class HYFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids start at 2 because slot 1 is taken by mboundView1, the text view that has no id but
        // does carry an expression.
        sViewsWithIds.put(R.id.h_y_change_city, 2);
        sViewsWithIds.put(R.id.h_y_fragment_address, 3);
        sViewsWithIds.put(R.id.h_y_fragment_search, 4);
        sViewsWithIds.put(R.id.h_y_recycler, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout hYChangeCity;
    @NonNull
    public final android.widget.TextView hYFragmentAddress;
    @NonNull
    public final android.widget.LinearLayout hYFragmentSearch;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView hYRecycler;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.garderia.mobileapp.fragmentviewmodel.HYViewModel mHyviewmodel;
    /**
     * Bit 0x1 is the view model and bit 0x2 is invalidate-all; -1 sets both, so the first pass
     * always binds the click command.
     */
    private long mDirtyFlags = -1L;

    public HYFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: root, the id-less text view and the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.hYChangeCity = (android.widget.LinearLayout) bindings[2];
        this.hYFragmentAddress = (android.widget.TextView) bindings[3];
        this.hYFragmentSearch = (android.widget.LinearLayout) bindings[4];
        this.hYRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both tags are cleared once the views are mapped, so only the fields now reach these
        // views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending model bit, but 0x2 alone still
            // satisfies the 0x3 mask in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 is hyviewmodel's BR id; other ids are refused with false, and a non-HYViewModel
        // passed with id 21 throws at the cast.
        if (21 == variableId) {
            setHyviewmodel((com.garderia.mobileapp.fragmentviewmodel.HYViewModel) variable);
            return true;
        }
        return false;
    }

    public void setHyviewmodel(@Nullable com.garderia.mobileapp.fragmentviewmodel.HYViewModel Hyviewmodel) {
        this.mHyviewmodel = Hyviewmodel;
        synchronized(this) {
            // Marks the model bit so the next pass rebinds. notifyPropertyChanged(21) then informs
            // listeners of this binding, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public com.garderia.mobileapp.fragmentviewmodel.HYViewModel getHyviewmodel() {
        return mHyviewmodel;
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
        // A local copy, so a setter call during this pass can't swap the model between the null
        // check and the read.
        com.garderia.mobileapp.fragmentviewmodel.HYViewModel hyviewmodel = mHyviewmodel;
        BindingCommand hyviewmodelJumpVIP = null;

        // For example, flags 0x1 after a setter give 0x1 & 0x3 = 1, and 0x2 after invalidateAll
        // gives 2; only 0 skips the work. A null model leaves the command null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (hyviewmodel != null) {
                hyviewmodelJumpVIP = hyviewmodel.jumpVIP;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit is set, so after a null model this passes a null command
            // rather than keeping the old one.
            ViewAdapter.onClickCommand(this.mboundView1, hyviewmodelJumpVIP, false);
        }
    }

    @NonNull
    public static HYFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HYFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HYFragmentBinding>inflate(inflater, R.layout.h_y_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HYFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HYFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated unattached, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.h_y_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HYFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HYFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails on a null tag as well, because equals is called on the literal.
        if (!"layout/h_y_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HYFragmentBinding(bindingComponent, view);
    }
}
