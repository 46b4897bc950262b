/*
 * Shows one BannerBean as a channel tile. The constructor inflates j_x_channels_item and caches
 * its image and text views, and setData loads the bean's logo into the image and writes its title.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.main.BannerBean;
import com.garderia.mobileapp.utils.Utils;

public class JXChannelsHolder extends BaseViewHolder<BannerBean> {
    ImageView imageView;
    TextView title;

    public JXChannelsHolder(ViewGroup parent) {
        super(parent, R.layout.j_x_channels_item);
        imageView = $(R.id.j_x_channels_item_image);
        title = $(R.id.j_x_channels_item_text);
    }

    @Override
    public void setData(BannerBean data) {
        super.setData(data);
        Utils.setImageview(getContext(), data.getLogo(), imageView);
        title.setText(data.getTitle());
    }
}
