/*
 * View model for the gift product screen that adds nothing to the base class; the activity does
 * its own loading and click handling.
 */
package com.garderia.mobileapp.ui.product;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class GiftProductViewModel extends MyBaseViewModel {
    public GiftProductViewModel(@NonNull Application application) {
        super(application);
    }
}
