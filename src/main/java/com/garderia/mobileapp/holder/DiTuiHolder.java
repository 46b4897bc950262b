/*
 * Shows one DiTuiDetailBean as a row with three parts: an image loaded through Utils.setImageview,
 * the name, and the price prefixed with the yuan sign.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.ditui.DiTuiDetailBean;
import com.garderia.mobileapp.utils.Utils;

public class DiTuiHolder extends BaseViewHolder<DiTuiDetailBean> {


    ImageView imageView;
    TextView title;
    TextView price;

    public DiTuiHolder(ViewGroup parent) {
        super(parent, R.layout.di_tui_item);
        imageView = $(R.id.di_tui_item_image);
        title = $(R.id.di_tui_item_title);
        price = $(R.id.di_tui_item_price);
    }


    @Override
    public void setData(DiTuiDetailBean data) {
        super.setData(data);
        Utils.setImageview(getContext(), data.getImg(), imageView);
        title.setText(data.getName());
        // The price is turned into text by plain concatenation, so a price of 12.5 shows as ¥12.5,
        // with no rounding or number formatting.
        price.setText("¥" + data.getPrice());
    }
}
