/*
 * Wraps the inflated activity_xia_dan layout and exposes its views as typed fields: a HeadView, an
 * ImageView, two LinearLayouts and a row of TextViews. Instances come from inflate or bind. Both
 * end in the constructor, which slots twelve views out of a single mapBindings pass, clears the
 * root's tag and calls invalidateAll. mDirtyFlags is the shared state, and it is read and written
 * only inside synchronized (this) by invalidateAll, hasPendingBindings and executeBindings.
 * setVariable or setXiadanviewmodel only stores the XiaDanViewModel for getXiadanviewmodel.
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

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.myview.HeadView;
import com.garderia.mobileapp.ui.dianpu.XiaDanViewModel;

/**
 * Generated data binding.
 * This class replaces a layout that was declared and is being used in the application.
 */
public class ActivityXiaDanBinding extends ViewDataBinding {

    /**
     * Pairs each view id with a slot index from 1 to 12; slot 0 belongs to the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xia_dan_head, 1);
        sViewsWithIds.put(R.id.xia_dan_image, 2);
        sViewsWithIds.put(R.id.xia_dan_title, 3);
        sViewsWithIds.put(R.id.xia_dan_jian, 4);
        sViewsWithIds.put(R.id.xian_dan_shuliang, 5);
        sViewsWithIds.put(R.id.xia_dan_jia, 6);
        sViewsWithIds.put(R.id.xian_dan_xiaoji, 7);
        sViewsWithIds.put(R.id.xian_dan_zhuan, 8);
        sViewsWithIds.put(R.id.xian_dan_bottom_layout, 9);
        sViewsWithIds.put(R.id.xian_dan_bottom_shengji_text, 10);
        sViewsWithIds.put(R.id.xian_dan_bottom_shengji_guize, 11);
        sViewsWithIds.put(R.id.xia_dan_goumai, 12);
    }

    // views
    @NonNull
    public final TextView xiaDanGoumai;
    @NonNull
    public final HeadView xiaDanHead;
    @NonNull
    public final ImageView xiaDanImage;
    @NonNull
    public final TextView xiaDanJia;
    @NonNull
    public final TextView xiaDanJian;
    // variables
    @Nullable
    private XiaDanViewModel mXiadanviewmodel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView xiaDanTitle;
    @NonNull
    public final LinearLayout xianDanBottomLayout;
    @NonNull
    public final TextView xianDanBottomShengjiGuize;
    @NonNull
    public final TextView xianDanBottomShengjiText;
    @NonNull
    public final TextView xianDanShuliang;
    @NonNull
    public final TextView xianDanXiaoji;
    @NonNull
    public final TextView xianDanZhuan;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityXiaDanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 13 slots, which is the root plus the twelve ids above. For example,
        // xia_dan_goumai maps to 12, the highest index the array can hold.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched, now that this binding owns the root.
        this.mboundView0.setTag(null);
        this.xiaDanGoumai = (TextView) bindings[12];
        this.xiaDanHead = (HeadView) bindings[1];
        this.xiaDanImage = (ImageView) bindings[2];
        this.xiaDanJia = (TextView) bindings[6];
        this.xiaDanJian = (TextView) bindings[4];
        this.xiaDanTitle = (TextView) bindings[3];
        // Also a LinearLayout like the root, but it is read from slot 9 and is not the root.
        this.xianDanBottomLayout = (LinearLayout) bindings[9];
        this.xianDanBottomShengjiGuize = (TextView) bindings[11];
        this.xianDanBottomShengjiText = (TextView) bindings[10];
        this.xianDanShuliang = (TextView) bindings[5];
        this.xianDanXiaoji = (TextView) bindings[7];
        this.xianDanZhuan = (TextView) bindings[8];
        setRootTag(root);
        // Leaves the flags non-zero, so the new binding has a pending rebind.
        invalidateAll();
    }

    @NonNull
    public static ActivityXiaDanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXiaDanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_xia_dan under the optional parent and create this
        // binding.
        return DataBindingUtil.<ActivityXiaDanBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_xia_dan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityXiaDanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXiaDanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching here; the result still passes through bind and its tag check.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_xia_dan, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityXiaDanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXiaDanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout carries a different tag or none, and throws here before the
        // casts in the constructor.
        if (!"layout/activity_xia_dan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityXiaDanBinding(bindingComponent, view);
    }
    /**
     * Read by the constructor even though it is declared below, which works because static
     * initialisation is complete before any instance exists; the value is null.
     */
    private static final IncludedLayouts sIncludes = null;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly one bit and discards any earlier flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending, whichever bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Handles id 58 only. Any other id yields false, and a value that is not a XiaDanViewModel
        // fails the cast.
        switch (variableId) {
            case 58 :
                setXiadanviewmodel((XiaDanViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setXiadanviewmodel(@Nullable XiaDanViewModel Xiadanviewmodel) {
        // Just keeps the reference; nothing is marked dirty or rebound.
        this.mXiadanviewmodel = Xiadanviewmodel;
    }

    @Nullable
    public XiaDanViewModel getXiadanviewmodel() {
        return mXiadanviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and zeroes them under the lock shared with invalidateAll, so a
            // concurrent invalidate is either seen in the snapshot or left set afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
