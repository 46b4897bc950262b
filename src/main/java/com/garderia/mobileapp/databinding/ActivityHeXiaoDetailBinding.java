/*
 * Binds the activity_he_xiao_detail layout: the constructor maps fifteen id-bearing views, among
 * them a HeadView, an ImageView, an EasyRecyclerView and two plain Views, plus the root
 * LinearLayout into fields. A HeXiaoDetailViewModel can be attached by setVariable or its setter,
 * though no view reads from it here. The static inflate overloads all end in a tag check, either
 * through DataBindingUtil or through bind, and the dirty-bit long, guarded by the instance lock,
 * records whether a rebind is pending.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.R;

public class ActivityHeXiaoDetailBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fifteen ids map to slots 1 to 15; slot 0 holds the root, which is why mapBindings is asked
     * for 16 entries. Adding an id to the layout means adding a slot here and raising that count.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hexiao_detail_head, 1);
        sViewsWithIds.put(R.id.hexiao_detail_title, 2);
        sViewsWithIds.put(R.id.hexiao_detail_time, 3);
        sViewsWithIds.put(R.id.hexiao_detail_shop_name, 4);
        sViewsWithIds.put(R.id.hexiao_detail_image, 5);
        sViewsWithIds.put(R.id.first_fenge, 6);
        sViewsWithIds.put(R.id.hexiao_detail_shifukuan_layout, 7);
        sViewsWithIds.put(R.id.hexiao_detail_shifukuan, 8);
        sViewsWithIds.put(R.id.hexiao_detail_dingdanhao, 9);
        sViewsWithIds.put(R.id.hexiao_detail_goumaishijian, 10);
        sViewsWithIds.put(R.id.second_fenge, 11);
        sViewsWithIds.put(R.id.hexiao_detail_xiangqing_tishi, 12);
        sViewsWithIds.put(R.id.hexiao_detail_xiangqing, 13);
        sViewsWithIds.put(R.id.hexiao_detail_zanbuyanzheng, 14);
        sViewsWithIds.put(R.id.hexiao_detail_yanzhengdingdan, 15);
    }
    // views
    @NonNull
    public final android.view.View firstFenge;
    @NonNull
    public final android.widget.TextView hexiaoDetailDingdanhao;
    @NonNull
    public final android.widget.TextView hexiaoDetailGoumaishijian;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView hexiaoDetailHead;
    @NonNull
    public final android.widget.ImageView hexiaoDetailImage;
    @NonNull
    public final android.widget.TextView hexiaoDetailShifukuan;
    @NonNull
    public final android.widget.LinearLayout hexiaoDetailShifukuanLayout;
    @NonNull
    public final android.widget.TextView hexiaoDetailShopName;
    @NonNull
    public final android.widget.TextView hexiaoDetailTime;
    @NonNull
    public final android.widget.TextView hexiaoDetailTitle;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView hexiaoDetailXiangqing;
    @NonNull
    public final android.widget.TextView hexiaoDetailXiangqingTishi;
    @NonNull
    public final android.widget.TextView hexiaoDetailYanzhengdingdan;
    @NonNull
    public final android.widget.TextView hexiaoDetailZanbuyanzheng;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View secondFenge;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoDetailViewModel mHexiaodetailviewmodel;

    public ActivityHeXiaoDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array is indexed by the slots above, so bindings[13], for example, is the view with
        // id hexiao_detail_xiangqing and is cast to EasyRecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.firstFenge = (android.view.View) bindings[6];
        this.hexiaoDetailDingdanhao = (android.widget.TextView) bindings[9];
        this.hexiaoDetailGoumaishijian = (android.widget.TextView) bindings[10];
        this.hexiaoDetailHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        this.hexiaoDetailImage = (android.widget.ImageView) bindings[5];
        this.hexiaoDetailShifukuan = (android.widget.TextView) bindings[8];
        this.hexiaoDetailShifukuanLayout = (android.widget.LinearLayout) bindings[7];
        this.hexiaoDetailShopName = (android.widget.TextView) bindings[4];
        this.hexiaoDetailTime = (android.widget.TextView) bindings[3];
        this.hexiaoDetailTitle = (android.widget.TextView) bindings[2];
        this.hexiaoDetailXiangqing = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[13];
        this.hexiaoDetailXiangqingTishi = (android.widget.TextView) bindings[12];
        this.hexiaoDetailYanzhengdingdan = (android.widget.TextView) bindings[15];
        this.hexiaoDetailZanbuyanzheng = (android.widget.TextView) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root keeps no tag of its own after mapping; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.secondFenge = (android.view.View) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with 0x2 alone, under the lock, before asking
                // for a rebind outside it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any nonzero value, so right after construction this is true until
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
        // A caller passing any other id gets false and the held view model is unchanged.
        if (16 == variableId) {
            setHexiaodetailviewmodel((com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHexiaodetailviewmodel(@Nullable com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoDetailViewModel Hexiaodetailviewmodel) {
        // Null clears the reference; the views are not touched.
        this.mHexiaodetailviewmodel = Hexiaodetailviewmodel;
    }
    @Nullable
    public com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoDetailViewModel getHexiaodetailviewmodel() {
        return mHexiaodetailviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every localFieldId falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The value is copied out and zeroed in one synchronized step, which is what turns
            // hasPendingBindings back to false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityHeXiaoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHeXiaoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with root as parent, attaching only when
        // attachToRoot is true, and returns the binding for it.
        return android.databinding.DataBindingUtil.<ActivityHeXiaoDetailBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_he_xiao_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHeXiaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHeXiaoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so layout parameters from a parent
        // are not applied, then validates through bind.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_he_xiao_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHeXiaoDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHeXiaoDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag names the layout followed by _0; the message quotes the tag actually
        // found, which may be null.
        if (!"layout/activity_he_xiao_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHeXiaoDetailBinding(bindingComponent, view);
    }
}
