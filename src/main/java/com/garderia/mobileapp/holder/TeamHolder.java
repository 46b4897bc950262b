/*
 * Binds one team member to a row showing avatar, name, team count and parent name, with the rest
 * of the row switched by the member's active flag. The constructor inflates the layout and finds
 * the views. setData fills the always-present fields first and then picks one of two layouts.
 */
package com.garderia.mobileapp.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.team.TeamDetailBean;
import com.garderia.mobileapp.myview.CircleImage;
import com.garderia.mobileapp.utils.Utils;

public class TeamHolder extends BaseViewHolder<TeamDetailBean> {
    private CircleImage image;
    private TextView name;
    private TextView type;
    private TextView renshu;
    private TextView daoshi;
    private TextView copy;
    private LinearLayout linearLayout;
    private ImageView imageView;

    public TeamHolder(ViewGroup itemView) {
        super(itemView, R.layout.team_item);
        image = $(R.id.team_item_im);
        name = $(R.id.team_item_name);
        type = $(R.id.team_item_type);
        renshu = $(R.id.team_item_renshu);
        daoshi = $(R.id.team_item_daoshi);
        copy = $(R.id.tean_item_copy);
        linearLayout = $(R.id.team_item_renshu_daoshi);
        imageView = $(R.id.team_item_next);
    }

    @Override
    public void setData(TeamDetailBean data) {
        super.setData(data);
        Utils.setImageview(getContext(), data.getAvatar(), image);
        name.setText(data.getName());
        renshu.setText("豚粉数" + data.getTeam_num());
        daoshi.setText("导师姓名：" + data.getParent_name());
        // Only an active value of 1 shows the count-and-parent container and the next arrow, and
        // puts the type text in black. Any other value hides both, shows the copy view, and puts
        // the remark into the type text in a fixed ARGB color instead. Each branch sets all four
        // views, so a recycled row never keeps the other state. The count and parent texts are
        // filled either way, even when their container is hidden.
        if (data.getIs_active() == 1) {
            linearLayout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            copy.setVisibility(View.GONE);
            type.setText(data.getType_txt());
            type.setTextColor(Color.BLACK);
        } else {
            linearLayout.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            copy.setVisibility(View.VISIBLE);
            type.setText(data.getRemark());
            type.setTextColor(0xffff5400);
        }
    }
}
