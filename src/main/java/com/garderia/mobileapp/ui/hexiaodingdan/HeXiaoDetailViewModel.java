/*
 * Adds nothing of its own; it only passes the Application to MyBaseViewModel for the detail
 * screen.
 */
package com.garderia.mobileapp.ui.hexiaodingdan;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class HeXiaoDetailViewModel extends MyBaseViewModel {
    public HeXiaoDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
