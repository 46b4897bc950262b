/*
 * View model for the photo viewer that only passes the Application to MyBaseViewModel; the
 * activity holds all state.
 */
package com.garderia.mobileapp.ui.showphoto;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class ShowPhotoViewModel extends MyBaseViewModel {
    public ShowPhotoViewModel(@NonNull Application application) {
        super(application);
    }
}
