/*
 * Wraps the inflated layout behind FLItemViewModel: a HeadView, three LinearLayout groups that
 * each hold a TextView with one or two ImageViews, and an EasyRecyclerView, all kept as final
 * fields. The constructor resolves every view from a slot array, attaches this binding to the root
 * and marks it dirty; the later executeBindings call only resets the flags. The view model is
 * stored but never read by these methods, and the static inflate and bind methods create instances
 * after checking the root's tag.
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
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.myview.HeadView;
import com.garderia.mobileapp.ui.flitem.FLItemViewModel;

public class ActivityFlitemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.f_l_item_headview, 1);
        sViewsWithIds.put(R.id.f_l_item_zonghe_layout, 2);
        sViewsWithIds.put(R.id.f_l_item_zonghe, 3);
        sViewsWithIds.put(R.id.f_l_item_zonghe_im, 4);
        sViewsWithIds.put(R.id.f_l_item_jiage_layout, 5);
        sViewsWithIds.put(R.id.f_l_item_jiage, 6);
        sViewsWithIds.put(R.id.f_l_item_jiage_top_im, 7);
        sViewsWithIds.put(R.id.f_l_item_jiage_bottom_im, 8);
        sViewsWithIds.put(R.id.f_l_item_xiaoliang_layout, 9);
        sViewsWithIds.put(R.id.f_l_item_xiaoliang, 10);
        sViewsWithIds.put(R.id.f_l_item_xiaoliang_top_im, 11);
        sViewsWithIds.put(R.id.f_l_item_xiaoliang_bottom_im, 12);
        sViewsWithIds.put(R.id.f_l_item_recycler, 13);
    }
    @NonNull
    public final HeadView fLItemHeadview;
    @NonNull
    public final TextView fLItemJiage;
    @NonNull
    public final ImageView fLItemJiageBottomIm;
    @NonNull
    public final LinearLayout fLItemJiageLayout;
    @NonNull
    public final ImageView fLItemJiageTopIm;
    @NonNull
    public final EasyRecyclerView fLItemRecycler;
    @NonNull
    public final TextView fLItemXiaoliang;
    @NonNull
    public final ImageView fLItemXiaoliangBottomIm;
    @NonNull
    public final LinearLayout fLItemXiaoliangLayout;
    @NonNull
    public final ImageView fLItemXiaoliangTopIm;
    @NonNull
    public final TextView fLItemZonghe;
    @NonNull
    public final ImageView fLItemZongheIm;
    @NonNull
    public final LinearLayout fLItemZongheLayout;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private FLItemViewModel mFlitemviewmodel;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityFlitemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 14 is the root plus the 13 ids above; a slot whose view has another type than
        // its field fails the cast with ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.fLItemHeadview = (HeadView) bindings[1];
        this.fLItemJiage = (TextView) bindings[6];
        this.fLItemJiageBottomIm = (ImageView) bindings[8];
        this.fLItemJiageLayout = (LinearLayout) bindings[5];
        this.fLItemJiageTopIm = (ImageView) bindings[7];
        this.fLItemRecycler = (EasyRecyclerView) bindings[13];
        this.fLItemXiaoliang = (TextView) bindings[10];
        this.fLItemXiaoliangBottomIm = (ImageView) bindings[12];
        this.fLItemXiaoliangLayout = (LinearLayout) bindings[9];
        this.fLItemXiaoliangTopIm = (ImageView) bindings[11];
        this.fLItemZonghe = (TextView) bindings[3];
        this.fLItemZongheIm = (ImageView) bindings[4];
        this.fLItemZongheLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved with
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2; any non-zero value counts as pending.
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
        // Id 10 is the only variable accepted; other ids return false and change nothing. A value
        // of another type under id 10 throws ClassCastException.
        if (10 == variableId) {
            setFlitemviewmodel((FLItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFlitemviewmodel(@Nullable FLItemViewModel Flitemviewmodel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mFlitemviewmodel = Flitemviewmodel;
    }

    @Nullable
    public FLItemViewModel getFlitemviewmodel() {
        return mFlitemviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 local fields, so there are no observables to react to
        // and the method always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the same lock used by invalidateAll; nothing is
            // then applied to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFlitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_flitem into root, attaching it when
        // attachToRoot is true, and returns the binding for the new view.
        return DataBindingUtil.<ActivityFlitemBinding>inflate(inflater, R.layout.activity_flitem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFlitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, then runs the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_flitem, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFlitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlitemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry the tag "layout/activity_flitem_0"; otherwise, for example
        // when the tag is null, a RuntimeException is thrown that includes the tag it found.
        if (!"layout/activity_flitem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFlitemBinding(bindingComponent, view);
    }
}
