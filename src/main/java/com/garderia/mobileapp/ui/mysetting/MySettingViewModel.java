/*
 * Holds the values shown on the settings screen and the logout command. MySettingActivity fills
 * the five ObservableFields, and the layout binds to them. tuichu, which is bound from the layout,
 * runs re_login: it posts the stored token to the server and moves to another screen depending on
 * the answer.
 */
package com.garderia.mobileapp.ui.mysetting;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseViewModel;
import com.garderia.mobileapp.mymain.MainActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MySettingViewModel extends MyBaseViewModel {
    public MySettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each field stays null until MySettingActivity.initData sets it.
     */
    public ObservableField<String> wx_account = new ObservableField<String>();
    public ObservableField<String> avatar = new ObservableField<String>();
    public ObservableField<String> name = new ObservableField<String>();
    public ObservableField<String> phone = new ObservableField<String>();
    public ObservableField<String> version = new ObservableField<String>();
    /**
     * Each invocation from the layout starts a new logout request.
     */
    public BindingCommand tuichu = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            re_login();
        }
    });

    /**
     * Ends the server session of the stored token before leaving. An unauthenticated reply goes
     * to the login screen; success returns to the main screen.
     */
    private void re_login() {
        // The body is an empty map; the stored token goes in as the call's first argument.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).re_login(SPUtils.getInstance().getString("token"), new HashMap<>()), MySettingViewModel.this, new HttpInterFace() {
            @Override
            public void startDialog() {
                showDialog("退出登录中");
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean loginBeanBaseBean) {
                // The main screen is started and this screen finished before every stored
                // preference is cleared, token included, so later requests find no stored token.
                startActivity(MainActivity.class);
                finish();
                SPUtils.getInstance().clear();
            }
        });
    }
}
