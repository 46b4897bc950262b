/*
 * Maps the views of the module_headview layout into typed fields: a root LinearLayout plus sixteen
 * tagged views, including an EasyRecyclerView, a TabLayout, text views, image views and nested
 * LinearLayouts. The inflate overloads reach either DataBindingUtil or bind, and bind checks the
 * root tag before the constructor runs mapBindings and casts each slot. A ModuleViewModel
 * reference is held for callers. The dirty flags, guarded by the instance lock, are set by
 * invalidateAll and cleared by executeBindings; no view is written from the model.
 */
package com.garderia.mobileapp.databinding;

import android.view.View;

import com.garderia.mobileapp.R;

public class ModuleHeadviewBinding extends android.databinding.ViewDataBinding
    {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to the array slot that mapBindings fills. For example, module_jiage
        // goes to slot 10, and the constructor reads bindings[10] into moduleJiage, so a slot
        // number changed here must be changed there as well.
        sViewsWithIds.put(R.id.module_logo_channel, 1);
        sViewsWithIds.put(R.id.module_logo, 2);
        sViewsWithIds.put(R.id.module_header_items, 3);
        sViewsWithIds.put(R.id.module_header_mytab, 4);
        sViewsWithIds.put(R.id.module_show_shart, 5);
        sViewsWithIds.put(R.id.module_zonghe_layout, 6);
        sViewsWithIds.put(R.id.module_zonghe, 7);
        sViewsWithIds.put(R.id.module_zonghe_im, 8);
        sViewsWithIds.put(R.id.module_jiage_layout, 9);
        sViewsWithIds.put(R.id.module_jiage, 10);
        sViewsWithIds.put(R.id.module_jiage_top_im, 11);
        sViewsWithIds.put(R.id.module_jiage_bottom_im, 12);
        sViewsWithIds.put(R.id.module_xiaoliang_layout, 13);
        sViewsWithIds.put(R.id.module_xiaoliang, 14);
        sViewsWithIds.put(R.id.module_xiaoliang_top_im, 15);
        // The sixteen ids take slots 1 to 16 and the root takes slot 0, which gives the 17 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.module_xiaoliang_bottom_im, 16);
    }
    // views
    @android.support.annotation.NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView moduleHeaderItems;
    /**
     * Filled from slot 4. Like every view field of this class, it is final and assigned once in
     * the constructor.
     */
    @android.support.annotation.NonNull
    public final android.support.design.widget.TabLayout moduleHeaderMytab;
    @android.support.annotation.NonNull
    public final android.widget.TextView moduleJiage;
    @android.support.annotation.NonNull
    public final android.widget.ImageView moduleJiageBottomIm;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout moduleJiageLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView moduleJiageTopIm;
    @android.support.annotation.NonNull
    public final android.widget.ImageView moduleLogo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout moduleLogoChannel;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout moduleShowShart;
    @android.support.annotation.NonNull
    public final android.widget.TextView moduleXiaoliang;
    @android.support.annotation.NonNull
    public final android.widget.ImageView moduleXiaoliangBottomIm;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout moduleXiaoliangLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView moduleXiaoliangTopIm;
    @android.support.annotation.NonNull
    public final android.widget.TextView moduleZonghe;
    @android.support.annotation.NonNull
    public final android.widget.ImageView moduleZongheIm;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout moduleZongheLayout;
    /**
     * The root from slot 0. It is kept private, and its layout tag is cleared in the constructor.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @android.support.annotation.Nullable
    private com.garderia.mobileapp.ui.module.ModuleViewModel mModuleviewmodel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ModuleHeadviewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 means there are no observed local fields, so onFieldChange has no registered
        // sources.
        super(bindingComponent, root, 0);
        // Every listed id must be present in the inflated layout; an id that is not found leaves
        // its slot null, and that null goes into a NonNull field below.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Nulling the root's tag stops a second call to this class's bind on the same view,
        // because the tag comparison then fails.
        this.mboundView0.setTag(null);
        // Each cast must match the class declared in the layout for that slot, or construction
        // fails with ClassCastException.
        this.moduleHeaderItems = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[3];
        this.moduleHeaderMytab = (android.support.design.widget.TabLayout) bindings[4];
        this.moduleJiage = (android.widget.TextView) bindings[10];
        this.moduleJiageBottomIm = (android.widget.ImageView) bindings[12];
        this.moduleJiageLayout = (android.widget.LinearLayout) bindings[9];
        this.moduleJiageTopIm = (android.widget.ImageView) bindings[11];
        this.moduleLogo = (android.widget.ImageView) bindings[2];
        this.moduleLogoChannel = (android.widget.LinearLayout) bindings[1];
        this.moduleShowShart = (android.widget.LinearLayout) bindings[5];
        this.moduleXiaoliang = (android.widget.TextView) bindings[14];
        this.moduleXiaoliangBottomIm = (android.widget.ImageView) bindings[16];
        this.moduleXiaoliangLayout = (android.widget.LinearLayout) bindings[13];
        this.moduleXiaoliangTopIm = (android.widget.ImageView) bindings[15];
        this.moduleZonghe = (android.widget.TextView) bindings[7];
        this.moduleZongheIm = (android.widget.ImageView) bindings[8];
        this.moduleZongheLayout = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a pending pass; requestRebind then asks the base class to
                // schedule one that ends in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only id handled. Other ids return false and leave mModuleviewmodel as it
        // was.
        if (35 == variableId) {
            setModuleviewmodel((com.garderia.mobileapp.ui.module.ModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModuleviewmodel(@android.support.annotation.Nullable com.garderia.mobileapp.ui.module.ModuleViewModel Moduleviewmodel) {
        // Only the field is assigned; the dirty flags stay as they are.
        this.mModuleviewmodel = Moduleviewmodel;
    }
    @android.support.annotation.Nullable
    public com.garderia.mobileapp.ui.module.ModuleViewModel getModuleviewmodel() {
        return mModuleviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports that a field change needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them in one locked step, so hasPendingBindings turns
            // false once this pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @android.support.annotation.NonNull
    public static ModuleHeadviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ModuleHeadviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout id. With attachToRoot true, the
        // inflated view is added to root.
        return android.databinding.DataBindingUtil.<ModuleHeadviewBinding>inflate(inflater, com.garderia.mobileapp.R.layout.module_headview, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ModuleHeadviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ModuleHeadviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent and no attach, then validates the root tag in bind.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.module_headview, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ModuleHeadviewBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ModuleHeadviewBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with a null tag, or a tag from another layout, throws here instead of being cast
        // to the wrong fields.
        if (!"layout/module_headview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleHeadviewBinding(bindingComponent, view);
    }
}
