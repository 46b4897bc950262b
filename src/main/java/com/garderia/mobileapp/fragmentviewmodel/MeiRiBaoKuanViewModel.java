/*
 * Has no fields or commands; the constructor only passes the Application up to MyBaseViewModel for
 * this screen.
 */
package com.garderia.mobileapp.fragmentviewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class MeiRiBaoKuanViewModel extends MyBaseViewModel {
    public MeiRiBaoKuanViewModel(@NonNull Application application) {
        super(application);
    }
}
