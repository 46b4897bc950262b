/*
 * Renders one gift-package order (GiftOrderDetailBean) as a card and wires its three buttons.
 * setData fills in the cover, order number, status text, title, a coloured pay amount and the gift
 * description. It shows the pay button only for status 1 and the tracking button only for status 3
 * or 4. Paying and contacting support go to the DingdanInterface given to the constructor, while
 * tracking starts WuLiuActivity directly.
 */
package com.garderia.mobileapp.holder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.dalibao.GiftOrderDetailBean;
import com.garderia.mobileapp.ui.dalibao.WuLiuActivity;
import com.garderia.mobileapp.utils.Utils;

public class GiftDingDanHolder extends BaseViewHolder<GiftOrderDetailBean> {

    ImageView imageView;
    TextView dingdan;
    TextView statetext;
    TextView title;
    TextView price;
    TextView zengpin;
    TextView fukuan;
    TextView wuliu;
    TextView kefu;
    /**
     * The pay and support listeners both call into this callback, so it must be non-null before
     * either button is clicked.
     */
    DingdanInterface dingdanInterface;

    public GiftDingDanHolder(ViewGroup parent, DingdanInterface dingdanInterface) {
        super(parent, R.layout.gift_order_item);
        this.dingdanInterface = dingdanInterface;
        imageView = $(R.id.gift_order_item_image);
        dingdan = $(R.id.gift_order_item_dingdan);
        statetext = $(R.id.gift_order_item_state_text);
        title = $(R.id.gift_order_item_title);
        price = $(R.id.gift_order_item_price);
        zengpin = $(R.id.gift_order_item_zengpin);
        fukuan = $(R.id.gift_order_item_fukuan);
        wuliu = $(R.id.gift_order_item_chakanwuliu);
        kefu = $(R.id.gift_order_item_zixunkefu);
    }

    @Override
    public void setData(final GiftOrderDetailBean data) {
        super.setData(data);
        Utils.setImageview(getContext(), data.getCover(), imageView);
        dingdan.setText("订单号：" + data.getNo());
        statetext.setText(data.getStatus_text());
        title.setText(data.getTitle());
        // The amount sits inside an HTML font tag so that Html.fromHtml colours only the figure
        // red. For example, 99 shows as the 付款金额： label followed by a red ¥99.
        String content = "付款金额：<font color=\"#FF2828\">¥" + data.getPay_amount() + "</font>";
        price.setText(Html.fromHtml(content));
        zengpin.setText("赠品：" + data.getDesc());
        // Visibility is set in both branches on each bind, since a recycled card may still show
        // buttons from an order with a different status.
        if (data.getStatus() == 1) {
            fukuan.setVisibility(View.VISIBLE);
        } else {
            fukuan.setVisibility(View.GONE);
        }
        if (data.getStatus() == 3 || data.getStatus() == 4) {
            wuliu.setVisibility(View.VISIBLE);
        } else {
            wuliu.setVisibility(View.GONE);
        }
        // Listeners are reassigned on every bind and capture this call's order, so a click acts on
        // the order currently shown. The pay listener is attached even while its button is hidden.
        fukuan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dingdanInterface.pay(data.getId() + "");
            }
        });
        wuliu.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), WuLiuActivity.class);
                // The tracking screen receives order_id, title and cover, all as string extras.
                Bundle bundle = new Bundle();
                bundle.putString("order_id", data.getId() + "");
                bundle.putString("title", data.getTitle());
                bundle.putString("cover", data.getCover());
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
        kefu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dingdanInterface.kefu();
            }
        });

    }

    /**
     * pay receives the order id converted to a string, and kefu takes no arguments.
     */
    public interface DingdanInterface {
        void pay(String id);

        void kefu();
    }
}
