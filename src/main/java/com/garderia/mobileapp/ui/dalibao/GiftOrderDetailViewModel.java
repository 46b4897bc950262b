package com.garderia.mobileapp.ui.dalibao;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

/**
 * View model for GiftOrderDetailActivity. It adds nothing to the base class.
 */
public class GiftOrderDetailViewModel extends MyBaseViewModel {
    /**
     * The base class needs the application; this constructor only passes it on unchanged.
     */
    public GiftOrderDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
