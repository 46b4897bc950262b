/*
 * View model for the shop search screen; it adds nothing beyond passing the Application to
 * MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.dianpu;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class DianPuSearchViewModel extends MyBaseViewModel {
    public DianPuSearchViewModel(@NonNull Application application) {
        super(application);
    }
}
