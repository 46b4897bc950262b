/*
 * Holds no state of its own for XianShiActivity; it only hands the application to MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.xianshi;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class XianShiViewModel extends MyBaseViewModel {
    public XianShiViewModel(@NonNull Application application) {
        super(application);
    }
}
