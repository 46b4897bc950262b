/*
 * Binds one item to a list row showing its cover, price and short title, plus a selection marker
 * that depends on the bean's state. The constructor inflates the layout and looks up the views.
 * setData then drives the marker from the bean's own type and select flag, and takes everything
 * else from the nested item info.
 */
package com.garderia.mobileapp.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.shoucang.MyShouCangItemBean;
import com.garderia.mobileapp.utils.Utils;

public class MyShouCangHolder extends BaseViewHolder<MyShouCangItemBean> {
    private int type = 0;
    private ImageView image;
    private TextView price;
    private TextView title;
    private ImageView my_shou_cang_item_shangpin;

    public MyShouCangHolder(ViewGroup itemView) {
        super(itemView, R.layout.my_shou_cang_item);
        image = $(R.id.my_shou_cang_item_image);
        price = $(R.id.my_shou_cang_item_price);
        title = $(R.id.my_shou_cang_item_title);
        my_shou_cang_item_shangpin = $(R.id.my_shou_cang_item_shangpin);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setData(MyShouCangItemBean data) {
        super.setData(data);
        // Type 0 hides the marker entirely; any other type shows it with the selected or
        // unselected image, so rows of either type can share this holder.
        if (data.getType() == 0) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            if (data.isSelect()) {
                image.setImageResource(R.mipmap.image_select);
            } else {
                image.setImageResource(R.mipmap.image_isselect);
            }
        }
        // Cover, price and title are all read through getItem_info(), so that object must be
        // non-null here.
        Utils.setImageview(getContext(), data.getItem_info().getCover_image(), my_shou_cang_item_shangpin);
        price.setText("¥" + data.getItem_info().getPrice());
        title.setText(data.getItem_info().getShort_title());
    }
}
