/*
 * Binds one order record to a list row showing the item image, title, total pre-amount, paid
 * amount, trade id, earning time and create time. The adapter constructs the holder, whose
 * initializer looks up the row's views once. It then calls setData for each record bound to that
 * row, so every visibility that setData toggles is set on both branches. An empty earning time
 * still shows the bare "收货：" label, while an empty create time hides that line.
 */
package com.garderia.mobileapp.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.myorder.MyOrderItemBean;
import com.garderia.mobileapp.utils.Utils;

public class MyOrderHolder extends BaseViewHolder<MyOrderItemBean> {
    public MyOrderHolder(ViewGroup itemView) {
        super(itemView, R.layout.my_order_item);
    }

    ImageView imageView;
    TextView title;
    TextView yugu;
    TextView jine;
    TextView dingdan;
    TextView shouhuo;
    TextView xiadan;

    {
        // Instance initializers run after the superclass constructor returns, by which point the
        // row layout is inflated, so these lookups find their views.
        imageView = $(R.id.my_order_item_image);
        title = $(R.id.my_order_item_title);
        yugu = $(R.id.my_order_item_yugu);
        jine = $(R.id.my_order_item_jine);
        dingdan = $(R.id.my_order_item_dingdan);
        shouhuo = $(R.id.my_order_item_shouhuo);
        xiadan = $(R.id.my_order_item_xiadan);
    }


    @Override
    public void setData(MyOrderItemBean data) {
        super.setData(data);
        Utils.setImageview(getContext(), data.getItem_image(), imageView);
        title.setText(data.getItem_title());
        yugu.setText("¥" + data.getTotal_pre_amount());
        dingdan.setText("订单编号：" + data.getTrade_id());
        if (TextUtils.isEmpty(data.getEarning_time())) {
            shouhuo.setText("收货：");
        } else {
            shouhuo.setText("收货：" + data.getEarning_time());
        }
        if (TextUtils.isEmpty(data.getCreate_time())) {
            xiadan.setVisibility(View.GONE);
        } else {
            xiadan.setVisibility(View.VISIBLE);
            xiadan.setText("下单：" + data.getCreate_time());
        }
        jine.setText("¥" + data.getPay_amount());
    }
}
