/*
 * Shows one member shop (HuiYuanDianPuBean) as a channel tile with its logo and name. When the
 * shop has no logo, it falls back to a bundled default image.
 */
package com.garderia.mobileapp.holder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.huiyuan.HuiYuanDianPuBean;
import com.garderia.mobileapp.utils.Utils;

public class HYChannelsHolder extends BaseViewHolder<HuiYuanDianPuBean> {

    ImageView imageView;
    TextView title;

    public HYChannelsHolder(ViewGroup parent) {
        super(parent, R.layout.h_y_channels_item);
        imageView = $(R.id.j_x_channels_item_image);
        title = $(R.id.j_x_channels_item_text);
    }

    @Override
    public void setData(HuiYuanDianPuBean data) {
        super.setData(data);
        // TextUtils.isEmpty treats both null and an empty string as a missing logo, so either case
        // takes the default-image branch.
        if (TextUtils.isEmpty(data.getLogo())) {
            // fallback to the bundled default image resource
            Utils.setImageview(getContext(), "drawable://" + R.drawable.channel_default, imageView);

        } else {
            Utils.setImageview(getContext(), data.getLogo(), imageView);
        }
        title.setText(data.getName());

    }
}
