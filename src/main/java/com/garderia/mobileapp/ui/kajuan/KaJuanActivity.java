/*
 * Shows the user's KaJuanDetailBean items split into two RecyclerViews by each item's platform
 * value. initData sets up both lists and the header, then getData fetches every item in one
 * request made with the stored token. The request's callbacks show and hide a loading dialog, open
 * LoginActivity when the user is not logged in, and on success refill both adapters. Each section
 * is shown or hidden from the size of its partitioned list. Leaving the screen clears the global
 * ImageLoader memory cache.
 */
package com.garderia.mobileapp.ui.kajuan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.KaJuanDetailBean;
import com.garderia.mobileapp.databinding.ActivityKaJuanBinding;
import com.garderia.mobileapp.holder.KJPHolder;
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

import me.goldze.mvvmhabit.utils.SPUtils;

public class KaJuanActivity extends MyBaseActivity<ActivityKaJuanBinding, KaJuanViewModel> {

    /**
     * Both adapters build identical KJPHolder rows; they differ only in which items success() adds
     * to them.
     */
    RecyclerArrayAdapter<KaJuanDetailBean> mTAdapter = new RecyclerArrayAdapter<KaJuanDetailBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new KJPHolder(parent);
        }
    };
    /**
     * Receives every item whose platform is not 1.
     */
    RecyclerArrayAdapter<KaJuanDetailBean> dZAdapter = new RecyclerArrayAdapter<KaJuanDetailBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new KJPHolder(parent);
        }
    };
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ka_juan;
    }

    @Override
    public int initVariableId() {
        return BR.kjviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        binding.kJMeituan.setAdapter(mTAdapter);
        binding.kJMeituan.setEmptyView(R.layout.empty);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.kJMeituan.setLayoutManager(linearLayoutManager);
        binding.kJMeituan.setNestedScrollingEnabled(false);
        // With automatic notification off, addAll in success() does not refresh the list, so each
        // addAll there is followed by an explicit notifyDataSetChanged.
        mTAdapter.setNotifyOnChange(false);
        binding.kJDazhong.setAdapter(dZAdapter);
        binding.kJDazhong.setEmptyView(R.layout.empty);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        binding.kJDazhong.setLayoutManager(linearLayoutManager1);
        binding.kJDazhong.setNestedScrollingEnabled(false);
        dZAdapter.setNotifyOnChange(false);
        // getData runs after both adapters are attached, so its callback always finds both lists
        // wired when it fills them.
        initClick();
        getData();
    }

    private void initClick() {
        binding.kJHead.setTitle("卡卷包");
        binding.kJHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData(){
        // Sends the saved "token" preference and an empty parameter map, and the response is
        // delivered to the HttpInterFace callbacks below.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).kaquan(SPUtils.getInstance().getString("token"),new HashMap<>()), KaJuanActivity.this, new HttpInterFace<List<KaJuanDetailBean>>() {
            @Override
            public void startDialog() {
                showDialog("加载中");
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {
                // Opens the login screen without finishing this activity.
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<List<KaJuanDetailBean>> baseBean) {
                // Clearing first makes a repeated call replace the items rather than append to
                // them.
                mTAdapter.clear();
                dZAdapter.clear();
                List<KaJuanDetailBean> mtlist = new ArrayList<>();
                List<KaJuanDetailBean> dzlist = new ArrayList<>();
                List<KaJuanDetailBean> result = baseBean.getResult();
                // Items with platform 1 go to mtlist and any other value goes to dzlist; for
                // platforms [1, 2, 1, 3], mtlist gets two items and dzlist gets two.
                for (int i = 0; i < result.size(); i++) {
                    if(result.get(i).getPlatform() == 1){
                        mtlist.add(result.get(i));
                    }else {
                        dzlist.add(result.get(i));
                    }
                }

                // When both lists are empty, only the shared empty view is shown. Otherwise each
                // section is shown only when its own list has items; for example, counts of 2 and
                // 0 show the mTAdapter section and hide the dZAdapter one.
                if (mtlist.size() == 0 && dzlist.size() == 0){
                    binding.kJDazhongLayout.setVisibility(View.GONE);
                    binding.kJMeituanLayout.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                }else {
                    binding.emptyView.setVisibility(View.GONE);
                    if (mtlist.size() > 0){
                        binding.kJMeituanLayout.setVisibility(View.VISIBLE);
                        mTAdapter.addAll(mtlist);
                        mTAdapter.notifyDataSetChanged();
                    }else {
                        binding.kJMeituanLayout.setVisibility(View.GONE);
                    }
                    if (dzlist.size()>0){
                        binding.kJDazhongLayout.setVisibility(View.VISIBLE);
                        dZAdapter.addAll(dzlist);
                        dZAdapter.notifyDataSetChanged();
                    }else {
                        binding.kJDazhongLayout.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the process-wide ImageLoader memory cache, which also drops images cached for any
        // other screen.
        ImageLoader.getInstance().clearMemoryCache();
    }
}
