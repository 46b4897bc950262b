/*
 * View model that adds no fields, commands or methods of its own and has only the behavior it
 * inherits from the base view model.
 */
package com.garderia.mobileapp.ui.product;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

public class ProductViewModel extends MyBaseViewModel {
    public ProductViewModel(@NonNull Application application) {
        super(application);
    }

}
