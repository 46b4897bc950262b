/*
 * Gives typed access to the views of the activity_gift_xia_dan layout and holds one nullable
 * GiftXiaDanViewModel variable. The static sViewsWithIds table maps thirteen view ids to slots 1
 * through 13. The constructor asks mapBindings for a 14-slot array, keeps slot 0 as the root
 * LinearLayout and copies every slot into a final field. The inflate overloads either delegate to
 * DataBindingUtil or inflate without a parent and go through bind, which checks the root's tag.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * and none of them set any view's content.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.R;

public class ActivityGiftXiaDanBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so numbering starts at 1. For example,
        // R.id.gift_xiadan_querenxiadan maps to 13, and the constructor reads
        // giftXiadanQuerenxiadan from bindings[13].
        sViewsWithIds.put(R.id.gift_xiadan_head, 1);
        sViewsWithIds.put(R.id.gift_xiadan_address_add, 2);
        sViewsWithIds.put(R.id.gift_xiadan_address_layout, 3);
        sViewsWithIds.put(R.id.gift_xiadan_address_name, 4);
        sViewsWithIds.put(R.id.gift_xiadan_address_phone, 5);
        sViewsWithIds.put(R.id.gift_xiadan_address_detail, 6);
        sViewsWithIds.put(R.id.gift_xiadan_address_genghuan, 7);
        sViewsWithIds.put(R.id.gift_xiadan_shangpin_image, 8);
        sViewsWithIds.put(R.id.gift_xiadan_shangpin_title, 9);
        sViewsWithIds.put(R.id.gift_xiadan_shangpin_price, 10);
        sViewsWithIds.put(R.id.gift_xiadan_shangpin_zengpin, 11);
        sViewsWithIds.put(R.id.gift_xiadan_shifukuan, 12);
        sViewsWithIds.put(R.id.gift_xiadan_querenxiadan, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout giftXiadanAddressAdd;
    @NonNull
    public final android.widget.TextView giftXiadanAddressDetail;
    @NonNull
    public final android.widget.TextView giftXiadanAddressGenghuan;
    @NonNull
    public final android.widget.LinearLayout giftXiadanAddressLayout;
    @NonNull
    public final android.widget.TextView giftXiadanAddressName;
    @NonNull
    public final android.widget.TextView giftXiadanAddressPhone;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView giftXiadanHead;
    @NonNull
    public final android.widget.TextView giftXiadanQuerenxiadan;
    @NonNull
    public final android.widget.ImageView giftXiadanShangpinImage;
    @NonNull
    public final android.widget.TextView giftXiadanShangpinPrice;
    @NonNull
    public final android.widget.TextView giftXiadanShangpinTitle;
    @NonNull
    public final android.widget.TextView giftXiadanShangpinZengpin;
    @NonNull
    public final android.widget.TextView giftXiadanShifukuan;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.dalibao.GiftXiaDanViewModel mGiftxiadanviewmodel;

    /**
     * Passes 0 observed local fields to the superclass, which is why onFieldChange never has work
     * to do.
     */
    public ActivityGiftXiaDanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 14 is one root slot plus the thirteen table entries. Every slot in
        // sViewsWithIds has to be smaller than this number.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Fields are filled in name order. The index on each line, such as 2 for
        // giftXiadanAddressAdd, must match that id's entry in the table.
        this.giftXiadanAddressAdd = (android.widget.LinearLayout) bindings[2];
        this.giftXiadanAddressDetail = (android.widget.TextView) bindings[6];
        this.giftXiadanAddressGenghuan = (android.widget.TextView) bindings[7];
        this.giftXiadanAddressLayout = (android.widget.LinearLayout) bindings[3];
        this.giftXiadanAddressName = (android.widget.TextView) bindings[4];
        this.giftXiadanAddressPhone = (android.widget.TextView) bindings[5];
        this.giftXiadanHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        this.giftXiadanQuerenxiadan = (android.widget.TextView) bindings[13];
        this.giftXiadanShangpinImage = (android.widget.ImageView) bindings[8];
        this.giftXiadanShangpinPrice = (android.widget.TextView) bindings[10];
        this.giftXiadanShangpinTitle = (android.widget.TextView) bindings[9];
        this.giftXiadanShangpinZengpin = (android.widget.TextView) bindings[11];
        this.giftXiadanShifukuan = (android.widget.TextView) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that bind matched on, then setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so previously pending bits are dropped in favour of 0x2.
                // requestRebind runs after the lock is released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags. No included
            // layouts exist to be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is handled, and any other id yields false. A non-null argument of the wrong
        // type fails the cast with ClassCastException, while null is kept.
        if (15 == variableId) {
            setGiftxiadanviewmodel((com.garderia.mobileapp.ui.dalibao.GiftXiaDanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftxiadanviewmodel(@Nullable com.garderia.mobileapp.ui.dalibao.GiftXiaDanViewModel Giftxiadanviewmodel) {
        // Only saves the reference. No dirty bit is set and no rebind is requested.
        this.mGiftxiadanviewmodel = Giftxiadanviewmodel;
    }
    @Nullable
    public com.garderia.mobileapp.ui.dalibao.GiftXiaDanViewModel getGiftxiadanviewmodel() {
        return mGiftxiadanviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock, so hasPendingBindings becomes false. No view
        // text or image is set here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityGiftXiaDanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftXiaDanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands inflation and binding creation to DataBindingUtil, passing the parent and the
        // attach choice unchanged.
        return android.databinding.DataBindingUtil.<ActivityGiftXiaDanBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_gift_xia_dan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGiftXiaDanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftXiaDanBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then passes the root to bind with the caller's
        // component.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_gift_xia_dan, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGiftXiaDanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGiftXiaDanBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including no tag, raises a RuntimeException whose
        // message includes the tag found.
        if (!"layout/activity_gift_xia_dan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGiftXiaDanBinding(bindingComponent, view);
    }
}
