/*
 * Wraps the report screen's view tree. The constructor or `bind` looks up the root LinearLayout,
 * the header view and the recycler, and exposes the last two as public fields. A
 * TiXianReportViewModel can be attached through `setVariable` or its setter, but no view reads it,
 * so `executeBindings` only resets the dirty flags. Every `inflate` overload ends in
 * `DataBindingUtil.inflate` or in `bind`. `bind` checks the root tag before it runs the
 * constructor.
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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.myview.HeadView;
import com.garderia.mobileapp.ui.tixianreport.TiXianReportViewModel;

public class ActivityTiXianReportBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the array `mapBindings` fills. Slot 0 is the root, so the
        // header lands in slot 1 and the recycler in slot 2, which matches the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_x_r_head, 1);
        sViewsWithIds.put(R.id.t_x_r_recycler, 2);
    }

    @NonNull
    public final HeadView tXRHead;
    @NonNull
    public final EasyRecyclerView tXRRecycler;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private TiXianReportViewModel mTixianreportviewmodel;
    /**
     * Starting at -1 sets every bit, so `hasPendingBindings` is true until the first
     * `executeBindings`, even before the constructor's `invalidateAll` narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityTiXianReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 3 covers root slot 0 plus the two id-mapped slots. Adding a view to
        // `sViewsWithIds` with a higher slot also needs this count raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tXRHead = (HeadView) bindings[1];
        this.tXRRecycler = (EasyRecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 instead of OR-ing it in, then `requestRebind`
            // schedules `executeBindings`, which consumes the bit without updating any view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 53 is accepted. Any other id returns false so the caller knows the variable does
        // not belong to this layout. An object of another type passed with id 53 fails the cast
        // with ClassCastException.
        if (53 == variableId) {
            setTixianreportviewmodel((TiXianReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTixianreportviewmodel(@Nullable TiXianReportViewModel Tixianreportviewmodel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // `executeBindings` never reads it, so assigning a model changes nothing on screen.
        this.mTixianreportviewmodel = Tixianreportviewmodel;
    }

    @Nullable
    public TiXianReportViewModel getTixianreportviewmodel() {
        return mTixianreportviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock `invalidateAll` and `hasPendingBindings`
        // use, so after this call `hasPendingBindings` returns false until the next invalidation.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTiXianReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTiXianReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTiXianReportBinding>inflate(inflater, R.layout.activity_ti_xian_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTiXianReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTiXianReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ti_xian_report, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTiXianReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTiXianReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal goes on the left, so a view with a null tag or any other layout's tag, for
        // example "layout/activity_tuan_dui_0", fails the check and throws instead of being cast
        // wrongly.
        if (!"layout/activity_ti_xian_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTiXianReportBinding(bindingComponent, view);
    }
}
