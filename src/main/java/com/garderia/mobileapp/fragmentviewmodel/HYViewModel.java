/*
 * Exposes one bound command, jumpVIP, which opens HuiYuanActivity with no login check. It extends
 * the app's MyBaseViewModel rather than the library BaseViewModel and holds no state.
 */
package com.garderia.mobileapp.fragmentviewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.mybase.MyBaseViewModel;
import com.garderia.mobileapp.ui.huiyuan.HuiYuanActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HYViewModel extends MyBaseViewModel {
    public HYViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand jumpVIP = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(HuiYuanActivity.class);
        }
    });
}
