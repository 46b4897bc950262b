/*
 * Renders one HuiYuanQuanYiBean row. The constructor inflates hui_yuan_quan_yi_item and looks up
 * the icon, sub-title and name views once, and setData copies the bean's icon, sub_title and name
 * into them on every bind.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.huiyuan.HuiYuanQuanYiBean;
import com.garderia.mobileapp.utils.Utils;

public class HuiYuanQuanYiHolder extends BaseViewHolder<HuiYuanQuanYiBean> {
    ImageView imageView;
    TextView title;
    TextView name;

    public HuiYuanQuanYiHolder(ViewGroup parent) {
        super(parent, R.layout.hui_yuan_quan_yi_item);
        imageView=$(R.id.hui_yuan_quan_yi_image);
        title=$(R.id.hui_yuan_quan_yi_sub_title);
        name=$(R.id.hui_yuan_quan_yi_name);
    }

    @Override
    public void setData(HuiYuanQuanYiBean data) {
        super.setData(data);
        Utils.setImageview(getContext(),data.getIcon(),imageView);
        title.setText(data.getSub_title());
        name.setText(data.getName());
    }
}
