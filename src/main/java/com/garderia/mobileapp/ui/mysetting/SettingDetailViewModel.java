/*
 * Empty view model that SettingDetailActivity's base class needs; all editing logic lives in the
 * activity.
 */
package com.garderia.mobileapp.ui.mysetting;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class SettingDetailViewModel extends MyBaseViewModel {
    public SettingDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
