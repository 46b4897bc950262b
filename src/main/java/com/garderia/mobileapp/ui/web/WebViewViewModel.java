/*
 * Adds no state or commands; the constructor only passes the Application to MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.web;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class WebViewViewModel extends MyBaseViewModel {

    public WebViewViewModel(@NonNull Application application) {
        super(application);
    }

}
