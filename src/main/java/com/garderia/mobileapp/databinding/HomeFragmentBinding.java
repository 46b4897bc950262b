/*
 * Binds the home_fragment layout and wires two click commands from a HomeFragmentViewModel onto
 * views. mapBindings fills six slots: slots 3 to 5 come from the id table and become public
 * fields, while slots 0 to 2 are absent from the table and kept private. Setting the view model
 * through setVariable or setHomeviewmodel raises dirty bit 0x1 and requests a rebind,
 * invalidateAll sets bit 0x2, and executeBindings applies the commands when either bit is set. The
 * mask is read and written only while synchronized on the binding.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.fragmentviewmodel.HomeFragmentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class HomeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only slots 3 to 5 are listed; slots 1 and 2 hold the views that receive click commands
        // and are not reached through this table.
        sViewsWithIds.put(R.id.home_scan, 3);
        sViewsWithIds.put(R.id.home_mytab, 4);
        sViewsWithIds.put(R.id.home_myviewPager, 5);
    }

    // views
    @NonNull
    public final SlidingTabLayout homeMytab;
    @NonNull
    public final ViewPager homeMyviewPager;
    @NonNull
    public final ImageView homeScan;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot-1 layout that receives the view model's search command in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Slot-2 image that receives the view model's message command in executeBindings.
     */
    @NonNull
    private final ImageView mboundView2;
    // variables
    @Nullable
    private HomeFragmentViewModel mHomeviewmodel;
    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots cover indexes 0 to 5: the root, the two command targets and the three
        // id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.homeMytab = (SlidingTabLayout) bindings[4];
        this.homeMyviewPager = (ViewPager) bindings[5];
        this.homeScan = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each private bound view has its plain tag cleared once mapping has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings pass applies the commands even if no view
        // model has been set yet.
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
        // 19 is the only id handled here; other ids return false and leave the stored model
        // untouched.
        if (19 == variableId) {
            setHomeviewmodel((HomeFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Besides storing the model, this sets bit 0x1, notifies observers of property 19 and
     * schedules a rebind, so the new model's commands reach the views on the next pass.
     */
    public void setHomeviewmodel(@Nullable HomeFragmentViewModel Homeviewmodel) {
        this.mHomeviewmodel = Homeviewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public HomeFragmentViewModel getHomeviewmodel() {
        return mHomeviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the mask atomically with respect to the setter, so a model set
        // during this pass marks a fresh bit rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand homeviewmodelSearch = null;
        BindingCommand homeviewmodelMessage = null;
        com.garderia.mobileapp.fragmentviewmodel.HomeFragmentViewModel homeviewmodel = mHomeviewmodel;

        // Mask 0x3 covers both the model bit 0x1 and the invalidateAll bit 0x2; for example, right
        // after construction the mask is 0x2, 0x2 & 0x3 = 2, so both commands are read, and a null
        // model leaves both as null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (homeviewmodel != null) {
                // read homeviewmodel.search
                homeviewmodelSearch = homeviewmodel.search;
                // read homeviewmodel.message
                homeviewmodelMessage = homeviewmodel.message;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both commands are applied in the same pass, so slot 1 and slot 2 always reflect the
            // same view model instance; with a null model, null commands are passed to
            // ViewAdapter.
            ViewAdapter.onClickCommand(this.mboundView1, homeviewmodelSearch, false);
            ViewAdapter.onClickCommand(this.mboundView2, homeviewmodelMessage, false);
        }
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil.inflate, which lets the caller choose a parent and whether
        // to attach to it.
        return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, com.garderia.mobileapp.R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's XML layout params are not resolved against any container;
        // the result is passed to bind for the tag check.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.home_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/home_fragment_0 is accepted; an untagged view fails as well,
        // since equals on null returns false.
        if (!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentBinding(bindingComponent, view);
    }
}
