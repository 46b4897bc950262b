/*
 * View model for the withdrawal screen that only passes the Application to MyBaseViewModel; the
 * activity holds all state.
 */
package com.garderia.mobileapp.ui.tixian;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class TiXianViewModel extends MyBaseViewModel {
    public TiXianViewModel(@NonNull Application application) {
        super(application);
    }
}
