/*
 * Binds one LXFragmentBean.DataBean into l_x_fragment_item. The constructor inflates the layout
 * and caches an image view and a title view through BaseViewHolder's $() lookup, and setData,
 * called by the adapter for each position, loads the bean's cover and sets its title.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.LXFragmentBean;
import com.garderia.mobileapp.utils.Utils;

public class LXFragmentHolder extends BaseViewHolder<LXFragmentBean.DataBean> {
    ImageView imageView;
    TextView textView;

    public LXFragmentHolder(ViewGroup itemView) {
        super(itemView, R.layout.l_x_fragment_item);
        imageView = $(R.id.l_x_fragment_item_im);
        textView = $(R.id.l_x_fragment_item_title);
    }

    @Override
    public void setData(LXFragmentBean.DataBean data) {
        super.setData(data);
        Utils.setImageview(getContext(), data.getCover(), imageView);
        textView.setText(data.getTitle());
    }
}
