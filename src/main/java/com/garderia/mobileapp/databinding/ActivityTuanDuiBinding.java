/*
 * Wraps the team screen's view tree, which has 23 child views: text labels, sort icons, filter
 * layouts and a recycler. All of them are exposed as public fields. Only one view is driven by
 * data: the back layout gets its click command from the attached MyTuanDuiViewModel.
 * `setTdviewmodel` marks bit 0x1 dirty and requests a rebind. `executeBindings` then reads the
 * model's `back` command and wires it to that layout. The `inflate` overloads end in
 * `DataBindingUtil.inflate` or in `bind`, and `bind` rejects views whose tag does not name this
 * layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.tuandui.MyTuanDuiViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityTuanDuiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 23 are found by id. Slot 0 is the root, and slot 1 (the back layout) has no
        // entry here. It is the one view with a binding expression, so `mapBindings` locates it
        // another way, and the constructor clears its tag afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_d_top, 2);
        sViewsWithIds.put(R.id.t_d_search_key, 3);
        sViewsWithIds.put(R.id.t_d_renshu_daoshi, 4);
        sViewsWithIds.put(R.id.t_d_renshu, 5);
        sViewsWithIds.put(R.id.t_d_yaoqingren, 6);
        sViewsWithIds.put(R.id.t_d_btn_se, 7);
        sViewsWithIds.put(R.id.t_d_tiegan, 8);
        sViewsWithIds.put(R.id.t_d_putong, 9);
        sViewsWithIds.put(R.id.t_d_daijihuo, 10);
        sViewsWithIds.put(R.id.t_d_btn_layout_se, 11);
        sViewsWithIds.put(R.id.t_d_jiarushijian_layout, 12);
        sViewsWithIds.put(R.id.t_d_jiarushijian, 13);
        sViewsWithIds.put(R.id.t_d_jiarushijian_top_im, 14);
        sViewsWithIds.put(R.id.t_d_jiarushijian_bottom_im, 15);
        sViewsWithIds.put(R.id.t_d_tunfenrenshu_layout, 16);
        sViewsWithIds.put(R.id.t_d_tunfenrenshu, 17);
        sViewsWithIds.put(R.id.t_d_tunfenrenshu_top_im, 18);
        sViewsWithIds.put(R.id.t_d_tunfenrenshu_bottom_im, 19);
        sViewsWithIds.put(R.id.t_d_shaixuan_layout, 20);
        sViewsWithIds.put(R.id.t_d_shaixuan, 21);
        sViewsWithIds.put(R.id.t_d_recycle, 22);
        sViewsWithIds.put(R.id.t_d_fen_lei_ren_shu, 23);
    }

    @NonNull
    public final LinearLayout mySearchBack;
    @NonNull
    public final LinearLayout tDBtnLayoutSe;
    @NonNull
    public final LinearLayout tDBtnSe;
    @NonNull
    public final TextView tDDaijihuo;
    @NonNull
    public final TextView tDFenLeiRenShu;
    @NonNull
    public final TextView tDJiarushijian;
    @NonNull
    public final ImageView tDJiarushijianBottomIm;
    @NonNull
    public final LinearLayout tDJiarushijianLayout;
    @NonNull
    public final ImageView tDJiarushijianTopIm;
    @NonNull
    public final TextView tDPutong;
    @NonNull
    public final EasyRecyclerView tDRecycle;
    @NonNull
    public final TextView tDRenshu;
    @NonNull
    public final LinearLayout tDRenshuDaoshi;
    @NonNull
    public final TextView tDSearchKey;
    @NonNull
    public final TextView tDShaixuan;
    @NonNull
    public final LinearLayout tDShaixuanLayout;
    @NonNull
    public final TextView tDTiegan;
    @NonNull
    public final RelativeLayout tDTop;
    @NonNull
    public final TextView tDTunfenrenshu;
    @NonNull
    public final ImageView tDTunfenrenshuBottomIm;
    @NonNull
    public final LinearLayout tDTunfenrenshuLayout;
    @NonNull
    public final ImageView tDTunfenrenshuTopIm;
    @NonNull
    public final TextView tDYaoqingren;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private MyTuanDuiViewModel mTdviewmodel;
    /**
     * All bits set at first. The constructor's `invalidateAll` then replaces this with 2, and
     * `setTdviewmodel` ORs in 0x1. `executeBindings` treats either bit as a reason to rebind the
     * back click.
     */
    private long mDirtyFlags = -1L;

    public ActivityTuanDuiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 24 covers root slot 0 plus slots 1 to 23. The casts below must match the view types the
        // layout declares at each slot, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mySearchBack = (LinearLayout) bindings[1];
        // `mapBindings` identifies this view by its tag rather than by an id in `sViewsWithIds`.
        // Once it is stored in the field, the tag is reset to null.
        this.mySearchBack.setTag(null);
        this.tDBtnLayoutSe = (LinearLayout) bindings[11];
        this.tDBtnSe = (LinearLayout) bindings[7];
        this.tDDaijihuo = (TextView) bindings[10];
        this.tDFenLeiRenShu = (TextView) bindings[23];
        this.tDJiarushijian = (TextView) bindings[13];
        this.tDJiarushijianBottomIm = (ImageView) bindings[15];
        this.tDJiarushijianLayout = (LinearLayout) bindings[12];
        this.tDJiarushijianTopIm = (ImageView) bindings[14];
        this.tDPutong = (TextView) bindings[9];
        this.tDRecycle = (EasyRecyclerView) bindings[22];
        this.tDRenshu = (TextView) bindings[5];
        this.tDRenshuDaoshi = (LinearLayout) bindings[4];
        this.tDSearchKey = (TextView) bindings[3];
        this.tDShaixuan = (TextView) bindings[21];
        this.tDShaixuanLayout = (LinearLayout) bindings[20];
        this.tDTiegan = (TextView) bindings[8];
        this.tDTop = (RelativeLayout) bindings[2];
        this.tDTunfenrenshu = (TextView) bindings[17];
        this.tDTunfenrenshuBottomIm = (ImageView) bindings[19];
        this.tDTunfenrenshuLayout = (LinearLayout) bindings[16];
        this.tDTunfenrenshuTopIm = (ImageView) bindings[18];
        this.tDYaoqingren = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in. Any pending 0x1 bit is dropped, but
            // `executeBindings` still runs the back-command step because the 0x3 mask includes bit
            // 2.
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
        // Id 52 is the only one accepted, and any other id returns false. A non-MyTuanDuiViewModel
        // value passed with id 52 throws ClassCastException at the cast.
        if (52 == variableId) {
            setTdviewmodel((MyTuanDuiViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null. A null model later makes `executeBindings` pass a null command to the back
     * layout.
     */
    public void setTdviewmodel(@Nullable MyTuanDuiViewModel Tdviewmodel) {
        this.mTdviewmodel = Tdviewmodel;
        synchronized (this) {
            // Bit 0x1 is the flag `executeBindings` tests (through the 0x3 mask) before reading
            // `back`. Without it, a new model would not be wired until something else invalidated
            // the binding.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 52, the same id `setVariable` accepts, before
        // scheduling the rebind that applies the new model.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public MyTuanDuiViewModel getTdviewmodel() {
        return mTdviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen together under the lock, so a `setTdviewmodel` call racing
            // with this method either lands in this pass or sets 0x1 again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand tdviewmodelBack = null;
        // Either dirty bit triggers the read. Example: after the constructor the flags are 2, and
        // 2 & 0x3 = 2 is non-zero. After `setTdviewmodel` they hold 0x1, and 1 & 0x3 = 1 is
        // non-zero. Only 0 skips this.
        if ((dirtyFlags & 0x3L) != 0) {
            // read tdviewmodel.back
            tdviewmodelBack = mTdviewmodel != null ? mTdviewmodel.back : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the read above, so the click command is only replaced when
            // `tdviewmodelBack` was just computed. When the model is null, null is passed and the
            // previous command is not kept.
            ViewAdapter.onClickCommand(this.mySearchBack, tdviewmodelBack, false);
        }
    }

    @NonNull
    public static ActivityTuanDuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTuanDuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTuanDuiBinding>inflate(inflater, R.layout.activity_tuan_dui, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTuanDuiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTuanDuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_tuan_dui, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTuanDuiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTuanDuiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // With the literal on the left, a null tag simply compares unequal. Any view not tagged
        // "layout/activity_tuan_dui_0", such as the search screen's root, throws before the
        // constructor casts its children.
        if (!"layout/activity_tuan_dui_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTuanDuiBinding(bindingComponent, view);
    }
}
