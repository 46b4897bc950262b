/*
 * Wraps the activity_pin_duo_duo layout and wires two click handlers from the pddviewmodel
 * variable. Setting the model raises bit 0x1 and schedules a rebind; executeBindings then reads
 * the model's back and search commands and attaches them to the image in slot 1 and the layout in
 * slot 2. The tab strip and the pager are exposed as fields only. Bit 0x2, set by invalidateAll,
 * makes the same pass run even when the model has not changed.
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
 * Binding for R.layout.activity_pin_duo_duo, variable pddviewmodel (BR 40).
 */
public class ActivityPinDuoDuoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the tab strip and the pager have ids, taking slots 3 and 4; slots 1 and 2 hold views
     * without ids that carry binding expressions and slot 0 is the root, so mapBindings is asked
     * for 5 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.p_d_d_mytab, 3);
        sViewsWithIds.put(R.id.p_d_d_myviewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout pDDMytab;
    @NonNull
    public final android.support.v4.view.ViewPager pDDMyviewPager;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.pinduoduo.PinDuoDuoViewModel mPddviewmodel;
    /**
     * Bit 0x1 means the model was set and bit 0x2 means a full refresh; starting with all bits set
     * keeps the binding pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPinDuoDuoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The plain tags on the two views that take click commands are cleared once those views
        // are located.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pDDMytab = (com.flyco.tablayout.SlidingTabLayout) bindings[3];
        this.pDDMyviewPager = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (40 == variableId) {
            setPddviewmodel((com.garderia.mobileapp.ui.pinduoduo.PinDuoDuoViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Besides storing the model, records bit 0x1 so the next pass rebinds the click commands,
     * tells property listeners about variable 40, and schedules that pass.
     */
    public void setPddviewmodel(@Nullable com.garderia.mobileapp.ui.pinduoduo.PinDuoDuoViewModel Pddviewmodel) {
        this.mPddviewmodel = Pddviewmodel;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll; for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public com.garderia.mobileapp.ui.pinduoduo.PinDuoDuoViewModel getPddviewmodel() {
        return mPddviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the flags and the model, then binds the clicks; with flags 0x3, 0x3 & 0x3 is 3,
     * and after a later setter call alone 0x1 & 0x3 is 1, so either bit triggers the rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so both commands come from the same model even if the setter runs
        // meanwhile.
        com.garderia.mobileapp.ui.pinduoduo.PinDuoDuoViewModel pddviewmodel = mPddviewmodel;
        BindingCommand pddviewmodelBack = null;
        BindingCommand pddviewmodelSearch = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both commands null, and null is then what the click adapter
            // receives.
            if (pddviewmodel != null) {
                pddviewmodelBack = pddviewmodel.back;
                pddviewmodelSearch = pddviewmodel.search;
            }
        }
        // Same mask as the read above, so listeners are set exactly when the commands were read.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, pddviewmodelBack, false);
            ViewAdapter.onClickCommand(this.mboundView2, pddviewmodelSearch, false);
        }
    }

    @NonNull
    public static ActivityPinDuoDuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPinDuoDuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPinDuoDuoBinding>inflate(inflater, R.layout.activity_pin_duo_duo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPinDuoDuoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent before the tag check in bind.
     */
    @NonNull
    public static ActivityPinDuoDuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pin_duo_duo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPinDuoDuoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, naming the tag found, when the view is not the root of this layout.
     */
    @NonNull
    public static ActivityPinDuoDuoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_pin_duo_duo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPinDuoDuoBinding(bindingComponent, view);
    }
}
