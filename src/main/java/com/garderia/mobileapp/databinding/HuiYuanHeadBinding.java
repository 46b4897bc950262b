/*
 * Binds the views of the hui_yuan_head layout to typed fields and holds one optional
 * HuiYuanViewModel. Callers get an instance through inflate or bind, and both paths end in the
 * constructor. It maps the inflated tree into an 18-slot array using sViewsWithIds, casts each
 * slot into its field, then marks the binding dirty and asks for a rebind. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 * executeBindings only clears those flags, so the view model is stored for retrieval and is not
 * pushed into any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.huiyuan.HuiYuanViewModel;

public class HuiYuanHeadBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.huiyuan_top_layout, 1);
    sViewsWithIds.put(R.id.huiyuan_logo, 2);
    sViewsWithIds.put(R.id.h_y_fragment_huiyuan_name, 3);
    sViewsWithIds.put(R.id.h_y_fragment_huiyuan_state, 4);
    sViewsWithIds.put(R.id.h_y_fragment_huiyuan_daoqi_shijian, 5);
    sViewsWithIds.put(R.id.huiyuan_quanyi_recycler_layout, 6);
    sViewsWithIds.put(R.id.huiyuan_quanyi_recycler, 7);
    sViewsWithIds.put(R.id.feijinyaoshi_layout, 8);
    sViewsWithIds.put(R.id.huiyuan_renshu_layout, 9);
    sViewsWithIds.put(R.id.huiyuan_yaoqingrenshu, 10);
    sViewsWithIds.put(R.id.huiyuan_zongrenshu, 11);
    sViewsWithIds.put(R.id.huiyuan_yaoqingrenshu_progress, 12);
    sViewsWithIds.put(R.id.huiyuan_chakanquanyi_layout, 13);
    sViewsWithIds.put(R.id.huiyuan_chakanquanyi, 14);
    sViewsWithIds.put(R.id.module_header_mytab, 15);
    sViewsWithIds.put(R.id.jinyaoshi_layout, 16);
    sViewsWithIds.put(R.id.jinyaoshi_hint, 17);
  }
  @NonNull
  public final RelativeLayout feijinyaoshiLayout;
  @NonNull
  public final TextView hYFragmentHuiyuanDaoqiShijian;
  @NonNull
  public final TextView hYFragmentHuiyuanName;
  @NonNull
  public final TextView hYFragmentHuiyuanState;
  @NonNull
  public final TextView huiyuanChakanquanyi;
  @NonNull
  public final LinearLayout huiyuanChakanquanyiLayout;
  @NonNull
  public final ImageView huiyuanLogo;
  @NonNull
  public final EasyRecyclerView huiyuanQuanyiRecycler;
  @NonNull
  public final LinearLayout huiyuanQuanyiRecyclerLayout;
  @NonNull
  public final LinearLayout huiyuanRenshuLayout;
  @NonNull
  public final LinearLayout huiyuanTopLayout;
  @NonNull
  public final TextView huiyuanYaoqingrenshu;
  @NonNull
  public final ProgressBar huiyuanYaoqingrenshuProgress;
  @NonNull
  public final TextView huiyuanZongrenshu;
  @NonNull
  public final TextView jinyaoshiHint;
  @NonNull
  public final LinearLayout jinyaoshiLayout;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final TabLayout moduleHeaderMytab;
  // variables
  @Nullable
  private HuiYuanViewModel mHuiyuan;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll replaces the value with 0x2L.
   */
  private long mDirtyFlags = -1L;

  public HuiYuanHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Places each view whose id is in sViewsWithIds at its mapped index, with the root at 0; for
    // example huiyuan_logo maps to 2, so bindings[2] becomes huiyuanLogo. A view of a different
    // class fails its cast below with ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    this.feijinyaoshiLayout = (RelativeLayout) bindings[8];
    this.hYFragmentHuiyuanDaoqiShijian = (TextView) bindings[5];
    this.hYFragmentHuiyuanName = (TextView) bindings[3];
    this.hYFragmentHuiyuanState = (TextView) bindings[4];
    this.huiyuanChakanquanyi = (TextView) bindings[14];
    this.huiyuanChakanquanyiLayout = (LinearLayout) bindings[13];
    this.huiyuanLogo = (ImageView) bindings[2];
    this.huiyuanQuanyiRecycler = (EasyRecyclerView) bindings[7];
    this.huiyuanQuanyiRecyclerLayout = (LinearLayout) bindings[6];
    this.huiyuanRenshuLayout = (LinearLayout) bindings[9];
    this.huiyuanTopLayout = (LinearLayout) bindings[1];
    this.huiyuanYaoqingrenshu = (TextView) bindings[10];
    this.huiyuanYaoqingrenshuProgress = (ProgressBar) bindings[12];
    this.huiyuanZongrenshu = (TextView) bindings[11];
    this.jinyaoshiHint = (TextView) bindings[17];
    this.jinyaoshiLayout = (LinearLayout) bindings[16];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root tag that bind checked against the layout name, before setRootTag records
    // this binding on the root.
    this.mboundView0.setTag(null);
    this.moduleHeaderMytab = (TabLayout) bindings[15];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier value is replaced by the single 0x2L bit.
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
    // Only variable id 20 is accepted; any other id returns false and leaves mHuiyuan untouched,
    // and a value of another type fails the cast.
    if (20 == variableId) {
      setHuiyuan((HuiYuanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHuiyuan(@Nullable HuiYuanViewModel Huiyuan) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, and null is
    // allowed.
    this.mHuiyuan = Huiyuan;
  }

  @Nullable
  public HuiYuanViewModel getHuiyuan() {
    return mHuiyuan;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers 0 observed fields, so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reads and clears the flags as one step under the lock; afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static HuiYuanHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HuiYuanHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (HuiYuanHeadBinding)DataBindingUtil.<HuiYuanHeadBinding>inflate(inflater, R.layout.hui_yuan_head, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HuiYuanHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HuiYuanHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against a container, then validates and binds the result.
    return bind(inflater.inflate(R.layout.hui_yuan_head, null, false), bindingComponent);
  }
  @NonNull
  public static HuiYuanHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HuiYuanHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Accepts only a root tagged with this layout's name; a null tag or another layout's tag
    // throws, with the tag in the message.
    if (!"layout/hui_yuan_head_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HuiYuanHeadBinding(bindingComponent, view);
  }
}
