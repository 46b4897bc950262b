/*
 * Empty view model that only passes the Application to MyBaseViewModel, for ZhuanJiActivity's
 * binding.
 */
package com.garderia.mobileapp.ui.zhuanji;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class ZhuanJiViewModel extends MyBaseViewModel {
    public ZhuanJiViewModel(@NonNull Application application) {
        super(application);
    }
}
