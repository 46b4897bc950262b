package com.garderia.mobileapp.mybase;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;

import com.garderia.mobileapp.utils.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the app's screens: MVVMHabit's BaseActivity plus the status bar helpers. ctx is the
 * activity itself, usable already in the subclasses' field initialisers.
 */
public abstract class MyBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
    protected Context ctx = this;

    //状态栏颜色
    public void changebarColor(int colorRes) {
        // colorRes is a colour resource id and is resolved here. Passing an already resolved
        // colour value would be read as an id.
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, colorRes));
    }

    //状态栏深色图标
    public void statusBarLightMode() {
        // Dark status bar icons, meant for light status bar backgrounds such as the app's yellow.
        StatusBarUtil.setLightMode(this);
    }

    //内容延伸到透明状态栏下
    public void setbarfull() {
        StatusBarUtil.setStatusBarFullTransparent(this);
    }
}
