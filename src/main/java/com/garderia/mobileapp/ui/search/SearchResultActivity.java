/*
 * Shows the results for one keyword in four swipeable tabs, each a SearchResultFragment whose
 * arguments carry the same keyword and a mode from "1" to "4". The keyword and starting tab come
 * from the launching Bundle. They are read in initContentView and used in initData, which builds
 * the fragments, binds them to the tab strip and opens the chosen page. On each resume it checks
 * the clipboard and may open CopySearchActivity.
 */
package com.garderia.mobileapp.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.flyco.tablayout.SlidingTabLayout;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.databinding.ActivitySearchResoultBinding;
import com.garderia.mobileapp.dialog.CopySearchActivity;
import com.garderia.mobileapp.fragment.SearchResultFragment;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.utils.Utils;

import java.util.ArrayList;

/**
 * 搜索结果界面
 */
public class SearchResultActivity extends MyBaseActivity<ActivitySearchResoultBinding, SearchResultViewModel> {

    /**
     * Expects extras containing "keyword"; "currentItem" falls back to 0, the first tab, when
     * absent.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        keyword = extras.getString("keyword");
        currentItem = extras.getInt("currentItem", 0);
        return R.layout.activity_search_resoult;
    }

    @Override
    public int initVariableId() {
        return BR.searchresultviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        binding.mySearchResultSearchKey.setText(keyword);
        mytab = binding.mySearchTablayout;
        homeMyviewPager = binding.mySearchViewpager;
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Titles and fragments share one order: index 0 has mode "1" and index 3 has mode "4",
        // matching the currentItem values SearchActivity sends.
        String[] titles = {"淘宝全网", "淘宝优惠券", "拼多多", "京东"};

        SearchResultFragment quanwang = new SearchResultFragment();
        Bundle quanwangbundle = new Bundle();
        quanwangbundle.putString("mode", "1");
        quanwangbundle.putString("keyword", keyword);
        quanwang.setArguments(quanwangbundle);
        fragments.add(quanwang);

        SearchResultFragment youhuijuan = new SearchResultFragment();
        Bundle youhuijuanbundle = new Bundle();
        youhuijuanbundle.putString("mode", "2");
        youhuijuanbundle.putString("keyword", keyword);
        youhuijuan.setArguments(youhuijuanbundle);
        fragments.add(youhuijuan);

        SearchResultFragment pinduoduo = new SearchResultFragment();
        Bundle pinduoduobundle = new Bundle();
        pinduoduobundle.putString("mode", "3");
        pinduoduobundle.putString("keyword", keyword);
        pinduoduo.setArguments(pinduoduobundle);
        fragments.add(pinduoduo);


        SearchResultFragment jingdong = new SearchResultFragment();
        Bundle jingdongbundle = new Bundle();
        jingdongbundle.putString("mode", "4");
        jingdongbundle.putString("keyword", keyword);
        jingdong.setArguments(jingdongbundle);
        fragments.add(jingdong);

        // The tab strip is bound to the pager before the page is selected; for example,
        // currentItem 2 opens the fragment with mode "3".
        mytab.setViewPager(homeMyviewPager, titles, SearchResultActivity.this, fragments);
        homeMyviewPager.setCurrentItem(currentItem);

    }


    private ViewPager homeMyviewPager;

    private SlidingTabLayout mytab;

    private String keyword;//传送过来的关键词

    private int currentItem;//初始选中的标签页

    /**
     * Opens CopySearchActivity with the raw clipboard text only when that text is non-empty after
     * removing spaces and differs from Utils.JIANTIEBAN, with spaces ignored on both sides. For
     * example, a clip of "a b" against "ab" counts as the same and opens nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();

        String clip = Utils.getCopy(this);
        if (!TextUtils.isEmpty(clip)) {
            String clipNoSpaces = clip.replaceAll(" ", "");
            String lastClipNoSpaces = Utils.JIANTIEBAN.replaceAll(" ", "");
            if (!TextUtils.isEmpty(clipNoSpaces) && !lastClipNoSpaces.equals(clipNoSpaces)) {
                Bundle bundle = new Bundle();
                bundle.putString("content", clip);
                startActivity(CopySearchActivity.class, bundle);
            }
        }
    }

}
