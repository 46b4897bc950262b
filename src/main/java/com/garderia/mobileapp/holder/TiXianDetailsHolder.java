/*
 * Binds one withdrawal record to a row showing its time, amount, status and type. The constructor
 * inflates the layout and finds the four text views. setData copies the time and amount strings as
 * given, then maps the numeric status and type codes to fixed labels.
 */
package com.garderia.mobileapp.holder;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.tixian.TiXianDetailItem;

public class TiXianDetailsHolder extends BaseViewHolder<TiXianDetailItem> {
    private TextView tixian_type;
    private TextView tixian_time;
    private TextView tixian_jine;
    private TextView tixian_state;

    public TiXianDetailsHolder(ViewGroup itemView) {
        super(itemView, R.layout.ti_xian_details_item);
        tixian_type = $(R.id.tixian_type);
        tixian_time = $(R.id.tixian_time);
        tixian_jine = $(R.id.tixian_jine);
        tixian_state = $(R.id.tixian_state);
    }

    @Override
    public void setData(TiXianDetailItem data) {
        super.setData(data);
        tixian_time.setText(data.getCreated_at());
        tixian_jine.setText(data.getChg_amount());
        // Status 0 shows the in-progress label, 1 the success label and 2 the failure label, each
        // with its own text color. Any other code leaves the previous text and color untouched.
        switch (data.getStatus()) {
            case 0:
                tixian_state.setText("提现中");
                tixian_state.setTextColor(0xff565656);
                break;
            case 1:
                tixian_state.setText("提现成功");
                tixian_state.setTextColor(0xffcba41d);
                break;
            case 2:
                tixian_state.setText("提现失败");
                tixian_state.setTextColor(Color.RED);
                break;
        }
        // Type 1 and type 2 each get their own fixed label; other codes set nothing.
        switch (data.getType()) {
            case 1:
                tixian_type.setText("销售佣金");
                break;
            case 2:
                tixian_type.setText("管理津贴");
                break;
        }
    }
}
