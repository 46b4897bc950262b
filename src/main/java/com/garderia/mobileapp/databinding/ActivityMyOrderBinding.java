/*
 * Binds the my-order activity layout to a MyOrderViewModel. The constructor maps the inflated view
 * tree into typed fields, and setOrderviewmodel stores the model, marks the binding dirty and asks
 * for a rebind. executeBindings later reads the model's back command and passes it to the library
 * click adapter on the second tagged container. The state these calls share is the mDirtyFlags bit
 * set, which is read and written under the object's lock after construction. The static inflate
 * and bind factories create instances, and bind rejects a root whose tag does not match this
 * layout; the remaining views are exposed as public fields for the activity to drive directly.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.myorder.MyOrderViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityMyOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slots 0 and 1 hold
        // the root and the tagged container that carry binding expressions, so the id-mapped views
        // start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_order_select, 2);
        sViewsWithIds.put(R.id.my_order_select_text, 3);
        sViewsWithIds.put(R.id.my_order_title_type_one, 4);
        sViewsWithIds.put(R.id.my_order_all, 5);
        sViewsWithIds.put(R.id.my_order_fanli, 6);
        sViewsWithIds.put(R.id.my_order_adaozhang, 7);
        sViewsWithIds.put(R.id.my_order_shixiao, 8);
        sViewsWithIds.put(R.id.my_order_title_type_two, 9);
        sViewsWithIds.put(R.id.x_x_d_d_weifukuan, 10);
        sViewsWithIds.put(R.id.x_x_d_d_yishixiao, 11);
        sViewsWithIds.put(R.id.my_order_title_type_third, 12);
        sViewsWithIds.put(R.id.gift_order_all, 13);
        sViewsWithIds.put(R.id.gift_order_daifukuan, 14);
        sViewsWithIds.put(R.id.gift_order_yifukuan, 15);
        sViewsWithIds.put(R.id.gift_order_yiwancheng, 16);
        sViewsWithIds.put(R.id.x_x_d_d_recycler, 17);
        sViewsWithIds.put(R.id.my_order_recycler, 18);
        sViewsWithIds.put(R.id.gift_order_recycler, 19);
    }
    // views
    @NonNull
    public final TextView giftOrderAll;
    @NonNull
    public final TextView giftOrderDaifukuan;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView giftOrderRecycler;
    @NonNull
    public final TextView giftOrderYifukuan;
    @NonNull
    public final TextView giftOrderYiwancheng;
    // variables
    @Nullable
    private MyOrderViewModel mOrderviewmodel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView myOrderAdaozhang;
    @NonNull
    public final TextView myOrderAll;
    @NonNull
    public final TextView myOrderFanli;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView myOrderRecycler;
    @NonNull
    public final LinearLayout myOrderSelect;
    @NonNull
    public final TextView myOrderSelectText;
    @NonNull
    public final TextView myOrderShixiao;
    @NonNull
    public final LinearLayout myOrderTitleTypeOne;
    @NonNull
    public final LinearLayout myOrderTitleTypeThird;
    @NonNull
    public final LinearLayout myOrderTitleTypeTwo;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView xXDDRecycler;
    @NonNull
    public final TextView xXDDWeifukuan;
    @NonNull
    public final TextView xXDDYishixiao;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is 0 because this layout registers no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The array has 20 slots: the 18 id-mapped views at slots 2–19 plus the two tagged
        // containers at slots 0 and 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.giftOrderAll = (TextView) bindings[13];
        this.giftOrderDaifukuan = (TextView) bindings[14];
        this.giftOrderRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[19];
        this.giftOrderYifukuan = (TextView) bindings[15];
        this.giftOrderYiwancheng = (TextView) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the view once it has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myOrderAdaozhang = (TextView) bindings[7];
        this.myOrderAll = (TextView) bindings[5];
        this.myOrderFanli = (TextView) bindings[6];
        this.myOrderRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[18];
        this.myOrderSelect = (LinearLayout) bindings[2];
        this.myOrderSelectText = (TextView) bindings[3];
        this.myOrderShixiao = (TextView) bindings[8];
        this.myOrderTitleTypeOne = (LinearLayout) bindings[4];
        this.myOrderTitleTypeThird = (LinearLayout) bindings[12];
        this.myOrderTitleTypeTwo = (LinearLayout) bindings[9];
        this.xXDDRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[17];
        this.xXDDWeifukuan = (TextView) bindings[10];
        this.xXDDYishixiao = (TextView) bindings[11];
        setRootTag(root);
        // Schedules the first pass, so the click adapter runs once even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x2 alone is enough: every check in
                // executeBindings tests mask 0x3, which includes this bit.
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
        // Only variable id 38 is routed to the view-model setter. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the value was not applied.
        if (38 == variableId) {
            setOrderviewmodel((MyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderviewmodel(@Nullable MyOrderViewModel Orderviewmodel) {
        this.mOrderviewmodel = Orderviewmodel;
        synchronized(this) {
            // Sets bit 0x1 under the lock before the rebind request, so the next pass re-reads the
            // back command from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public MyOrderViewModel getOrderviewmodel() {
        return mOrderviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered in this binding, so field changes never mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in one locked step. A setter that runs
            // during the pass sets fresh bits, which the next pass then picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand orderviewmodelBack = null;
        MyOrderViewModel orderviewmodel = mOrderviewmodel;

        // For example, after setOrderviewmodel dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the back
        // command is read. After invalidateAll it is 0x2, and the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (orderviewmodel != null) {
                    // read orderviewmodel.back
                    orderviewmodelBack = orderviewmodel.back;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the command to the library click adapter on the container, or null when no
            // model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, orderviewmodelBack, false);
        }
    }

    /**
     * Factory method for creating the binding by inflating its layout into a parent ViewGroup.
     */
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyOrderBinding>inflate(inflater, R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }
    /**
     * Factory method for creating the binding from a LayoutInflater
     * when there is no parent ViewGroup.
     */
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_order, null, false), bindingComponent);
    }
    /**
     * Factory method for associating a DataBinding object with an existing root View.
     */
    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. A view inflated from any other
        // layout fails the check and causes a RuntimeException that includes the tag it found.
        if (!"layout/activity_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderBinding(bindingComponent, view);
    }

}
