/*
 * Holds no state or logic of its own; it only supplies the view model type the address form binds.
 */
package com.garderia.mobileapp.ui.dizhi;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class AddAddressViewModel  extends MyBaseViewModel {


    public AddAddressViewModel(@NonNull Application application) {
        super(application);
    }
}
