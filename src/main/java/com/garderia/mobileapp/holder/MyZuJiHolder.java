/*
 * Binds one list entry to a row with its cover, coupon badge and discounted price, all read from
 * the bean's extra object. Initializers find the views after the superclass has inflated the
 * layout, and setData fills them.
 */
package com.garderia.mobileapp.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.zuji.MyZuJiItemBean;
import com.garderia.mobileapp.utils.Utils;

/**
 * 我的足迹
 */
public class MyZuJiHolder extends BaseViewHolder<MyZuJiItemBean> {

    ImageView imageView;
    TextView quan;
    TextView jiage;

    {
        imageView = $(R.id.zu_ji_item_image);
        quan = $(R.id.zu_ji_item_quan);
        jiage = $(R.id.zu_ji_item_jiage);
    }


    public MyZuJiHolder(ViewGroup itemView) {
        super(itemView, R.layout.zu_ji_item);
    }

    @Override
    public void setData(MyZuJiItemBean data) {
        super.setData(data);
        if (data.getExtra() != null) {
            if (!TextUtils.isEmpty(data.getExtra().getCover_image())) {
                Utils.setImageview(getContext(), data.getExtra().getCover_image(), imageView);
            }
            // The badge is hidden when the amount is empty or is the exact string "0". For example
            // "5" shows "5元券". The check compares strings, so only "0" itself counts as zero.
            if (TextUtils.isEmpty(data.getExtra().getCoupon_money()) || data.getExtra().getCoupon_money().equals("0")) {
                quan.setVisibility(View.GONE);
            } else {
                quan.setVisibility(View.VISIBLE);
                quan.setText(data.getExtra().getCoupon_money() + "元券");
            }
            jiage.setText("¥" + data.getExtra().getDiscount_price());
        }
    }
}
