/*
 * Renders one BannerBean as an image-only tile. The constructor inflates j_x_module_item and finds
 * its image view, and setData loads the bean's logo with rounded corners, using 6 passed through
 * Utils.dp2px as the radius.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.main.BannerBean;
import com.garderia.mobileapp.utils.Utils;

public class JXModuleHolder extends BaseViewHolder<BannerBean> {
    ImageView imageView;

    public JXModuleHolder(ViewGroup parent) {
        super(parent, R.layout.j_x_module_item);
        imageView = $(R.id.j_x_module_item_image);
    }

    @Override
    public void setData(BannerBean data) {
        super.setData(data);
        Utils.setRoundedImage(data.getLogo(), Utils.dp2px(getContext(), 6), 15, R.mipmap.picdefault, imageView);
    }
}
