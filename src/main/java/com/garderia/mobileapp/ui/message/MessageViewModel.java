/*
 * Empty view model for the message screen; it only forwards the application to MyBaseViewModel.
 */
package com.garderia.mobileapp.ui.message;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class MessageViewModel extends MyBaseViewModel {
    public MessageViewModel(@NonNull Application application) {
        super(application);
    }
}
