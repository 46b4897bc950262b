/*
 * Sets up the sharing screen as two swipeable pages with a sliding tab strip on top. A
 * MeiRiBaoKuanFragment and a XuanChuanSuCaiFragment are created on every initData call and handed,
 * with their titles, to the tab layout, which connects them to the view pager.
 */
package com.garderia.mobileapp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.databinding.FXFragmentBinding;
import com.garderia.mobileapp.fragmentviewmodel.FXFragmentViewModel;
import com.garderia.mobileapp.mybase.MyBaseFragment;

import java.util.ArrayList;

public class FXFragment extends MyBaseFragment<FXFragmentBinding, FXFragmentViewModel> {
    private SlidingTabLayout mytab;
    private ViewPager homeMyviewPager;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.f_x_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.fxviewmodel;
    }
    @Override
    public void initData() {
        super.initData();
        mytab=binding.fXMytab;
        homeMyviewPager=binding.fXMyviewPager;
        ArrayList<Fragment> list = new ArrayList<>();
        // Titles are matched to pages by position: the first title labels meiRiBaoKuanFragment and
        // the second labels xuanChuanSuCaiFragment, so both arrays must stay in the same order.
        String[] titles={"每日爆款","宣传素材"};
        MeiRiBaoKuanFragment meiRiBaoKuanFragment=new MeiRiBaoKuanFragment();
        list.add(meiRiBaoKuanFragment);
        XuanChuanSuCaiFragment xuanChuanSuCaiFragment=new XuanChuanSuCaiFragment();
        list.add(xuanChuanSuCaiFragment);
        // The tab layout gets the activity and the fragment list together with the pager, so the
        // page order comes from the list built above.
        mytab.setViewPager(homeMyviewPager, titles, getActivity(), list);
    }
}
