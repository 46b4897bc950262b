/*
 * Empty view model for the coupon list screen; it only passes the application to MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.meituandazhong;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class MeiTuanDaZhongViewModel extends MyBaseViewModel {
    public MeiTuanDaZhongViewModel(@NonNull Application application) {
        super(application);
    }
}
