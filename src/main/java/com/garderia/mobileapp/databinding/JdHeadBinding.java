/*
 * Binds the jd_head layout's LinearLayout root, its ImageCycleView and its TabLayout to fields,
 * and holds an optional JDViewModel. The constructor fills a 3-slot array from sViewsWithIds,
 * assigns the fields, then marks the binding dirty and requests a rebind. executeBindings later
 * resets the shared flags under the lock without touching any view.
 */
package com.garderia.mobileapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.jd.JDViewModel;
import com.garderia.mobileapp.utils.circle.ImageCycleView;

public class JdHeadBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.j_d_cycle, 1);
    sViewsWithIds.put(R.id.module_header_mytab, 2);
  }
  @NonNull
  public final ImageCycleView jDCycle;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TabLayout moduleHeaderMytab;
  // variables
  @Nullable
  private JDViewModel mJdheadviewmodel;
  /**
   * -1L has all bits set, so the binding counts as pending until executeBindings first clears it.
   */
  private long mDirtyFlags = -1L;

  public JdHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.jDCycle = (ImageCycleView) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.moduleHeaderMytab = (TabLayout) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier value with the single 0x2L bit, which stays nonzero until
        // executeBindings runs.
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
    // Accepts only id 23 and casts to JDViewModel, so a value of another type fails with
    // ClassCastException; any other id returns false.
    if (23 == variableId) {
      setJdheadviewmodel((JDViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setJdheadviewmodel(@Nullable JDViewModel Jdheadviewmodel) {
    this.mJdheadviewmodel = Jdheadviewmodel;
  }

  @Nullable
  public JDViewModel getJdheadviewmodel() {
    return mJdheadviewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the constructor passes 0 observed fields and there are no field
    // changes to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static JdHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JdHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (JdHeadBinding)DataBindingUtil.<JdHeadBinding>inflate(inflater, R.layout.jd_head, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static JdHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JdHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.jd_head, null, false), bindingComponent);
  }
  @NonNull
  public static JdHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static JdHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root inflated from another layout carries a different tag and is rejected here, before any
    // slot is cast.
    if (!"layout/jd_head_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new JdHeadBinding(bindingComponent, view);
  }
}
