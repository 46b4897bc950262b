/*
 * Wraps the activity_search layout: mapBindings fills a 14-slot array with the root, a layout
 * without an id in slot 1 and twelve views with ids, among them a text field, a tag cloud and a
 * list, and the constructor casts each slot into a field. Setting searchviewmodel raises bit 0x1
 * and schedules a rebind; executeBindings then takes the model's back command and attaches it as
 * the click handler of the slot 1 layout. Bit 0x2 from invalidateAll reruns that pass without a
 * model change. The remaining views are exposed only as fields.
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

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for R.layout.activity_search, variable searchviewmodel (BR 45).
 */
public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 2 to 13; slot 1 is the layout with no id that takes the click command and
     * slot 0 the root, so the highest slot, 13, sets the size of 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.my_search_search_key, 2);
        sViewsWithIds.put(R.id.my_search_search, 3);
        sViewsWithIds.put(R.id.search_taobaoquanwang, 4);
        sViewsWithIds.put(R.id.search_youhuiquan, 5);
        sViewsWithIds.put(R.id.search_pinduoduo, 6);
        sViewsWithIds.put(R.id.search_jingdong, 7);
        sViewsWithIds.put(R.id.search_sanbushengqian, 8);
        sViewsWithIds.put(R.id.search_result_lishi_layout, 9);
        sViewsWithIds.put(R.id.search_result_lishi_image, 10);
        sViewsWithIds.put(R.id.favinfo, 11);
        sViewsWithIds.put(R.id.search_faxian, 12);
        sViewsWithIds.put(R.id.search_result_faxian_resycler, 13);
    }
    // views
    @NonNull
    public final me.next.tagview.TagCloudView favinfo;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mySearchSearch;
    @NonNull
    public final android.widget.EditText mySearchSearchKey;
    @NonNull
    public final android.widget.TextView searchFaxian;
    @NonNull
    public final android.widget.TextView searchJingdong;
    @NonNull
    public final android.widget.TextView searchPinduoduo;
    @NonNull
    public final android.support.v7.widget.RecyclerView searchResultFaxianResycler;
    @NonNull
    public final android.widget.ImageView searchResultLishiImage;
    @NonNull
    public final android.widget.LinearLayout searchResultLishiLayout;
    @NonNull
    public final android.widget.TextView searchSanbushengqian;
    @NonNull
    public final android.widget.TextView searchTaobaoquanwang;
    @NonNull
    public final android.widget.TextView searchYouhuiquan;
    // variables
    @Nullable
    private com.garderia.mobileapp.ui.search.SearchViewModel mSearchviewmodel;
    /**
     * Bit 0x1 marks the model as set and bit 0x2 a full refresh; all bits set at start keeps the
     * binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below reads the slot sViewsWithIds gives its view, for example slot 2 for the
        // EditText and slot 3 for the mySearchSearch text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.favinfo = (me.next.tagview.TagCloudView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both the root and the slot 1 layout lose their plain tags once located.
        this.mboundView1.setTag(null);
        this.mySearchSearch = (android.widget.TextView) bindings[3];
        this.mySearchSearchKey = (android.widget.EditText) bindings[2];
        this.searchFaxian = (android.widget.TextView) bindings[12];
        this.searchJingdong = (android.widget.TextView) bindings[7];
        this.searchPinduoduo = (android.widget.TextView) bindings[6];
        this.searchResultFaxianResycler = (android.support.v7.widget.RecyclerView) bindings[13];
        this.searchResultLishiImage = (android.widget.ImageView) bindings[10];
        this.searchResultLishiLayout = (android.widget.LinearLayout) bindings[9];
        this.searchSanbushengqian = (android.widget.TextView) bindings[8];
        this.searchTaobaoquanwang = (android.widget.TextView) bindings[4];
        this.searchYouhuiquan = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Leaves the flags at 0x2 and queues the first pass, which binds the click handler with a
        // null command if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only id 45 is handled; a non-null object of another type under that id fails the cast
        // with ClassCastException.
        if (45 == variableId) {
            setSearchviewmodel((com.garderia.mobileapp.ui.search.SearchViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Records bit 0x1, notifies listeners of property 45, and schedules the pass that re-reads the
     * back command.
     */
    public void setSearchviewmodel(@Nullable com.garderia.mobileapp.ui.search.SearchViewModel Searchviewmodel) {
        this.mSearchviewmodel = Searchviewmodel;
        synchronized(this) {
            // The OR keeps a pending full refresh: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public com.garderia.mobileapp.ui.search.SearchViewModel getSearchviewmodel() {
        return mSearchviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and zeroes them under the lock, then does the binding work outside it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field, so the null check and the command read see the same model.
        com.garderia.mobileapp.ui.search.SearchViewModel searchviewmodel = mSearchviewmodel;
        BindingCommand searchviewmodelBack = null;

        // Mask 0x3 accepts either bit: 0x1 after the setter alone, 0x2 after invalidateAll alone,
        // 0x3 after both.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the command stays null, and null is passed to the click adapter.
            if (searchviewmodel != null) {
                searchviewmodelBack = searchviewmodel.back;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, searchviewmodelBack, false);
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then runs the tag check in bind.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry the root tag of activity_search; any other tag, or none, throws
     * RuntimeException.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
