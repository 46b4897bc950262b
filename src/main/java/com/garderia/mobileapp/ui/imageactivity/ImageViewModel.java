/*
 * An empty view model for the image screen's layout that adds nothing to MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.imageactivity;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class ImageViewModel extends MyBaseViewModel {
    public ImageViewModel(@NonNull Application application) {
        super(application);
    }
}
