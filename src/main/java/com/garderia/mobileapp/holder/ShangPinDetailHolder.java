/*
 * Shows a single image URL in a row, loading it with Picasso into the one image view found by the
 * initializer.
 */
package com.garderia.mobileapp.holder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.garderia.mobileapp.R;

public class ShangPinDetailHolder extends BaseViewHolder<String> {
    ImageView imageView;

    {
        imageView = $(R.id.imageview);
    }

    public ShangPinDetailHolder(ViewGroup itemView) {
        super(itemView, R.layout.shan_pin_detail_image);
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        // Picasso rejects an empty path, so empty strings skip the load. The placeholder shows
        // while loading, and the same drawable stands in when the load fails.
        if (!TextUtils.isEmpty(data)) {
            Picasso.with(getContext()).load(data).placeholder(R.mipmap.picdefault)
                    .error(R.mipmap.picdefault).into(imageView);
        }
    }
}
