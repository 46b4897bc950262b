/*
 * Holds the view model for the order screen. Its back command, once bound to a view, closes the
 * screen through the base class's finish call.
 */
package com.garderia.mobileapp.ui.myorder;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyOrderViewModel extends MyBaseViewModel {
    public MyOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Invoking this command from a bound view ends the current screen.
     */
    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
