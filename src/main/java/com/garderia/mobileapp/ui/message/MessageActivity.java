/*
 * Builds the message screen: a white status bar, a titled header whose back button closes the
 * screen, and a tab strip over a pager with four pages. The first three pages are XiaoShouFragment
 * instances that differ only in a "type" string argument of "2", "3" and "4". The fourth page is
 * an XiTongXiaoFragment with type "1". Titles and fragments are paired by index when both are
 * handed to the tab layout together.
 */
package com.garderia.mobileapp.ui.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.databinding.ActivityMessageBinding;
import com.garderia.mobileapp.fragment.XiTongXiaoFragment;
import com.garderia.mobileapp.fragment.XiaoShouFragment;
import com.garderia.mobileapp.mybase.MyBaseActivity;

import java.util.ArrayList;

public class MessageActivity extends MyBaseActivity<ActivityMessageBinding, MessageViewModel> {

    private SlidingTabLayout mytab;
    private ViewPager homeMyviewPager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public int initVariableId() {
        return BR.messageviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        binding.messageTitle.setTitle("消息");
        binding.messageTitle.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mytab = binding.messageTablayout;
        homeMyviewPager = binding.messageViewpager;
        ArrayList<Fragment> list = new ArrayList<>();
        // Entry i labels list entry i, so a tab added or reordered here must be added or reordered
        // in list the same way.
        String[] titles = {"销售佣金", "售后扣除", "管理津贴", "系统通知"};
        XiaoShouFragment xiaoShou = new XiaoShouFragment();
        Bundle bundle = new Bundle();
        // Arguments are attached before the fragment goes to the pager, as Android allows
        // setArguments only before a fragment is added.
        bundle.putString("type", "2");
        xiaoShou.setArguments(bundle);
        list.add(xiaoShou);

        XiaoShouFragment shouhou = new XiaoShouFragment();
        Bundle shouhoubundle = new Bundle();
        shouhoubundle.putString("type", "3");
        shouhou.setArguments(shouhoubundle);
        list.add(shouhou);

        XiaoShouFragment guanli = new XiaoShouFragment();
        Bundle guanlibundle = new Bundle();
        guanlibundle.putString("type", "4");
        guanli.setArguments(guanlibundle);
        list.add(guanli);

        // This last page uses a different fragment class, and its type "1" is not shared with the
        // three pages above.
        XiTongXiaoFragment xitong = new XiTongXiaoFragment();
        Bundle xitongbundle = new Bundle();
        xitongbundle.putString("type", "1");
        xitong.setArguments(xitongbundle);
        list.add(xitong);
        // The activity, the pager and both parallel collections go in one call, so list must
        // already hold all four fragments here.
        mytab.setViewPager(homeMyviewPager, titles, this, list);

    }


}
