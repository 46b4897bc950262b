/*
 * Builds the home screen's category tab strip and handles QR scanning. initData sends a categories
 * request. A non-empty result goes to createView, while an empty result or an error goes to
 * initview, which substitutes five fixed categories. Both build the same fragment list (position 0
 * LXFragment, position 1 NewJxFragment, the rest HomeItemFragment keyed by category id) and wire
 * it to the SlidingTabLayout through MyPagerAdapter. Separately, the scan button starts
 * CaptureActivity with request code 1, and onActivityResult hands the decoded text to scan, which
 * asks the server where it points and opens either a product screen or a web page.
 */
package com.garderia.mobileapp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.Categories;
import com.garderia.mobileapp.bean.ScanBean;
import com.garderia.mobileapp.databinding.HomeFragmentBinding;
import com.garderia.mobileapp.fragmentviewmodel.HomeFragmentViewModel;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseFragment;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

//首页 HomeFragment
public class HomeFragment extends MyBaseFragment<HomeFragmentBinding, HomeFragmentViewModel> {

    /**
     * The tab strip and pager are re-read from the binding each time a tab set is built, so these
     * fields only hold the most recently wired views.
     */
    private SlidingTabLayout mytab;
    private ViewPager homeMyviewPager;
    /**
     * Assigned only by initview; createView hands its adapter straight to the pager without
     * storing it here.
     */
    MyPagerAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.homeviewmodel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The category request and the scan listener are set up on every initData call; the tabs
        // appear only once that request completes or fails.
        super.initData();
        getdata();
        binding.homeScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到这个扫描界面
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                // Request code 1 is the value onActivityResult checks, so the two must change
                // together.
                startActivityForResult(intent, 1);
            }
        });

    }

    //如果分类接口访问不到,显示默认布局
    private void initview() {
        // Fallback list used when the category request fails or returns nothing. The ids of the
        // first two entries are never read, because positions 0 and 1 always get their own
        // fragment types regardless of id.
        List<Categories> categories = new ArrayList<>();
        Categories categories1 = new Categories();
        categories1.setId(0);
        categories1.setName("流行");
        categories.add(categories1);
        Categories categories2 = new Categories();
        categories2.setId(999);
        categories2.setName("精选");
        categories.add(categories2);
        Categories categories3 = new Categories();
        categories3.setId(1);
        categories3.setName("女装");
        categories.add(categories3);

        Categories categories4 = new Categories();
        categories4.setId(2);
        categories4.setName("男装");
        categories.add(categories4);

        Categories categories5 = new Categories();
        categories5.setId(3);
        categories5.setName("内衣");
        categories.add(categories5);

        mytab = binding.homeMytab;
        homeMyviewPager = binding.homeMyviewPager;
        ArrayList<Fragment> mFagments = new ArrayList<>();
        // 初始化Fragment
        String[] mTitles = new String[categories.size()];
        // Position decides the fragment type, not the category id: with this list, tabs 2 to 4
        // become HomeItemFragment pages for ids 1, 2 and 3.
        for (int i = 0; i < categories.size(); i++) {
            Categories category = categories.get(i);
            mTitles[i] = category.getName();
            if (i == 0) {
                LXFragment fragment = new LXFragment();
                mFagments.add(fragment);
            } else if (i == 1) {
                NewJxFragment newJxFragment = new NewJxFragment();
                mFagments.add(newJxFragment);
            } else {
                HomeItemFragment fragment = new HomeItemFragment();
                Bundle bundle = new Bundle();
                // The id travels as a string because HomeItemFragment reads it back with
                // getString("id").
                bundle.putString("id", "" + category.getId());
                fragment.setArguments(bundle);
                mFagments.add(fragment);
            }
        }
        adapter = new MyPagerAdapter(getChildFragmentManager(), mFagments, mTitles);
        homeMyviewPager.setAdapter(adapter);
        mytab.setViewPager(homeMyviewPager);
        // Opens on the second tab (index 1, the NewJxFragment page) rather than the first.
        homeMyviewPager.setCurrentItem(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                // The scanner's result text is read from the "codedContent" extra and forwarded
                // unchanged, even if that extra is absent.
                String content = data.getStringExtra("codedContent");

                scan(content);
            } else {
                ToastUtils.showShort("无法识别图中二维码");
            }
        }
    }

    /**
     * Sends the scanned text as "content", together with the token stored under "token" in
     * SPUtils, to the scan endpoint and navigates according to the returned target.
     */
    public void scan(String content) {
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("app-v", Utils.getVersionName(getContext()));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        // The loading, dismiss and not-logged-in callbacks are empty, so a scan lookup shows no
        // progress and does not redirect to login.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).scan(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<ScanBean>() {
            @Override
            public void startDialog() {

            }

            @Override
            public void dismissloading() {
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void success(BaseBean<ScanBean> baseBean) {
                // A route name of "Detail" opens the native product screen; every other route name
                // is treated as a web page.
                if (baseBean.getResult().getTarget().getRouteName().equals("Detail")) {
                    Bundle bundle = new Bundle();
                    // Concatenating with "" turns each id into a string, so a null value arrives
                    // as the text "null" rather than as a missing extra.
                    bundle.putString("id", "" + baseBean.getResult().getTarget().getParams().getId());
                    bundle.putString("activity_id", "" + baseBean.getResult().getTarget().getParams().getActivity_id());
                    startActivity(ProductActivity.class, bundle);
                } else {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", "" + baseBean.getResult().getTarget().getParams().getUrl());
                    intent.putExtra("title", "" + baseBean.getResult().getTarget().getParams().getTitle());

                    // Share extras are added only when shareData exists and has a non-null url;
                    // otherwise WebViewActivity receives just url and title and no open_share
                    // flag.
                    if (baseBean.getResult().getTarget().getParams().getShareData() != null) {
                        if (baseBean.getResult().getTarget().getParams().getShareData().getUrl() != null) {
                            intent.putExtra("open_share", true);
                            intent.putExtra("content", baseBean.getResult().getTarget().getParams().getShareData().getDescription());
                            intent.putExtra("share_url", baseBean.getResult().getTarget().getParams().getShareData().getUrl());
                            intent.putExtra("imageurl", baseBean.getResult().getTarget().getParams().getShareData().getImage());
                        }
                    }

                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    //商品分类
    private void getdata() {
        // Passes getContext() as the request owner, while scan passes the fragment itself;
        // startDialog and dismissloading show and hide a progress dialog around this request.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).categories(SPUtils.getInstance().getString("token"), new HashMap<>()), getContext(), new HttpInterFace<List<Categories>>() {
            @Override
            public void startDialog() {
                showDialog("正在请求...");
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void success(BaseBean<List<Categories>> baseBean) {
                List<Categories> list = baseBean.getResult();
                // The null check comes first so that list.size() is reached only for a non-null
                // result; an empty list falls back to initview just like an error does.
                if (baseBean.getResult() != null && list.size() > 0) {
                    createView(baseBean.getResult());
                } else {
                    initview();
                }
            }

            @Override
            public void error(Exception e) {
                super.error(e);
                // A request failure still leaves the user with the default tabs instead of an
                // empty pager.
                initview();
            }
        });
    }


    //获取分类后生成布局(模块)
    private void createView(List<Categories> list) {
        // Same construction as initview but driven by the server list; the first two server
        // categories only supply tab titles, since their ids are not passed on.
        mytab = binding.homeMytab;
        homeMyviewPager = binding.homeMyviewPager;
        ArrayList<Fragment> mFagments = new ArrayList<>();
        // 初始化Fragment
        String[] mTitles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            Categories categories = list.get(i);
            mTitles[i] = categories.getName();
            if (i == 0) {
                LXFragment fragment = new LXFragment();
                mFagments.add(fragment);
            } else if (i == 1) {
                NewJxFragment newJxFragment = new NewJxFragment();
                mFagments.add(newJxFragment);
            } else {
                HomeItemFragment fragment = new HomeItemFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + categories.getId());
                fragment.setArguments(bundle);
                mFagments.add(fragment);
            }
        }
        /**设置Adapter*/
        homeMyviewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFagments, mTitles));
        /**SlidingTabLayout和ViewPager联动*/
        mytab.setViewPager(homeMyviewPager);
        // Selects the second tab, matching the fallback layout.
        homeMyviewPager.setCurrentItem(1);
    }

    // 自定义的Viewpager的adapter
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<Fragment> mFagments;
        String[] mTitles;

        /**
         * mFagments and mTitles are parallel: both callers fill them in one loop, so position n
         * has fragment n and title n.
         */
        public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> mFagments, String[] mTitles) {
            super(fm);
            this.mFagments = mFagments;
            this.mTitles = mTitles;
        }

        @Override
        public int getCount() {
            return mFagments.size();

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        /**
         * getItem returns the prebuilt instance instead of creating a new one, so each category
         * keeps the same fragment object, and with the empty destroyItem below its loaded list
         * survives swiping away and back.
         */
        @Override
        public Fragment getItem(int position) {
            return mFagments.get(position);
        }

        //页面不销毁,保留各分类Fragment
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

}
