/*
 * Binds one account detail entry into a row showing its creation time, its changed amount after a
 * yuan sign, and its remark in the type field.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.baobiao.MingXiDetailItem;

public class MingXiDetailsHolder extends BaseViewHolder<MingXiDetailItem> {

    private TextView tixian_type;
    private TextView tixian_time;
    private TextView tixian_jine;
public MingXiDetailsHolder(ViewGroup parent) {
        super(parent, R.layout.mingxi_details_item);
        tixian_type=$(R.id.mingxi_type);
        tixian_time=$(R.id.mingxi_time);
        tixian_jine=$(R.id.mingxi_jine);

        }

@Override
public void setData(MingXiDetailItem data) {
        super.setData(data);
    tixian_time.setText(data.getCreated_at());
    // The amount is appended exactly as getChg_amount returns it, with no rounding or formatting.
    tixian_jine.setText("¥"+data.getChg_amount());
    tixian_type.setText(data.getRemark());
        }
}
