/*
 * Holds no state or commands; the constructor just forwards the Application to BaseViewModel for
 * this page.
 */
package com.garderia.mobileapp.fragmentviewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 精选页面
 */

public class JXFragmentViewModel extends BaseViewModel {
    public JXFragmentViewModel(@NonNull Application application) {
        super(application);
    }


}
