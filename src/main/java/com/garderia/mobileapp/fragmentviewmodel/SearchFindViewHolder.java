/*
 * Row holder for the easyrecyclerview adapter that inflates R.layout.search_find, looks up its
 * text view once, and shows each bound String in it.
 */
package com.garderia.mobileapp.fragmentviewmodel;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;

public class SearchFindViewHolder extends BaseViewHolder<String> {
    private TextView textView;

    public SearchFindViewHolder(ViewGroup parent) {
        super(parent, R.layout.search_find);
        textView = $(R.id.search_find_text);
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        textView.setText(data);
    }
}
