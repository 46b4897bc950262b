/*
 * Shows one category of the second-level list as a tile with its logo, loaded through
 * Utils.setImageview, and its name.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.Categories;
import com.garderia.mobileapp.utils.Utils;

public class FLFragmentSecondHolder extends BaseViewHolder<Categories> {

    TextView textView;
    ImageView view;

    public FLFragmentSecondHolder(ViewGroup parent) {
        super(parent, R.layout.f_l_fragment_second_item);
        textView = $(R.id.f_l_fragment_second_item_text);
        view = $(R.id.f_l_fragment_second_item_image);
    }

    @Override
    public void setData(Categories data) {
        super.setData(data);
        // Unlike the first-level row, this row reads no check flag, so every category is drawn the
        // same way.
        Utils.setImageview(getContext(), data.getLogo(), view);
        textView.setText(data.getName());
    }
}
