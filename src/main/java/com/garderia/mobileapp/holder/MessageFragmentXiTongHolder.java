/*
 * Binds a system message into a row showing the message title, the title inside its content and
 * its creation time, all set again on every bind.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.message.MessageDataBean;

public class MessageFragmentXiTongHolder extends BaseViewHolder<MessageDataBean> {

    TextView title;
    TextView zhuti;
    TextView time;
public MessageFragmentXiTongHolder(ViewGroup parent) {
        super(parent, R.layout.message_xitong_item_xiaoshou);
        title=$(R.id.message_xitong_item_xiaoshou_title);
        zhuti=$(R.id.message_xitong_item_xiaoshou_zhuti);
        time=$(R.id.message_xitong_item_xiaoshou_time);
        }

@Override
public void setData(MessageDataBean data) {
        super.setData(data);
    title.setText(data.getTitle());
    // getContent must be non-null for every message bound to this holder.
    zhuti.setText(data.getContent().getTitle());
    time.setText(data.getCreated_at());
        }
}
