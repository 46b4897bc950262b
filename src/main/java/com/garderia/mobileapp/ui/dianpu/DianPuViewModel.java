/*
 * View model with no fields or methods of its own; it only hands the Application to
 * MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.dianpu;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class DianPuViewModel extends MyBaseViewModel {
    public DianPuViewModel(@NonNull Application application) {
        super(application);
    }
}
