/*
 * Draws one member shop together with its featured package. The shop part shows a rounded logo,
 * the name, an optional distance and a description. The package part shows its cover, a bold
 * title, the original price struck through, the discounted price and the commission labels. All
 * package fields come from data.getProduct(), so every entry must carry a product. The distance
 * string counts metres and is shown in metres below 1000 or in kilometres from 1000 up.
 */
package com.garderia.mobileapp.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.huiyuan.HuiYuanDianPuDetailDataBean;
import com.garderia.mobileapp.utils.Utils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HYFragmentHolder extends BaseViewHolder<HuiYuanDianPuDetailDataBean> {


    ImageView companyim;
    ImageView taocanim;

    TextView name;
    TextView address;
    TextView tuijian;

    TextView taocantitle;
    TextView yuanjia;
    TextView youhuijia;
    TextView zhuan;
    TextView shenjizhuan;

    public HYFragmentHolder(ViewGroup parent) {
        super(parent, R.layout.h_y_fragment_item);
        companyim = $(R.id.h_y_item_company_image);
        taocanim = $(R.id.h_y_item_company_taocan_image);
        name = $(R.id.h_y_item_company_name);
        address = $(R.id.h_y_item_company_address);
        tuijian = $(R.id.h_y_item_company_tuijian);
        taocantitle = $(R.id.h_y_item_company_taocan_title);
        yuanjia = $(R.id.h_y_item_company_taocan_yuanjia);
        youhuijia = $(R.id.h_y_item_company_taocan_youhuijia);
        zhuan = $(R.id.h_y_item_company_taocan_jiang);
        shenjizhuan = $(R.id.h_y_item_company_taocan_shengjizhuan);

    }

    @Override
    public void setData(HuiYuanDianPuDetailDataBean data) {
        super.setData(data);
        Utils.setRoundedImage(data.getLogo(), Utils.dp2px(getContext(), 25), 15, R.mipmap.picdefault, companyim);
        Utils.setRoundedAndCropImage(getContext(), data.getProduct().getCover_image(), Utils.dp2px(getContext(), 10), RoundedCornersTransformation.CornerType.ALL, taocanim);
        name.setText(data.getName());
        Utils.setFakeBoldText(name, true);
        Utils.setFakeBoldText(taocantitle, true);
        if (TextUtils.isEmpty(data.getDistance())) {
            address.setVisibility(View.GONE);
        } else {
            address.setVisibility(View.VISIBLE);
            // Double.valueOf parses the metre string and throws NumberFormatException if it is not
            // numeric. For example, "1534" becomes 1534.0 and shows as 1.53KM, while "850" keeps
            // its raw text and shows as 850M.
            Double distance = Double.valueOf(data.getDistance());
            if (distance >= 1000) {
                // %.2f uses the default locale, so the decimal separator may be a comma on some
                // devices.
                address.setText(String.format("%.2f", distance / 1000) + "KM");
            } else {
                address.setText(data.getDistance() + "M");
            }
        }
        tuijian.setText(data.getDesc());
        taocantitle.setText(data.getProduct().getTitle());
        yuanjia.setText("¥" + data.getProduct().getOriginal_price());
        yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        youhuijia.setText(data.getProduct().getPrice());
        zhuan.setText(data.getProduct().getFl_commission());
        // The upgrade commission label is hidden for null or empty text and shown again otherwise,
        // so a recycled row never keeps a stale value.
        if (TextUtils.isEmpty(data.getProduct().getFl_commission_for_upgrade())) {
            shenjizhuan.setVisibility(View.GONE);
        } else {
            shenjizhuan.setVisibility(View.VISIBLE);
            shenjizhuan.setText(data.getProduct().getFl_commission_for_upgrade());
        }


    }
}
