/*
 * Withdrawal form that works against one of two balances, chosen by type: 1 for the sales balance
 * and its fee, 2 for the management balance. The balances, fees and minimum amount arrive as
 * strings in the intent extras. getData prefills the name and account fields from the user-info
 * request. The submit button checks the input in a fixed order and only then calls tixian. tixian
 * sends the request with the submit button disabled, and the button is re-enabled when the request
 * succeeds or fails.
 */
package com.garderia.mobileapp.ui.tixian;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.user.UserBean;
import com.garderia.mobileapp.databinding.ActivityTiXianBinding;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.tixianreport.TiXianReportActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TiXianActivity extends MyBaseActivity<ActivityTiXianBinding, TiXianViewModel> {


    /**
     * Amounts are kept as the strings received in the extras and are parsed only when the submit
     * button compares against them.
     */
    private String balance_order_amount;
    private String min_tixian_amount;
    private String base_plus_amount;
    private String base_order_amount;
    private String balance_plus_amount;
    /**
     * 1 selects the sales balance and fee, 2 the management ones; every branch below treats any
     * value other than 1 as 2.
     */
    private int type = 1;
    /**
     * Mirrors the agreement checkbox and starts false, so the user must tick it before submitting.
     */
    private boolean isAgree = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ti_xian;
    }

    @Override
    public int initVariableId() {
        return BR.tixianviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        // The activity needs to be started with extras; each key missing from them falls back to
        // the string "0".
        Bundle extras = getIntent().getExtras();
        balance_order_amount = extras.getString("balance_order_amount", "0");//销售
        base_order_amount = extras.getString("base_order_amount", "0");//销售手续费
        base_plus_amount = extras.getString("base_plus_amount", "0");//管理手续费
        balance_plus_amount = extras.getString("balance_plus_amount", "0");//管理
        min_tixian_amount = extras.getString("min_tixian_amount", "0");
        // min_tixian_amount is used only in this hint. For "100" the hint reads as a minimum of
        // 100 yuan.
        binding.tiXianJine.setHint("最低提现金额" + min_tixian_amount + "元");
        binding.tiXianHead.setTitle("提现");
        binding.tiXianHead.setFuncRightListener("提现记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TiXianReportActivity.class);
            }
        });
        binding.tiXianHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The initial fee and balance labels match the default type 1.
        binding.tixianShouxufei.setText("手续费：¥" + base_order_amount);
        binding.tixianKetixian.setText("可提现" + balance_order_amount);

        // tixian disables this button while a request is in flight.
        binding.tixianButton.setEnabled(true);

        String agreementHtml = "为规范用户推广行为，即日起用户须签订享豚官方的服务协议才能提现。<font color='#46a1ff'>《享豚服务协议》</font>";
        // Html.fromHtml renders the font tag, so the agreement title shows in blue after the plain
        // sentence.
        binding.tixianFuwuxieyi.setText(Html.fromHtml(agreementHtml));

        initClick();
        getData();
    }

    private void initClick() {
        //销售提现
        binding.tiXianXiaoshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab sets type and swaps colours and labels together, so the figures on
                // screen always belong to the balance used in validation.
                type = 1;
                binding.tiXianXiaoshou.setTextColor(getResources().getColor(R.color.red_moren));
                binding.tiXianGuanli.setTextColor(getResources().getColor(R.color.black));
                binding.tixianShouxufei.setText("手续费：¥" + base_order_amount);
                binding.tixianKetixian.setText("可提现" + balance_order_amount);
            }
        });
        //管理提现
        binding.tiXianGuanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                binding.tiXianGuanli.setTextColor(getResources().getColor(R.color.red_moren));
                binding.tiXianXiaoshou.setTextColor(getResources().getColor(R.color.black));
                binding.tixianShouxufei.setText("手续费：¥" + base_plus_amount);
                binding.tixianKetixian.setText("可提现" + balance_plus_amount);
            }
        });
        //全部提现
        binding.tixianQuanbutixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the full balance string of the current type into the amount field; for
                // example, type 2 with balance_plus_amount "35.50" puts "35.50" in the field.
                if (type == 1) {
                    binding.tiXianJine.setText("" + balance_order_amount);
                } else {
                    binding.tiXianJine.setText("" + balance_plus_amount);
                }
            }
        });
        //提现
        binding.tixianButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check comes before parsing, so an empty field gets its own message
                // instead of the format message.
                if (TextUtils.isEmpty(binding.tiXianJine.getText().toString())) {
                    ToastUtils.showShort("提现金额不能为空");
                } else {
                    double amount;
                    try {
                        // Double.valueOf accepts input such as "12.5" or "1e2"; any other text
                        // shows the format message and stops the handler.
                        amount = Double.valueOf(binding.tiXianJine.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确的提现金额");
                        return;
                    }
                    if (type == 1) {
                        // Double.valueOf throws NumberFormatException if the balance extra is not
                        // numeric. The checks run in order: amount above balance, then zero, then
                        // name, account and agreement.
                        if (amount > Double.valueOf(balance_order_amount)) {
                            ToastUtils.showShort("余额不足无法提现");
                            return;
                        }
                    } else {
                        if (amount > Double.valueOf(balance_plus_amount)) {
                            ToastUtils.showShort("余额不足无法提现");
                            return;
                        }
                    }
                    // Runs after the balance check. An entry such as "0.00" parses to 0.0 and is
                    // rejected here with the same insufficient-balance message.
                    if (amount == 0) {
                        ToastUtils.showShort("余额不足无法提现");
                    } else if (TextUtils.isEmpty(binding.tiXianName.getText().toString())) {
                        ToastUtils.showShort("姓名不能为空");
                    } else if (TextUtils.isEmpty(binding.tiXianZhifubao.getText().toString())) {
                        ToastUtils.showShort("支付宝账号不能为空");
                    } else if (!isAgree) {
                        ToastUtils.showShort("请先同意享豚服务协议");
                    } else
                        tixian();
                }
            }
        });
        //服务协议
        binding.tixianFuwuxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, WebViewActivity.class);
                intent.putExtra("url", "http://www.agreement-host.example/articles/64");
                intent.putExtra("title", "享豚服务协议");
                startActivity(intent);
            }
        });
        binding.tixianRed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps isAgree in step with the checkbox, including when the user unticks it.
                isAgree = isChecked;
            }
        });
    }


    /**
     * Requests user info with the stored token and an empty parameter map. On success it fills the
     * name and account fields, so the user usually does not retype them. The no-login callback
     * opens LoginActivity.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).info(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<UserBean>() {
            @Override
            public void startDialog() {
                showDialog("加载中");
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
            public void success(BaseBean<UserBean> loginBeanBaseBean) {
                binding.tiXianName.setText(loginBeanBaseBean.getResult().getUser().getReal_name());
                binding.tiXianZhifubao.setText(loginBeanBaseBean.getResult().getUser().getAli_account());
            }
        });
    }

    private void tixian() {
        // Disabling the button blocks a second submission until success or error turns it back on.
        binding.tixianButton.setEnabled(false);
        Map<String, Object> headmap = new HashMap<>();
        headmap.put("app-v", Utils.getVersionName(this));
        headmap.put("v", "3.0");
        headmap.put("device", "android");
        headmap.put("authorization", SPUtils.getInstance().getString("token"));
        Map<String, Object> map = new HashMap<>();
        // The request sends the current type, the name and account text, and the amount as the raw
        // text the user entered rather than the parsed double.
        map.put("type", type);
        map.put("real_name", binding.tiXianName.getText().toString());
        map.put("ali_account", binding.tiXianZhifubao.getText().toString());
        map.put("amount", binding.tiXianJine.getText().toString());
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).tixian(SPUtils.getInstance().getString("token"), map), this,
                new HttpInterFace() {
                    @Override
                    public void startDialog() {
                        showDialog("提现中");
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
                        // The button is re-enabled whatever the result, so a rejected request can
                        // be retried; only a successful one shows the message and closes the
                        // screen.
                        binding.tixianButton.setEnabled(true);
                        if(loginBeanBaseBean.isSuccess()){
                            ToastUtils.showShort("提现成功");
                            finish();
                        }

                    }

                    @Override
                    public void error(Exception e) {
                        // Re-enables the button first, then hands the exception to the default
                        // error handling.
                        binding.tixianButton.setEnabled(true);
                        super.error(e);
                    }
                });
    }

}
