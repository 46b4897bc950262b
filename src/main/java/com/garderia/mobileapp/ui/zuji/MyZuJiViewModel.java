/*
 * Empty view model that only passes the Application to MyBaseViewModel, for MyZuJiActivity's
 * binding.
 */
package com.garderia.mobileapp.ui.zuji;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class MyZuJiViewModel extends MyBaseViewModel {

    public MyZuJiViewModel(@NonNull Application application) {
        super(application);
    }
}
