/*
 * View model for the product detail screen, with no state of its own; the constructor only
 * forwards the Application to MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.dianpu;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class DianPuShangPinViewModel extends MyBaseViewModel {
    public DianPuShangPinViewModel(@NonNull Application application) {
        super(application);
    }
}
