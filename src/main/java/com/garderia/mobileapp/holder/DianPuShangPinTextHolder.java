/*
 * Shows one DianPuShangPinDetailItemDetail as a text row: its name in one view and its unit in the
 * other. Both views are looked up once in the constructor.
 */
package com.garderia.mobileapp.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.dianpu.DianPuShangPinDetailItemDetail;

public class DianPuShangPinTextHolder  extends BaseViewHolder<DianPuShangPinDetailItemDetail>{
    TextView name;
    TextView fenliang;
    public DianPuShangPinTextHolder(ViewGroup itemView) {
        super(itemView, R.layout.dian_pu_shang_pin_text);
        name=$(R.id.car_pin_name);
        fenliang=$(R.id.car_pin_fenliang);

    }
    /**
     * Only the two texts are set, and no click handling is attached to this row.
     */
    @Override
    public void setData(DianPuShangPinDetailItemDetail data) {
        super.setData(data);
        name.setText(data.getName());
        fenliang.setText(data.getUnit());

}
}
