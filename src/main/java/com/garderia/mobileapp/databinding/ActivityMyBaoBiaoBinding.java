/*
 * Wraps the views of the activity_my_bao_biao layout in one object, so callers reach the fourteen
 * views that have ids, among them a header and two lists, through public fields instead of looking
 * each one up. The static table gives each view id a slot, mapBindings fills a 15-slot array from
 * the inflated tree, and the constructor casts every slot into its field. The inflate and bind
 * factories all end in that constructor after a tag check on the root. The baobiaoviewmodel
 * variable is kept for its getter alone, and executeBindings changes no view, so the dirty flags
 * only report and clear pending state.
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

/**
 * Binding for R.layout.activity_my_bao_biao, variable baobiaoviewmodel (BR 3).
 */
public class ActivityMyBaoBiaoBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to create here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots start at 1 because slot 0 is the
     * root layout, and the highest slot, 14, is why mapBindings is asked for 15 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bao_biao_head, 1);
        sViewsWithIds.put(R.id.bao_biao_yue, 2);
        sViewsWithIds.put(R.id.bao_biao_tixian, 3);
        sViewsWithIds.put(R.id.bao_biao_leiji, 4);
        sViewsWithIds.put(R.id.bao_biao_yitixian, 5);
        sViewsWithIds.put(R.id.bao_biao_weijiesuan, 6);
        sViewsWithIds.put(R.id.baobiao_zuoriyugu_title, 7);
        sViewsWithIds.put(R.id.baobiao_zuori_gengduo, 8);
        sViewsWithIds.put(R.id.baobiao_zuoriyugu, 9);
        sViewsWithIds.put(R.id.yest_recycler, 10);
        sViewsWithIds.put(R.id.baobiao_shangyueyugu_title, 11);
        sViewsWithIds.put(R.id.baobiao_shangyue_gengduo, 12);
        sViewsWithIds.put(R.id.baobiao_shangyueyugu, 13);
        sViewsWithIds.put(R.id.last_month_recycler, 14);
    }
    // views
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView baoBiaoHead;
    @NonNull
    public final android.widget.TextView baoBiaoLeiji;
    @NonNull
    public final android.widget.TextView baobiaoShangyueGengduo;
    @NonNull
    public final android.widget.TextView baobiaoShangyueyugu;
    @NonNull
    public final android.widget.TextView baobiaoShangyueyuguTitle;
    @NonNull
    public final android.widget.TextView baoBiaoTixian;
    @NonNull
    public final android.widget.TextView baoBiaoWeijiesuan;
    @NonNull
    public final android.widget.TextView baoBiaoYitixian;
    @NonNull
    public final android.widget.TextView baoBiaoYue;
    @NonNull
    public final android.widget.TextView baobiaoZuoriGengduo;
    @NonNull
    public final android.widget.TextView baobiaoZuoriyugu;
    @NonNull
    public final android.widget.TextView baobiaoZuoriyuguTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView lastMonthRecycler;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView yestRecycler;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.baobiao.MyBaoBiaoViewModel mBaobiaoviewmodel;
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor then narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding over an already inflated view tree whose ids match sViewsWithIds; the
     * factories below are the usual way in.
     */
    public ActivityMyBaoBiaoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observed fields; zero means no observable is ever
        // registered, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns an array indexed by the slots in sViewsWithIds, so
        // every cast below depends on that table staying in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.baoBiaoHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        this.baoBiaoLeiji = (android.widget.TextView) bindings[4];
        this.baobiaoShangyueGengduo = (android.widget.TextView) bindings[12];
        this.baobiaoShangyueyugu = (android.widget.TextView) bindings[13];
        this.baobiaoShangyueyuguTitle = (android.widget.TextView) bindings[11];
        this.baoBiaoTixian = (android.widget.TextView) bindings[3];
        this.baoBiaoWeijiesuan = (android.widget.TextView) bindings[6];
        this.baoBiaoYitixian = (android.widget.TextView) bindings[5];
        this.baoBiaoYue = (android.widget.TextView) bindings[2];
        this.baobiaoZuoriGengduo = (android.widget.TextView) bindings[8];
        this.baobiaoZuoriyugu = (android.widget.TextView) bindings[9];
        this.baobiaoZuoriyuguTitle = (android.widget.TextView) bindings[7];
        this.lastMonthRecycler = (android.support.v7.widget.RecyclerView) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view in slot 0 is the root; clearing its plain tag means the string check in bind no
        // longer matches this view afterwards.
        this.mboundView0.setTag(null);
        this.yestRecycler = (android.support.v7.widget.RecyclerView) bindings[10];
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Queues the first pass of executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the full-refresh bit, replacing whatever bits were pending, and then asks
     * for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings next runs and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only variable id 3; any other id returns false and leaves state alone. A non-null
     * object of another type under id 3 fails the cast with ClassCastException, while null is
     * stored as is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setBaobiaoviewmodel((com.garderia.mobileapp.ui.baobiao.MyBaoBiaoViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setBaobiaoviewmodel(@Nullable com.garderia.mobileapp.ui.baobiao.MyBaoBiaoViewModel Baobiaoviewmodel) {
        this.mBaobiaoviewmodel = Baobiaoviewmodel;
    }

    @Nullable
    public com.garderia.mobileapp.ui.baobiao.MyBaoBiaoViewModel getBaobiaoviewmodel() {
        return mBaobiaoviewmodel;
    }

    /**
     * Never reports a change, since no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, which is all this pass does: no view is updated
     * from the model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component; the root is attached to the parent only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityMyBaoBiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBaoBiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyBaoBiaoBinding>inflate(inflater, R.layout.activity_my_bao_biao, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and unattached, then hands the view to the tag check in bind.
     */
    @NonNull
    public static ActivityMyBaoBiaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBaoBiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_bao_biao, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyBaoBiaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the root tag of this layout, throwing RuntimeException
     * with the tag found; a view with no tag fails as well.
     */
    @NonNull
    public static ActivityMyBaoBiaoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_bao_biao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyBaoBiaoBinding(bindingComponent, view);
    }
}
