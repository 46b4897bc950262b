/*
 * Binds one GiftProductsBean into the shang_pin_hui_yuan_copy layout. The constructor inflates the
 * layout and caches its four views once, and setData fills them from the bean each time the
 * adapter binds a position.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.smallhome.GiftProductsBean;
import com.garderia.mobileapp.utils.Utils;

public class HuiYuanHolder extends BaseViewHolder<GiftProductsBean> {
    ImageView imageView;
    TextView title;
    TextView price;
    TextView content;

    public HuiYuanHolder(ViewGroup parent) {
        super(parent, R.layout.shang_pin_hui_yuan_copy);
        imageView=$(R.id.shang_pin_huiyuan_image);
        title=$(R.id.shang_pin_huiyuan_title);
        price=$(R.id.shang_pin_huiyuan_price);
        content=$(R.id.shang_pin_huiyuan_conten);
    }

    @Override
    public void setData(GiftProductsBean data) {
        super.setData(data);
        // Loads the cover with rounded corners, using 10 converted through Utils.dp2px as the
        // radius argument and R.mipmap.picdefault as the default-image argument.
        Utils.setRoundedImage(data.getCover_image(), Utils.dp2px(getContext(),10),3, R.mipmap.picdefault,imageView);
        title.setText(data.getTitle());
        // The price is prefixed with ¥, so a price of 19.9 shows as ¥19.9.
        price.setText("¥"+data.getPrice());
        content.setText(data.getRemark());
    }
}
