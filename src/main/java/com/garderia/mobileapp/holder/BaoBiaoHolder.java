/*
 * Binds one BaoBiaoDayMonth entry into a bao_biao_item row of an EasyRecyclerView list. The
 * entry's text is shown as the title and its amount beside it.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.baobiao.BaoBiaoDayMonth;

public class BaoBiaoHolder extends BaseViewHolder<BaoBiaoDayMonth> {

    TextView title;
    TextView amount;

    public BaoBiaoHolder(ViewGroup parent) {
        super(parent, R.layout.bao_biao_item);
        title = $(R.id.baobiao_item_title);
        amount = $(R.id.baobiao_item_amount);
    }

    @Override
    public void setData(BaoBiaoDayMonth data) {
        super.setData(data);
        title.setText(data.getText());
        amount.setText(data.getAmount());
    }
}
