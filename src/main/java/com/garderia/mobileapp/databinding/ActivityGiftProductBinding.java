/*
 * Gives typed access to the views of the activity_gift_product layout and holds one nullable
 * GiftProductViewModel variable. The static sViewsWithIds table numbers fifteen view ids from 1 to
 * 15. The constructor has mapBindings gather the matching views, plus the root RelativeLayout at
 * slot 0, into a 16-slot array and stores each in a final field. Both bind overloads check the
 * root's tag before construction, and the parent-less inflate overloads route through bind as
 * well. The dirty flags are shared under the instance lock between invalidateAll,
 * hasPendingBindings and executeBindings, and none of them set any view content.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.R;

public class ActivityGiftProductBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here decides which array entry the constructor reads. For example,
        // R.id.gift_product_buy maps to 15, so giftProductBuy is taken from bindings[15].
        sViewsWithIds.put(R.id.gift_product_top, 1);
        sViewsWithIds.put(R.id.gift_product_cycle, 2);
        sViewsWithIds.put(R.id.gift_product_top1, 3);
        sViewsWithIds.put(R.id.gift_product_super_text, 4);
        sViewsWithIds.put(R.id.gift_product_guize, 5);
        sViewsWithIds.put(R.id.gift_product_ptitle, 6);
        sViewsWithIds.put(R.id.gift_product_price, 7);
        sViewsWithIds.put(R.id.gift_product_zengpin, 8);
        sViewsWithIds.put(R.id.gift_product_xiaoliang, 9);
        sViewsWithIds.put(R.id.gift_product_zengpin_copy, 10);
        sViewsWithIds.put(R.id.gift_product_top6, 11);
        sViewsWithIds.put(R.id.gift_detaildetail_layout, 12);
        sViewsWithIds.put(R.id.gift_product_detaildetail_recycler, 13);
        sViewsWithIds.put(R.id.gift_product_back, 14);
        sViewsWithIds.put(R.id.gift_product_buy, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout giftDetaildetailLayout;
    @NonNull
    public final android.widget.ImageView giftProductBack;
    @NonNull
    public final android.widget.TextView giftProductBuy;
    @NonNull
    public final com.garderia.mobileapp.utils.circle.ImageCycleView giftProductCycle;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView giftProductDetaildetailRecycler;
    @NonNull
    public final android.widget.TextView giftProductGuize;
    @NonNull
    public final android.widget.TextView giftProductPrice;
    @NonNull
    public final android.widget.TextView giftProductPtitle;
    @NonNull
    public final android.widget.TextView giftProductSuperText;
    @NonNull
    public final android.widget.RelativeLayout giftProductTop;
    @NonNull
    public final android.widget.LinearLayout giftProductTop1;
    @NonNull
    public final android.widget.LinearLayout giftProductTop6;
    @NonNull
    public final android.widget.TextView giftProductXiaoliang;
    @NonNull
    public final android.widget.TextView giftProductZengpin;
    @NonNull
    public final android.widget.TextView giftProductZengpinCopy;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.product.GiftProductViewModel mGiftproductviewmodel;

    /**
     * The fields are assigned in name order, not slot order. What ties each field to its view is
     * the slot index, such as 12 for giftDetaildetailLayout, which must match the table above.
     */
    public ActivityGiftProductBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 16 covers the root at slot 0 plus slots 1 through 15. A new id needs a slot
        // below this size or a larger size.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.giftDetaildetailLayout = (android.widget.LinearLayout) bindings[12];
        this.giftProductBack = (android.widget.ImageView) bindings[14];
        this.giftProductBuy = (android.widget.TextView) bindings[15];
        this.giftProductCycle = (com.garderia.mobileapp.utils.circle.ImageCycleView) bindings[2];
        this.giftProductDetaildetailRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[13];
        this.giftProductGuize = (android.widget.TextView) bindings[5];
        this.giftProductPrice = (android.widget.TextView) bindings[7];
        this.giftProductPtitle = (android.widget.TextView) bindings[6];
        this.giftProductSuperText = (android.widget.TextView) bindings[4];
        this.giftProductTop = (android.widget.RelativeLayout) bindings[1];
        this.giftProductTop1 = (android.widget.LinearLayout) bindings[3];
        this.giftProductTop6 = (android.widget.LinearLayout) bindings[11];
        this.giftProductXiaoliang = (android.widget.TextView) bindings[9];
        this.giftProductZengpin = (android.widget.TextView) bindings[8];
        this.giftProductZengpinCopy = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the plain tag that bind checked, then setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and narrows the flags to 0x2
        // while asking for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than merges the flags. The rebind request is made after the
                // lock is released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit remains, which lasts from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 14 and returns false for any other id. A non-null value that is
        // not a GiftProductViewModel throws ClassCastException at the cast, while null is stored.
        if (14 == variableId) {
            setGiftproductviewmodel((com.garderia.mobileapp.ui.product.GiftProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftproductviewmodel(@Nullable com.garderia.mobileapp.ui.product.GiftProductViewModel Giftproductviewmodel) {
        // Keeps the reference without marking anything dirty or requesting a rebind.
        this.mGiftproductviewmodel = Giftproductviewmodel;
    }
    @Nullable
    public com.garderia.mobileapp.ui.product.GiftProductViewModel getGiftproductviewmodel() {
        return mGiftproductviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the constructor passed 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags inside the lock, leaving hasPendingBindings false. No view
        // changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityGiftProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the parent and the attach flag straight to DataBindingUtil, which inflates the
        // layout and returns the binding.
        return android.databinding.DataBindingUtil.<ActivityGiftProductBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_gift_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGiftProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attach set to false, then validates and wraps the root
        // through bind with the given component.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_gift_product, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGiftProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftProductBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this exact string, otherwise a RuntimeException naming the actual tag
        // is thrown. An untagged view reports null.
        if (!"layout/activity_gift_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGiftProductBinding(bindingComponent, view);
    }
}
