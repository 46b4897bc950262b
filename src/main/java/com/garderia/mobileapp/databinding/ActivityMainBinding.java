/*
 * Connects the activity_main layout to Java fields. The constructor walks the inflated view tree
 * once, puts each identified view into a slot of an array, and keeps the frame, the radio group
 * and five radio buttons as public fields. Every static inflate and bind method ends in that
 * constructor, either directly or through DataBindingUtil. Setting the MainViewModel marks nothing
 * dirty, so a rebind comes only from invalidateAll, and such a pass changes no view.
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
 * Binding for R.layout.activity_main, variable mian (BR 33).
 * MainViewModel's tab colours stay unbound: MainActivity colours the tabs itself, and a colour
 * field still null would make the tab text transparent.
 */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the constructor's bindings array. Slot 0 is kept for the
     * root, which has no entry here. For example, tab_home goes into slot 3 and ends up in
     * tabHome.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.FrameAct_FragmentGroup, 1);
        sViewsWithIds.put(R.id.RadioGBottem, 2);
        sViewsWithIds.put(R.id.tab_home, 3);
        sViewsWithIds.put(R.id.tab_guanli, 4);
        sViewsWithIds.put(R.id.tab_rexiaoyiqi, 5);
        sViewsWithIds.put(R.id.tab_huiyuan, 6);
        sViewsWithIds.put(R.id.tab_gerenzhongxin, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout FrameActFragmentGroup;
    /**
     * This is the root LinearLayout, found in slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RadioGroup RadioGBottem;
    @NonNull
    public final android.widget.RadioButton tabGerenzhongxin;
    @NonNull
    public final android.widget.RadioButton tabGuanli;
    @NonNull
    public final android.widget.RadioButton tabHome;
    @NonNull
    public final android.widget.RadioButton tabHuiyuan;
    @NonNull
    public final android.widget.RadioButton tabRexiaoyiqi;
    // variables
    @Nullable
    private com.garderia.mobileapp.mymain.MainViewModel mMian;
    /**
     * All bits start set, so hasPendingBindings is true from creation until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the array size: the root plus the seven mapped ids, which fill slots 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.FrameActFragmentGroup = (android.widget.FrameLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker string, so a second bind on this same
        // view fails the check in bind.
        this.mboundView0.setTag(null);
        this.RadioGBottem = (android.widget.RadioGroup) bindings[2];
        this.tabGerenzhongxin = (android.widget.RadioButton) bindings[7];
        this.tabGuanli = (android.widget.RadioButton) bindings[4];
        this.tabHome = (android.widget.RadioButton) bindings[3];
        this.tabHuiyuan = (android.widget.RadioButton) bindings[6];
        this.tabRexiaoyiqi = (android.widget.RadioButton) bindings[5];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Requests the first binding pass; it has to come after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is overwritten rather than ORed, because 0x2 already stands for the whole
            // layout.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any flag is set until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 33 is mian's id. Any other id returns false, which tells the caller this layout does not
        // declare that variable.
        if (33 == variableId) {
            setMian((com.garderia.mobileapp.mymain.MainViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: no expression of the layout reads it.
     */
    public void setMian(@Nullable com.garderia.mobileapp.mymain.MainViewModel Mian) {
        this.mMian = Mian;
    }

    @Nullable
    public com.garderia.mobileapp.mymain.MainViewModel getMian() {
        return mMian;
    }

    /**
     * The super call registered 0 observed fields, so nothing ever reports a change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock is the whole pass; after it,
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent, so the root gets its layout params,
        // and then builds the binding.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from a container; the result
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound, has a different or null tag and causes
        // a RuntimeException naming that tag.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
