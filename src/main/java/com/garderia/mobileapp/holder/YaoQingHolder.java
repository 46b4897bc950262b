/*
 * Binds one picture to a row, loading its URL into the main image. The overlay icon switches
 * between a selected and an unselected drawable according to the bean's select flag.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.YaoQingPhotoBean;
import com.garderia.mobileapp.utils.Utils;

public class YaoQingHolder extends BaseViewHolder<YaoQingPhotoBean> {
    ImageView imageView;
    ImageView xuanzhong;

    {
        imageView = $(R.id.fenxiang_tu);
        xuanzhong = $(R.id.fenxiang_xianzhong);
    }

    public YaoQingHolder(ViewGroup itemView) {
        super(itemView, R.layout.yao_qing_holder);
    }

    @Override
    public void setData(YaoQingPhotoBean data) {
        super.setData(data);
        Utils.setImageview(getContext(), data.getUrl(), imageView);
        // Both branches set an icon, so a recycled row always shows the current bean's selection.
        if (data.isSelect()) {
            xuanzhong.setImageResource(R.mipmap.yaoqing_se);
        } else {
            xuanzhong.setImageResource(R.mipmap.yaoqing_isse);
        }

    }
}
