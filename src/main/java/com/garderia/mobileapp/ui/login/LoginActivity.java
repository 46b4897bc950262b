/*
 * Runs phone-number and WeChat sign-in. getyanzhengma requests a code, and the login button posts
 * the phone, the code and an optional recommend_code to login_v2 or wxlogin_v2, depending on
 * iswechatBindphoneOrLogin. The WeChat icon fetches a profile through UMShareAPI and posts it to
 * wxlogin_v2; a 1008 reply there switches the screen to phone binding. A 1008 reply from login_v2
 * opens LoginPopWindow, and closing it starts a WeChat fetch that posts to login_v2. A 200 reply
 * with a token stores it, opens MainActivity and broadcasts a refresh.
 */
package com.garderia.mobileapp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.LoginBean;
import com.garderia.mobileapp.bean.YanZhengMaBean;
import com.garderia.mobileapp.databinding.ActivityLoginBinding;
import com.garderia.mobileapp.dialog.LoginPopWindow;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.mymain.MainActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 登录界面
 */
public class LoginActivity extends MyBaseActivity<ActivityLoginBinding,LoginViewModel> {

    /**
     * true为登录（已有用户），false为注册
     */
    private boolean isLoginOrRegister=false;

    /**
     * 微信登录后绑定手机号或登录
     */
    private boolean iswechatBindphoneOrLogin=true;

    /**
     * WeChat profile values cached by weixinLogin, all starting as empty strings; getyanzhengma
     * reads union_id, and the login button's bind-phone branch resends the whole set.
     */
    private String union_id="";
    private String openid="";
    private String nickname="";
    private String city="";
    private String gender="";
    private String province="";
    private String country="";
    private String avatar_url="";


