/*
 * View model for a screen with three tap commands bound from its layout. imgClick only shows a
 * short toast, while search and message open SearchActivity and MessageActivity through the base
 * class's startActivity. It holds no state, and unlike the home screen's message command it opens
 * messages without checking for a stored login token.
 */
package com.garderia.mobileapp.fragmentviewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.ui.message.MessageActivity;
import com.garderia.mobileapp.ui.search.SearchActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FLFragmentViewModel extends BaseViewModel {
    public BindingCommand imgClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("扫描");
        }
    });
    public BindingCommand search=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SearchActivity.class);
        }
    });
    public BindingCommand message=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MessageActivity.class);
        }
    });
    public FLFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
