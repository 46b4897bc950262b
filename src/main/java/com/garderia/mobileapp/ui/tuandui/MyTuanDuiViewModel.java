/*
 * View model for the team screen. Its one binding command, back, calls the inherited finish() so
 * that a bound view can close the screen. The constructor only forwards the application to the
 * base class.
 */
package com.garderia.mobileapp.ui.tuandui;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyTuanDuiViewModel extends MyBaseViewModel {
    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public MyTuanDuiViewModel(@NonNull Application application) {
        super(application);
    }
}
