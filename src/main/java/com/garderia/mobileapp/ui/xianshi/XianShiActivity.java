/*
 * Builds a tabbed pager of XianShiFragment pages, one per time slot returned by the timelist
 * endpoint, and picks a starting tab from the position extra passed by the caller. initData reads
 * that extra before calling getdata, so position is already set when the asynchronous success
 * callback uses it. In success, fragments and timeLists are appended together in the same order,
 * which keeps fragment i, tab i and slot i aligned. Each tab then gets a custom view with the
 * slot's time and description, and a selection listener recolors those views as the user switches
 * tabs.
 */
package com.garderia.mobileapp.ui.xianshi;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.main.TimeList;
import com.garderia.mobileapp.databinding.ActivityHotBinding;
import com.garderia.mobileapp.fragment.XianShiFragment;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

public class XianShiActivity extends MyBaseActivity<ActivityHotBinding, XianShiViewModel> {


    /**
     * Kept parallel with timeLists. Both lists are appended together in success, so index i in
     * each refers to the same time slot.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<TimeList> timeLists = new ArrayList<>();
    private FragmentAdapter adapter;

    /**
     * Starting tab, either a tab index or 1000. It stays 0 when the activity is started without
     * extras or without a position key.
     */
    private int position;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        changebarColor(R.color.black);
        return R.layout.activity_hot;
    }

    @Override
    public int initVariableId() {
        return BR.xianshiviewmodel;
    }


    @Override
    public void initData() {
        super.initData();


        binding.xianShiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("position");
        }


        getdata();

    }

    private void getdata() {
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class)
                .timelist(SPUtils.getInstance().getString("token"), new HashMap<>()), XianShiActivity.this, new HttpInterFace<List<TimeList>>() {
            @Override
            public void startDialog() {
                showDialog("");
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {
                // A response reported as not logged in opens LoginActivity; this screen is not
                // finished here.
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<List<TimeList>> baseBean) {
                // A null or empty result leaves the screen with no tabs and no pager adapter.
                if (baseBean.getResult() != null&&baseBean.getResult().size()>0){

                    for (int i = 0; i < baseBean.getResult().size(); i++) {
                        XianShiFragment fragment = new XianShiFragment();
                        // Each fragment receives its slot's time string under "time" and its
                        // integer status under "state".
                        Bundle bundle=new Bundle();
                        bundle.putString("time",baseBean.getResult().get(i).getTime());
                        bundle.putInt("state",baseBean.getResult().get(i).getStatus());
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                        timeLists.add(baseBean.getResult().get(i));

                    }


                    adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, timeLists);
                    // The tab layout is linked to the pager and then given the adapter, so it
                    // builds its tabs from the adapter's pages and the tab indices used below
                    // match the fragment indices.
                    binding.xianShiTablayout.setupWithViewPager(binding.xianShiViewpager);
                    binding.xianShiViewpager.setAdapter(adapter);



                    // 1000 selects the tab whose status is 1
                    if (position==1000){
                        // Every matching tab is selected in turn, so if several slots have status
                        // 1, the last of them ends up selected.
                        for (int i = 0; i <timeLists.size() ; i++) {
                            if (timeLists.get(i).getStatus()==1){
                                binding.xianShiTablayout.getTabAt(i).select();
                            }
                        }
                    }else{
                        // Any other value is used directly as a tab index; for example, position 2
                        // selects the third time slot.
                        binding.xianShiTablayout.getTabAt(position).select();
                    }



                    // Switching tabs recolors the custom views: the newly selected tab gets
                    // 0xFFF72353 and the tab losing selection gets 0xFF363636. These are the same
                    // two colors the setup loop below applies.
                    binding.xianShiTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            tab.getCustomView().setBackgroundColor(0xFFF72353);
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            tab.getCustomView().setBackgroundColor(0xFF363636);
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                            KLog.e("");
                        }
                    });



                    // Each tab gets the xian_shi_top_item custom view filled from the slot at the
                    // same index. Its layout background is then set with the same position rule
                    // used for the initial selection above.
                    for (int i = 0; i < adapter.getCount(); i++) {
                        TabLayout.Tab tab = binding.xianShiTablayout.getTabAt(i);
                        tab.setCustomView(R.layout.xian_shi_top_item);
                        TextView time = tab.getCustomView().findViewById(R.id.xian_shi_top_item_time);
                        time.setText(timeLists.get(i).getTime());

                        TextView state = tab.getCustomView().findViewById(R.id.xian_shi_top_item_state);
                        state.setText(timeLists.get(i).getDesc());


                        LinearLayout autoLinearLayout=tab.getCustomView().findViewById(R.id.xian_shi_top_item_layout);


                        // With 1000, every status-1 slot is highlighted. With any other value,
                        // only the tab whose index equals position is highlighted; for example,
                        // the default 0 highlights just the first tab.
                        if (position==1000){
                            if (timeLists.get(i).getStatus()==1){
                                tab.select();
                              autoLinearLayout.setBackgroundColor(0xFFF72353);
                            }else{
                                autoLinearLayout.setBackgroundColor(0xFF363636);
                            }
                        }else{
                            if (position==i){
                                tab.select();
                                autoLinearLayout.setBackgroundColor(0xFFF72353);
                            }else{
                                autoLinearLayout.setBackgroundColor(0xFF363636);
                            }



                        }
                    }




                }
            }
        });
    }
}
