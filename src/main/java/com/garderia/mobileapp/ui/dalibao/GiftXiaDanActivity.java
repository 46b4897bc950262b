/*
 * Runs the checkout for one gift product. The product fields arrive as intent extras, a default
 * shipping address is fetched, and the user may swap it through the address screen. Tapping
 * confirm creates an order for the product and address. It then asks the server for WeChat payment
 * parameters and hands them to the WeChat SDK. The address id is the state that links these steps:
 * initAddress or onActivityResult fills it, and it must be set before xiadan proceeds. The screen
 * closes itself when a local "GiftPaySuccess" broadcast arrives.
 */
package com.garderia.mobileapp.ui.dalibao;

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
import com.garderia.mobileapp.bean.dizhi.MyAddressBean;
import com.garderia.mobileapp.bean.dizhi.MyAddressDetailBean;
import com.garderia.mobileapp.databinding.ActivityGiftXiaDanBinding;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.dizhi.MyAddressActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GiftXiaDanActivity extends MyBaseActivity<ActivityGiftXiaDanBinding, GiftXiaDanViewModel> {
    /**
     * Product id, sent as product_id when the order is created; the other product fields are only
     * displayed.
     */
    private String id;
    private String cover_image;
    private String title;
    private String price;
    private String remark;
    /**
     * Stays null until initAddress finds a saved address or the address screen returns one; xiadan
     * refuses to order while it is null or empty.
     */
    private String address_id;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gift_xia_dan;
    }

    @Override
    public int initVariableId() {
        return BR.giftxiadanviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        // Extras are read straight from the launching intent; the title, price and remark go to
        // the views below, and id is kept for xiadan.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        cover_image = bundle.getString("cover_image");
        title = bundle.getString("title");
        price = bundle.getString("price");
        remark = bundle.getString("remark");
        binding.giftXiadanHead.setTitle("提交订单");
        binding.giftXiadanHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the address fetch before the rest of the view is filled; its callback decides
        // whether the add button or the address block is visible.
        initAddress();
        Utils.setRoundedImage(cover_image,Utils.dp2px(ctx,10),15,R.mipmap.picdefault,binding.giftXiadanShangpinImage);
        binding.giftXiadanShangpinTitle.setText(title);
        binding.giftXiadanShangpinPrice.setText("订单金额："+price);
        binding.giftXiadanShangpinZengpin.setText("提供赠品："+remark);
        // The paid amount shows the same price string as the order amount; nothing is deducted or
        // added on this screen.
        binding.giftXiadanShifukuan.setText("实付款："+price);
        binding.giftXiadanQuerenxiadan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               xiadan();
            }
        });
        binding.giftXiadanAddressGenghuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, MyAddressActivity.class);
                // Both the change and the add buttons open the address list with serresult set to
                // 1 and request code 515, so onActivityResult handles either one through a single
                // branch.
                intent.putExtra("serresult", 1);
                startActivityForResult(intent, 515);
            }
        });
        binding.giftXiadanAddressAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, MyAddressActivity.class);
                intent.putExtra("serresult", 1);
                startActivityForResult(
                        intent, 515
                );
            }
        });
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                new IntentFilter("GiftPaySuccess"));
    }
    /**
     * Any broadcast matching the filter closes the screen; the intent contents are not read.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    /**
     * Creates the order on the server; the returned order goes straight to zhifu, so a payment
     * request only follows a successful creation.
     */
    private void xiadan() {
        // TextUtils.isEmpty covers both null, when no address has been loaded or chosen yet, and
        // an empty string.
        if (TextUtils.isEmpty(address_id)) {
            ToastUtils.showShort("收货地址不正确，请重新选择收货地址");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("product_id", id);
        map.put("address_id", address_id);
        // The stored login token goes with the request; noLogin is left empty, so a not-logged-in
        // response does nothing on this screen.
        ReTrofitClientUtils.get(RetrofitClient.getInstance()
                .create(ApiService.class).giftordercreat(
                        SPUtils.getInstance().getString("token"), map), GiftXiaDanActivity.this, new HttpInterFace<XianXiaOrderBean>() {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the request started with 515 that carries data changes the
        // address; a cancel keeps the previous one.
        if (requestCode == 515) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    address_id = data.getStringExtra("address_id");
                    binding.giftXiadanAddressName.setText(data.getStringExtra("name"));
                    binding.giftXiadanAddressPhone.setText(data.getStringExtra("phone"));
                    // Address parts are joined without separators, so province A, city B, area C
                    // and detail D show as ABCD.
                    binding.giftXiadanAddressDetail.setText(data.getStringExtra("province") +
                            data.getStringExtra("city") + data.getStringExtra("area") + data.getStringExtra("detail_address"));
                    // Swap the add button for the address block, since an address now exists even
                    // if the initial fetch found none.
                    binding.giftXiadanAddressAdd.setVisibility(View.GONE);
                    binding.giftXiadanAddressLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Requests WeChat payment parameters for the order just created and passes them to the WeChat
     * SDK; this screen does not read the payment outcome and only closes when the GiftPaySuccess
     * broadcast arrives.
     */
    private void zhifu(XianXiaOrderBean orderBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderBean.getOrder_id());
        map.put("pay_method", "WECHAT");
        ReTrofitClientUtils.get(RetrofitClient.getInstance()
                .create(ApiService.class).giftorderpay(
                        SPUtils.getInstance().getString("token"), map), GiftXiaDanActivity.this, new HttpInterFace<WeChatPayBean>() {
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
                // A null result skips the SDK call, leaving only the dismissed dialog and no
                // payment request.
                if (baseBean.getResult() != null) {
                    // The app id from the server response is registered before the request is
                    // sent, and every PayReq field is copied from that same response.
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
                    Utils.PAYSTATE = 2;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                broadcastReceiver);
    }

    /**
     * Fetches page 1 with a page size of 20 saved addresses and preselects the first entry; a
     * missing or empty list shows the add button instead.
     */
    private void initAddress() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("page_size", 20);
        ReTrofitClientUtils.get(RetrofitClient.getInstance()
                .create(ApiService.class).addresses
                        (SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<MyAddressBean>() {

            @Override
            public void startDialog() {
                showDialog("");
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void success(BaseBean<MyAddressBean> baseBean) {
                if (baseBean.getResult() != null && baseBean.getResult().getData() != null
                        && baseBean.getResult().getData().size() != 0) {
                    binding.giftXiadanAddressAdd.setVisibility(View.GONE);
                    binding.giftXiadanAddressLayout.setVisibility(View.VISIBLE);
                    MyAddressDetailBean bean = baseBean.getResult().getData().get(0);
                    // The id is turned into a string so xiadan can test it with TextUtils.isEmpty
                    // and send it as address_id.
                    address_id = bean.getId() + "";
                    binding.giftXiadanAddressName.setText(bean.getName());
                    binding.giftXiadanAddressPhone.setText(bean.getPhone());
                    binding.giftXiadanAddressDetail.setText(bean.getProvince() +
                            bean.getCity() + bean.getArea() + bean.getDetail_address());
                } else {
                    binding.giftXiadanAddressAdd.setVisibility(View.VISIBLE);
                    binding.giftXiadanAddressLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
