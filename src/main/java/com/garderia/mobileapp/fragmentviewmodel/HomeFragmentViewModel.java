/*
 * Backs the home screen's header commands. search opens SearchActivity unconditionally, while
 * message reads the "token" value from SPUtils preferences and routes to LoginActivity when it is
 * missing or empty, otherwise to MessageActivity.
 */
package com.garderia.mobileapp.fragmentviewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.message.MessageActivity;
import com.garderia.mobileapp.ui.search.SearchActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeFragmentViewModel extends BaseViewModel {

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    public BindingCommand search = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SearchActivity.class);
        }
    });
    public BindingCommand message = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The token is read again on every tap rather than cached, so logging in or out
            // elsewhere takes effect on the next tap without recreating this view model.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token")) ) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(MessageActivity.class);
            }
        }
    });
}
