/*
 * Wraps the inflated shop item detail layout: a root, a HeadView, two EasyRecyclerViews, three
 * LinearLayouts and thirteen TextViews, each kept as a final field, plus one nullable view model.
 * The constructor turns the view tree into a slot array, stores this binding on the root and
 * requests a rebind; executeBindings then only resets the dirty flags, so text and lists in these
 * views are set by other code through the public fields. Instances come from the static inflate
 * and bind methods, and bind refuses any root not tagged for this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.myview.HeadView;
import com.garderia.mobileapp.ui.dianpu.DianPuShangPinViewModel;

public class ActivityDianPuShangPinBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shangpin_head, 1);
        sViewsWithIds.put(R.id.shang_pin_shop_name, 2);
        sViewsWithIds.put(R.id.shangpin_xiaoliang, 3);
        sViewsWithIds.put(R.id.shangpin_title, 4);
        sViewsWithIds.put(R.id.shangpin_detail_image_recycler, 5);
        sViewsWithIds.put(R.id.shangpin_detail_caipin_recycler, 6);
        sViewsWithIds.put(R.id.wenxintishi, 7);
        sViewsWithIds.put(R.id.youxiaoqi_title, 8);
        sViewsWithIds.put(R.id.shangpin_youxiaoqi, 9);
        sViewsWithIds.put(R.id.shiyongguize, 10);
        sViewsWithIds.put(R.id.shangpin_guize, 11);
        sViewsWithIds.put(R.id.shangpin_bottom_layout, 12);
        sViewsWithIds.put(R.id.shangpin_bottom_shengji_text, 13);
        sViewsWithIds.put(R.id.shangpin_bottom_shengji_guize, 14);
        sViewsWithIds.put(R.id.shangpin_xianjia, 15);
        sViewsWithIds.put(R.id.shangpin_yuanjia, 16);
        sViewsWithIds.put(R.id.shangpin_button_layout, 17);
        sViewsWithIds.put(R.id.shangpin_zhuan, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView shangPinShopName;
    @NonNull
    public final LinearLayout shangpinBottomLayout;
    @NonNull
    public final TextView shangpinBottomShengjiGuize;
    @NonNull
    public final TextView shangpinBottomShengjiText;
    @NonNull
    public final LinearLayout shangpinButtonLayout;
    @NonNull
    public final EasyRecyclerView shangpinDetailCaipinRecycler;
    @NonNull
    public final EasyRecyclerView shangpinDetailImageRecycler;
    @NonNull
    public final TextView shangpinGuize;
    @NonNull
    public final HeadView shangpinHead;
    @NonNull
    public final TextView shangpinTitle;
    @NonNull
    public final TextView shangpinXianjia;
    @NonNull
    public final TextView shangpinXiaoliang;
    @NonNull
    public final TextView shangpinYouxiaoqi;
    @NonNull
    public final TextView shangpinYuanjia;
    @NonNull
    public final TextView shangpinZhuan;
    @NonNull
    public final TextView shiyongguize;
    @NonNull
    public final TextView wenxintishi;
    @NonNull
    public final TextView youxiaoqiTitle;
    // variables
    @Nullable
    private DianPuShangPinViewModel mShangpinviewmodel;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityDianPuShangPinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 19 covers the root in slot 0 plus the 18 ids above; each field below casts its
        // slot, so a view in the layout with another widget type fails here with
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root now that it has been mapped.
        this.mboundView0.setTag(null);
        this.shangPinShopName = (TextView) bindings[2];
        this.shangpinBottomLayout = (LinearLayout) bindings[12];
        this.shangpinBottomShengjiGuize = (TextView) bindings[14];
        this.shangpinBottomShengjiText = (TextView) bindings[13];
        this.shangpinButtonLayout = (LinearLayout) bindings[17];
        this.shangpinDetailCaipinRecycler = (EasyRecyclerView) bindings[6];
        this.shangpinDetailImageRecycler = (EasyRecyclerView) bindings[5];
        this.shangpinGuize = (TextView) bindings[11];
        this.shangpinHead = (HeadView) bindings[1];
        this.shangpinTitle = (TextView) bindings[4];
        this.shangpinXianjia = (TextView) bindings[15];
        this.shangpinXiaoliang = (TextView) bindings[3];
        this.shangpinYouxiaoqi = (TextView) bindings[9];
        this.shangpinYuanjia = (TextView) bindings[16];
        this.shangpinZhuan = (TextView) bindings[18];
        this.shiyongguize = (TextView) bindings[10];
        this.wenxintishi = (TextView) bindings[7];
        this.youxiaoqiTitle = (TextView) bindings[8];
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true from
        // construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2; any non-zero value counts as pending in hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock because invalidateAll and executeBindings change
            // them under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 48 is the only variable this layout declares; every other id leaves the binding
        // unchanged and returns false. A non-null value of another type under id 48 throws
        // ClassCastException at the cast.
        if (48 == variableId) {
            setShangpinviewmodel((DianPuShangPinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShangpinviewmodel(@Nullable DianPuShangPinViewModel Shangpinviewmodel) {
        // Keeps the reference only; no dirty flag is set and no rebind is requested, and the views
        // never read it.
        this.mShangpinviewmodel = Shangpinviewmodel;
    }

    @Nullable
    public DianPuShangPinViewModel getShangpinviewmodel() {
        return mShangpinviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copied flags are not used; after the reset, nothing is written to any of the views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDianPuShangPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDianPuShangPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates R.layout.activity_dian_pu_shang_pin into
        // root, adding it when attachToRoot is true, and returns this binding for it.
        return DataBindingUtil.<ActivityDianPuShangPinBinding>inflate(inflater, R.layout.activity_dian_pu_shang_pin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDianPuShangPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDianPuShangPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root is not added anywhere
        // and gets no parent layout params, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_dian_pu_shang_pin, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDianPuShangPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDianPuShangPinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying the layout tag "layout/activity_dian_pu_shang_pin_0" is accepted; a
        // view inflated from an unrelated layout, or whose tag was already cleared, throws a
        // RuntimeException naming the tag it had.
        if (!"layout/activity_dian_pu_shang_pin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDianPuShangPinBinding(bindingComponent, view);
    }
}
