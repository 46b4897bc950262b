/*
 * Binds the activity_ti_xian layout to twelve public view fields: a HeadView, three EditText
 * inputs, a CheckBox and seven TextViews. It also keeps a TiXianViewModel that no expression
 * reads. The constructor casts each slot of a thirteen-slot array built from the tagged view tree,
 * and the dirty-flag methods only report whether a rebind is pending. Because executeBindings
 * updates nothing, the caller reads the inputs and sets listeners through the fields directly.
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
 * Binding for R.layout.activity_ti_xian, variable tixianviewmodel (BR 54).
 */
public class ActivityTiXianBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The twelve ids take slots 1 to 12 in this order, which is not the order of the fields, so
     * each cast below must use the slot given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ti_xian_head, 1);
        sViewsWithIds.put(R.id.ti_xian_xiaoshou, 2);
        sViewsWithIds.put(R.id.ti_xian_guanli, 3);
        sViewsWithIds.put(R.id.ti_xian_jine, 4);
        sViewsWithIds.put(R.id.tixian_quanbutixian, 5);
        sViewsWithIds.put(R.id.tixian_ketixian, 6);
        sViewsWithIds.put(R.id.tixian_shouxufei, 7);
        sViewsWithIds.put(R.id.ti_xian_name, 8);
        sViewsWithIds.put(R.id.ti_xian_zhifubao, 9);
        sViewsWithIds.put(R.id.tixian_red, 10);
        sViewsWithIds.put(R.id.tixian_fuwuxieyi, 11);
        sViewsWithIds.put(R.id.tixian_button, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tixianButton;
    @NonNull
    public final android.widget.TextView tixianFuwuxieyi;
    @NonNull
    public final android.widget.TextView tiXianGuanli;
    @NonNull
    public final com.garderia.mobileapp.myview.HeadView tiXianHead;
    @NonNull
    public final android.widget.EditText tiXianJine;
    @NonNull
    public final android.widget.TextView tixianKetixian;
    @NonNull
    public final android.widget.EditText tiXianName;
    @NonNull
    public final android.widget.TextView tixianQuanbutixian;
    @NonNull
    public final android.widget.CheckBox tixianRed;
    @NonNull
    public final android.widget.TextView tixianShouxufei;
    @NonNull
    public final android.widget.TextView tiXianXiaoshou;
    @NonNull
    public final android.widget.EditText tiXianZhifubao;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.tixian.TiXianViewModel mTixianviewmodel;
    /**
     * Begins as all ones and is reduced to 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityTiXianBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the twelve mapped views plus the root at index 0. For example,
        // ti_xian_jine maps to 4, so bindings[4] must hold an EditText for the tiXianJine cast to
        // succeed.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag attaches this binding to
        // it.
        this.mboundView0.setTag(null);
        this.tixianButton = (android.widget.TextView) bindings[12];
        this.tixianFuwuxieyi = (android.widget.TextView) bindings[11];
        this.tiXianGuanli = (android.widget.TextView) bindings[3];
        this.tiXianHead = (com.garderia.mobileapp.myview.HeadView) bindings[1];
        // Each cast relies on the view type in the layout. A different type at that id would make
        // construction fail with ClassCastException.
        this.tiXianJine = (android.widget.EditText) bindings[4];
        this.tixianKetixian = (android.widget.TextView) bindings[6];
        this.tiXianName = (android.widget.EditText) bindings[8];
        this.tixianQuanbutixian = (android.widget.TextView) bindings[5];
        this.tixianRed = (android.widget.CheckBox) bindings[10];
        this.tixianShouxufei = (android.widget.TextView) bindings[7];
        this.tiXianXiaoshou = (android.widget.TextView) bindings[2];
        this.tiXianZhifubao = (android.widget.EditText) bindings[9];
        setRootTag(root);
        // Runs after all twelve fields are assigned, so the scheduled pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Asks for executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that guards every write to the flags, so the answer matches the
            // last invalidateAll or executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 54 is stored; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (54 == variableId) {
            setTixianviewmodel((com.garderia.mobileapp.ui.tixian.TiXianViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setTixianviewmodel(@Nullable com.garderia.mobileapp.ui.tixian.TiXianViewModel Tixianviewmodel) {
        // Stores the reference without touching the dirty flags, so hasPendingBindings is
        // unchanged.
        this.mTixianviewmodel = Tixianviewmodel;
    }

    @Nullable
    public com.garderia.mobileapp.ui.tixian.TiXianViewModel getTixianviewmodel() {
        return mTixianviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags; the snapshot goes unused because no view
            // depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTiXianBinding>inflate(inflater, R.layout.activity_ti_xian, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind before constructing.
        return bind(inflater.inflate(R.layout.activity_ti_xian, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTiXianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTiXianBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the "layout/activity_ti_xian_0" tag, including one with no tag, throws
        // with the tag it actually found.
        if (!"layout/activity_ti_xian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTiXianBinding(bindingComponent, view);
    }
}
