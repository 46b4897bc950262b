/*
 * Draws one province row in the first level of a picker. It shows the province's name, and when
 * the province's check flag is set it also shows a marker view and a highlight colour. The
 * constructor looks up the views once and hides the marker, and setData shows or hides the marker
 * again on every bind.
 */
package com.garderia.mobileapp.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.provinces.ProvincesBean;

public class ChangeCityFirstHolder extends BaseViewHolder<ProvincesBean> {

    RelativeLayout autoLinearLayout;
    TextView textView;
    View view;

    public ChangeCityFirstHolder(ViewGroup parent) {
        super(parent, R.layout.f_l_fragment_first_item);
        autoLinearLayout = $(R.id.f_l_fragment_first_item_layout);
        textView = $(R.id.f_l_fragment_first_item_text);
        view = $(R.id.f_l_fragment_first_item_view);
        view.setVisibility(View.GONE);
    }

    @Override
    public void setData(ProvincesBean data) {
        super.setData(data);
        textView.setText(data.getName());
        // Both branches set the marker's visibility and the text colour, because a recycled row
        // may still carry the styling of the province it showed before.
        if (data.isIscheck()) {
            view.setVisibility(View.VISIBLE);
            textView.setTextColor(0xFFF72353);
        } else {
            view.setVisibility(View.GONE);
            textView.setTextColor(Color.BLACK);
        }
    }
}
