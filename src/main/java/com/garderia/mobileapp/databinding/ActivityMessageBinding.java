/*
 * Wires the activity_message layout to fields. One walk of the tree finds the title head, the
 * sliding tab strip and the view pager by id and keeps them for the screen to fill. All inflate
 * and bind paths reach the constructor, and bind first checks the root's marker tag. The
 * MessageViewModel is only held, so binding passes come only from invalidateAll and never touch a
 * view.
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
 * Binding for R.layout.activity_message, variable messageviewmodel (BR 31).
 */
public class ActivityMessageBinding extends ViewDataBinding {
    /**
     * No layout is included in this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to array slots: message_title goes to 1, message_tablayout to 2 and
     * message_viewpager to 3. Slot 0 belongs to the untagged-by-id root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message_title, 1);
        sViewsWithIds.put(R.id.message_tablayout, 2);
        sViewsWithIds.put(R.id.message_viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout messageTablayout;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView messageTitle;
    @NonNull
    public final android.support.v4.view.ViewPager messageViewpager;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.message.MessageViewModel mMessageviewmodel;
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are needed: the root plus three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's marker tag makes bind reject this view if it is bound a second time.
        this.mboundView0.setTag(null);
        this.messageTablayout = (com.flyco.tablayout.SlidingTabLayout) bindings[2];
        this.messageTitle = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        this.messageViewpager = (android.support.v4.view.ViewPager) bindings[3];
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // The first pass is requested only after all fields hold their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh and replaces any other bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means a flag is still set and executeBindings has not yet run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 31 is messageviewmodel's id; every other id is answered with false.
        if (31 == variableId) {
            setMessageviewmodel((com.garderia.mobileapp.ui.message.MessageViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setMessageviewmodel(@Nullable com.garderia.mobileapp.ui.message.MessageViewModel Messageviewmodel) {
        this.mMessageviewmodel = Messageviewmodel;
    }

    @Nullable
    public com.garderia.mobileapp.ui.message.MessageViewModel getMessageviewmodel() {
        return mMessageviewmodel;
    }

    /**
     * No observable is registered (0 was passed to super), so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock completes the pass; afterwards nothing is pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation under a parent gives the root proper layout params before the binding is
        // built.
        return DataBindingUtil.<ActivityMessageBinding>inflate(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path uses no parent, so no container layout params apply; bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_message, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the layout's own root carries this marker; anything else throws, with the found tag
        // in the message.
        if (!"layout/activity_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageBinding(bindingComponent, view);
    }
}
