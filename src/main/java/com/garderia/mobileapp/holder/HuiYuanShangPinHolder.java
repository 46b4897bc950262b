/*
 * Does the same binding as HuiYuanHolder but inflates shang_pin_hui_yuan. The view ids are
 * identical, so each of the two layouts must declare all four ids, or $() finds nothing for a
 * missing one.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.smallhome.GiftProductsBean;
import com.garderia.mobileapp.utils.Utils;

public class HuiYuanShangPinHolder extends BaseViewHolder<GiftProductsBean> {
    ImageView imageView;
    TextView title;
    TextView price;
    TextView content;

    public HuiYuanShangPinHolder(ViewGroup parent) {
        super(parent, R.layout.shang_pin_hui_yuan);
        imageView=$(R.id.shang_pin_huiyuan_image);
        title=$(R.id.shang_pin_huiyuan_title);
        price=$(R.id.shang_pin_huiyuan_price);
        content=$(R.id.shang_pin_huiyuan_conten);
    }

    @Override
    public void setData(GiftProductsBean data) {
        super.setData(data);
        // The cover is rounded with a radius of 10 run through Utils.dp2px. The price gets a ¥
        // prefix, so 25 shows as ¥25.
        Utils.setRoundedImage(data.getCover_image(), Utils.dp2px(getContext(),10),3, R.mipmap.picdefault,imageView);
        title.setText(data.getTitle());
        price.setText("¥"+data.getPrice());
        content.setText(data.getRemark());
    }
}
