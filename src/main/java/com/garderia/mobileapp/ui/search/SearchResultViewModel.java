/*
 * View model for the result screen. It exposes one data-binding command, back, which closes the
 * screen by calling the inherited finish().
 */
package com.garderia.mobileapp.ui.search;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchResultViewModel extends MyBaseViewModel {

    public SearchResultViewModel(@NonNull Application application) {
        super(application);
    }

    //返回关闭界面
    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


}
