/*
 * Empty view model for the module screen that only forwards the Application to MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.module;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class ModuleViewModel extends MyBaseViewModel {
    public ModuleViewModel(@NonNull Application application) {
        super(application);
    }
}
