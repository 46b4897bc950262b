/*
 * Empty view model for this page: the constructor only passes the Application to BaseViewModel,
 * and no commands or state are defined.
 */
package com.garderia.mobileapp.fragmentviewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 发现页面
 */

public class FXFragmentViewModel extends BaseViewModel {
    public FXFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
