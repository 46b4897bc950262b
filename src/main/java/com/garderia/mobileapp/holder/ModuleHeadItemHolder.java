/*
 * Binds a product card for a timed sale list: cover and mall icon images, title, shop name in
 * brackets, price after discount, the original price struck through and, for logged-in users, the
 * commission. The state and time fields must be set before setData. state chooses between a
 * not-yet-started card that shows the start time and cards that show the coupon and sales.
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

public class ModuleHeadItemHolder extends BaseViewHolder<ShangPinXinXiBean> {

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    private String time;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * 3 is the default. setData treats 0 as not started, while 3 and every other value show the
     * coupon and sales and differ only in the sales wording.
     */
    private int state=3;
    ImageView icon;
    ImageView imageView;
    TextView title;
    TextView laiyuan;
    TextView zhuanqian;
    TextView juanhou;
    TextView juan;
    TextView yuanjia;
    TextView xiaoliang;
    TextView weikaiqiang;

public ModuleHeadItemHolder(ViewGroup parent) {
        super(parent,R.layout.j_x_flash_sale_item);
        icon=$(R.id.j_x_flash_sale_item_icon);
        imageView=$(R.id.j_x_flash_sale_item_im);
        title=$(R.id.j_x_flash_sale_item_title);
        laiyuan=$(R.id.j_x_flash_sale_item_laiyuan);
        zhuanqian=$(R.id.j_x_flash_sale_item_zhuan_qian);
        juanhou=$(R.id.j_x_flash_sale_item_juanhou);
        juan=$(R.id.j_x_flash_sale_item_juan);
        yuanjia=$(R.id.j_x_flash_sale_item_yuanjia);
        xiaoliang=$(R.id.j_x_flash_sale_xiaoliang);
        weikaiqiang=$(R.id.j_x_flash_sale_item_wei_kaishi);
}

@Override
public void setData(ShangPinXinXiBean data) {
    super.setData(data);
    Utils.setImageview(getContext(),data.getCover_image(),imageView);
    Utils.setImageview(getContext(),data.getMall_icon(),icon);
    title.setText(data.getTitle());
    laiyuan.setText("【"+data.getShop_name()+"】");
    // The commission is hidden when no token is stored or when the commission text is empty.
    if(TextUtils.isEmpty(SPUtils.getInstance().getString("token"))|| TextUtils.isEmpty(data.getFl_commission())){
        zhuanqian.setVisibility(View.GONE);
    }else {
        zhuanqian.setVisibility(View.VISIBLE);
        zhuanqian.setText(data.getFl_commission());
    }

    juanhou.setText(data.getDiscount_price()+"");

    if(state==3){
        weikaiqiang.setVisibility(View.GONE);
        // Coupon money is parsed with Double.valueOf. For "0" the coupon badge is hidden; for "5"
        // it shows 5 followed by the coupon unit text.
        if(Double.valueOf(data.getCoupon_money())>0){
            juan.setVisibility(View.VISIBLE);
            juan.setText(data.getCoupon_money()+"元劵");
        }else {
            juan.setVisibility(View.GONE);
        }

        xiaoliang.setText(data.getMonth_sales()+"销量");

    }else if(state==0){
        juan.setVisibility(View.GONE);
        weikaiqiang.setVisibility(View.VISIBLE);
        xiaoliang.setVisibility(View.GONE);

        // time is shown exactly as set through setTime, followed by the start suffix.
        weikaiqiang.setText(time+"开抢");
    }else {
        xiaoliang.setVisibility(View.VISIBLE);

        weikaiqiang.setVisibility(View.GONE);
        if(Double.valueOf(data.getCoupon_money())>0){
            juan.setVisibility(View.VISIBLE);
            juan.setText(data.getCoupon_money()+"元劵");
        }else {
            juan.setVisibility(View.GONE);
        }

        // This branch puts the sales count after a prefix rather than before a suffix, so 120
        // shows as 已抢120 instead of 120销量.
        xiaoliang.setText("已抢"+data.getMonth_sales());
    }





    yuanjia.setText("¥"+data.getPrice());
    // The strike-through marks the original price as replaced by the discounted one shown above.
    yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        }
        }
