/*
 * Draws one category in the first-level list of a category page and styles it as selected or not
 * from the category's check flag. A selected row gets red text, a white background and a visible
 * indicator view. An unselected row gets black text, the fenge background colour and no indicator.
 */
package com.garderia.mobileapp.holder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.Categories;

public class FLFragmentFirstHolder extends BaseViewHolder<Categories> {

    RelativeLayout autoLinearLayout;
    TextView textView;
    View view;

    public FLFragmentFirstHolder(ViewGroup parent) {
        super(parent, R.layout.f_l_fragment_first_item);
        autoLinearLayout = $(R.id.f_l_fragment_first_item_layout);
        textView = $(R.id.f_l_fragment_first_item_text);
        view = $(R.id.f_l_fragment_first_item_view);
    }

    @Override
    public void setData(Categories data) {
        super.setData(data);
        boolean check = data.isCheck();
        // All three properties are set in both branches, because a recycled row keeps whatever
        // styling the previous category left on it.
        if (check) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
            autoLinearLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            view.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            autoLinearLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fenge));
            view.setVisibility(View.GONE);
        }
        textView.setText(data.getName());
    }
}
