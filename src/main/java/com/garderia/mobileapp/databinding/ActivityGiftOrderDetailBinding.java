/*
 * Gives typed access to the views of the activity_gift_order_detail layout and holds one nullable
 * GiftOrderDetailViewModel variable. The static sViewsWithIds table gives each view id a slot
 * number. The constructor has mapBindings fill an 11-slot array from the inflated tree and copies
 * each slot into a final field. All inflate and bind factories end in that constructor, after bind
 * checks the root's layout tag. mDirtyFlags is guarded by the instance lock: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, and none of them write any view
 * content.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.R;

public class ActivityGiftOrderDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root. For example, R.id.gift_order_shangpin_phone
        // maps to 10, so the phone TextView is read from bindings[10].
        sViewsWithIds.put(R.id.gift_order_head, 1);
        sViewsWithIds.put(R.id.gift_order_shangpin_image, 2);
        sViewsWithIds.put(R.id.gift_order_shangpin_title, 3);
        sViewsWithIds.put(R.id.gift_order_shangpin_dingdan, 4);
        sViewsWithIds.put(R.id.gift_order_shangpin_time, 5);
        sViewsWithIds.put(R.id.gift_order_shangpin_price, 6);
        sViewsWithIds.put(R.id.gift_order_shangpin_zengpin, 7);
        sViewsWithIds.put(R.id.gift_order_shangpin_shouhuodizhi, 8);
        sViewsWithIds.put(R.id.gift_order_shangpin_name, 9);
        sViewsWithIds.put(R.id.gift_order_shangpin_phone, 10);
    }
    // views
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView giftOrderHead;
    @NonNull
    public final android.widget.TextView giftOrderShangpinDingdan;
    @NonNull
    public final android.widget.ImageView giftOrderShangpinImage;
    @NonNull
    public final android.widget.TextView giftOrderShangpinName;
    @NonNull
    public final android.widget.TextView giftOrderShangpinPhone;
    @NonNull
    public final android.widget.TextView giftOrderShangpinPrice;
    @NonNull
    public final android.widget.TextView giftOrderShangpinShouhuodizhi;
    @NonNull
    public final android.widget.TextView giftOrderShangpinTime;
    @NonNull
    public final android.widget.TextView giftOrderShangpinTitle;
    @NonNull
    public final android.widget.TextView giftOrderShangpinZengpin;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.dalibao.GiftOrderDetailViewModel mGiftorderviewmodel;

    /**
     * Passing 0 as the number of observed local fields matches onFieldChange, which ignores every
     * change.
     */
    public ActivityGiftOrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size must exceed the largest slot in sViewsWithIds. Here that slot is 10, plus
        // the root at slot 0, which gives 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.giftOrderHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        this.giftOrderShangpinDingdan = (android.widget.TextView) bindings[4];
        this.giftOrderShangpinImage = (android.widget.ImageView) bindings[2];
        this.giftOrderShangpinName = (android.widget.TextView) bindings[9];
        this.giftOrderShangpinPhone = (android.widget.TextView) bindings[10];
        this.giftOrderShangpinPrice = (android.widget.TextView) bindings[6];
        this.giftOrderShangpinShouhuodizhi = (android.widget.TextView) bindings[8];
        this.giftOrderShangpinTime = (android.widget.TextView) bindings[5];
        this.giftOrderShangpinTitle = (android.widget.TextView) bindings[3];
        this.giftOrderShangpinZengpin = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root, which is the tag that bind compared against, before
        // setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer sets mDirtyFlags to all 64 bits, and it runs right after the superclass
        // constructor. This call then replaces that value with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing into them, so any earlier bits are replaced
                // by 0x2. requestRebind is then called outside the lock.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings has cleared the flags. There
            // are no included layouts, so no child bindings need to be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, and any other id returns false so the caller knows it
        // is not this layout's variable. A non-null value of another type throws
        // ClassCastException at the cast, while null is stored as is.
        if (13 == variableId) {
            setGiftorderviewmodel((com.garderia.mobileapp.ui.dalibao.GiftOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftorderviewmodel(@Nullable com.garderia.mobileapp.ui.dalibao.GiftOrderDetailViewModel Giftorderviewmodel) {
        // Only stores the model. It sets no dirty bit and calls no requestRebind, so changing the
        // model does not rebind anything.
        this.mGiftorderviewmodel = Giftorderviewmodel;
    }
    @Nullable
    public com.garderia.mobileapp.ui.dalibao.GiftOrderDetailViewModel getGiftorderviewmodel() {
        return mGiftorderviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so hasPendingBindings returns false
        // afterwards. No view is updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityGiftOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGiftOrderDetailBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_gift_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGiftOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attach set to false, so the root's layout params are not
        // resolved against a parent, then passes the root to bind.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_gift_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGiftOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftOrderDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag also fails this check, and the message then shows null.
        if (!"layout/activity_gift_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGiftOrderDetailBinding(bindingComponent, view);
    }
}
