/*
 * Binds the add-address screen's layout to code: the constructor finds each child view once
 * through the id table built in the static block and exposes it as a final field. A view model can
 * be attached through setVariable or its own setter, but only the reference is kept, and
 * executeBindings clears the dirty flags without writing to any view. The static inflate and bind
 * methods are the ways in, and bind accepts only a root view whose tag marks it as this layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.myview.HeadView;
import com.garderia.mobileapp.ui.dizhi.AddAddressViewModel;

public class ActivityAddAddressBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no other layouts, so mapBindings builds no included
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 8 are used here and slot 0
     * is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView addAddressCheckaddress;
    @NonNull
    public final LinearLayout addAddressCheckaddressLayout;
    @NonNull
    public final EditText addAddressDetail;
    @NonNull
    public final HeadView addAddressHead;
    @NonNull
    public final Switch addAddressMoren;
    @NonNull
    public final EditText addAddressName;
    @NonNull
    public final EditText addAddressPhone;
    @NonNull
    public final Button addAddressSave;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private AddAddressViewModel mAddaddressviewmodel;
    /**
     * Read and written only inside synchronized(this), so hasPendingBindings and executeBindings
     * see a consistent value.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        ActivityAddAddressBinding.sViewsWithIds.put(R.id.add_address_head, 1);
        ActivityAddAddressBinding.sViewsWithIds.put(R.id.add_address_name, 2);
        ActivityAddAddressBinding.sViewsWithIds.put(R.id.add_address_phone, 3);
        ActivityAddAddressBinding.sViewsWithIds.put(R.id.add_address_checkaddress_layout, 4);
        ActivityAddAddressBinding.sViewsWithIds.put(R.id.add_address_checkaddress, 5);
        ActivityAddAddressBinding.sViewsWithIds.put(R.id.add_address_detail, 6);
        ActivityAddAddressBinding.sViewsWithIds.put(R.id.add_address_moren, 7);
        ActivityAddAddressBinding.sViewsWithIds.put(R.id.add_address_save, 8);
    }

    public ActivityAddAddressBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 9 is the root plus the eight ids registered above. Each cast below must match the
        // view type in its slot, or it throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, ActivityAddAddressBinding.sIncludes, ActivityAddAddressBinding.sViewsWithIds);
        this.addAddressCheckaddress = (TextView)bindings[5];
        this.addAddressCheckaddressLayout = (LinearLayout)bindings[4];
        this.addAddressDetail = (EditText)bindings[6];
        this.addAddressHead = (HeadView)bindings[1];
        this.addAddressMoren = (Switch)bindings[7];
        this.addAddressName = (EditText)bindings[2];
        this.addAddressPhone = (EditText)bindings[3];
        this.addAddressSave = (Button)bindings[8];
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        // Links the root view to this binding once every field is assigned; invalidateAll then
        // replaces the -1 start value and schedules the first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets a nonzero flag under the lock before requesting a rebind, so hasPendingBindings reports
     * true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts only variable id 1. Any other id changes nothing and returns false, while an object
     * of the wrong type under id 1 fails the cast.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setAddaddressviewmodel((AddAddressViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; it sets no dirty flag and requests no rebind.
     */
    public void setAddaddressviewmodel(@Nullable final AddAddressViewModel Addaddressviewmodel) {
        this.mAddaddressviewmodel = Addaddressviewmodel;
    }

    @Nullable
    public AddAddressViewModel getAddaddressviewmodel() {
        return this.mAddaddressviewmodel;
    }

    /**
     * Always false, because the constructor registered zero observed fields and no field change
     * can reach here.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock, which leaves nothing pending.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityAddAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so a root without the expected tag
        // throws instead of returning a binding.
        return bind(inflater.inflate(R.layout.activity_add_address, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag check guards the constructor's casts: a view from another layout fails here, and the
     * message shows the tag actually found.
     */
    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/activity_add_address_0".equals(view.getTag())) {
            return new ActivityAddAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
