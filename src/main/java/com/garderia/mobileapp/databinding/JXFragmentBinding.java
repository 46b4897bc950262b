/*
 * Binds the views of the j_x_fragment layout, whose root is a NestedScrollView, to typed fields
 * and keeps one optional JXFragmentViewModel. inflate and bind both end in the constructor, which
 * maps the tree into a 9-slot array, casts the slots into fields, then sets the dirty flags and
 * requests a rebind. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock. executeBindings only clears the flags, so no view is updated from the view
 * model.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.fragmentviewmodel.JXFragmentViewModel;
import com.garderia.mobileapp.utils.circle.ImageCycleView;

public class JXFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.j_x_cycle, 1);
    sViewsWithIds.put(R.id.j_x_channels, 2);
    sViewsWithIds.put(R.id.j_x_mid_banner, 3);
    sViewsWithIds.put(R.id.j_x_module_list, 4);
    sViewsWithIds.put(R.id.j_x_chakangengduo, 5);
    sViewsWithIds.put(R.id.j_x_time_list, 6);
    sViewsWithIds.put(R.id.j_x_flash_sale_list, 7);
    sViewsWithIds.put(R.id.j_x_cai_ni_xi_huan_list, 8);
  }
  @NonNull
  public final EasyRecyclerView jXCaiNiXiHuanList;
  @NonNull
  public final LinearLayout jXChakangengduo;
  @NonNull
  public final EasyRecyclerView jXChannels;
  @NonNull
  public final ImageCycleView jXCycle;
  @NonNull
  public final EasyRecyclerView jXFlashSaleList;
  @NonNull
  public final ImageView jXMidBanner;
  @NonNull
  public final EasyRecyclerView jXModuleList;
  @NonNull
  public final TabLayout jXTimeList;
  @NonNull
  private final NestedScrollView mboundView0;
  // variables
  @Nullable
  private JXFragmentViewModel mJxfragment;
  private long mDirtyFlags = -1L;

  public JXFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // For example j_x_time_list maps to 6, so bindings[6] is cast to TabLayout for jXTimeList; the
    // ImageCycleView and EasyRecyclerView slots must hold those types or the cast throws.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.jXCaiNiXiHuanList = (EasyRecyclerView) bindings[8];
    this.jXChakangengduo = (LinearLayout) bindings[5];
    this.jXChannels = (EasyRecyclerView) bindings[2];
    this.jXCycle = (ImageCycleView) bindings[1];
    this.jXFlashSaleList = (EasyRecyclerView) bindings[7];
    this.jXMidBanner = (ImageView) bindings[3];
    this.jXModuleList = (EasyRecyclerView) bindings[4];
    this.jXTimeList = (TabLayout) bindings[6];
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the root tag checked in bind; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    // Id 25 is the only variable this binding takes; any other id is rejected by returning false.
    if (25 == variableId) {
      setJxfragment((JXFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setJxfragment(@Nullable JXFragmentViewModel Jxfragment) {
    // Plain assignment: no dirty bit is set and no rebind is scheduled.
    this.mJxfragment = Jxfragment;
  }

  @Nullable
  public JXFragmentViewModel getJxfragment() {
    return mJxfragment;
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
        // Snapshot and reset happen under one lock, so a concurrent invalidateAll falls either
        // wholly before or wholly after this point.
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static JXFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JXFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (JXFragmentBinding)DataBindingUtil.<JXFragmentBinding>inflate(inflater, R.layout.j_x_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static JXFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JXFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the tag
    // check in bind runs on it.
    return bind(inflater.inflate(R.layout.j_x_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static JXFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JXFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Calling equals on the string literal keeps a null tag from causing a NullPointerException; a
    // null tag fails the check and raises RuntimeException instead.
    if (!"layout/j_x_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new JXFragmentBinding(bindingComponent, view);
  }
}
