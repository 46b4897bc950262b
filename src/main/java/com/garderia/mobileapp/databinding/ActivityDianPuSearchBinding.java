/*
 * Wraps the inflated search screen layout, keeping its root and four id-bearing views as final
 * fields and holding one nullable view model. The constructor maps the view tree into a slot
 * array, stores this binding on the root and marks it dirty; the library later runs
 * executeBindings, which only clears the flags. The static inflate and bind methods are the entry
 * points, and bind rejects any root whose tag does not name this layout.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.dianpu.DianPuSearchViewModel;

public class ActivityDianPuSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root, so
     * these ids take slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.my_search_back, 1);
        sViewsWithIds.put(R.id.my_search_search_key, 2);
        sViewsWithIds.put(R.id.my_search_search, 3);
        sViewsWithIds.put(R.id.dian_pu_search_recycler, 4);
    }
    @NonNull
    public final EasyRecyclerView dianPuSearchRecycler;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mySearchBack;
    @NonNull
    public final TextView mySearchSearch;
    @NonNull
    public final EditText mySearchSearchKey;
    // variables
    @Nullable
    private DianPuSearchViewModel mDianpusearchviewmodel;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityDianPuSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 is the array length: the root plus the four ids registered above, so
        // bindings[4] is the recycler and bindings[0] the root.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dianPuSearchRecycler = (EasyRecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once it has been mapped.
        this.mboundView0.setTag(null);
        this.mySearchBack = (LinearLayout) bindings[1];
        this.mySearchSearch = (TextView) bindings[3];
        this.mySearchSearchKey = (EditText) bindings[2];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings resets
            // the flags to 0.
            mDirtyFlags = 0x2L;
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
        // Only variable id 7 is accepted; any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type under id 7 fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setDianpusearchviewmodel((DianPuSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDianpusearchviewmodel(@Nullable DianPuSearchViewModel Dianpusearchviewmodel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it.
        this.mDianpusearchviewmodel = Dianpusearchviewmodel;
    }

    @Nullable
    public DianPuSearchViewModel getDianpusearchviewmodel() {
        return mDianpusearchviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 local fields, so no observable is watched and every
        // change notification is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags under the same lock that invalidateAll uses; nothing is
            // written to the views afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDianPuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDianPuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDianPuSearchBinding>inflate(inflater, R.layout.activity_dian_pu_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDianPuSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDianPuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then checks
        // its tag through bind.
        return bind(inflater.inflate(R.layout.activity_dian_pu_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDianPuSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDianPuSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated without this layout's binding tag, for example one whose tag is null,
        // fails here with a message ending in "null".
        if (!"layout/activity_dian_pu_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDianPuSearchBinding(bindingComponent, view);
    }
}
