/*
 * Binds one product to a card showing a bold title, cover, price, a struck-through original price,
 * a flow of tag chips and two optional commission texts. Initializers find the views once the
 * superclass has inflated the layout. setData then builds new tag chips for every item it is bound
 * to. It shows or hides each optional part depending on whether its data is present.
 */
package com.garderia.mobileapp.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.xianshang.XianShangItemBean;
import com.garderia.mobileapp.myview.FlowLayout;
import com.garderia.mobileapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class XianShangHolder extends BaseViewHolder<XianShangItemBean> {
    private LinearLayout linearLayout;
    private FlowLayout flowLayout;
    private TextView title;
    private TextView price;
    private TextView yuanjia;
    private TextView zhuan;
    private TextView shengjizhuan;
    private ImageView imageView;

    {
        linearLayout = $(R.id.xian_shang_item_zhuan_bg);
        flowLayout = $(R.id.biaoqian);
        title = $(R.id.xian_shang_item_title);
        price = $(R.id.xian_shang_item_price);
        yuanjia = $(R.id.xian_shang_item_yuanjia);
        zhuan = $(R.id.xian_shang_item_zhuan);
        shengjizhuan = $(R.id.xian_shang_item__shengji_zhuan);
        imageView = $(R.id.xian_shang_item_image);
    }

    public XianShangHolder(ViewGroup itemView) {
        super(itemView, R.layout.xian_shang_item_layout);
    }

    @Override
    public void setData(XianShangItemBean data) {
        super.setData(data);
        Utils.setFakeBoldText(title, true);
        Utils.setImageview(getContext(), data.getCover(), imageView);
        title.setText(data.getTitle());
        price.setText("¥" + data.getPrice());
        yuanjia.setText("¥" + data.getOriginal_price());
        // A null or empty tag list hides the flow layout; otherwise one chip is built per tag. For
        // example, two tags yield two TextViews, handed over together in a single setChildren
        // call.
        if (data.getTags() == null || data.getTags().size() == 0) {
            flowLayout.setVisibility(View.GONE);
        } else {
            flowLayout.setVisibility(View.VISIBLE);
            List<View> views = new ArrayList<>();
            for (int i = 0; i < data.getTags().size(); i++) {
                // Chips are built in code rather than inflated. Each has 12sp centered text, a
                // fixed ARGB color, the tag background drawable and a height of 20. It gets side
                // padding of 5 and margins of 2 top, 5 right and 4 bottom, all passed through
                // Utils.dp2px.
                TextView textView = new TextView(getContext());
                textView.setText(data.getTags().get(i));
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, Utils.dp2px(getContext(), 2), Utils.dp2px(getContext(), 5), Utils.dp2px(getContext(), 4));
                textView.setTextColor(0xffff7171);
                textView.setTextSize(12.0F);
                textView.setHeight(Utils.dp2px(getContext(), 20));
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(layoutParams);
                textView.setPadding(Utils.dp2px(getContext(), 5), 0, Utils.dp2px(getContext(), 5), 0);
                textView.setBackgroundResource(R.drawable.xianshang_tag_bg);
                views.add(textView);
            }
            flowLayout.setChildren(views);
        }
        // Each commission text is shown only when its string is non-empty, and both branches set
        // visibility, so a recycled card does not keep the previous item's state.
        if (TextUtils.isEmpty(data.getFl_commission())) {
            zhuan.setVisibility(View.GONE);
        } else {
            zhuan.setText(data.getFl_commission());
            zhuan.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getFl_commission_for_upgrade())) {
            shengjizhuan.setVisibility(View.GONE);
        } else {
            shengjizhuan.setVisibility(View.VISIBLE);
            shengjizhuan.setText(data.getFl_commission_for_upgrade());
        }
        // setFlags sets the paint's flags to the strike-through flag alone, which draws a line
        // through the original price.
        yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
