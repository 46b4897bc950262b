/*
 * Draws one child entry of a province in the picker's second list. It shows the entry's name and
 * colours the text by the entry's check flag. Unlike the first-level row, there is no marker view.
 */
package com.garderia.mobileapp.holder;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.provinces.ProvincesChildrenBean;

public class ChangeCitySecondHolder extends BaseViewHolder<ProvincesChildrenBean> {

    RelativeLayout autoLinearLayout;
    TextView textView;

    public ChangeCitySecondHolder(ViewGroup parent) {
        super(parent, R.layout.chang_city_second_item);
        // The first-level item ids are looked up inside the chang_city_second_item layout.
        autoLinearLayout = $(R.id.f_l_fragment_first_item_layout);
        textView = $(R.id.f_l_fragment_first_item_text);
    }

    @Override
    public void setData(ProvincesChildrenBean data) {
        super.setData(data);
        textView.setText(data.getName());
        if (data.isIscheck()) {
            textView.setTextColor(0xFFF72353);
        } else {
            textView.setTextColor(Color.BLACK);
        }
    }
}
