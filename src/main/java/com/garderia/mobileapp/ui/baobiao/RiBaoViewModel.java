package com.garderia.mobileapp.ui.baobiao;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

/**
 * View model for RiBaoActivity. It adds nothing to the base class.
 */
public class RiBaoViewModel extends MyBaseViewModel {
    /**
     * The base class needs the application; this constructor only passes it on.
     */
    public RiBaoViewModel(@NonNull Application application) {
        super(application);
    }
}
