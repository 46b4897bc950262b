/*
 * Binds the f_l_fragment layout and wires two click commands from FLFragmentViewModel into it:
 * search goes to an inner LinearLayout and message to an ImageView, neither of which has an id.
 * Setting the model marks bit 0x1 dirty and requests a rebind. executeBindings then reads both
 * commands from the model, or leaves them null when no model is set, and passes them to the
 * mvvmhabit click adapter. The scanner image and the two EasyRecyclerViews are mapped by id and
 * exposed as public fields for the caller to configure.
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
 * Binding for R.layout.f_l_fragment, variable flviewmodel (BR 11).
 * imgClick stays unbound: FLFragment sets the scanner click on f_l_scan itself.
 */
public class FLFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 go to the two id-less views that carry click expressions, so the id-mapped
     * views start at slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.f_l_scan, 3);
        sViewsWithIds.put(R.id.f_l_fragment_first_recycler, 4);
        sViewsWithIds.put(R.id.f_l_fragment_second_recycler, 5);
    }
    // views
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView fLFragmentFirstRecycler;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView fLFragmentSecondRecycler;
    @NonNull
    public final android.widget.ImageView fLScan;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private com.garderia.mobileapp.fragmentviewmodel.FLFragmentViewModel mFlviewmodel;
    /**
     * Bit 0x1 marks a new model and bit 0x2 marks invalidate-all. The constructor replaces the
     * initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FLFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, the two expression views, the scanner image and the two recyclers.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fLFragmentFirstRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[4];
        this.fLFragmentSecondRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[5];
        this.fLScan = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The expression views also carry a binding tag, which is cleared after mapping just as
        // the root's is.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only 0x2, yet the first executeBindings still passes the 0x3 mask and attaches the
        // commands, which are null if no model has been set.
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
        // Only id 11 is accepted; other ids return false, and a value of the wrong type fails the
        // cast.
        if (11 == variableId) {
            setFlviewmodel((com.garderia.mobileapp.fragmentviewmodel.FLFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setFlviewmodel(@Nullable com.garderia.mobileapp.fragmentviewmodel.FLFragmentViewModel Flviewmodel) {
        this.mFlviewmodel = Flviewmodel;
        synchronized(this) {
            // Marks the model bit under the lock. The OR keeps 0x2 if an invalidate-all is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding with the same id 11 that setVariable
        // accepts.
        notifyPropertyChanged(11);
        // Schedules executeBindings. The flags only OR together, so a pass that runs after several
        // setter calls binds the latest model once.
        super.requestRebind();
    }

    @Nullable
    public com.garderia.mobileapp.fragmentviewmodel.FLFragmentViewModel getFlviewmodel() {
        return mFlviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // search and message are read once per pass and not observed, so replacing them inside the
        // model reaches the views only after another setFlviewmodel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garderia.mobileapp.fragmentviewmodel.FLFragmentViewModel flviewmodel = mFlviewmodel;
        BindingCommand flviewmodelSearch = null;
        BindingCommand flviewmodelMessage = null;

        // Mask 0x3 passes on either a new model or invalidate-all. For example, the constructor
        // leaves 0x2, setFlviewmodel makes it 0x3, and 0x3 & 0x3 is nonzero. With a null model,
        // both commands stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (flviewmodel != null) {
                flviewmodelSearch = flviewmodel.search;
                flviewmodelMessage = flviewmodel.message;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The search command goes to the LinearLayout in slot 1 and the message command to the
            // ImageView in slot 2; the third argument, false, is passed to the adapter unchanged.
            ViewAdapter.onClickCommand(this.mboundView1, flviewmodelSearch, false);
            ViewAdapter.onClickCommand(this.mboundView2, flviewmodelMessage, false);
        }
    }

    @NonNull
    public static FLFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FLFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates f_l_fragment into the given parent and creates this binding for
        // the inflated root.
        return DataBindingUtil.<FLFragmentBinding>inflate(inflater, R.layout.f_l_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FLFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FLFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.f_l_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static FLFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FLFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/f_l_fragment_0" is bound; any other tag, including null,
        // throws with the tag it found.
        if (!"layout/f_l_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FLFragmentBinding(bindingComponent, view);
    }
}
