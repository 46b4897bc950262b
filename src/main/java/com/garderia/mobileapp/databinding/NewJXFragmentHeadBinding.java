/*
 * Binds the new_j_x_fragment_head layout: a root LinearLayout with nine tagged children, namely an
 * ImageCycleView, three EasyRecyclerViews, an ImageView, a TabLayout, a LinearLayout and two
 * TextViews. Callers reach it through inflate or bind; bind rejects a root without the expected
 * tag, and the constructor then runs mapBindings over 10 slots and casts each one into a final
 * field. A JXFragmentViewModel reference is stored for callers. The dirty flags are set by
 * invalidateAll and cleared by executeBindings under the instance lock, and no view is written
 * from the model.
 */
package com.garderia.mobileapp.databinding;

import android.view.View;

import com.garderia.mobileapp.R;

public class NewJXFragmentHeadBinding extends android.databinding.ViewDataBinding
    {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are given slots 1 to 9 in the order listed; for example, j_x_time_list goes to slot
        // 7, which the constructor casts to TabLayout. Slot indexes here and the array reads below
        // must agree.
        sViewsWithIds.put(R.id.j_x_cycle, 1);
        sViewsWithIds.put(R.id.j_x_channels, 2);
        sViewsWithIds.put(R.id.j_x_mid_banner, 3);
        sViewsWithIds.put(R.id.j_x_module_list, 4);
        sViewsWithIds.put(R.id.j_x_chakangengduo, 5);
        sViewsWithIds.put(R.id.xianshiqianggou_title, 6);
        sViewsWithIds.put(R.id.j_x_time_list, 7);
        sViewsWithIds.put(R.id.j_x_flash_sale_list, 8);
        // Nine ids plus the root at slot 0 make the 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.cainixihuan_title, 9);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView cainixihuanTitle;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout jXChakangengduo;
    @android.support.annotation.NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView jXChannels;
    /**
     * Its type is the app's own ImageCycleView, so the layout must declare that class at this id
     * or the cast in the constructor fails.
     */
    @android.support.annotation.NonNull
    public final com.garderia.mobileapp.utils.circle.ImageCycleView jXCycle;
    @android.support.annotation.NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView jXFlashSaleList;
    @android.support.annotation.NonNull
    public final android.widget.ImageView jXMidBanner;
    @android.support.annotation.NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView jXModuleList;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TabLayout jXTimeList;
    /**
     * Root at slot 0; private, with its tag cleared once it has been mapped.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView xianshiqianggouTitle;
    // variables
    @android.support.annotation.Nullable
    private com.garderia.mobileapp.fragmentviewmodel.JXFragmentViewModel mJxfragmenthead;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewJXFragmentHeadBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observed local fields are declared, which leaves onFieldChange without a registered
        // source.
        super(bindingComponent, root, 0);
        // Each listed id must exist in the inflated layout, or its slot stays null and that null
        // is stored in a NonNull field.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cainixihuanTitle = (android.widget.TextView) bindings[9];
        this.jXChakangengduo = (android.widget.LinearLayout) bindings[5];
        this.jXChannels = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[2];
        this.jXCycle = (com.garderia.mobileapp.utils.circle.ImageCycleView) bindings[1];
        this.jXFlashSaleList = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[8];
        this.jXMidBanner = (android.widget.ImageView) bindings[3];
        this.jXModuleList = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[4];
        this.jXTimeList = (android.support.design.widget.TabLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After this, the root's plain tag is null, so this class's bind, called on the same view
        // again, throws.
        this.mboundView0.setTag(null);
        this.xianshiqianggouTitle = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Sets the dirty flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending; hasPendingBindings stays true until executeBindings takes
                // the value.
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
        // The only id handled. Others return false without changing mJxfragmenthead, and a wrongly
        // typed object here throws at the cast.
        if (26 == variableId) {
            setJxfragmenthead((com.garderia.mobileapp.fragmentviewmodel.JXFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJxfragmenthead(@android.support.annotation.Nullable com.garderia.mobileapp.fragmentviewmodel.JXFragmentViewModel Jxfragmenthead) {
        // Stores the reference alone; it requests no rebind and leaves the flags as they were.
        this.mJxfragmenthead = Jxfragmenthead;
    }
    @android.support.annotation.Nullable
    public com.garderia.mobileapp.fragmentviewmodel.JXFragmentViewModel getJxfragmenthead() {
        return mJxfragmenthead;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never triggers a rebind here, since this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags for zero under the lock, so an invalidateAll that arrives afterwards
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @android.support.annotation.NonNull
    public static NewJXFragmentHeadBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static NewJXFragmentHeadBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil matches the layout id to this binding class and attaches the view to
        // root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<NewJXFragmentHeadBinding>inflate(inflater, com.garderia.mobileapp.R.layout.new_j_x_fragment_head, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static NewJXFragmentHeadBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static NewJXFragmentHeadBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root's layout_ attributes are not
        // resolved, and then goes through the tag check in bind.
        return bind(inflater.inflate(com.garderia.mobileapp.R.layout.new_j_x_fragment_head, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static NewJXFragmentHeadBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static NewJXFragmentHeadBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Example: passing the root of another layout, or a root already bound by this class,
        // throws here with that view's tag in the message.
        if (!"layout/new_j_x_fragment_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewJXFragmentHeadBinding(bindingComponent, view);
    }
}
