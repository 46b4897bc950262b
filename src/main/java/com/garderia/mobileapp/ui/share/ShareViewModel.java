/*
 * View model for the share screen; it adds nothing to MyBaseViewModel and only passes the
 * application up.
 */
package com.garderia.mobileapp.ui.share;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class ShareViewModel extends MyBaseViewModel {
    public ShareViewModel(@NonNull Application application) {
        super(application);
    }
}
