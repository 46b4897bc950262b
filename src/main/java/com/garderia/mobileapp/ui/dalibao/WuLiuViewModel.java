/*
 * Adds nothing to MyBaseViewModel; the tracking screen binds it as BR.wuliuviewmodel.
 */
package com.garderia.mobileapp.ui.dalibao;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class WuLiuViewModel extends MyBaseViewModel {

    public WuLiuViewModel(@NonNull Application application) {
        super(application);
    }
}
