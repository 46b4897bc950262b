/*
 * View model for the address list; its only addition is a bindable command.
 */
package com.garderia.mobileapp.ui.dizhi;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyAddressViewModel  extends MyBaseViewModel {
   public MyAddressViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Opens AddAddressActivity without extras, so the form starts empty and saves with id 0.
     */
    public BindingCommand addaddress= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
           startActivity(AddAddressActivity.class);
        }

    });

}
