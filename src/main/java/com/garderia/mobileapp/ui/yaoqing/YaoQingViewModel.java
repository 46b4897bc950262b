/*
 * Holds no state of its own for YaoQingActivity; it only hands the application to MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.yaoqing;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class YaoQingViewModel extends MyBaseViewModel {
    public YaoQingViewModel(@NonNull Application application) {
        super(application);
    }
}
