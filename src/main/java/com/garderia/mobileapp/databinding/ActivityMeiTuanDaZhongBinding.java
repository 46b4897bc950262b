/*
 * Binds the MeiTuan/DaZhong screen's layout and exposes its header, image, a plain View and an
 * EasyRecyclerView as public fields. The static factories inflate or accept a view, check its
 * layout tag and pass it to the constructor, which maps the views and calls invalidateAll. State
 * changes go through mDirtyFlags under the instance lock: invalidateAll sets it and
 * executeBindings clears it. The MeiTuanDaZhongViewModel is stored and returned, but no view is
 * updated from it.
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
import com.garderia.mobileapp.ui.meituandazhong.MeiTuanDaZhongViewModel;

@SuppressWarnings("unchecked")
public class ActivityMeiTuanDaZhongBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_t_d_p_head, 1);
        sViewsWithIds.put(R.id.m_t_d_p_image, 2);
        sViewsWithIds.put(R.id.m_t_d_p_view, 3);
        sViewsWithIds.put(R.id.m_t_d_p_recycler, 4);
    }
    // views
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView mTDPHead;
    @NonNull
    public final android.widget.ImageView mTDPImage;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView mTDPRecycler;
    @NonNull
    public final View mTDPView;
    /**
     * The root LinearLayout, captured from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private MeiTuanDaZhongViewModel mMeituanviewmodel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityMeiTuanDaZhongBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 5 gives one slot for the root and one for each of the four id-mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // initialize components
        this.mTDPHead = ((com.garderia.mobileapp.myview.HeadView) bindings[1]);
        this.mTDPImage = ((android.widget.ImageView) bindings[2]);
        this.mTDPRecycler = ((com.jude.easyrecyclerview.EasyRecyclerView) bindings[4]);
        // m_t_d_p_view is cast only to View, so any view type in the layout fits this field.
        this.mTDPView = ((View) bindings[3]);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clears the layout tag that bind required, now that the root is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending invalidation, so the framework runs executeBindings once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains set, replacing the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still due. Only executeBindings returns them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the only one matched. Other ids return false and change nothing.
        if (30 == variableId) {
            setMeituanviewmodel((MeiTuanDaZhongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference for getMeituanviewmodel only. The dirty flags and rebind scheduling are
     * left untouched.
     */
    public void setMeituanviewmodel(@Nullable MeiTuanDaZhongViewModel Meituanviewmodel) {
        this.mMeituanviewmodel = Meituanviewmodel;
    }
    @Nullable
    public MeiTuanDaZhongViewModel getMeituanviewmodel() {
        return mMeituanviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered in the constructor, so nothing here consumes changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a concurrent invalidateAll is not
            // lost. Nothing is bound afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMeiTuanDaZhongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMeiTuanDaZhongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMeiTuanDaZhongBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_mei_tuan_da_zhong, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMeiTuanDaZhongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMeiTuanDaZhongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind's tag check.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_mei_tuan_da_zhong, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMeiTuanDaZhongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMeiTuanDaZhongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag unless the view carries this layout's
        // tag.
        if (!"layout/activity_mei_tuan_da_zhong_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMeiTuanDaZhongBinding(bindingComponent, view);
    }
}
