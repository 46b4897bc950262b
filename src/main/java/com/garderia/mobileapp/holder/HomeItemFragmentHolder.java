/*
 * Binds one product (ShangPinXinXiBean) into a home feed card. The card shows the cover, title,
 * bracketed shop name, an optional mall icon, the price after discount, a coupon badge, the
 * original price struck through and the monthly sales. The two commission labels appear only when
 * SPUtils holds a non-empty value under the key token and the product supplies the matching text.
 * Otherwise both labels are hidden.
 */
package com.garderia.mobileapp.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.ShangPinXinXiBean;
import com.garderia.mobileapp.utils.Utils;

import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeItemFragmentHolder extends BaseViewHolder<ShangPinXinXiBean> {

    ImageView imageView;
    ImageView icon;
    TextView title;
    TextView laiyuan;
    TextView zhuanqian;
    TextView juanhou;
    TextView juan;
    TextView yuanjia;
    TextView xiaoliang;
    TextView shengjijiang;

    public HomeItemFragmentHolder(ViewGroup parent) {
        super(parent, R.layout.home_item_fragment_item);
        imageView = $(R.id.home_item_fragment_item_im);
        icon = $(R.id.home_item_fragment_item_icon);
        title = $(R.id.home_item_fragment_item_title);
        laiyuan = $(R.id.home_item_fragment_item_laiyuan);
        zhuanqian = $(R.id.home_item_fragment_item_zhuan_qian);
        juanhou = $(R.id.home_item_fragment_item_juanhou);
        juan = $(R.id.home_item_fragment_item_juan);
        yuanjia = $(R.id.home_item_fragment_item_yuanjia);
        xiaoliang = $(R.id.home_item_fragment_xiaoliang);
        shengjijiang = $(R.id.home_item_fragment_item_shengji);
    }

    @Override
    public void setData(ShangPinXinXiBean data) {
        super.setData(data);
        Utils.setFakeBoldText(juanhou, true);
        Utils.setImageview(getContext(), data.getCover_image(), imageView);
        title.setText(data.getTitle());
        // An empty shop name clears the text, rather than showing empty brackets or leaving the
        // previous row's name.
        if (!TextUtils.isEmpty(data.getShop_name())) {
            laiyuan.setText("【" + data.getShop_name() + "】");
        } else {
            laiyuan.setText("");
        }
        if (TextUtils.isEmpty(data.getMall_icon())) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            Utils.setImageview(getContext(), data.getMall_icon(), icon);
        }
        // The token is read from SPUtils again on every bind, so rows bound after the stored value
        // changes reflect the change without replacing the adapter.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            zhuanqian.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(data.getFl_commission())) {
                zhuanqian.setVisibility(View.GONE);
            } else {
                zhuanqian.setVisibility(View.VISIBLE);
                zhuanqian.setText(data.getFl_commission());
            }
        }
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            shengjijiang.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(data.getFl_commission_for_upgrade())) {
                shengjijiang.setVisibility(View.GONE);
            } else {
                shengjijiang.setVisibility(View.VISIBLE);
                shengjijiang.setText(data.getFl_commission_for_upgrade());
            }
        }


        // Concatenating with an empty string turns the discounted price into plain text before it
        // is shown.
        juanhou.setText("" + data.getDiscount_price());
        // Any coupon amount above zero shows the badge, so 5 reads 5元劵, while 0 or a negative
        // amount hides it.
        if (Double.valueOf(data.getCoupon_money()) > 0) {
            juan.setVisibility(View.VISIBLE);
            juan.setText(data.getCoupon_money() + "元劵");
        } else {
            juan.setVisibility(View.GONE);
        }
        yuanjia.setText("¥" + data.getPrice());
        xiaoliang.setText(data.getMonth_sales() + "销量");
        // The strike-through is applied after the text is set, and setFlags replaces the paint's
        // flags with this single flag.
        yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
