/*
 * Shows one gift-pack order fetched by its id. initData styles the status bar and title bar, then
 * passes the "order_id" extra to getData. getData sends the id with the stored token through
 * ReTrofitClientUtils.get, and the success callback copies the returned bean's fields into the
 * bound views. The loading dialog opens when the request is subscribed and closes before the reply
 * is handed on. A "401" reply opens LoginActivity instead.
 */
package com.garderia.mobileapp.ui.dalibao;

import android.os.Bundle;
import android.view.View;

import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.dalibao.GiftOrderDetailBean;
import com.garderia.mobileapp.databinding.ActivityGiftOrderDetailBinding;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * One gift-pack order, opened from MyOrderActivity's gift-order list with the extra "order_id":
 * product, order number, time, amount paid, gift and delivery address, from giftorderinfo.
 */
public class GiftOrderDetailActivity extends MyBaseActivity<ActivityGiftOrderDetailBinding, GiftOrderDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gift_order_detail;
    }

    @Override
    public int initVariableId() {
        // Data-binding id of the layout variable that receives the view model.
        return BR.giftorderviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        binding.giftOrderHead.setTitle("订单详情");
        // Back in the title bar only closes this screen, returning to the order list below it.
        binding.giftOrderHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra gives a null id, which is put into the request map as is.
        getData(getIntent().getStringExtra("order_id"));
    }

    private void getData(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        // A reply of "200" reaches success and "401" reaches noLogin. Any other code, or a failed
        // request, falls to HttpInterFace's default error, which toasts the message.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class)
                .giftorderinfo(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<GiftOrderDetailBean>() {
            @Override
            public void startDialog() {
                showDialog("加载中");
            }

            @Override
            public void dismissloading() {
                // This runs once, before success or noLogin, so the dialog is already gone when
                // LoginActivity opens.
                dismissDialog();
            }

            @Override
            public void noLogin() {
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<GiftOrderDetailBean> baseBean) {
                GiftOrderDetailBean order = baseBean.getResult();
                if (order == null) {
                    // An empty result leaves every view as the layout drew it.
                    return;
                }
                Utils.setImageview(ctx, order.getCover(), binding.giftOrderShangpinImage);
                binding.giftOrderShangpinTitle.setText(order.getTitle());
                binding.giftOrderShangpinDingdan.setText("订单编号：" + order.getNo());
                binding.giftOrderShangpinTime.setText("下单时间：" + order.getCreated_at());
                binding.giftOrderShangpinPrice.setText("实付款：¥" + order.getPay_amount());
                binding.giftOrderShangpinZengpin.setText("赠品：" + order.getDesc());
                binding.giftOrderShangpinName.setText("收货人：" + order.getName());
                // The phone number alone is set without a caption.
                binding.giftOrderShangpinPhone.setText(order.getPhone());
                binding.giftOrderShangpinShouhuodizhi.setText("收货地址：" + order.getAddress());
            }
        });
    }
}
