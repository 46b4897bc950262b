/*
 * Binds the h_y_fragment_head layout to a view hierarchy. The static id table sends fourteen view
 * ids to slots 1–14 of the array that mapBindings fills, and the constructor copies each slot into
 * a typed public field, with the root LinearLayout in slot 0. Instances come from the inflate
 * overloads, which either go through DataBindingUtil.inflate or inflate with no parent and hand
 * the view to bind, which checks the root's tag first. An HYViewModel can be stored through
 * setVariable or its setter, while a 64-bit dirty mask, guarded by synchronizing on the binding,
 * records pending rebinds until executeBindings clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.fragmentviewmodel.HYViewModel;
import com.garderia.mobileapp.utils.circle.ImageCycleView;

/**
 * Every view field is final and assigned once in the constructor, so the hierarchy must already be
 * inflated and tagged when an instance is built.
 */
public class HYFragmentHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id values and values are slot indexes into the array from mapBindings; the
     * largest index, 14, is why the constructor asks for 15 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.h_y_fragment_banner, 1);
        sViewsWithIds.put(R.id.h_y_fragment_pingdao_recycler, 2);
        sViewsWithIds.put(R.id.h_y_fragment_guanggaowei, 3);
        sViewsWithIds.put(R.id.huiyuan_shangcheng_title, 4);
        sViewsWithIds.put(R.id.h_y_fragment_more, 5);
        sViewsWithIds.put(R.id.h_y_fragment_huiyuan_logo, 6);
        sViewsWithIds.put(R.id.h_y_fragment_huiyuan_name, 7);
        sViewsWithIds.put(R.id.h_y_fragment_huiyuan_state, 8);
        sViewsWithIds.put(R.id.h_y_fragment_huiyuan_dianwoshengji, 9);
        sViewsWithIds.put(R.id.h_y_fragment_huiyuan_item, 10);
        sViewsWithIds.put(R.id.h_y_fragment_xianshang_layout, 11);
        sViewsWithIds.put(R.id.huiyuan_xianshang_title, 12);
        sViewsWithIds.put(R.id.h_y_fragment_xianshang_recycler, 13);
        sViewsWithIds.put(R.id.h_y_fragment_xianxiashangpin, 14);
    }

    // views
    @NonNull
    public final ImageCycleView hYFragmentBanner;
    @NonNull
    public final ImageCycleView hYFragmentGuanggaowei;
    @NonNull
    public final TextView hYFragmentHuiyuanDianwoshengji;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView hYFragmentHuiyuanItem;
    @NonNull
    public final ImageView hYFragmentHuiyuanLogo;
    @NonNull
    public final TextView hYFragmentHuiyuanName;
    @NonNull
    public final TextView hYFragmentHuiyuanState;
    @NonNull
    public final TextView hYFragmentMore;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView hYFragmentPingdaoRecycler;
    @NonNull
    public final LinearLayout hYFragmentXianshangLayout;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView hYFragmentXianshangRecycler;
    @NonNull
    public final TextView hYFragmentXianxiashangpin;
    @NonNull
    public final TextView huiyuanShangchengTitle;
    @NonNull
    public final TextView huiyuanXianshangTitle;
    /**
     * Root LinearLayout of the layout, read from slot 0 rather than from the id table.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private com.garderia.mobileapp.fragmentviewmodel.HYViewModel mHyviewmodel;
    /**
     * Starts with every bit set (-1L), but the constructor's invalidateAll overwrites it with 0x2;
     * zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public HYFragmentHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Passing 15 sizes the array for indexes 0 to 14; a listed id absent from the inflated
        // layout leaves its slot null, and the cast below passes that null through into the field.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.hYFragmentBanner = (ImageCycleView) bindings[1];
        this.hYFragmentGuanggaowei = (ImageCycleView) bindings[3];
        this.hYFragmentHuiyuanDianwoshengji = (TextView) bindings[9];
        this.hYFragmentHuiyuanItem = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[10];
        this.hYFragmentHuiyuanLogo = (ImageView) bindings[6];
        this.hYFragmentHuiyuanName = (TextView) bindings[7];
        this.hYFragmentHuiyuanState = (TextView) bindings[8];
        this.hYFragmentMore = (TextView) bindings[5];
        this.hYFragmentPingdaoRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[2];
        this.hYFragmentXianshangLayout = (LinearLayout) bindings[11];
        this.hYFragmentXianshangRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[13];
        this.hYFragmentXianxiashangpin = (TextView) bindings[14];
        this.huiyuanShangchengTitle = (TextView) bindings[4];
        this.huiyuanXianshangTitle = (TextView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that marked the root once mapping has used it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can later find the binding from
        // the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so construction never ends with an empty
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the only variable id handled here; any other id returns false so the caller knows
        // nothing was stored, and a null model with id 21 is stored and returns true.
        if (21 == variableId) {
            setHyviewmodel((HYViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so
     * hasPendingBindings does not change.
     */
    public void setHyviewmodel(@Nullable HYViewModel Hyviewmodel) {
        this.mHyviewmodel = Hyviewmodel;
    }

    @Nullable
    public HYViewModel getHyviewmodel() {
        return mHyviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the mask and zeroes it in one locked step, so a bit set by another thread
        // after this point survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HYFragmentHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HYFragmentHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HYFragmentHeadBinding>inflate(inflater, com.garderia.mobileapp.R.layout.h_y_fragment_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HYFragmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HYFragmentHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the same tag
        // check applies as for a view inflated elsewhere.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.h_y_fragment_head, null, false), bindingComponent);
    }

    @NonNull
    public static HYFragmentHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HYFragmentHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this string is rejected, including an untagged one
        // because equals on null is false; the message then reads "view tag isn't correct on
        // view:null".
        if (!"layout/h_y_fragment_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HYFragmentHeadBinding(bindingComponent, view);
    }
}
