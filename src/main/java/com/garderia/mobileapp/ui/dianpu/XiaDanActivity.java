/*
 * Shows an order screen for one product and pays for it through WeChat. initData reads the product
 * fields from the launching intent's extras and fills the views. The buy button calls chuangjian,
 * which creates an order on the server; only that request's success callback calls zhifu, which
 * fetches payment parameters and passes them to the WeChat SDK. A local broadcast receiver
 * registered in initData and unregistered in onDestroy closes the screen when "XianXiaPaySuccess"
 * arrives.
 */
package com.garderia.mobileapp.ui.dianpu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.WeChatPayBean;
import com.garderia.mobileapp.bean.XianXiaOrderBean;
import com.garderia.mobileapp.databinding.ActivityXiaDanBinding;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.huiyuan.HuiYuanActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class XiaDanActivity extends MyBaseActivity<ActivityXiaDanBinding, XiaDanViewModel> {

    /**
     * Commission text from the extras; only the part after the first "¥" is displayed.
     */
    private String fl_commission;
    private String shop_name;
    private String title;
    private String price;
    private String level_up_text;
    private String level_btn_text;
    private String level_btn_color;
    private String level_btn_bg_color;
    private String cover_image;
    /**
     * Quantity shown on screen and sent as product_num; nothing in this class changes it, so every
     * order is for 1 item.
     */
    private int num = 1;
    private String id;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_xia_dan;
    }

    @Override
    public int initVariableId() {
        return BR.xiadanviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        Intent intent = getIntent();
        // getExtras() returns null when the intent carries no extras, and getString returns null
        // for any key that is absent.
        Bundle extras = intent.getExtras();
        shop_name = extras.getString("shop_name");
        title = extras.getString("title");
        price = extras.getString("price");
        fl_commission = extras.getString("fl_commission");
        level_up_text = extras.getString("level_up_text");
        level_btn_text = extras.getString("level_btn_text");
        level_btn_color = extras.getString("level_btn_color");
        level_btn_bg_color = extras.getString("level_btn_bg_color");
        cover_image = extras.getString("cover_image");
        id = extras.getString("id");
        // TextUtils.isEmpty treats null and "" the same, so the upgrade tip bar is hidden unless
        // level_up_text has content.
        if (TextUtils.isEmpty(level_up_text)) {
            binding.xianDanBottomLayout.setVisibility(View.GONE);
        } else {
            binding.xianDanBottomLayout.setVisibility(View.VISIBLE);
            binding.xianDanBottomShengjiText.setText("小提示：" + level_up_text);
            binding.xianDanBottomShengjiGuize.setText(level_btn_text);
        }
        // The listener is attached even when the bar is GONE, but a GONE view cannot be tapped.
        binding.xianDanBottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HuiYuanActivity.class);
            }
        });
        Utils.setImageview(ctx, cover_image, binding.xiaDanImage);
        binding.xiaDanHead.setTitle(shop_name);
        binding.xiaDanHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.xianDanShuliang.setText(num + "");
        binding.xiaDanTitle.setText(title);
        binding.xianDanXiaoji.setText("¥" + price);
        // For "返¥3.50" the split gives ["返", "3.50"], so "¥3.50" is shown; "¥3.50" gives ["",
        // "3.50"] with the same result; text with no "¥" gives one element and shows "¥0"; only
        // s[1] is used, so "a¥1¥2" shows "¥1".
        String[] s = fl_commission.split("¥");
        if (s.length > 1) {
            binding.xianDanZhuan.setText("¥" + s[1]);
        } else {
            binding.xianDanZhuan.setText("¥" + 0);
        }
        // Both quantity buttons only show a toast saying an order is limited to one item; num
        // stays at 1.
        binding.xiaDanJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("单个订单暂限定一件");
            }
        });
        binding.xiaDanJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("单个订单暂限定一件");
            }
        });
        binding.xiaDanGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chuangjian();
            }
        });
        // Registered as the last step of initData and removed in onDestroy, so the receiver is
        // active for the screen's whole life.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("XianXiaPaySuccess"));
    }

    /**
     * Sends product_id and num with the stored token; noLogin does nothing here, so a logged-out
     * user gets no order and no redirect.
     */
    private void chuangjian() {
        Map<String, Object> map = new HashMap<>();
        map.put("product_id", id);
        map.put("product_num", num);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).ordersCreate(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<XianXiaOrderBean>() {
            @Override
            public void startDialog() {
                showDialog("创建订单中");
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void success(BaseBean<XianXiaOrderBean> baseBean) {
                zhifu(baseBean.getResult());
            }
        });
    }

    /**
     * Uses the order_id returned by ordersCreate and always requests the "WECHAT" pay method.
     */
    private void zhifu(XianXiaOrderBean xianXiaOrderBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", xianXiaOrderBean.getOrder_id());
        map.put("pay_method", "WECHAT");
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).smallorderpay(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<WeChatPayBean>() {
            @Override
            public void startDialog() {
                showDialog("正在创建支付");
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void success(BaseBean<WeChatPayBean> baseBean) {
                // With a null result the callback does nothing further and no payment screen
                // opens.
                if (baseBean.getResult() != null) {

                    // The app is registered with the appid returned by the server before sendReq;
                    // every PayReq field is copied unchanged from the response.
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(ctx, null);
                    msgApi.registerApp(baseBean.getResult().getAppid());
                    PayReq request = new PayReq();
                    request.appId = baseBean.getResult().getAppid();
                    request.partnerId = baseBean.getResult().getPartnerid();
                    request.prepayId = baseBean.getResult().getPrepayid();
                    request.packageValue = baseBean.getResult().getPackageX();
                    request.nonceStr = baseBean.getResult().getNoncestr();
                    request.timeStamp = baseBean.getResult().getTimestamp();
                    request.sign = baseBean.getResult().getSign();
                    msgApi.sendReq(request);
                    // The shared flag Utils.PAYSTATE is set to 1 only after a request has been
                    // sent to WeChat.
                    Utils.PAYSTATE = 1;
                }
            }
        });
    }


    /**
     * Any "XianXiaPaySuccess" local broadcast closes this screen; the intent's contents are
     * ignored.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }
}
