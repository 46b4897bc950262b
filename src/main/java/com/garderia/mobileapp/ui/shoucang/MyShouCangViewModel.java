/*
 * Adds no state or behaviour; it only passes the Application to MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.shoucang;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class MyShouCangViewModel extends MyBaseViewModel {
    public MyShouCangViewModel(@NonNull Application application) {
        super(application);
    }
}
