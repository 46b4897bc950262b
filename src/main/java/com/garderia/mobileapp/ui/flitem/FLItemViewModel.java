/*
 * Empty view model for the product list screen; it only passes the application to BaseViewModel.
 */
package com.garderia.mobileapp.ui.flitem;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FLItemViewModel extends BaseViewModel {
    public FLItemViewModel(@NonNull Application application) {
        super(application);
    }
}
