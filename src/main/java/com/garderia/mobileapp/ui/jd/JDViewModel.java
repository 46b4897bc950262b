/*
 * Supplies the two click commands bound in the JD screen's layout. back closes the screen through
 * the base view model's finish, and search opens SearchActivity. It holds no state.
 */
package com.garderia.mobileapp.ui.jd;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;
import com.garderia.mobileapp.ui.search.SearchActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class JDViewModel extends MyBaseViewModel {
    public JDViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Exposed as a BindingCommand so the layout can fire it directly, with no click handling in
     * the activity.
     */
    public BindingCommand back=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand search=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(SearchActivity.class);
        }
    });

}
