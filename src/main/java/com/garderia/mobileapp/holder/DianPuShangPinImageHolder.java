/*
 * Shows a single image in the dian_pu_shang_pin_image row, with the string passed straight to
 * Utils.setImageview. The row has no text, so it is only the loaded picture.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.utils.Utils;

public class DianPuShangPinImageHolder extends BaseViewHolder<String> {

    ImageView imageView;

    public DianPuShangPinImageHolder(ViewGroup itemView) {
        super(itemView, R.layout.dian_pu_shang_pin_image);
        imageView = $(R.id.image_only);

    }

    @Override
    public void setData(String data) {
        super.setData(data);
        Utils.setImageview(getContext(), data, imageView);
    }
}
