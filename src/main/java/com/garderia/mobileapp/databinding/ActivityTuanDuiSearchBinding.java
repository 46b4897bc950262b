/*
 * Wraps the team search screen's view tree: a back layout, a key EditText, a search TextView, a
 * top bar and a result recycler, each exposed as a field. A TuanDuiSearchViewModel is attached
 * through `setVariable` or `setTdsearchviewmodel`. Attaching one marks bit 0x1 dirty and requests
 * a rebind. `executeBindings` then wires the model's `back` command to the back layout's click.
 * The static `inflate` and `bind` factories reach the constructor only after the root tag matches
 * this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.tuandui.TuanDuiSearchViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityTuanDuiSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and slots 2 to 5 are located by id. Slot 1, the back layout, has no
        // entry because it carries a binding expression and is found through its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t_d_top, 2);
        sViewsWithIds.put(R.id.t_d_search_key_edit, 3);
        sViewsWithIds.put(R.id.t_d_search_search, 4);
        sViewsWithIds.put(R.id.t_d_search_recycler, 5);
    }

    @NonNull
    public final LinearLayout tDSearchBack;
    @NonNull
    public final EditText tDSearchKeyEdit;
    @NonNull
    public final EasyRecyclerView tDSearchRecycler;
    @NonNull
    public final TextView tDSearchSearch;
    @NonNull
    public final RelativeLayout tDTop;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private TuanDuiSearchViewModel mTdsearchviewmodel;
    /**
     * -1 keeps every bit set until the constructor's `invalidateAll` stores 2. Any non-zero value
     * makes `hasPendingBindings` report true.
     */
    private long mDirtyFlags = -1L;

    public ActivityTuanDuiSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root, the back layout and the four id-mapped views. A cast below that
        // disagrees with the layout's view type throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tDSearchBack = (LinearLayout) bindings[1];
        // The back layout was matched by its tag, which is cleared once the reference is captured
        // in the field.
        this.tDSearchBack.setTag(null);
        this.tDSearchKeyEdit = (EditText) bindings[3];
        this.tDSearchRecycler = (EasyRecyclerView) bindings[5];
        this.tDSearchSearch = (TextView) bindings[4];
        this.tDTop = (RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2. This still satisfies the 0x3 test in `executeBindings`,
            // so the back command is reapplied on the next pass.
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
        // Only id 51 is handled, and any other id yields false. A value of the wrong type under id
        // 51 fails the cast.
        if (51 == variableId) {
            setTdsearchviewmodel((TuanDuiSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. It leads `executeBindings` to hand a null command to the back layout.
     */
    public void setTdsearchviewmodel(@Nullable TuanDuiSearchViewModel Tdsearchviewmodel) {
        this.mTdsearchviewmodel = Tdsearchviewmodel;
        synchronized (this) {
            // Sets the bit the 0x3 mask in `executeBindings` checks. Without it a newly assigned
            // model's `back` command would not be wired on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 51, the id `setVariable` accepts, and then schedules the
        // rebind that reads the model.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public TuanDuiSearchViewModel getTdsearchviewmodel() {
        return mTdsearchviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter call made during this pass sets
            // 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand tdsearchviewmodelBack = null;
        // Example: right after construction the flags are 2, and 2 & 0x3 = 2, so `back` is read.
        // With no model set it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read tdsearchviewmodel.back
            tdsearchviewmodelBack = mTdsearchviewmodel != null ? mTdsearchviewmodel.back : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the read, so the click is rebound only when a fresh
            // command was computed. A null command from an absent model is passed through
            // unchanged.
            ViewAdapter.onClickCommand(this.tDSearchBack, tdsearchviewmodelBack, false);
        }
    }

    @NonNull
    public static ActivityTuanDuiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTuanDuiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTuanDuiSearchBinding>inflate(inflater, R.layout.activity_tuan_dui_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTuanDuiSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTuanDuiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_tuan_dui_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTuanDuiSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTuanDuiSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for another layout, or with no tag at all, compares unequal and throws
        // with the tag in the message rather than being wrapped by the wrong binding.
        if (!"layout/activity_tuan_dui_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTuanDuiSearchBinding(bindingComponent, view);
    }
}
