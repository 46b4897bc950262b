/*
 * Binds one FlashSaleList item into a flash-sale row whose look depends on two values the owner
 * sets on the holder: state and time. setData reads them at bind time, so setState and setTime
 * must be called before binding for the row to reflect them, and state starts at 3. Because
 * holders are reused across rows, setData sets each conditional view's visibility again on every
 * bind.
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
import com.garderia.mobileapp.bean.main.FlashSaleList;
import com.garderia.mobileapp.utils.Utils;

import me.goldze.mvvmhabit.utils.SPUtils;

public class JXFlashSaleHolder extends BaseViewHolder<FlashSaleList> {
    ImageView imageView;
    ImageView icon;
    TextView title;
    TextView laiyuan;
    TextView zhuanqian;
    TextView juanhou;
    TextView juan;
    TextView yuanjia;
    TextView xiaoliang;
    TextView weikaiqiang;
    /**
     * Text placed before the start-time suffix. It is read only when state is 0, and an unset
     * value shows as "null".
     */
    private String time;
    /**
     * Selects the branch in setData. 0 shows the pending start time, while 3 and every other value
     * show the coupon and the sold count.
     */
    private int state = 3;

    public JXFlashSaleHolder(ViewGroup parent) {
        super(parent, R.layout.j_x_flash_sale_item);
        icon = $(R.id.j_x_flash_sale_item_icon);
        imageView = $(R.id.j_x_flash_sale_item_im);
        title = $(R.id.j_x_flash_sale_item_title);
        laiyuan = $(R.id.j_x_flash_sale_item_laiyuan);
        zhuanqian = $(R.id.j_x_flash_sale_item_zhuan_qian);
        juanhou = $(R.id.j_x_flash_sale_item_juanhou);
        juan = $(R.id.j_x_flash_sale_item_juan);
        yuanjia = $(R.id.j_x_flash_sale_item_yuanjia);
        xiaoliang = $(R.id.j_x_flash_sale_xiaoliang);
        weikaiqiang = $(R.id.j_x_flash_sale_item_wei_kaishi);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void setData(FlashSaleList data) {
        super.setData(data);
        Utils.setRoundedImage(data.getCover_image(), Utils.dp2px(getContext(), 5), 15, R.mipmap.picdefault, imageView);
        Utils.setImageview(getContext(), data.getMall_icon(), icon);
        title.setText(data.getTitle());
        laiyuan.setText("【" + data.getCategory_name() + "】");
        Utils.setFakeBoldText(juanhou, true);
        // The commission label appears only when SPUtils holds a non-empty token and the item has
        // a non-empty commission. Otherwise GONE removes it from the layout.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token")) && !TextUtils.isEmpty(data.getFl_commission())) {
            zhuanqian.setVisibility(View.VISIBLE);
            zhuanqian.setText(data.getFl_commission());
        } else {
            zhuanqian.setVisibility(View.GONE);
        }
        // Appending an empty string turns the discount price into text before it reaches setText.
        juanhou.setText(data.getDiscount_price() + "");
        if (state == 3) {
            weikaiqiang.setVisibility(View.GONE);
            // A coupon label is shown only for a positive amount. For example, 5 shows "5" with
            // the coupon suffix, while 0 hides it.
            if (Double.valueOf(data.getCoupon_money()) > 0) {
                juan.setVisibility(View.VISIBLE);
                juan.setText(data.getCoupon_money() + "元劵");
            } else {
                juan.setVisibility(View.GONE);
            }
            xiaoliang.setText("已抢" + data.getSold_num());
        } else if (state == 0) {
            juan.setVisibility(View.GONE);
            weikaiqiang.setVisibility(View.VISIBLE);
            xiaoliang.setVisibility(View.GONE);
            // Joins time and the start suffix. For example, a time of 10:00 gives "10:00" followed
            // by the start wording.
            weikaiqiang.setText(time + "开抢");
        } else {
            xiaoliang.setVisibility(View.VISIBLE);
            weikaiqiang.setVisibility(View.GONE);
            if (Double.valueOf(data.getCoupon_money()) > 0) {
                juan.setVisibility(View.VISIBLE);
                juan.setText(data.getCoupon_money() + "元劵");
            } else {
                juan.setVisibility(View.GONE);
            }
            xiaoliang.setText("已抢" + data.getSold_num());
        }
        yuanjia.setText("¥" + data.getPrice());
        // Strike-through is applied on every bind, so the original price is drawn crossed out.
        yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
