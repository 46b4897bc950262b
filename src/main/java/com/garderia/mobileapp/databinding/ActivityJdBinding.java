/*
 * Binds the JD screen's layout to a JDViewModel: it exposes the recycler view and wires two inner
 * LinearLayouts to the view model's back and search commands as click handlers. Every factory ends
 * in the constructor, which maps the views and calls invalidateAll. setJdviewmodel and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then clears
 * the flags under the instance lock and, if either bit was set, reads both commands and attaches
 * them.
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
import com.garderia.mobileapp.ui.jd.JDViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

@SuppressWarnings("unchecked")
public class ActivityJdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jd_recycler, 3);
    }
    // views
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView jdRecycler;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private JDViewModel mJdviewmodel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityJdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 4 covers the root, the two clickable layouts and the recycler.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // initialize components
        this.jdRecycler = ((com.jude.easyrecyclerview.EasyRecyclerView) bindings[3]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.LinearLayout) bindings[1]);
        // Each tagged layout has its tag cleared once it is captured, so the tags do not stay on
        // the views.
        this.mboundView1.setTag(null);
        this.mboundView2 = ((android.widget.LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. The setter uses bit 0x1, so either one alone
                // satisfies the 0x3 test in executeBindings.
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
        // Only variable id 24 is accepted, the same id the setter passes to notifyPropertyChanged.
        // Other ids return false.
        if (24 == variableId) {
            setJdviewmodel((JDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1, notifies listeners of id 24 and schedules a rebind. A null
     * model is allowed and leads to both commands being bound as null.
     */
    public void setJdviewmodel(@Nullable JDViewModel Jdviewmodel) {
        this.mJdviewmodel = Jdviewmodel;
        synchronized(this) {
            // ORs the bit instead of assigning it, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public JDViewModel getJdviewmodel() {
        return mJdviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock. For example, flags of 0x3 (setter plus
            // invalidate) are read as 0x3, and a later hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand jdviewmodelSearch = null;
        com.garderia.mobileapp.ui.jd.JDViewModel jdviewmodel = mJdviewmodel;
        BindingCommand jdviewmodelBack = null;

        // True for 0x1, 0x2 or 0x3. The commands stay null unless a model is present.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (jdviewmodel != null) {
                        // read jdviewmodel.back
                        jdviewmodelBack = jdviewmodel.back;
                        // read jdviewmodel.search
                        jdviewmodelSearch = jdviewmodel.search;
                    }
        }
        // Same mask as above, so the click commands are re-attached on every pass that read them.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, jdviewmodelBack, false);
            // Passes false as the third argument on both layouts, so back and search are set up
            // the same way.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, jdviewmodelSearch, false);
        }
    }
    @NonNull
    public static ActivityJdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityJdBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_jd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityJdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the tag.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_jd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityJdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag causes a RuntimeException that names the tag
        // it found.
        if (!"layout/activity_jd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJdBinding(bindingComponent, view);
    }
}
