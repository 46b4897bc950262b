/*
 * Binds the xuan_chuan_su_cai_fragment layout: a linear-layout root with two text views and a
 * recycler view, all exposed as fields. It also stores one view-model variable that no expression
 * reads. The factories validate the root tag and construct the binding. The constructor assigns
 * each field from its slot and requests a first pass. Passes only reset the dirty flags that
 * hasPendingBindings reports.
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
 * Binding for R.layout.xuan_chuan_su_cai_fragment, variable xcscviewmodel (BR 57).
 */
public class XuanChuanSuCaiFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow this map: laxin 1, xinyu 2, recycler 3, root 0.
        sViewsWithIds.put(R.id.x_c_s_c_laxin, 1);
        sViewsWithIds.put(R.id.x_c_s_c_xinyu, 2);
        sViewsWithIds.put(R.id.x_c_s_c_recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView xCSCLaxin;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView xCSCRecycler;
    @NonNull
    public final android.widget.TextView xCSCXinyu;
    // variables
    @Nullable
    private com.garderia.mobileapp.fragmentviewmodel.XuanChuanSuCaiViewModel mXcscviewmodel;
    /**
     * All bits set at start so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public XuanChuanSuCaiFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root, two text views and the recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root after mapping.
        this.mboundView0.setTag(null);
        this.xCSCLaxin = (android.widget.TextView) bindings[1];
        // Slot 3, not 2; the field order differs from the slot order, so these indices must follow
        // the map above.
        this.xCSCRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[3];
        this.xCSCXinyu = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single invalidate-all bit and drops any other.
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
        // 57 is the BR id for xcscviewmodel. Other ids return false, and an object of another type
        // under id 57 fails at the cast.
        if (57 == variableId) {
            setXcscviewmodel((com.garderia.mobileapp.fragmentviewmodel.XuanChuanSuCaiViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setXcscviewmodel(@Nullable com.garderia.mobileapp.fragmentviewmodel.XuanChuanSuCaiViewModel Xcscviewmodel) {
        this.mXcscviewmodel = Xcscviewmodel;
    }

    @Nullable
    public com.garderia.mobileapp.fragmentviewmodel.XuanChuanSuCaiViewModel getXcscviewmodel() {
        // Null until setXcscviewmodel or setVariable with id 57 stores a model.
        return mXcscviewmodel;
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
            // After this, hasPendingBindings is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static XuanChuanSuCaiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XuanChuanSuCaiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attach-to-root is left to DataBindingUtil.
        return DataBindingUtil.<XuanChuanSuCaiFragmentBinding>inflate(inflater, R.layout.xuan_chuan_su_cai_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static XuanChuanSuCaiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XuanChuanSuCaiFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the view is unattached before bind validates it.
        return bind(inflater.inflate(R.layout.xuan_chuan_su_cai_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static XuanChuanSuCaiFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static XuanChuanSuCaiFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root passes; any other throws with its tag in the
        // message.
        if (!"layout/xuan_chuan_su_cai_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XuanChuanSuCaiFragmentBinding(bindingComponent, view);
    }
}
