/*
 * Binds one picture URL into a single image cell of the nested picture grid, loading it through
 * Utils.setImageview each time the cell is bound.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.utils.Utils;

public class MeiRiBaoKuanFragmentRecyclerHolder extends BaseViewHolder<String> {

    ImageView imageView;
public MeiRiBaoKuanFragmentRecyclerHolder(ViewGroup parent) {
        super(parent, R.layout.m_r_b_k_f_r_item);
        imageView=$(R.id.m_r_b_k_r_image);
        }

@Override
public void setData(String data) {
        super.setData(data);
    Utils.setImageview(getContext(),data,imageView);
        }
}
