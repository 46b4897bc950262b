/*
 * Holds typed references to the views of the inflated activity_wu_liu layout: a HeadView, several
 * TextViews and ImageViews, and an EasyRecyclerView. Callers get an instance from inflate or bind.
 * Both end in the constructor, which pulls the thirteen views out of one mapBindings pass, clears
 * the root's tag and calls invalidateAll. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and each of them touches it only inside synchronized
 * (this). The WuLiuViewModel given to setWuliuviewmodel or setVariable is kept for
 * getWuliuviewmodel and is not applied to any view.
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
import com.garderia.mobileapp.ui.dalibao.WuLiuViewModel;

/**
 * Generated data binding.
 * This class replaces a layout that was declared and is being used in the application.
 */
public class ActivityWuLiuBinding extends ViewDataBinding {

    /**
     * Maps each view id in the layout to its array slot. The slots run from 1 to 13 because slot 0
     * is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wu_liu_head, 1);
        sViewsWithIds.put(R.id.wu_liu_order_image, 2);
        sViewsWithIds.put(R.id.wu_liu_order_title, 3);
        sViewsWithIds.put(R.id.wu_liu_order_kuaidi_danhao, 4);
        sViewsWithIds.put(R.id.wu_liu_copy, 5);
        sViewsWithIds.put(R.id.wu_liu_kefu, 6);
        sViewsWithIds.put(R.id.wu_liu_state_yifahuo_text, 7);
        sViewsWithIds.put(R.id.wu_liu_state_yifahuo_image, 8);
        sViewsWithIds.put(R.id.wu_liu_state_yunshuzhong_text, 9);
        sViewsWithIds.put(R.id.wu_liu_state_yunshuzhong_image, 10);
        sViewsWithIds.put(R.id.wu_liu_state_yiqianshou_text, 11);
        sViewsWithIds.put(R.id.wu_liu_state_yiqianshou_image, 12);
        sViewsWithIds.put(R.id.wu_liu_recycler, 13);
    }

    // views
    @NonNull
    public final TextView wuLiuCopy;
    @NonNull
    public final HeadView wuLiuHead;
    @NonNull
    public final TextView wuLiuKefu;
    @NonNull
    public final ImageView wuLiuOrderImage;
    @NonNull
    public final TextView wuLiuOrderKuaidiDanhao;
    // variables
    @Nullable
    private WuLiuViewModel mWuliuviewmodel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView wuLiuOrderTitle;
    @NonNull
    public final EasyRecyclerView wuLiuRecycler;
    @NonNull
    public final ImageView wuLiuStateYifahuoImage;
    @NonNull
    public final TextView wuLiuStateYifahuoText;
    @NonNull
    public final ImageView wuLiuStateYiqianshouImage;
    @NonNull
    public final TextView wuLiuStateYiqianshouText;
    @NonNull
    public final ImageView wuLiuStateYunshuzhongImage;
    @NonNull
    public final TextView wuLiuStateYunshuzhongText;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityWuLiuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds a 14-slot array. The root goes in slot 0 and slots 1 to 13 follow the table
        // above. For example, wu_liu_recycler lands in slot 13, the last one.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag once the root has been matched, so the tag is no longer on the
        // view.
        this.mboundView0.setTag(null);
        // The fields are assigned in name order, not slot order, so each index must match its
        // entry in sViewsWithIds. For example, wuLiuCopy reads slot 5 and wuLiuHead reads slot 1.
        this.wuLiuCopy = (TextView) bindings[5];
        this.wuLiuHead = (HeadView) bindings[1];
        this.wuLiuKefu = (TextView) bindings[6];
        this.wuLiuOrderImage = (ImageView) bindings[2];
        this.wuLiuOrderKuaidiDanhao = (TextView) bindings[4];
        this.wuLiuOrderTitle = (TextView) bindings[3];
        this.wuLiuRecycler = (EasyRecyclerView) bindings[13];
        this.wuLiuStateYifahuoImage = (ImageView) bindings[8];
        this.wuLiuStateYifahuoText = (TextView) bindings[7];
        this.wuLiuStateYiqianshouImage = (ImageView) bindings[12];
        this.wuLiuStateYiqianshouText = (TextView) bindings[11];
        this.wuLiuStateYunshuzhongImage = (ImageView) bindings[10];
        this.wuLiuStateYunshuzhongText = (TextView) bindings[9];
        setRootTag(root);
        // Sets the flags to non-zero, so a freshly built binding reports pending bindings.
        invalidateAll();
    }

    @NonNull
    public static ActivityWuLiuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWuLiuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the optional parent through DataBindingUtil, which builds this binding
        // from the inflated root.
        return DataBindingUtil.<ActivityWuLiuBinding>inflate(inflater, com.garderia.mobileapp.R.layout.activity_wu_liu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWuLiuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWuLiuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then hands the view to bind for the
        // tag check.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.activity_wu_liu, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWuLiuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWuLiuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one for this layout, throwing before the
        // constructor's casts run.
        if (!"layout/activity_wu_liu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWuLiuBinding(bindingComponent, view);
    }
    /**
     * Declared after the static block, but class initialisation finishes before any constructor
     * runs, so the constructor always reads null here.
     */
    private static final IncludedLayouts sIncludes = null;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with a single bit instead of adding to them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or an invalidateAll call until executeBindings resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 56 is handled. Any other id returns false so the caller can tell the variable
        // does not belong here.
        switch (variableId) {
            case 56 :
                setWuliuviewmodel((WuLiuViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setWuliuviewmodel(@Nullable WuLiuViewModel Wuliuviewmodel) {
        // Replaces the stored reference only; it neither marks the binding dirty nor requests a
        // rebind.
        this.mWuliuviewmodel = Wuliuviewmodel;
    }

    @Nullable
    public WuLiuViewModel getWuliuviewmodel() {
        return mWuliuviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset share one lock with invalidateAll, so the flags are never
            // read half-updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
