/*
 * A view model with no members of its own; its constructor passes the Application to
 * MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.huiyuan;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class HuiYuanViewModel extends MyBaseViewModel {
    public HuiYuanViewModel(@NonNull Application application) {
        super(application);
    }
}
