/*
 * Passes the Application to MyBaseViewModel and holds no state of its own for XiaDanActivity.
 */
package com.garderia.mobileapp.ui.dianpu;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class XiaDanViewModel extends MyBaseViewModel {
    public XiaDanViewModel(@NonNull Application application) {
        super(application);
    }
}