    /**
     * Created on the first 1008 reply from login_v2 and reused afterwards, so its dismiss listener
     * is attached only once.
     */
    private LoginPopWindow loginPopWindow;



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.loginviewmodel;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changebarColor(R.color.white);
        statusBarLightMode();
    }

    /**
     * Wires three click listeners, each of which reads the bound views' current text at click time
     * rather than any cached copy.
     */
    @Override
    public void initData() {
        super.initData();


        binding.countDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A code is requested only while the button shows its normal text, so taps while
                // it displays any other text do nothing.
                if (binding.countDownButton.getText().equals(binding.countDownButton.getNormalText())){
                    // isPhone only checks for a non-empty, 11-character string before the request
                    // goes out.
                    if (isPhone(binding.userPhone.getText().toString())){
                        getyanzhengma();
                    }else{
                        ToastUtils.showShort("请输入正确的手机号");
                    }
                }

            }
        });

        // Passing false sends the fetched profile to wxlogin_v2 rather than login_v2.
        binding.wechatIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微信登陆
                weixinLogin(false);

            }
        });

        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order and stop at the first failure: phone, then code, then
                // yaoqingma, which is required only while isLoginOrRegister is false (no code
                // reply has reported an existing user yet).
                if (TextUtils.isEmpty(binding.userPhone.getText().toString())){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }else if (TextUtils.isEmpty(binding.userYanzhengma.getText().toString())){
                    ToastUtils.showShort("请输入验证码");
                    return;
                }else if (!isLoginOrRegister&&TextUtils.isEmpty(binding.yaoqingma.getText().toString())){
                    ToastUtils.showShort("请输入邀请码");
                    return;
                }else{


                    // True until wxlogin_v2 replies 1008; in this state the request is a plain
                    // phone login with every WeChat key present but empty.
                    if (iswechatBindphoneOrLogin){
                        final HashMap<String,Object> rmap=new HashMap<>();
                        rmap.put("openid","");
                        rmap.put("nickname","");
                        rmap.put("gender","");
                        rmap.put("city","");
                        rmap.put("province","");
                        rmap.put("country","");
                        rmap.put("avatar_url","");
                        rmap.put("union_id","");
                        // has_wx goes out as the integer 1 or 0 here, while weixinLogin sends the
                        // string "1".
                        if (isWxInstalled(LoginActivity.this)) {
                            rmap.put("has_wx",1);
                        }else{
                            rmap.put("has_wx",0);
                        }
                        rmap.put("phone",binding.userPhone.getText().toString());
                        rmap.put("validate_code",binding.userYanzhengma.getText().toString());
                        // recommend_code is added only when the last code reply reported no
                        // existing user.
                        if (!isLoginOrRegister) {
                            rmap.put("recommend_code",binding.yaoqingma.getText().toString());
                        }
                        login_v2(rmap);
                    }else{
                        HashMap<String, Object> rmap = new HashMap<>();
                        // A cached value is null when the platform map lacked that key;
                        // TextUtils.isEmpty treats null as empty, so each key is sent with at
                        // least an empty string.
                        if (TextUtils.isEmpty(openid)){
                            rmap.put("openid","");
                        }else{
                            rmap.put("openid", openid);
                        }
                        if (TextUtils.isEmpty(nickname)){
                            rmap.put("nickname","");
                        }else{
                            rmap.put("nickname", nickname);
                        }

                        if (TextUtils.isEmpty(gender)){
                            rmap.put("gender","");
                        }else{
                            rmap.put("gender", gender);
                        }

                        if (TextUtils.isEmpty(city)){
                            rmap.put("city","");
                        }else{
                            rmap.put("city", city);
                        }

                        if (TextUtils.isEmpty(province)){
                            rmap.put("province","");
                        }else{
                            rmap.put("province", province);
                        }

                        if (TextUtils.isEmpty(country)){
                            rmap.put("country","");
                        }else{
                            rmap.put("country", country);
                        }

                        if (TextUtils.isEmpty(avatar_url)){
                            rmap.put("avatar_url","");
                        }else{
                            rmap.put("avatar_url", avatar_url);
                        }

                        if (TextUtils.isEmpty(union_id)){
                            rmap.put("union_id","");
                        }else{
                            rmap.put("union_id",union_id);
                        }

                        if (isWxInstalled(LoginActivity.this)) {
                            rmap.put("has_wx",1);
                        }else{
                            rmap.put("has_wx",0);
                        }
                        rmap.put("phone",binding.userPhone.getText().toString());
                        rmap.put("validate_code",binding.userYanzhengma.getText().toString());
                        if (!isLoginOrRegister) {
                            rmap.put("recommend_code",binding.yaoqingma.getText().toString());
                        }
                // A 200 reply carrying a token completes sign-in; another 1008 just repeats the
                // bind-phone layout switch.
                wxlogin_v2(rmap);
                    }



                }

            }
        });
    }
    /***
     * 获取验证码
     */
    private void getyanzhengma(){
        // union_id is added only after a WeChat fetch has stored a non-empty unionid, which ties
        // the code request to that account.
        HashMap<String,Object> map=new HashMap<>();
        map.put("phone",binding.userPhone.getText().toString());

        if (!TextUtils.isEmpty(union_id)){
            map.put("union_id",union_id);
        }

        // Bound to the view model's lifecycle, then scheduled and error-mapped by RxUtils; the
        // loading dialog opens on subscribe and is closed only by the error consumer or the
        // completion action.
        RetrofitClient.getInstance().create(ApiService.class).getyanzhengma(map)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseBean<YanZhengMaBean>>() {
                    @Override
                    public void accept(BaseBean<YanZhengMaBean> yanZhengMaBeanBaseBean) throws Exception {
                        // The reply code is compared as the string "200".
                        if (yanZhengMaBeanBaseBean.getCode().equals("200")){
                            binding.countDownButton.startCountDown();
                            // has_user sets isLoginOrRegister and shows or hides the yaoqingma
                            // layout; the login button later reads this state for validation and
                            // for including recommend_code.
                            if (yanZhengMaBeanBaseBean.getResult().isHas_user()==true){
                                viewModel.uc.ucyaoqingmalayout.set(View.GONE);
                                isLoginOrRegister=true;
                            }else{
                                isLoginOrRegister=false;
                                viewModel.uc.ucyaoqingmalayout.set(View.VISIBLE);
                            }

                        }else{
                            // On any other code the countdown does not start, so the button keeps
                            // its normal text and can be tapped again.
                            ToastUtils.showShort(yanZhengMaBeanBaseBean.getMsg());
                        }

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        throwable.printStackTrace();

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }
    /***
     * 微信登陆
     */
    private void weixinLogin(final boolean bind){
        // getPlatformInfo authorizes with WeChat and hands the profile map to onComplete; onStart
        // and onCancel are empty, so a cancelled authorization leaves the screen unchanged.
        UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                    Log.i("API", map.keySet().toString());
                    Log.i("API", map.get("openid") + ";" + map.get("name") + ";" + map.get("province") + ";" + map.get("country"));
                    if (share_media == SHARE_MEDIA.WEIXIN) {

                        HashMap<String,Object> rmap=new HashMap<>();


                        // Stored before the request is built, so a later code request or
                        // bind-phone submission can reuse these values without a second
                        // authorization.
                        openid=map.get("openid");
                        nickname=map.get("name");
                        gender=map.get("gender");
                        city=map.get("city");
                        province=map.get("province");
                        country=map.get("country");
                        avatar_url=map.get("iconurl");
                        union_id=map.get("unionid");




                        // Platform keys are renamed for the server: name to nickname, iconurl to
                        // avatar_url, unionid to union_id.
                        rmap.put("openid", map.get("openid"));
                        rmap.put("nickname", map.get("name"));
                        rmap.put("gender", map.get("gender"));
                        rmap.put("city", map.get("city"));
                        rmap.put("province", map.get("province"));
                        rmap.put("country", map.get("country"));
                        rmap.put("avatar_url", map.get("iconurl"));
                        rmap.put("union_id", map.get("unionid"));
                        rmap.put("has_wx", "1");
                        // Phone and code are read at callback time; on a first tap of the WeChat
                        // icon they may be empty strings.
                        rmap.put("phone",binding.userPhone.getText().toString());
                        rmap.put("validate_code",binding.userYanzhengma.getText().toString());
                        if (!isLoginOrRegister) {
                            rmap.put("recommend_code",binding.yaoqingma.getText().toString());
                        }
                        // bind is true only when popup dismissal after a 1008 from login_v2
                        // started this fetch, so the profile joins a phone login; the icon passes
                        // false.
                        if (bind==true){
                            login_v2(rmap);
                        }else{
                            wxlogin_v2(rmap);
                        }


                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    // A failed fetch only shows a toast; the cached profile fields keep their
                    // previous values.
                    ToastUtils.showShort("获取用户信息失败");
                }


            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {


            }
        });
    }


    /**
     *  微信登陆
     * @param map
     */
    public void wxlogin_v2(Map<String,Object> map){
        // Same request chain and dialog handling as getyanzhengma; public, unlike login_v2.
        RetrofitClient.getInstance().create(ApiService.class).wx_login_v2(map)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseBean<LoginBean>>() {
                    @Override
                    public void accept(BaseBean<LoginBean> loginBeanBaseBean) throws Exception {
                        // On success the token is saved under "token" before finish and
                        // startActivity, and the refresh broadcast is sent last.
                        if (loginBeanBaseBean.getCode().equals("200")){
                            if (loginBeanBaseBean!=null){
                                if (loginBeanBaseBean.getResult()!=null){
                                    if (loginBeanBaseBean.getResult().getToken()!=null){
                                        SPUtils.getInstance().put("token",loginBeanBaseBean.getResult().getToken());
                                        finish();
                                        startActivity(MainActivity.class);
                                        sendLoginReflash();
                                    }else{
                                        ToastUtils.showShort(loginBeanBaseBean.getMsg());
                                    }
                                }else{
                                    ToastUtils.showShort(loginBeanBaseBean.getMsg());
                                }
                            }else{
                                ToastUtils.showShort(loginBeanBaseBean.getMsg());
                            }

                        }else if (loginBeanBaseBean.getCode().equals("1008")){
                            //绑定手机号
                            binding.wechatLayout.setVisibility(View.GONE);
                            // A 1008 reply switches to bind-phone mode: the WeChat and app icon
                            // views are hidden, binddingShouji is shown, and the flag is cleared
                            // so the next login press resends the cached profile here.
                            binding.appIcon.setVisibility(View.GONE);
                            binding.binddingShouji.setVisibility(View.VISIBLE);
                            // The yaoqingma layout is shown only if the last code reply did not
                            // report an existing user.
                            if (!isLoginOrRegister) {
                                viewModel.uc.ucyaoqingmalayout.set(View.VISIBLE);
                            }
                            iswechatBindphoneOrLogin=false;
                        }else{
                            ToastUtils.showShort(loginBeanBaseBean.getMsg());
                        }
                        
                    }

                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }


    private void login_v2(final HashMap<String, Object> map){

        // Same request chain and dialog handling as wxlogin_v2, but a 1008 reply here leads to the
        // WeChat popup instead of the bind-phone layout.
        RetrofitClient.getInstance().create(ApiService.class).login_v2(map)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseBean<LoginBean>>() {
                    @Override
                    public void accept(BaseBean<LoginBean> loginBeanBaseBean) throws Exception {
                        if (loginBeanBaseBean.getCode().equals("200")){
                            if (loginBeanBaseBean!=null){
                                if (loginBeanBaseBean.getResult()!=null){
                                    if (loginBeanBaseBean.getResult().getToken()!=null){
                                        SPUtils.getInstance().put("token",loginBeanBaseBean.getResult().getToken());
                                        finish();
                                        startActivity(MainActivity.class);
                                        sendLoginReflash();
                                    }else{
                                        ToastUtils.showShort(loginBeanBaseBean.getMsg());
                                    }
                                }else{
                                    ToastUtils.showShort(loginBeanBaseBean.getMsg());
                                }
                            }else{
                                ToastUtils.showShort(loginBeanBaseBean.getMsg());
                            }

                        }else if (loginBeanBaseBean.getCode().equals("1008")){
                            //绑定微信号
                            if (loginPopWindow==null){
                                // Any dismissal of the popup, however it is closed, starts WeChat
                                // authorization with bind set to true.
                                loginPopWindow=new LoginPopWindow(LoginActivity.this);
                                loginPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        //微信登陆
                                        weixinLogin(true);
                                    }
                                });
                            }
                            // Shown at the bottom centre of the window that holds the login
                            // button, with no offset.
                            loginPopWindow.showAtLocation(binding.login, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);

                        }else{
                            ToastUtils.showShort(loginBeanBaseBean.getMsg());
                        }

                    }

                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });

    }


    /**
     * 判断是否是正确的手机号
     * @param phone
     * @return
     */
    private boolean isPhone(String phone){
        // Accepts any non-empty string of exactly 11 characters: for example "12345678901" passes
        // and the 10-character "1380013800" fails; characters are not otherwise checked.
        if (TextUtils.isEmpty(phone)){
            return false;
        }else{
            if (phone.length()!=11){
                return false;
            }else{
                return true;
            }
        }

    }

    /**
     * 是否安装了微信
     * @return
     */
    private boolean isWxInstalled(Activity activity){

        // Asks UMShareAPI, created from the application context, whether WeChat is installed; the
        // result becomes has_wx.
        return UMShareAPI.get(getApplication().getApplicationContext()).isInstall(activity, SHARE_MEDIA.WEIXIN);

    }

    /**
     * Sends action "LOGIN_REFLASE" with no extras through LocalBroadcastManager, so only receivers
     * registered in this process for that exact string receive it.
     */
    public void sendLoginReflash(){
        Intent intent=new Intent();
        intent.setAction("LOGIN_REFLASE");
        LocalBroadcastManager lbm=LocalBroadcastManager.getInstance(LoginActivity.this);
        lbm.sendBroadcast(intent);
    }
}
