/*
 * Binds the activity_my_address layout. The constructor finds the head and the recycler by id, and
 * a TextView that has no id, and executeBindings attaches the view model's addaddress command to
 * that TextView as its click action. setAddressviewmodel and invalidateAll set bits in mDirtyFlags
 * and request a rebind; executeBindings takes those bits under a lock and applies the command
 * again when either bit is set. The static inflate and bind methods all end in the constructor,
 * after a check of the root's marker tag.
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
 * Binding for R.layout.activity_my_address, variable addressviewmodel (BR 2).
 */
public class ActivityMyAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the two views that have ids are listed. Slots 0 (root) and 1 (the TextView) have no
        // id entry, which is why the mapped slots start at 2.
        sViewsWithIds.put(R.id.my_address_head, 2);
        sViewsWithIds.put(R.id.my_address_recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the view that receives the addaddress click command; it is absent from the id table.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView myAddressHead;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView myAddressRecycler;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.dizhi.MyAddressViewModel mAddressviewmodel;
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root, TextView, head and recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The TextView's tag is cleared after mapping, as the root's was.
        this.mboundView1.setTag(null);
        this.myAddressHead = (com.garderia.mobileapp.myview.HeadView) bindings[2];
        this.myAddressRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[3];
        setRootTag(root);
        // Must follow the field assignments, because the first pass uses mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 means a full refresh. Together with 0x1 for the model, the 0x3 mask in
            // executeBindings catches both.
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
        // 2 is addressviewmodel's id; other ids return false.
        if (2 == variableId) {
            setAddressviewmodel((com.garderia.mobileapp.ui.dizhi.MyAddressViewModel) variable);
            return true;
        }
        return false;
    }

    public void setAddressviewmodel(@Nullable com.garderia.mobileapp.ui.dizhi.MyAddressViewModel Addressviewmodel) {
        this.mAddressviewmodel = Addressviewmodel;
        synchronized(this) {
            // Bit 0x1 records the model change. It is ORed in so that a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property listeners that variable 2 changed.
        notifyPropertyChanged(2);
        // Requests the pass that will read the bit just set.
        super.requestRebind();
    }

    @Nullable
    public com.garderia.mobileapp.ui.dizhi.MyAddressViewModel getAddressviewmodel() {
        return mAddressviewmodel;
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
        // The model is read once into a local, so the whole pass works with a single instance.
        com.garderia.mobileapp.ui.dizhi.MyAddressViewModel addressviewmodel = mAddressviewmodel;
        BindingCommand addressviewmodelAddaddress = null;

        // Either bit triggers the update. Example: the constructor leaves 0x2, setAddressviewmodel
        // makes it 0x3, and 0x3 & 0x3 is nonzero, so the command is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the command stays null, and that null is passed on.
            if (addressviewmodel != null) {
                addressviewmodelAddaddress = addressviewmodel.addaddress;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass with a set bit, so the command from a newly set model reaches the
            // TextView.
            ViewAdapter.onClickCommand(this.mboundView1, addressviewmodelAddaddress, false);
        }
    }

    @NonNull
    public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the parent through DataBindingUtil, which then creates this binding.
        return DataBindingUtil.<ActivityMyAddressBinding>inflate(inflater, R.layout.activity_my_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so there are no container layout params; bind checks the tag
        // afterwards.
        return bind(inflater.inflate(R.layout.activity_my_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not this layout's untouched root fails the check and throws, with its tag
        // in the message.
        if (!"layout/activity_my_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyAddressBinding(bindingComponent, view);
    }
}
