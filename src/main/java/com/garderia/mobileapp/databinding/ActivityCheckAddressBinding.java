/*
 * Ties the activity_check_address layout to its views: the root LinearLayout and the
 * AddressPickerView apvAddress. No layout expression reads the variable, so the dirty flags are
 * only set and cleared, and executeBindings changes no view. Callers get an instance through
 * inflate or bind, and every path ends in the constructor; bind first checks the root view's
 * layout tag.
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

/**
 * Binding for R.layout.activity_check_address, variable checkaddress (BR 5).
 */
public class ActivityCheckAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the picker's view id to index 1 of the array that mapBindings fills; index 0 is the
        // tagged root.
        sViewsWithIds.put(R.id.apvAddress, 1);
    }
    // views
    @NonNull
    public final com.garderia.mobileapp.myview.AddressPickerView apvAddress;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.garderia.mobileapp.dialog.AddressCheckActivity mCheckaddress;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's two views into an array of size 2, with the root at 0 and
        // apvAddress at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.apvAddress = (com.garderia.mobileapp.myview.AddressPickerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root, so the tag is free again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the one bit this binding uses for a full refresh; the variable has no bit of
            // its own.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 5 is accepted; any other id returns false, which tells the caller that
        // the layout lacks that variable.
        if (5 == variableId) {
            setCheckaddress((com.garderia.mobileapp.dialog.AddressCheckActivity) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setCheckaddress(@Nullable com.garderia.mobileapp.dialog.AddressCheckActivity Checkaddress) {
        this.mCheckaddress = Checkaddress;
    }

    @Nullable
    public com.garderia.mobileapp.dialog.AddressCheckActivity getCheckaddress() {
        return mCheckaddress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are reserved (the constructor passes 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; nothing reads the snapshot, because no
            // view is bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCheckAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent; attachToRoot decides whether the view is added to it.
        return DataBindingUtil.<ActivityCheckAddressBinding>inflate(inflater, R.layout.activity_check_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCheckAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_check_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCheckAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout fails the tag check and raises a RuntimeException
        // that names the tag it found.
        if (!"layout/activity_check_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckAddressBinding(bindingComponent, view);
    }
}
