/*
 * Provides an empty view model for the order detail screen, which loads and binds its data itself.
 */
package com.garderia.mobileapp.ui.myorder;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class XianXiaOrderDetailViewModel extends MyBaseViewModel {
    public XianXiaOrderDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
