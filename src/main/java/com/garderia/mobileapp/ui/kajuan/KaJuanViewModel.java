/*
 * Holds no state of its own; the constructor only passes the Application to MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.kajuan;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class KaJuanViewModel extends MyBaseViewModel {
    public KaJuanViewModel(@NonNull Application application) {
        super(application);
    }
}
