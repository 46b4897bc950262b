/*
 * Binds the l_x_fragment layout, a LinearLayout root holding one EasyRecyclerView, to fields and
 * stores an optional LXFragmentViewModel. Each inflate overload yields an instance of this class,
 * through bind or through DataBindingUtil. The constructor maps a 2-slot array, assigns
 * lxRecycler, then sets the dirty flags and requests a rebind. mDirtyFlags is read and written
 * only under the instance lock, and executeBindings just clears it.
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
import com.garderia.mobileapp.fragmentviewmodel.LXFragmentViewModel;

public class LXFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lx_recycler, 1);
  }
  @NonNull
  public final EasyRecyclerView lxRecycler;
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @Nullable
  private LXFragmentViewModel mLxfragmentviewmodel;
  private long mDirtyFlags = -1L;

  public LXFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 2 covers the root at 0 and lxRecycler at 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.lxRecycler = (EasyRecyclerView) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Asks the base class to schedule executeBindings once the flags are set.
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
    boolean variableSet = true;
    // Id 29 is the only accepted variable; the cast to LXFragmentViewModel throws
    // ClassCastException for a value of another type.
    if (29 == variableId) {
      setLxfragmentviewmodel((LXFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLxfragmentviewmodel(@Nullable LXFragmentViewModel Lxfragmentviewmodel) {
    // Stores the reference only, so this call refreshes no view; passing null clears the stored
    // model.
    this.mLxfragmentviewmodel = Lxfragmentviewmodel;
  }

  @Nullable
  public LXFragmentViewModel getLxfragmentviewmodel() {
    return mLxfragmentviewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clears pending work, so hasPendingBindings returns false until invalidateAll sets 0x2L
        // again.
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static LXFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LXFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LXFragmentBinding)DataBindingUtil.<LXFragmentBinding>inflate(inflater, R.layout.l_x_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LXFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LXFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then goes through bind, which checks the root tag before
    // constructing.
    return bind(inflater.inflate(R.layout.l_x_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static LXFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LXFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws RuntimeException naming the actual tag when the view was not inflated from
    // l_x_fragment.
    if (!"layout/l_x_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LXFragmentBinding(bindingComponent, view);
  }
}
