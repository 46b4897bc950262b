/*
 * Binds the activity_di_tui layout to a DiTuiViewModel. One TextView is kept in step with the
 * model's observable xiazaidizhi field, while the head, QR image, two text buttons and recycler
 * are only exposed as references. Setting the model, or a set on that field, marks bits in
 * mDirtyFlags and requests a rebind; executeBindings then reads the field, re-registers its
 * listener and writes the text. Bit 0x1 stands for the field, 0x2 for the model variable and 0x4
 * for a full invalidate.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.R;

/**
 * Binding for R.layout.activity_di_tui, variable dituiviewmodel (BR 9).
 * Shows the download address (xiazaidizhi) under the download button.
 */
public class ActivityDiTuiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These five views are known only by id and fill indexes 2 to 6; indexes 0 and 1 are the
        // tagged root and text view.
        sViewsWithIds.put(R.id.di_tui_head, 2);
        sViewsWithIds.put(R.id.di_tui_qcode, 3);
        sViewsWithIds.put(R.id.di_tui_baocun, 4);
        sViewsWithIds.put(R.id.di_tui_quxiazai, 5);
        sViewsWithIds.put(R.id.di_tui_recycler, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView diTuiBaocun;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView diTuiHead;
    @NonNull
    public final android.widget.ImageView diTuiQcode;
    @NonNull
    public final android.widget.TextView diTuiQuxiazai;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView diTuiRecycler;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the xiazaidizhi text on each binding pass; it has no public accessor.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.ditui.DiTuiViewModel mDituiviewmodel;
    private long mDirtyFlags = -1L;

    public ActivityDiTuiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class to reserve one observable slot, which xiazaidizhi uses.
        super(bindingComponent, root, 1);
        // Array size 7 covers indexes 0 to 6 of the layout's views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.diTuiBaocun = (android.widget.TextView) bindings[4];
        this.diTuiHead = (com.garderia.mobileapp.myview.HeadView) bindings[2];
        this.diTuiQcode = (android.widget.ImageView) bindings[3];
        this.diTuiQuxiazai = (android.widget.TextView) bindings[5];
        this.diTuiRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings relied on leaves these views' tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above the field bit 0x1 and the model bit 0x2, so a full invalidate passes
            // every 0x7 test.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (9 == variableId) {
            setDituiviewmodel((com.garderia.mobileapp.ui.ditui.DiTuiViewModel) variable);
            return true;
        }
        return false;
    }

    public void setDituiviewmodel(@Nullable com.garderia.mobileapp.ui.ditui.DiTuiViewModel Dituiviewmodel) {
        this.mDituiviewmodel = Dituiviewmodel;
        synchronized(this) {
            // The bit has to be set before requestRebind so the scheduled pass sees the new model;
            // notifyPropertyChanged(9) also tells listeners on this binding that the variable
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public com.garderia.mobileapp.ui.ditui.DiTuiViewModel getDituiviewmodel() {
        return mDituiviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the updateRegistration slots; fieldId 0 is ObservableField.set.
        switch (localFieldId) {
            case 0: // dituiviewmodel.xiazaidizhi
                if (fieldId == 0) {
                    synchronized(this) {
                        // Example: xiazaidizhi.set("a") arrives as localFieldId 0 with fieldId 0,
                        // so 1L << 0 = 0x1 is added; returning true makes the base class schedule
                        // a pass.
                        mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
        }
        // Any other slot or property id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so bits set by another thread during the
            // pass remain for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garderia.mobileapp.ui.ditui.DiTuiViewModel dituiviewmodel = mDituiviewmodel;
        ObservableField<java.lang.String> dituiviewmodelXiazaidizhi = null;
        java.lang.String dituiviewmodelXiazaidizhiGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                // With a null model the field stays null, so the registration is dropped and the
                // text becomes null.
                if (dituiviewmodel != null) {
                    dituiviewmodelXiazaidizhi = dituiviewmodel.xiazaidizhi;
                }
                // Re-registering slot 0 on each pass moves the listener to the current model's
                // field, so sets on a replaced model's field no longer reach this binding.
                updateRegistration(0, dituiviewmodelXiazaidizhi);
                if (dituiviewmodelXiazaidizhi != null) {
                    dituiviewmodelXiazaidizhiGet = dituiviewmodelXiazaidizhi.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so the text is rewritten on a model change, a field
            // set or a full invalidate.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dituiviewmodelXiazaidizhiGet);
        }
    }

    @NonNull
    public static ActivityDiTuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiTuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDiTuiBinding>inflate(inflater, R.layout.activity_di_tui, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDiTuiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiTuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_di_tui, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDiTuiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiTuiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the layout/activity_di_tui_0 tag, such as a view from another layout,
        // raises a RuntimeException.
        if (!"layout/activity_di_tui_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDiTuiBinding(bindingComponent, view);
    }
}
