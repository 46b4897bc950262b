/*
 * Binds one YouHuiQuanDetailBean coupon into m_t_d_p_item, the same layout KJPHolder uses, and
 * makes its button a claim action. setData fills the text views and logo and attaches a click
 * listener. A missing token opens LoginActivity; otherwise send passes the coupon id and token to
 * the API call, handing it to ReTrofitClientUtils.get together with this holder's context and a
 * callback.
 */
package com.garderia.mobileapp.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.youhuiquan.YouHuiQuanDetailBean;
import com.garderia.mobileapp.bean.youhuiquan.YouHuiQuanSuccessBean;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MTDPHolder extends BaseViewHolder<YouHuiQuanDetailBean> {
    private TextView time;
    private TextView condition;
    private TextView money;
    private TextView title;
    private ImageView logo;
    private TextView get;

    public MTDPHolder(ViewGroup itemView) {
        super(itemView, R.layout.m_t_d_p_item);
        time = $(R.id.m_t_d_p_item_time);
        condition = $(R.id.m_t_d_p_item_condition);
        money = $(R.id.m_t_d_p_item_money);
        title = $(R.id.m_t_d_p_item_title);
        logo = $(R.id.m_t_d_p_item_logo);
        get = $(R.id.m_t_d_p_item_get);
    }

    @Override
    public void setData(YouHuiQuanDetailBean item) {
        super.setData(item);
        // The expiry and limit texts arrive preformatted from the bean, whereas KJPHolder builds
        // them itself.
        time.setText(item.getExpire_day_text());
        condition.setText(item.getPrice_limit_text());
        // Shows the amount as a range: a min of 3 and a max of 10 give "¥3~10".
        money.setText("¥" + item.getMin_price() + "~" + item.getMax_price());
        title.setText(item.getCoupon_name());
        Utils.setImageview(getContext(), item.getCoupon_logo(), logo);

        // Reattached on every bind with the current item captured, so a recycled row claims the
        // coupon it now displays.
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    send(item);
                }
            }
        });

    }

    private void send(YouHuiQuanDetailBean item) {

        HashMap<String, Object> map = new HashMap<>();
        // The request map carries only the coupon id. The token goes as a separate argument, read
        // from SPUtils at click time.
        map.put("coupon_id", item.getId());
        ReTrofitClientUtils.get(RetrofitClient.getInstance().
                create(ApiService.class).meituan_send(SPUtils.getInstance().getString("token"), map), getContext(), new HttpInterFace<YouHuiQuanSuccessBean>() {
            @Override
            public void startDialog() {

            }

            @Override
            public void dismissloading() {

            }

            @Override
            public void noLogin() {

            }

            // This is the only callback that gives feedback: it toasts the message text of the
            // returned BaseBean.
            @Override
            public void success(BaseBean<YouHuiQuanSuccessBean> loginBeanBaseBean) {
                ToastUtils.showShort(loginBeanBaseBean.getMsg());
            }
        });

    }
}
