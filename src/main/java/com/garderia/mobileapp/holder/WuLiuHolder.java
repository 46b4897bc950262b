/*
 * Binds one timed entry to a timeline row, splitting its datetime into a time line and a date
 * line. The remark is shown as the body, and the connector view is hidden when the bean marks
 * itself as last.
 */
package com.garderia.mobileapp.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.dalibao.WuLiuListBean;
import com.garderia.mobileapp.utils.Utils;

public class WuLiuHolder extends BaseViewHolder<WuLiuListBean> {
    TextView first;
    TextView second;
    TextView content;
    View view;

    {
        first = $(R.id.wu_liu_item_hour_min);
        second = $(R.id.wu_liu_item_hour_yyyy);
        content = $(R.id.wu_liu_item_address);
        view = $(R.id.wu_liu_item_view);
    }


    public WuLiuHolder(ViewGroup itemView) {
        super(itemView, R.layout.wu_liu_list_item);
    }

    @Override
    public void setData(WuLiuListBean data) {
        super.setData(data);
        // The datetime string is parsed with the pattern yyyy-MM-dd HH:mm:ss into a timestamp
        // string. That timestamp is then formatted twice, once as yyyy-MM-dd for the date line and
        // once as HH:mm for the time line.
        String t = Utils.date2TimeStamp(data.getDatetime(), "yyyy-MM-dd HH:mm:ss");
        String dt = Utils.timeStamp2Date(t, "yyyy-MM-dd");//年月日
        String st = Utils.timeStamp2Date(t, "HH:mm");//时分
        first.setText(st);
        second.setText(dt);
        content.setText(data.getRemark());
        if (data.isLast()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
