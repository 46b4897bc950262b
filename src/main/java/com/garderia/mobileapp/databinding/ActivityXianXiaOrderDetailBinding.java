/*
 * Binds the twenty named child views of the activity_xian_xia_order_detail layout to typed public
 * fields, with the root LinearLayout kept private, and tracks whether a rebind is pending. The
 * inflate overloads either go through DataBindingUtil or inflate the layout directly and call
 * bind. bind checks the root's layout tag and then constructs. The constructor uses the static
 * id-to-slot table to read each view out of a 21-slot array. A long of dirty flags, held under the
 * instance lock, is set by invalidateAll and cleared by executeBindings. The detail view model is
 * only stored and returned, and no observable field is tracked.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.R;

/**
 * Extends ViewDataBinding, which owns the rebind scheduling that requestRebind starts.
 */
public class ActivityXianXiaOrderDetailBinding extends ViewDataBinding {
    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id; each value is the index where mapBindings puts that view, and index 0 is
     * reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Indexes run 1 through 20 without gaps. A view added here must get the next free index,
        // and the size passed to mapBindings must grow to match.
        sViewsWithIds.put(R.id.xianxia_head, 1);
        sViewsWithIds.put(R.id.xianxia_shangpin_name, 2);
        sViewsWithIds.put(R.id.xianxia_time, 3);
        sViewsWithIds.put(R.id.xianxia_shop_name, 4);
        sViewsWithIds.put(R.id.xianxia_shangpin_image, 5);
        sViewsWithIds.put(R.id.xianxia_shangpin_state_image, 6);
        sViewsWithIds.put(R.id.xianxia_shangpin_code_image, 7);
        sViewsWithIds.put(R.id.xianxia_shangpin_yanzhengma, 8);
        sViewsWithIds.put(R.id.xianxia_dianpu_dizhi, 9);
        sViewsWithIds.put(R.id.xianxia_dianpu_dianhua_layout, 10);
        sViewsWithIds.put(R.id.xianxia_dianpu_dianhua, 11);
        sViewsWithIds.put(R.id.xianxia_dianpu_dianhua_play, 12);
        sViewsWithIds.put(R.id.xianxia_kefu, 13);
        sViewsWithIds.put(R.id.xianxia_shifukuan, 14);
        sViewsWithIds.put(R.id.xianxia_dingdanhao, 15);
        sViewsWithIds.put(R.id.xianxia_goumaishijian, 16);
        sViewsWithIds.put(R.id.xianxia_youxiaoqi, 17);
        sViewsWithIds.put(R.id.xianxia_zhuan, 18);
        sViewsWithIds.put(R.id.shangpin_guize, 19);
        // With the highest index at 20, the array needs 21 slots: the root plus these twenty.
        sViewsWithIds.put(R.id.xianxia_tuikuan_button, 20);
    }

    // views
    @NonNull
    public final android.widget.TextView shangpinGuize;
    @NonNull
    public final android.widget.TextView xianxiaDianpuDianhua;
    @NonNull
    public final android.widget.LinearLayout xianxiaDianpuDianhuaLayout;
    @NonNull
    public final android.widget.TextView xianxiaDianpuDianhuaPlay;
    @NonNull
    public final android.widget.TextView xianxiaDianpuDizhi;
    @NonNull
    public final android.widget.TextView xianxiaDingdanhao;
    @NonNull
    public final android.widget.TextView xianxiaGoumaishijian;
    /**
     * Header view at slot 1, typed as the app's own HeadView rather than a framework widget.
     */
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView xianxiaHead;
    @NonNull
    public final android.widget.LinearLayout xianxiaKefu;
    @NonNull
    public final android.widget.ImageView xianxiaShangpinCodeImage;
    @NonNull
    public final android.widget.ImageView xianxiaShangpinImage;
    @NonNull
    public final android.widget.TextView xianxiaShangpinName;
    @NonNull
    public final android.widget.ImageView xianxiaShangpinStateImage;
    @NonNull
    public final android.widget.TextView xianxiaShangpinYanzhengma;
    @NonNull
    public final android.widget.TextView xianxiaShifukuan;
    @NonNull
    public final android.widget.TextView xianxiaShopName;
    @NonNull
    public final android.widget.TextView xianxiaTime;
    @NonNull
    public final android.widget.TextView xianxiaTuikuanButton;
    @NonNull
    public final android.widget.TextView xianxiaYouxiaoqi;
    @NonNull
    public final android.widget.TextView xianxiaZhuan;
    /**
     * Root LinearLayout at slot 0; it stays private and is only used to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.myorder.XianXiaOrderDetailViewModel mXianxiadetailviewmodel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 observed fields to super, which matches onFieldChange returning false for
     * everything.
     */
    public ActivityXianXiaOrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns one entry per slot from the tree under root; 21 is 1 for the root plus the 20
        // ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Each cast index must equal the value registered for the same id. For example,
        // shangpin_guize was put at 19, so shangpinGuize reads bindings[19].
        this.shangpinGuize = (android.widget.TextView) bindings[19];
        this.xianxiaDianpuDianhua = (android.widget.TextView) bindings[11];
        this.xianxiaDianpuDianhuaLayout = (android.widget.LinearLayout) bindings[10];
        this.xianxiaDianpuDianhuaPlay = (android.widget.TextView) bindings[12];
        this.xianxiaDianpuDizhi = (android.widget.TextView) bindings[9];
        this.xianxiaDingdanhao = (android.widget.TextView) bindings[15];
        this.xianxiaGoumaishijian = (android.widget.TextView) bindings[16];
        // The header comes from slot 1, matching the first id registered in the static block.
        this.xianxiaHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        this.xianxiaKefu = (android.widget.LinearLayout) bindings[13];
        this.xianxiaShangpinCodeImage = (android.widget.ImageView) bindings[7];
        this.xianxiaShangpinImage = (android.widget.ImageView) bindings[5];
        this.xianxiaShangpinName = (android.widget.TextView) bindings[2];
        this.xianxiaShangpinStateImage = (android.widget.ImageView) bindings[6];
        this.xianxiaShangpinYanzhengma = (android.widget.TextView) bindings[8];
        this.xianxiaShifukuan = (android.widget.TextView) bindings[14];
        this.xianxiaShopName = (android.widget.TextView) bindings[4];
        this.xianxiaTime = (android.widget.TextView) bindings[3];
        this.xianxiaTuikuanButton = (android.widget.TextView) bindings[20];
        this.xianxiaYouxiaoqi = (android.widget.TextView) bindings[17];
        this.xianxiaZhuan = (android.widget.TextView) bindings[18];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker from the root now that the views are mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets the flags nonzero and requests the first rebind, so a new binding always reports
        // pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the instance lock, like every read and write of mDirtyFlags in this class.
        synchronized(this) {
            // Overwrites the initial -1L; any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        // Hands off to ViewDataBinding to run executeBindings later rather than now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock and reports pending work whenever any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only this id. For any other id it returns false without touching the field; a
        // wrong object type throws at the cast.
        if (61 == variableId) {
            setXianxiadetailviewmodel((com.garderia.mobileapp.ui.myorder.XianXiaOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the model without marking the binding dirty, so this call alone triggers no rebind;
     * null is accepted.
     */
    public void setXianxiadetailviewmodel(@Nullable com.garderia.mobileapp.ui.myorder.XianXiaOrderDetailViewModel Xianxiadetailviewmodel) {
        this.mXianxiadetailviewmodel = Xianxiadetailviewmodel;
    }
    @Nullable
    public com.garderia.mobileapp.ui.myorder.XianXiaOrderDetailViewModel getXianxiadetailviewmodel() {
        return mXianxiadetailviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is always no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically under the lock; after this, hasPendingBindings is
        // false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityXianXiaOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityXianXiaOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_xian_xia_order_detail into root, or beside it when
        // attachToRoot is false, and creates this binding.
        return (ActivityXianXiaOrderDetailBinding)android.databinding.DataBindingUtil.<ActivityXianXiaOrderDetailBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_xian_xia_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityXianXiaOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityXianXiaOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and attachToRoot false, then passed through bind for the tag
        // check.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_xian_xia_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityXianXiaOrderDetailBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityXianXiaOrderDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag. Any other view, or one whose tag is
        // null, fails here with a RuntimeException that shows the tag it found.
        if (!"layout/activity_xian_xia_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityXianXiaOrderDetailBinding(bindingComponent, view);
    }
}
