package com.garderia.mobileapp.mybase;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the app's view models; everything it offers comes from MVVMHabit's BaseViewModel.
 */
public class MyBaseViewModel extends BaseViewModel {
    /**
     * Subclasses must pass the Application through, because BaseViewModel is built on it.
     */
    public MyBaseViewModel(@NonNull Application application) {
        super(application);
    }
}
