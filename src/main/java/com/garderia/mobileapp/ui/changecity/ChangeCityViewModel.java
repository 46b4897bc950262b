package com.garderia.mobileapp.ui.changecity;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

/**
 * View model for activity_change_city's binding (no screen uses it). It adds nothing to the base class.
 */
public class ChangeCityViewModel extends MyBaseViewModel {
    /**
     * The base class needs the application; this constructor only passes it on unchanged.
     */
    public ChangeCityViewModel(@NonNull Application application) {
        super(application);
    }
}
