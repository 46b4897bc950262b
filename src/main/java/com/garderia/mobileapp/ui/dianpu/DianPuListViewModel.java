/*
 * View model for the shop list screen; it only passes the application to MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.dianpu;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class DianPuListViewModel extends MyBaseViewModel {
    public DianPuListViewModel(@NonNull Application application) {
        super(application);
    }
}
