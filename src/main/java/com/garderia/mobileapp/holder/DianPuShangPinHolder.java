/*
 * Binds one shop product (DianPuShangPinDetail) into a card. The card shows a rounded cover image,
 * a bold title, a description, the current price, the original price struck through, the
 * commission text, an optional upgrade commission and the sold count. All views are looked up once
 * in the constructor, and setData fills them for each row, hiding the upgrade label when its text
 * is empty.
 */
package com.garderia.mobileapp.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.dianpu.DianPuShangPinDetail;
import com.garderia.mobileapp.utils.Utils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DianPuShangPinHolder extends BaseViewHolder<DianPuShangPinDetail> {

    LinearLayout linearLayout;
    ImageView imageView;
    TextView title;
    TextView content;
    TextView price;
    TextView oldPrice;
    TextView zhuan;
    TextView shengjizhuan;
    TextView xiaoliang;

    public DianPuShangPinHolder(ViewGroup itemView) {
        super(itemView, R.layout.dian_pu_shang_pin_item);
        linearLayout = $(R.id.shang_pin_button_layout);
        imageView = $(R.id.shang_pin_logo);
        title = $(R.id.shang_pin_title);
        content = $(R.id.shang_pin_content_str);
        price = $(R.id.shang_pin_price);
        oldPrice = $(R.id.shang_pin_old_price);
        zhuan = $(R.id.shang_pin_zhuan);
        shengjizhuan = $(R.id.shang_pin_sheng_ji_zhuan);
        xiaoliang = $(R.id.shang_pin_xiaoliang);
    }

    @Override
    public void setData(DianPuShangPinDetail data) {
        super.setData(data);
        // The 10 dp radius is converted to pixels by Utils.dp2px before it is passed in, and the
        // rounding applies to all four corners of the cover.
        Utils.setRoundedAndCropImage(getContext(), data.getCover_image(), Utils.dp2px(getContext(), 10), RoundedCornersTransformation.CornerType.ALL, imageView);
        title.setText(data.getTitle());
        Utils.setFakeBoldText(title, true);
        content.setText(data.getContent_str());
        price.setText("¥" + data.getPrice());
        oldPrice.setText("¥" + data.getOriginal_price());
        // setFlags sets the paint's flags to exactly the strike-through flag, which draws the old
        // price crossed out.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        zhuan.setText(data.getFl_commission());
        // Both branches set the visibility, so a recycled card that showed an upgrade commission
        // is hidden again when this product has none.
        if (TextUtils.isEmpty(data.getFl_commission_for_upgrade())) {
            shengjizhuan.setVisibility(View.GONE);
        } else {
            shengjizhuan.setVisibility(View.VISIBLE);
            shengjizhuan.setText(data.getFl_commission_for_upgrade());
        }
        // The sold count is prefixed with the label 销量, for example 销量：120.
        xiaoliang.setText("销量：" + data.getSold());
    }
}
