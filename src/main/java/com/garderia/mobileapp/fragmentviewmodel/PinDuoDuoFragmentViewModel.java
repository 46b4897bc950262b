/*
 * Empty view model whose constructor simply forwards the Application to the app's MyBaseViewModel
 * and defines nothing else.
 */
package com.garderia.mobileapp.fragmentviewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class PinDuoDuoFragmentViewModel extends MyBaseViewModel {
    public PinDuoDuoFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
