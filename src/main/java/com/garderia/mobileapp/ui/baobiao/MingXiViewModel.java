/*
 * Holds no state of its own for the account-flow screen; it only passes the Application to
 * MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.baobiao;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class MingXiViewModel extends MyBaseViewModel {
    public MingXiViewModel(@NonNull Application application) {
        super(application);
    }
}
