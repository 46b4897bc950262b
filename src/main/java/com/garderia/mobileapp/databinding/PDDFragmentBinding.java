/*
 * Gathers the views of the p_d_d_fragment layout into one object and keeps a slot for a
 * PinDuoDuoFragmentViewModel. The static inflate and bind methods create or check the layout root,
 * then the constructor walks the view tree into a 15-slot array and copies each slot into a typed
 * field. mDirtyFlags tracks pending work: invalidateAll sets it, executeBindings clears it,
 * hasPendingBindings reads it, all under the instance lock. The view model is only stored by the
 * setter and returned by the getter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.fragmentviewmodel.PinDuoDuoFragmentViewModel;

public class PDDFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView pDDFragmentJiage;
    @NonNull
    public final ImageView pDDFragmentJiageBottomIm;
    @NonNull
    public final LinearLayout pDDFragmentJiageLayout;
    @NonNull
    public final ImageView pDDFragmentJiageTopIm;
    @NonNull
    public final EasyRecyclerView pDDFragmentRecycler;
    @NonNull
    public final Switch pDDFragmentSwitch1;
    @NonNull
    public final LinearLayout pDDFragmentTopLayout;
    @NonNull
    public final TextView pDDFragmentXiaoliang;
    @NonNull
    public final ImageView pDDFragmentXiaoliangBottomIm;
    @NonNull
    public final LinearLayout pDDFragmentXiaoliangLayout;
    @NonNull
    public final ImageView pDDFragmentXiaoliangTopIm;
    @NonNull
    public final TextView pDDFragmentZonghe;
    @NonNull
    public final ImageView pDDFragmentZongheIm;
    @NonNull
    public final LinearLayout pDDFragmentZongheLayout;
    @Nullable
    private PinDuoDuoFragmentViewModel mViewModel;
    /**
     * Starts at -1, which has every bit set, so a new binding counts as pending until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.p_d_d_fragment_top_layout, 1);
        sViewsWithIds.put(R.id.p_d_d_fragment_zonghe_layout, 2);
        sViewsWithIds.put(R.id.p_d_d_fragment_zonghe, 3);
        sViewsWithIds.put(R.id.p_d_d_fragment_zonghe_im, 4);
        sViewsWithIds.put(R.id.p_d_d_fragment_jiage_layout, 5);
        sViewsWithIds.put(R.id.p_d_d_fragment_jiage, 6);
        sViewsWithIds.put(R.id.p_d_d_fragment_jiage_top_im, 7);
        sViewsWithIds.put(R.id.p_d_d_fragment_jiage_bottom_im, 8);
        sViewsWithIds.put(R.id.p_d_d_fragment_xiaoliang_layout, 9);
        sViewsWithIds.put(R.id.p_d_d_fragment_xiaoliang, 10);
        sViewsWithIds.put(R.id.p_d_d_fragment_xiaoliang_top_im, 11);
        sViewsWithIds.put(R.id.p_d_d_fragment_xiaoliang_bottom_im, 12);
        sViewsWithIds.put(R.id.p_d_d_fragment_switch1, 13);
        sViewsWithIds.put(R.id.p_d_d_fragment_recycler, 14);
    }

    public PDDFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 15 covers the root in slot 0 plus the 14 ids registered above. Fields are read
        // back by position, so an id moved to another slot in the static block needs the matching
        // cast below moved too.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Once mapping is done the root drops its layout tag, so a later static bind on this same
        // view finds a null tag and throws.
        this.rootLayout.setTag(null);
        this.pDDFragmentJiage = (TextView) bindings[6];
        this.pDDFragmentJiageBottomIm = (ImageView) bindings[8];
        this.pDDFragmentJiageLayout = (LinearLayout) bindings[5];
        this.pDDFragmentJiageTopIm = (ImageView) bindings[7];
        this.pDDFragmentRecycler = (EasyRecyclerView) bindings[14];
        this.pDDFragmentSwitch1 = (Switch) bindings[13];
        this.pDDFragmentTopLayout = (LinearLayout) bindings[1];
        this.pDDFragmentXiaoliang = (TextView) bindings[10];
        this.pDDFragmentXiaoliangBottomIm = (ImageView) bindings[12];
        this.pDDFragmentXiaoliangLayout = (LinearLayout) bindings[9];
        this.pDDFragmentXiaoliangTopIm = (ImageView) bindings[11];
        this.pDDFragmentZonghe = (TextView) bindings[3];
        this.pDDFragmentZongheIm = (ImageView) bindings[4];
        this.pDDFragmentZongheLayout = (LinearLayout) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first layout pass goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the value 2 instead of adding to them, so
            // hasPendingBindings reports true until the next executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 39 is taken; any other id leaves the view model as it was and returns
     * false. A null value is stored as null, and an object of another type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (39 != variableId) {
            variableSet = false;
        } else {
            setPddfragmentviewmodel((PinDuoDuoFragmentViewModel) variable);
        }
        return variableSet;
    }

    public void setPddfragmentviewmodel(@Nullable PinDuoDuoFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public PinDuoDuoFragmentViewModel getPddfragmentviewmodel() {
        return this.mViewModel;
    }

    /**
     * No observable fields are registered, so every change report is declined.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flags in one locked step, so an invalidateAll racing with this pass
        // is either consumed now or left pending for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PDDFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PDDFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PDDFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.p_d_d_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PDDFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PDDFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the new root to bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.p_d_d_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static PDDFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PDDFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/p_d_d_fragment_0" is accepted. A view from another layout, or
        // one already bound, throws a RuntimeException naming the tag it found.
        if ("layout/p_d_d_fragment_0".equals(view.getTag())) {
            return new PDDFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
