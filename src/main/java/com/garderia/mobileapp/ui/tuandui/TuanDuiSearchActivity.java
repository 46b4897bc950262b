/*
 * Searches team members by keyword and shows them in a paged list. A tap on the search button
 * checks the keyword, resets the page counter and installs the refresh, load-more and item-click
 * listeners. Refresh and load-more each post a delayed call to getdata, which requests the current
 * page and adds the results to the adapter. The field num carries the next page to request between
 * these callbacks and the response handler. Tapping an active member opens a detail screen with
 * that member's fields, while tapping any other member passes the name to Utils.copy.
 */
package com.garderia.mobileapp.ui.tuandui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.team.TeamBean;
import com.garderia.mobileapp.bean.team.TeamDetailBean;
import com.garderia.mobileapp.databinding.ActivityTuanDuiSearchBinding;
import com.garderia.mobileapp.holder.TeamHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.PullListener;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;
import com.garderia.mobileapp.utils.mydialog.TeamItamActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TuanDuiSearchActivity extends MyBaseActivity<ActivityTuanDuiSearchBinding, TuanDuiSearchViewModel> {

    /**
     * Rows are built by TeamHolder, and the click handler reads the adapter data back as
     * TeamDetailBean, so only those objects should be added.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new TeamHolder(parent);
        }
    };

    /**
     * Next page number to request. A new search and each refresh reset it to 1, and each response
     * with non-null data advances it by one.
     */
    private int num = 1;
    /**
     * Created along with the activity, so posted runnables run on the main thread, where the views
     * and num are also touched.
     */
    private Handler handler = new Handler();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tuan_dui_search;
    }

    @Override
    public int initVariableId() {
        return BR.tdsearchviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.zhuse_yellow);
        statusBarLightMode();
        // The recycler shows this layout while the adapter holds no items, for example before the
        // first search.
        binding.tDSearchRecycler.setEmptyView(R.layout.empty);
        binding.tDSearchRecycler.setAdapter(adapter);

        initClick();
    }

    private void initClick() {
        binding.tDSearchSearch.setOnClickListener(v -> {
            // An empty keyword stops here with a toast, so no listeners are installed and nothing
            // is fetched.
            if (TextUtils.isEmpty(binding.tDSearchKeyEdit.getText().toString())){
                ToastUtils.showShort("请输入您要搜索的用户名");
            }else{
                // Restarting at page 1 makes the next response clear the old results instead of
                // appending to them.
                num = 1;
                initProduct();
            }
        });
    }

    private void initProduct() {
        Utils.initListView(TuanDuiSearchActivity.this, binding.tDSearchRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"),10), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting num makes getdata's response clear the list before adding page
                        // 1.
                        num = 1;
                        getdata();
                    }
                }, 200);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Any refresh indicator is turned off before paging further.
                        binding.tDSearchRecycler.setRefreshing(false);
                        // num stays 1 until a first page has loaded, so load-more fetches nothing
                        // until a refresh has brought page 1.
                        if (num != 1) {
                            getdata();
                        }
                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<TeamDetailBean> teamDetailBeans= adapter.getAllData();
                TeamDetailBean teamDetailBean=teamDetailBeans.get(position);
                // An is_active of 1 opens TeamItamActivity with the member's fields in a bundle.
                // Any other value only hands the name to Utils.copy.
                if(teamDetailBean.getIs_active()==1){
                    Bundle bundle=new Bundle();
                    bundle.putString("avatar",teamDetailBean.getAvatar());
                    bundle.putString("name",teamDetailBean.getName());
                    bundle.putString("recommend_code",teamDetailBean.getRecommend_code());
                    bundle.putString("register_time",teamDetailBean.getRegister_time());
                    bundle.putString("last_month_pre_income",teamDetailBean.getLast_month_pre_income());
                    bundle.putString("total_pre_income",teamDetailBean.getTotal_pre_income());
                    bundle.putString("wx_account",teamDetailBean.getWx_account());
                    startActivity(TeamItamActivity.class,bundle);
                }else{
                    Utils.copy(ctx,teamDetailBean.getName());
                }
            }
        });
    }

    private void getdata(){
        Map<String, Object> head = new HashMap<>();
        head.put("app-v", Utils.getVersionName(this));
        head.put("v", "3.0");
        head.put("device", "android");
        head.put("authorization", SPUtils.getInstance().getString("token"));
        Map<String, Object> map=new HashMap<>();
        // Without a keyword the search parameter is left out, while page is always sent.
        if(!TextUtils.isEmpty(binding.tDSearchKeyEdit.getText().toString())){
            map.put("search",binding.tDSearchKeyEdit.getText().toString());
        }

        map.put("page",num);

        // The loading, dismiss and not-logged-in callbacks are empty, so only success changes the
        // screen.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).teams(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<TeamBean>() {
            @Override
            public void startDialog() {}

            @Override
            public void dismissloading() {}

            @Override
            public void noLogin() {}

            @Override
            public void success(BaseBean<TeamBean> baseBean) {
                // The list is cleared before the null check, so an empty response to a new search
                // still removes the previous results.
                if(num==1 && adapter != null){
                    adapter.clear();
                }
                // A missing result or data list ends paging without advancing num.
                if(baseBean.getResult()==null||baseBean.getResult().getData()==null){
                    adapter.stopMore();
                    return;
                }
                num++;
                List<TeamDetailBean> models=baseBean.getResult().getData();
                if (null != models && models.size() > 0) {
                    adapter.addAll(models);
                    adapter.notifyDataSetChanged();
                }
                // A short page is treated as the last one. For example, page 1 with 20 members
                // sets num to 2 and keeps load-more on, while 7 members call stopMore.
                if(models.size()<20){
                    adapter.stopMore();
                }
            }
        });
    }
}
