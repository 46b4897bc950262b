/*
 * Binds one order to a row showing product name, creation time, shop name, a status badge and the
 * product cover. The constructor inflates the layout and finds the views. setData fills the texts,
 * styles the badge by status code and then loads the cover.
 */
package com.garderia.mobileapp.holder;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.myorder.XianXiaOrderItemBean;
import com.garderia.mobileapp.utils.Utils;

public class XianXiaDingDanHolder extends BaseViewHolder<XianXiaOrderItemBean> {
    private TextView title;
    private TextView time;
    private TextView detail;
    private TextView state;
    private ImageView imageView;

    public XianXiaDingDanHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_xian_xia_ding_dan);
        title = $(R.id.item_x_x_d_d_title);
        time = $(R.id.item_x_x_d_d_time);
        detail = $(R.id.item_x_x_d_d_detail);
        state = $(R.id.item_x_x_d_d_steta);
        imageView = $(R.id.item_x_x_d_d_image);
    }

    /**
     * 线下订单数据
     *
     * @param data
     */
    @Override
    public void setData(XianXiaOrderItemBean data) {
        super.setData(data);
        title.setText(data.getProduct_name());
        time.setText(data.getCreated_at());
        detail.setText(data.getShop_name());
        // Statuses 1 and 3 get a fixed ARGB text color and the first background. Every other code,
        // including unknown ones, gets black text and the alternate background. The badge label
        // always comes from the status text, not from the numeric code.
        if (data.getStatus() == 1 || data.getStatus() == 3) {
            state.setTextColor(0xffe46844);
            state.setBackgroundResource(R.drawable.xian_xia_ding_dan_bg);
        } else {
            state.setTextColor(Color.BLACK);
            state.setBackgroundResource(R.drawable.xian_xia_ding_dan_bg_copy);

        }
        state.setText(data.getStatus_text());
        Utils.setImageview(getContext(), data.getProduct_cover(), imageView);
    }
}
