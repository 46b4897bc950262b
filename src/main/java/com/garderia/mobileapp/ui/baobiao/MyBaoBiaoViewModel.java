/*
 * Holds no state of its own for the income report screen; it only hands the Application to
 * MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.baobiao;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class MyBaoBiaoViewModel extends MyBaseViewModel {

    public MyBaoBiaoViewModel(@NonNull Application application) {
        super(application);

    }
}
