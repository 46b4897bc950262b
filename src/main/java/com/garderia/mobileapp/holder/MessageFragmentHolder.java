/*
 * Shows one earnings message, picking the labels for commission and amount from a type code set on
 * the holder. The type string defaults to "2" and must be set before setData runs. setData then
 * fills the avatar, the bold title and the detail lines from the message content.
 */
package com.garderia.mobileapp.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.message.MessageDataBean;
import com.garderia.mobileapp.utils.Utils;

public class MessageFragmentHolder extends BaseViewHolder<MessageDataBean> {
private String type="2";

    TextView title;
    TextView jine;
    TextView yongjin;
    TextView dingdan;
    TextView leixing;
    ImageView imageView;
public MessageFragmentHolder(ViewGroup parent) {
        super(parent, R.layout.message_data_item_xiaoshou);
        imageView=$(R.id.message_data_item_xiaoshou_image);
        title=$(R.id.message_data_item_xiaoshou_title);
        jine=$(R.id.message_data_item_xiaoshou_jine);
        yongjin=$(R.id.message_data_item_xiaoshou_yongjin);
        dingdan=$(R.id.message_data_item_xiaoshou_dingdan);
        leixing=$(R.id.message_data_item_xiaoshou_leixing);
        }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
public void setData(MessageDataBean data) {
        super.setData(data);
    Utils.setImageview(getContext(),data.getContent().getAvatar(),imageView);
    Utils.setFakeBoldText(title,true);
    title.setText(data.getTitle());
    // Type "4" hides the order number line and shows the amount, the management allowance and the
    // creation time. Types "2" and "3" label the commission and amount as sales or expired values.
    // Any other type writes only the order number and order type lines.
    if(type.equals("4")){
        dingdan.setVisibility(View.GONE);
        leixing.setText("金额："+data.getContent().getAmount());
        jine.setText("获得管理津贴："+data.getContent().getCommission());
        yongjin.setText("结算时间："+data.getCreated_at());
    }else {

        if(type.equals("2")){
            yongjin.setText("获得销售佣金："+data.getContent().getCommission());
            jine.setText("订单金额："+data.getContent().getAmount());
        }else if(type.equals("3")){
            yongjin.setText("失效佣金："+data.getContent().getCommission());

            jine.setText("失效金额："+data.getContent().getAmount());
        }

        dingdan.setText("订单号："+data.getContent().getOrder_no());
        leixing.setText("订单类型："+data.getContent().getOrder_type());
    }






        }
}
