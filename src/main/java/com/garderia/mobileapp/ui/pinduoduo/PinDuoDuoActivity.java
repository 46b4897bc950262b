/*
 * Loads a category list from the remote API when the screen starts and builds one tab and one
 * fragment per category over a view pager. initData styles the status bar and then calls getdata,
 * whose success callback passes the categories to createView. createView runs only for a non-null,
 * non-empty list, and each fragment gets its category id under the argument key "id". On destroy
 * the shared image loader's memory cache is cleared.
 */
package com.garderia.mobileapp.ui.pinduoduo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.Categories;
import com.garderia.mobileapp.databinding.ActivityPinDuoDuoBinding;
import com.garderia.mobileapp.fragment.PinDuoDuoFragment;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class  PinDuoDuoActivity extends MyBaseActivity<ActivityPinDuoDuoBinding, PinDuoDuoViewModel> {
    private SlidingTabLayout mytab;
    private ViewPager homeMyviewPager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pin_duo_duo;
    }

    @Override
    public int initVariableId() {
        return BR.pddviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.fenge);
        statusBarLightMode();
        getdata();
    }

    private void getdata() {
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("app-v", Utils.getVersionName(this));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));
        Map<String, Object> map = new HashMap<>();
        // The saved login token is sent with the categories request, together with an empty query
        // map; the callback shows a progress dialog at start and dismisses it when loading ends.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).p_d_d_categories(SPUtils.getInstance().getString("token"), map), PinDuoDuoActivity.this, new HttpInterFace<List<Categories>>() {
            @Override
            public void startDialog() {
                showDialog("正在请求...");
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void success(BaseBean<List<Categories>> loginBeanBaseBean) {
                // A null or empty result leaves the tab strip and pager unpopulated, since
                // createView is never reached.
                if (loginBeanBaseBean.getResult() != null && loginBeanBaseBean.getResult().size() > 0) {
                    createView(loginBeanBaseBean.getResult());
                }
            }
        });
    }

    /**
     * Builds the titles and fragments in the same loop, so index i of each refers to the same
     * category; for three categories it makes three titles and three fragments, and tab i shows
     * fragment i.
     */
    private void createView(List<Categories> result) {
        mytab = binding.pDDMytab;
        homeMyviewPager = binding.pDDMyviewPager;
        ArrayList<Fragment> list = new ArrayList<>();
        String[] titles = new String[result.size()];
        for (int i = 0; i < result.size(); i++) {
            Categories categories = result.get(i);
            titles[i] = categories.getName();
            PinDuoDuoFragment fragment = new PinDuoDuoFragment();
            Bundle bundle = new Bundle();
            // The id is passed as a string built by concatenation, so an id of 12 becomes "12".
            bundle.putString("id", "" + categories.getId());
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        mytab.setViewPager(homeMyviewPager, titles, this, list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees cached bitmaps held by the process-wide ImageLoader singleton when this screen
        // goes away.
        ImageLoader.getInstance().clearMemoryCache();
    }

}
