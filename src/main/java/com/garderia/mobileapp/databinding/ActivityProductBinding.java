/*
 * Binds the activity_product layout to typed fields. The static table maps 37 view ids to slots
 * 1–37. The constructor takes each view from the array that ViewDataBinding.mapBindings fills and
 * casts it into a public field, and the static inflate and bind methods create instances. A
 * ProductViewModel can be stored through setVariable or its setter, but executeBindings applies no
 * expressions. The state kept is that reference plus the dirty-flag word, which invalidateAll sets
 * and executeBindings clears.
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
import com.garderia.mobileapp.ui.product.ProductViewModel;

/**
 * Holds one reference per identified view in activity_product plus an optional ProductViewModel.
 * Instances come from the static inflate and bind methods below.
 */
public class ActivityProductBinding extends ViewDataBinding {
    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Maps a layout view id to its slot in the bindings array. Slot 0 is kept for the root view,
     * which is why numbering starts at 1 and the array size passed to mapBindings is 38.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =
    new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.product_top, 1);
        sViewsWithIds.put(R.id.product_cycle, 2);
        sViewsWithIds.put(R.id.product_top1, 3);
        sViewsWithIds.put(R.id.product_super_text, 4);
        sViewsWithIds.put(R.id.product_guize, 5);
        sViewsWithIds.put(R.id.product_top2, 6);
        sViewsWithIds.put(R.id.product_tmall_logo, 7);
        sViewsWithIds.put(R.id.product_ptitle, 8);
        sViewsWithIds.put(R.id.product_price, 9);
        sViewsWithIds.put(R.id.product_jiang, 10);
        sViewsWithIds.put(R.id.old_price, 11);
        sViewsWithIds.put(R.id.product_xiaoliang, 12);
        sViewsWithIds.put(R.id.product_top3, 13);
        sViewsWithIds.put(R.id.product_youhuiquan, 14);
        sViewsWithIds.put(R.id.product_youhuiquan_shijian, 15);
        sViewsWithIds.put(R.id.product_lingqu, 16);
        sViewsWithIds.put(R.id.tuijianyu_top_view, 17);
        sViewsWithIds.put(R.id.product_tuijianyu_layout, 18);
        sViewsWithIds.put(R.id.product_tuijianyu, 19);
        sViewsWithIds.put(R.id.tuijianyu_bottom_view, 20);
        sViewsWithIds.put(R.id.product_top4, 21);
        sViewsWithIds.put(R.id.product_company, 22);
        sViewsWithIds.put(R.id.product_company_name, 23);
        sViewsWithIds.put(R.id.product_top5, 24);
        sViewsWithIds.put(R.id.product_miaoshu1, 25);
        sViewsWithIds.put(R.id.product_miaoshu2, 26);
        sViewsWithIds.put(R.id.product_miaoshu3, 27);
        sViewsWithIds.put(R.id.tuijianyu_xiangqing_view, 28);
        sViewsWithIds.put(R.id.product_top6, 29);
        sViewsWithIds.put(R.id.product_detaildetail_layout, 30);
        sViewsWithIds.put(R.id.product_detaildetail_layout_recycler, 31);
        sViewsWithIds.put(R.id.product_back, 32);
        sViewsWithIds.put(R.id.product_is_shoucang_layout, 33);
        sViewsWithIds.put(R.id.product_is_shoucang_image, 34);
        sViewsWithIds.put(R.id.product_is_shoucang_text, 35);
        sViewsWithIds.put(R.id.product_left, 36);
        sViewsWithIds.put(R.id.product_right, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 11. Each public view field is final and set once in the constructor. Its cast must
     * match the element type in the layout, otherwise construction throws ClassCastException.
     */
    @NonNull
    public final android.widget.TextView oldPrice;
    @NonNull
    public final android.widget.ImageView productBack;
    @NonNull
    public final android.widget.ImageView productCompany;
    @NonNull
    public final android.widget.TextView productCompanyName;
    @NonNull
    public final com.garderia.mobileapp.utils.circle.ImageCycleView productCycle;
    @NonNull
    public final android.widget.LinearLayout productDetaildetailLayout;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView productDetaildetailLayoutRecycler;
    @NonNull
    public final android.widget.TextView productGuize;
    @NonNull
    public final android.widget.ImageView productIsShoucangImage;
    @NonNull
    public final android.widget.LinearLayout productIsShoucangLayout;
    @NonNull
    public final android.widget.TextView productIsShoucangText;
    @NonNull
    public final android.widget.TextView productJiang;
    @NonNull
    public final android.widget.TextView productLeft;
    @NonNull
    public final android.widget.TextView productLingqu;
    @NonNull
    public final android.widget.TextView productMiaoshu1;
    @NonNull
    public final android.widget.TextView productMiaoshu2;
    @NonNull
    public final android.widget.TextView productMiaoshu3;
    @NonNull
    public final android.widget.TextView productPrice;
    @NonNull
    public final android.widget.TextView productPtitle;
    @NonNull
    public final android.widget.TextView productRight;
    @NonNull
    public final android.widget.TextView productSuperText;
    @NonNull
    public final android.widget.ImageView productTmallLogo;
    @NonNull
    public final android.widget.RelativeLayout productTop;
    @NonNull
    public final android.widget.LinearLayout productTop1;
    @NonNull
    public final android.widget.LinearLayout productTop2;
    @NonNull
    public final android.widget.LinearLayout productTop3;
    @NonNull
    public final android.widget.LinearLayout productTop4;
    @NonNull
    public final android.widget.LinearLayout productTop5;
    @NonNull
    public final android.widget.LinearLayout productTop6;
    @NonNull
    public final android.widget.TextView productTuijianyu;
    @NonNull
    public final android.widget.LinearLayout productTuijianyuLayout;
    @NonNull
    public final android.widget.TextView productXiaoliang;
    @NonNull
    public final android.widget.TextView productYouhuiquan;
    @NonNull
    public final android.widget.TextView productYouhuiquanShijian;
    @NonNull
    public final android.view.View tuijianyuBottomView;
    @NonNull
    public final android.view.View tuijianyuTopView;
    @NonNull
    public final android.view.View tuijianyuXiangqingView;
    // variables
    @Nullable
    private ProductViewModel mProductviewmodel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Takes the root of an inflated activity_product layout. The 0 passed to super is the count of
     * observed fields, which matches onFieldChange never reporting a change.
     */
    public ActivityProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 38-slot array: slot 0 holds the root and slots 1–37
        // come from sViewsWithIds, so the indexes below must stay in step with the table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that bind checked, so after construction view.getTag() is null and
        // a second bind on the same root fails its tag check.
        this.mboundView0.setTag(null);
        this.oldPrice = (android.widget.TextView) bindings[11];
        this.productBack = (android.widget.ImageView) bindings[32];
        this.productCompany = (android.widget.ImageView) bindings[22];
        this.productCompanyName = (android.widget.TextView) bindings[23];
        this.productCycle = (com.garderia.mobileapp.utils.circle.ImageCycleView) bindings[2];
        this.productDetaildetailLayout = (android.widget.LinearLayout) bindings[30];
        this.productDetaildetailLayoutRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[31];
        this.productGuize = (android.widget.TextView) bindings[5];
        this.productIsShoucangImage = (android.widget.ImageView) bindings[34];
        this.productIsShoucangLayout = (android.widget.LinearLayout) bindings[33];
        this.productIsShoucangText = (android.widget.TextView) bindings[35];
        this.productJiang = (android.widget.TextView) bindings[10];
        this.productLeft = (android.widget.TextView) bindings[36];
        this.productLingqu = (android.widget.TextView) bindings[16];
        this.productMiaoshu1 = (android.widget.TextView) bindings[25];
        this.productMiaoshu2 = (android.widget.TextView) bindings[26];
        this.productMiaoshu3 = (android.widget.TextView) bindings[27];
        this.productPrice = (android.widget.TextView) bindings[9];
        this.productPtitle = (android.widget.TextView) bindings[8];
        this.productRight = (android.widget.TextView) bindings[37];
        this.productSuperText = (android.widget.TextView) bindings[4];
        this.productTmallLogo = (android.widget.ImageView) bindings[7];
        this.productTop = (android.widget.RelativeLayout) bindings[1];
        this.productTop1 = (android.widget.LinearLayout) bindings[3];
        this.productTop2 = (android.widget.LinearLayout) bindings[6];
        this.productTop3 = (android.widget.LinearLayout) bindings[13];
        this.productTop4 = (android.widget.LinearLayout) bindings[21];
        this.productTop5 = (android.widget.LinearLayout) bindings[24];
        this.productTop6 = (android.widget.LinearLayout) bindings[29];
        this.productTuijianyu = (android.widget.TextView) bindings[19];
        this.productTuijianyuLayout = (android.widget.LinearLayout) bindings[18];
        this.productXiaoliang = (android.widget.TextView) bindings[12];
        this.productYouhuiquan = (android.widget.TextView) bindings[14];
        this.productYouhuiquanShijian = (android.widget.TextView) bindings[15];
        this.tuijianyuBottomView = (android.view.View) bindings[20];
        this.tuijianyuTopView = (android.view.View) bindings[17];
        this.tuijianyuXiangqingView = (android.view.View) bindings[28];
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Leaves the invalidate-all bit set and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag from the mapping at the end of the class.
                // Assigning rather than OR-ing replaces the initial -1L (all bits set) with just
                // that bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings after the lock is released, so the scheduler is not called
        // while this monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a rebind pass clears the word, since invalidateAll
            // always leaves it at 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the only variable id this layout accepts; any other id returns false so the caller
        // learns the variable does not belong here. Example: setVariable(41, vm) stores vm and
        // returns true, while setVariable(42, vm) leaves the field untouched and returns false. A
        // non-null object of another type under id 41 throws ClassCastException.
        if (41 == variableId) {
            setProductviewmodel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductviewmodel(@Nullable ProductViewModel Productviewmodel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so this call
        // alone leaves hasPendingBindings unchanged.
        this.mProductviewmodel = Productviewmodel;
    }
    @Nullable
    public ProductViewModel getProductviewmodel() {
        return mProductviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is never a
        // change to react to and this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a flag set concurrently is
            // either seen by this pass or left for the next. The snapshot is not used further, so
            // a pass only resets the word to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. DataBindingUtil.inflate adds the view to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProductBinding)DataBindingUtil.<ActivityProductBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the root tag
        // is still checked.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_product, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_product carries this tag. Any other view, including one already
        // bound here whose tag was cleared, is rejected with a RuntimeException that names the tag
        // it found.
        if (!"layout/activity_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): productviewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
