/*
 * Supplies the two layout commands for the category screen: one closes it and one opens the search
 * screen.
 */
package com.garderia.mobileapp.ui.pinduoduo;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;
import com.garderia.mobileapp.ui.search.SearchActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PinDuoDuoViewModel extends MyBaseViewModel {

    public PinDuoDuoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Bound in the layout to the back control and closes the hosting screen.
     */
    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Opens SearchActivity with no extras.
     */
    public BindingCommand search = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(SearchActivity.class);
        }
    });
}
