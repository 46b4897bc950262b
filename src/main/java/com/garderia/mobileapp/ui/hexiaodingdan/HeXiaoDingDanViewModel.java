/*
 * Adds nothing of its own; it only passes the Application to MyBaseViewModel for the order list
 * screen.
 */
package com.garderia.mobileapp.ui.hexiaodingdan;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class HeXiaoDingDanViewModel extends MyBaseViewModel {

    public HeXiaoDingDanViewModel(@NonNull Application application) {
        super(application);
    }

}
