/*
 * Binds the image screen's layout to a Java object and exposes its header view and image view as
 * public fields. Every inflate and bind factory ends in the constructor, which looks up the views
 * and then calls invalidateAll. mDirtyFlags is shared state guarded by this instance's lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. The
 * ImageViewModel is only stored and returned; no view property is written from it.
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

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.imageactivity.ImageViewModel;

@SuppressWarnings("unchecked")
public class ActivityImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array. Slot 0 is kept for the root, so
     * image_head lands in slot 1 and image_image in slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_head, 1);
        sViewsWithIds.put(R.id.image_image, 2);
    }
    // views
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView imageHead;
    @NonNull
    public final android.widget.ImageView imageImage;
    /**
     * The root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private ImageViewModel mImageviewmodel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 3 sizes the returned array to hold the root plus the two id-mapped views.
        // The casts below depend on these slot numbers matching sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // initialize components
        this.imageHead = ((com.garderia.mobileapp.myview.HeadView) bindings[1]);
        this.imageImage = ((android.widget.ImageView) bindings[2]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clears the layout tag that bind checked, so the root no longer carries it once this
        // binding is built.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the initial all-ones flags into a single pending bit and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted. Any other id leaves this binding unchanged and returns
        // false.
        if (22 == variableId) {
            setImageviewmodel((ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference for getImageviewmodel. It does not change mDirtyFlags or request a
     * rebind.
     */
    public void setImageviewmodel(@Nullable ImageViewModel Imageviewmodel) {
        this.mImageviewmodel = Imageviewmodel;
    }
    @Nullable
    public ImageViewModel getImageviewmodel() {
        return mImageviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so a change
        // report is never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a flag set afterwards survives to
            // the next pass. No view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityImageBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root's tag.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_image, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag and throws a RuntimeException that
        // includes the tag it found.
        if (!"layout/activity_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImageBinding(bindingComponent, view);
    }
}
