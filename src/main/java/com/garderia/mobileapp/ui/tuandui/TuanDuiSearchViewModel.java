/*
 * Backs the team search screen. Its back command finishes the screen when the bound view fires it.
 */
package com.garderia.mobileapp.ui.tuandui;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TuanDuiSearchViewModel extends MyBaseViewModel {
    /**
     * Bound through the layout variable, so a tap on the back control closes the screen.
     */
    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public TuanDuiSearchViewModel(@NonNull Application application) {
        super(application);
    }

}
