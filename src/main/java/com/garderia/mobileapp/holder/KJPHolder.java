/*
 * Binds one KaJuanDetailBean coupon into the m_t_d_p_item layout and wires its action button.
 * setData fills expiry, minimum spend, amount, name and logo, then labels the button. Its click
 * listener sends users with no stored token to LoginActivity and otherwise calls send with the
 * item's platform. send builds a view intent from a URI scheme and starts it only if some
 * installed activity can handle it.
 */
package com.garderia.mobileapp.holder;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.KaJuanDetailBean;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.utils.Utils;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class KJPHolder extends BaseViewHolder<KaJuanDetailBean> {
    private TextView time;
    private TextView condition;
    private TextView money;
    private TextView title;
    private ImageView logo;
    private TextView get;
    /**
     * Holds the URI chosen by the latest send call; each call overwrites it.
     */
    private String url;

    public KJPHolder(ViewGroup itemView) {
        super(itemView, R.layout.m_t_d_p_item);
        time = $(R.id.m_t_d_p_item_time);
        condition = $(R.id.m_t_d_p_item_condition);
        money = $(R.id.m_t_d_p_item_money);
        title = $(R.id.m_t_d_p_item_title);
        logo = $(R.id.m_t_d_p_item_logo);
        get = $(R.id.m_t_d_p_item_get);
    }

    @Override
    public void setData(KaJuanDetailBean data) {
        super.setData(data);
        time.setText("有效期：" + data.getEnd_use());
        // Builds the minimum-spend text around price_limit, so 50 yields "满50元可用".
        condition.setText("满"+data.getPrice_limit() + "元可用");
        money.setText("¥" + data.getDiscount_amount());
        title.setText(data.getCoupon_name());
        Utils.setImageview(getContext(), data.getCoupon_logo(), logo);
        get.setText("使用");

        // A new listener is attached on every bind and captures the current data, so a reused
        // holder opens the app for the item it now shows.
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    send(data.getPlatform());
                }
            }
        });

    }

    private void send(int platform) {
        // Platform 1 opens the Meituan app, anything else opens Dianping
        if (platform == 1) {
            url = "imeituan://www.meituan.com/home/";
        } else {
            url = "dianping://home";
        }
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets startActivity work even when the view's context is not an Activity.
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> activities = getContext().getPackageManager().queryIntentActivities(in, 0);
        // An empty list means no installed app handles the scheme. In that case a short "app not
        // installed" toast replaces the launch, which would otherwise throw
        // ActivityNotFoundException.
        boolean isValid = !activities.isEmpty();
        if (isValid) {
            getContext().startActivity(in);
        } else {
            ToastUtils.showShort("未安装该应用");
        }
    }
}
