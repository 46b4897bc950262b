/*
 * Holds the observable state the login layout binds to: hint texts, input fields, a close command
 * and a UIChangeObservable. LoginActivity and the phone TextWatcher update that object to show or
 * hide the yaoqingma layout and restyle the buttons.
 */
package com.garderia.mobileapp.ui.login;

import android.app.Application;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.garderia.mobileapp.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LoginViewModel extends BaseViewModel {

    //提示语
    public ObservableField<String> phoneHint=new ObservableField<>("输入手机号");
    public ObservableField<String> yaoqingmaHint=new ObservableField<>("输入邀请码");
    public ObservableField<String> yanzhengma=new ObservableField<>("输入验证码");



    public ObservableField<String> yaoqingma=new ObservableField<>();

    public ObservableField<String> phone=new ObservableField<>();
    public ObservableField<String> yanzheng=new ObservableField<>();
    public ObservableField<String> ucyanzhengbutton=new ObservableField<>("获取验证码");

    //关闭按钮
    public BindingCommand imgBack=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //改变view
    public UIChangeObservable uc=new UIChangeObservable();


    /**
     * An inner class, so its initializers can call the enclosing view model's getApplication();
     * they run when uc is built during field initialization, after super(application) has
     * returned.
     */
    public class UIChangeObservable{
        //登录按钮背景变化
        public ObservableField<Drawable> ucbuttonbg=new ObservableField<Drawable>(getApplication().getResources().getDrawable(R.drawable.background_login_bottom));

        //登录按钮背景变化
        public ObservableField<Drawable> ucloginbg=new ObservableField<Drawable>(getApplication().getResources().getDrawable(R.drawable.background_login_bottom));

        //邀请码布局隐藏或显示
        public ObservableField<Integer> ucyaoqingmalayout=new ObservableField<>(View.GONE);

        //验证码按钮字体颜色
        public ObservableField<Integer> ucbuttontextcolor=new ObservableField<>(0xff666666);
    }
    public LoginViewModel(@NonNull Application application) {
        super(application);

    }


    //监听手机号输入变化
    public TextWatcher user_phone_textchanged=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Only a length of exactly 11 switches both backgrounds to the red drawable and the
            // text colour to 0xffb6b6b6; any other length leaves the current style, so this
            // watcher never restores the original drawables.
            if (!TextUtils.isEmpty(editable)) {
                if (editable.length() == 11) {
                    //改变布局

                    uc.ucbuttonbg.set(getApplication().getResources().getDrawable(R.drawable.background_login_red));
                    uc.ucloginbg.set(getApplication().getResources().getDrawable(R.drawable.background_login_red));
                    uc.ucbuttontextcolor.set(0xffb6b6b6);

                }
            }


        }
    };

    public BindingCommand loginbutton=new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

}
