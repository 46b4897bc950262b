/*
 * Shows the signed-in user's settings screen, filling the bound MySettingViewModel from launch
 * extras (name, phone, WeChat account, avatar) and from the installed app's version name. A switch
 * drives the AlibcLogin session. One row opens SettingDetailActivity for a result to edit the
 * WeChat account, and another asks the server whether a newer version exists. The edit round trip
 * is matched by request code 10000 going out and result code 1000 coming back, so both activities
 * must keep those numbers in step. A positive update check offers to open the returned download
 * URL through a browser chooser.
 */
package com.garderia.mobileapp.ui.mysetting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.CheckVersionBean;
import com.garderia.mobileapp.databinding.ActivityMySettingBinding;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.myview.ClearDialog;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MySettingActivity extends MyBaseActivity<ActivityMySettingBinding, MySettingViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_setting;
    }

    @Override
    public int initVariableId() {
        // The base activity binds viewModel to this layout variable, so the id must match the
        // variable name declared in activity_my_setting.
        return BR.setviewmodel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Colors the status bar with the app's yellow and switches it to light mode, which gives
        // dark status icons on the light background.
        changebarColor(R.color.zhuse_yellow);
        statusBarLightMode();
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the four profile values handed over by the launching screen; a key that is absent
        // gives null, which the ObservableFields accept as they are.
        Bundle extras = getIntent().getExtras();
        String name = extras.getString("name");
        String phone = extras.getString("phone");
        String wx_account = extras.getString("wx_account");
        String avatar = extras.getString("avatar");

        viewModel.name.set(name);
        viewModel.phone.set(phone);
        viewModel.avatar.set(avatar);
        // A null or empty account shows a prompt text instead, so the WeChat row never appears
        // blank.
        if (TextUtils.isEmpty(wx_account)) {
            viewModel.wx_account.set("填写微信号");
        } else {
            viewModel.wx_account.set(wx_account);
        }
        // This is the same version name that checkVersion later sends to the server for
        // comparison.
        viewModel.version.set(Utils.getVersionName(this));
        binding.settingHead.setTitle("个人信息");
        binding.settingHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Unchecking logs out of the Alibc account, checking shows its login page
        binding.settingSearch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The logout callbacks do nothing, so only the login branch reports its outcome to
                // the user.
                if (!isChecked) {
                    AlibcLogin alibcLogin = AlibcLogin.getInstance();
                    alibcLogin.logout(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int loginResult, String userNick, String userId) {
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        }
                    });

                } else {
                    AlibcLogin alibcLogin = AlibcLogin.getInstance();
                    // Success or failure is reported only by a long toast, and the switch is left
                    // in whatever state the user set.
                    alibcLogin.showLogin(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int loginResult, String userNick, String userId) {
                            Toast.makeText(ctx,"登录成功 ",Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            Toast.makeText(ctx,"登录失败 ",Toast.LENGTH_LONG).show();

                        }
                    });
                }
            }
        });

        binding.changeWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a title and a server field name are passed; SettingDetailActivity uses
                // "key" as the request field, so "wx_account" is the field the update call
                // changes.
                Intent intent = new Intent(MySettingActivity.this.getBaseContext(), SettingDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "修改微信号");
                bundle.putString("key", "wx_account");
                intent.putExtras(bundle);
                // onActivityResult checks for request code 10000 to recognise the reply to this
                // launch.
                startActivityForResult(intent, 10000);
            }
        });
        binding.checkVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVersion();
            }
        });
    }

    /**
     * Sends phone_type "1" and the current version name together with the stored token; the
     * reply's need_update flag picks between an update prompt and a short toast. startDialog and
     * dismissloading wrap the request in a progress dialog, and noLogin does nothing here.
     */
    private void checkVersion() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone_type", "1");
        map.put("version", Utils.getVersionName(this));
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).checkversion(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<CheckVersionBean>() {
            @Override
            public void startDialog() {
                showDialog("检查中");
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void success(BaseBean<CheckVersionBean> loginBeanBaseBean) {
                // A null envelope or null result shows neither the prompt nor the toast.
                if (loginBeanBaseBean != null && loginBeanBaseBean.getResult() != null) {
                    if (loginBeanBaseBean.getResult().isNeed_update()) {
                        // The dialog is centred over the checkVersion row; only a confirm opens
                        // the download URL, and a cancel just closes it.
                        new ClearDialog(ctx, "下载最新版本？", "提示", new ClearDialog.IsConfirm() {
                            @Override
                            public void isConfirm(boolean isConfirm) {
                                if (isConfirm) {
                                    openBrowser(ctx,loginBeanBaseBean.getResult().getDownload_url());
                                }
                            }
                        }).showAtLocation(binding.checkVersion, Gravity.CENTER, 0, 0);
                    }else {
                        ToastUtils.showShort("当前已是最新版本");
                    }
                }
            }
        });
    }
    /**
     * Builds an ACTION_VIEW intent for the URL and shows a chooser only when some installed
     * activity can handle it; otherwise a short toast asks the user to install a browser.
     */
    public  void openBrowser(Context context, String url) {
        Intent intent= new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent,"请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    // SettingDetailActivity answers with result code 1000 and the new account under "wechat"
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks are needed: another request code, a back press (RESULT_CANCELED, 0) or
        // a null data intent each leave the shown account unchanged.
        if (requestCode == 10000 && resultCode == 1000 && data != null) {
            String wx_account = data.getStringExtra("wechat");
            viewModel.wx_account.set(wx_account);
        }
    }
}
