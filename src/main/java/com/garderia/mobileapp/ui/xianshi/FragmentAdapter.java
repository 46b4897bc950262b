/*
 * Feeds a pager the flash-sale fragments, one tab each. Position i of fragments pairs with
 * position i of timeLists, so both lists must have the same length and order.
 */
package com.garderia.mobileapp.ui.xianshi;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garderia.mobileapp.bean.main.TimeList;

import java.util.List;

/**
 * Pages of the flash-sale screen: one fragment per time slot, titled with the slot's time.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<TimeList> timeLists;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<TimeList> timeLists) {
        super(fm);
        this.fragments = fragments;
        this.timeLists = timeLists;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragments only, so a shorter timeLists makes getPageTitle throw for
        // the extra positions.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return timeLists.get(position).getTime();
    }
}
