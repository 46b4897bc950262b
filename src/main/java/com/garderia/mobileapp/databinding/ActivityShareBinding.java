/*
 * Binds the activity_share layout to a Java object that exposes seven of its views as public
 * fields, and holds a ShareViewModel that no binding reads. A layout is inflated, or an existing
 * root view is checked by its tag, and then the constructor maps the tagged views into an
 * eight-slot array and casts each slot to its field. The dirty flags only record whether a rebind
 * is pending. executeBindings clears them and updates no view, so the caller must set up these
 * views through the public fields.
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
 * Binding for R.layout.activity_share, variable shareviewmodel (BR 49).
 */
public class ActivityShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is kept for the
     * root, so the ids take slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.share_head, 1);
        sViewsWithIds.put(R.id.share_images, 2);
        sViewsWithIds.put(R.id.share_content, 3);
        sViewsWithIds.put(R.id.share_wenan, 4);
        sViewsWithIds.put(R.id.share_copy, 5);
        sViewsWithIds.put(R.id.share_save, 6);
        sViewsWithIds.put(R.id.share_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView shareButton;
    @NonNull
    public final android.widget.TextView shareContent;
    @NonNull
    public final android.widget.TextView shareCopy;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView shareHead;
    @NonNull
    public final android.widget.LinearLayout shareImages;
    @NonNull
    public final android.widget.TextView shareSave;
    @NonNull
    public final android.widget.TextView shareWenan;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.share.ShareViewModel mShareviewmodel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to the single bit
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 8 is the seven id-mapped views plus the root. It must exceed the highest index
        // in sViewsWithIds, or the casts below would read the wrong slot or a missing one.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, since mapping no longer needs it; setRootTag
        // then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.shareButton = (android.widget.TextView) bindings[7];
        this.shareContent = (android.widget.TextView) bindings[3];
        this.shareCopy = (android.widget.TextView) bindings[5];
        this.shareHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        this.shareImages = (android.widget.LinearLayout) bindings[2];
        this.shareSave = (android.widget.TextView) bindings[6];
        this.shareWenan = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate-all bit. Any nonzero value keeps hasPendingBindings true
            // until executeBindings runs.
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
        // Only variable id 49 is accepted; any other id returns false, so the caller knows the
        // variable was not taken. A non-null value of another type fails the cast with
        // ClassCastException.
        if (49 == variableId) {
            setShareviewmodel((com.garderia.mobileapp.ui.share.ShareViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setShareviewmodel(@Nullable com.garderia.mobileapp.ui.share.ShareViewModel Shareviewmodel) {
        // Sets no dirty bit and requests no rebind, so replacing the model leaves the pending
        // state untouched.
        this.mShareviewmodel = Shareviewmodel;
    }

    @Nullable
    public com.garderia.mobileapp.ui.share.ShareViewModel getShareviewmodel() {
        return mShareviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the same lock as invalidateAll, so a request made
            // while this runs is not lost. Nothing follows because no view is bound to an
            // expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShareBinding>inflate(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no container's layout params are
        // applied. The result then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_share, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from activity_share carries another tag, or null, and fails here
        // with that tag in the message instead of failing later on a bad cast.
        if (!"layout/activity_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareBinding(bindingComponent, view);
    }
}
