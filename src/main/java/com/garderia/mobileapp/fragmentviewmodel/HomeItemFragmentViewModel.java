/*
 * Bare view model for a home item screen; its constructor only hands the Application to
 * BaseViewModel and nothing else is kept.
 */
package com.garderia.mobileapp.fragmentviewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class HomeItemFragmentViewModel extends BaseViewModel {
    public HomeItemFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
