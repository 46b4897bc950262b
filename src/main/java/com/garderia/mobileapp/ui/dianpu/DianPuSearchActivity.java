/*
 * Searches shops by a typed keyword and shows the results as a paged, pull-to-refresh list, 20 per
 * page; tapping a row opens DianPuActivity for that shop. Two fields carry state between the click
 * handlers, the pull callbacks and the network callback: search holds the keyword and num holds
 * the next page to request. A new search or a refresh sets num back to 1, so the next response
 * replaces the list. Each response that carries data advances num, and load-more then appends
 * pages until a short or empty page stops it.
 */
package com.garderia.mobileapp.ui.dianpu;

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
import com.garderia.mobileapp.bean.huiyuan.HuiYuanDianPuDetail;
import com.garderia.mobileapp.bean.huiyuan.HuiYuanDianPuDetailDataBean;
import com.garderia.mobileapp.databinding.ActivityDianPuSearchBinding;
import com.garderia.mobileapp.holder.HYFragmentHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.PullListener;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class DianPuSearchActivity extends MyBaseActivity<ActivityDianPuSearchBinding,DianPuSearchViewModel>    {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dian_pu_search;

    }

    @Override
    public int initVariableId() {
        return BR.dianpusearchviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        binding.mySearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Wires the list, its adapter and its pull and click listeners before any search can run.
        initpro();
        binding.mySearchSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is captured here, so refresh and load-more reuse this stored value
                // even if the text box is edited later.
                search = binding.mySearchSearchKey.getText().toString();
                // Starting again at page 1 makes the success callback clear the old results
                // instead of appending to them.
                num = 1;
                getdata();
            }
        });
        binding.dianPuSearchRecycler.setEmptyView(R.layout.empty);


    }
    /**
     * Next page number to request: starts at 1, goes up by one after each response that carries
     * data, and goes back to 1 on a new search or refresh.
     */
    private int num=1;
    /**
     * Rows are HuiYuanDianPuDetailDataBean items, each bound through HYFragmentHolder.
     */
    RecyclerArrayAdapter adapter=new RecyclerArrayAdapter(this){
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HYFragmentHolder(parent);
        }
    };
    /**
     * Last keyword submitted; while it is empty, getdata sends no request.
     */
    private String search="";
    private void initpro() {
        Utils.initListView(ctx,binding.dianPuSearchRecycler,new DividerDecoration(Color.parseColor("#dddddd"), 0), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        num=1;
                        getdata();
                    }
                }, 200);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.dianPuSearchRecycler.setRefreshing(false);
                        // num is 1 only before the first page of the current keyword has arrived,
                        // so load-more fetches nothing until a search or refresh has loaded page
                        // 1.
                        if(num!=1){
                            getdata();
                        }
                    }
                }, 500);
            }
        },new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The shop id goes to DianPuActivity as a string under the key "id".
                HuiYuanDianPuDetailDataBean bean= (HuiYuanDianPuDetailDataBean) adapter.getItem(position);
                Bundle bundle=new Bundle();
                bundle.putString("id",bean.getId()+"");
                startActivity(DianPuActivity.class,bundle);
            }
        });
    }
    /**
     * Posts the delayed refresh and load-more work on the thread that built the activity.
     */
    private Handler handler=new Handler();
    /**
     * Requests page num of shops matching search with the stored token and fills the adapter in
     * the success callback; a loading dialog shows while it runs.
     */
    public void getdata(){
        if(!TextUtils.isEmpty(search)){
            Map<String,Object> map=new HashMap<>();
            map.put("page",num);
            // The page size must match the short-page check below, or load-more would stop too
            // early or never stop.
            map.put("page_size",20);
            map.put("search",search);
            ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).shops(SPUtils.getInstance().getString("token"),map), this, new HttpInterFace<HuiYuanDianPuDetail>() {
                @Override
                public void startDialog() {
                    showDialog("搜索中");
                }

                @Override
                public void dismissloading() {
                    dismissDialog();
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void success(BaseBean<HuiYuanDianPuDetail> loginBeanBaseBean) {
                    // Example: the search returns 20 items and num becomes 2; load-more then
                    // returns 7 items, which are appended, and since 7 < 20 loading stops; a new
                    // search sets num to 1 and this clears the list first.
                    if(num==1){
                        if(adapter!=null){
                            adapter.clear();
                        }
                    }
                    if(loginBeanBaseBean.getResult()!=null&&loginBeanBaseBean.getResult().getData()!=null){

                        // num advances even when the page is empty, and the size check below then
                        // stops further loading.
                        num++;
                        List<HuiYuanDianPuDetailDataBean> data= loginBeanBaseBean.getResult().getData();
                        if(data!=null&&data.size()>0){
                            adapter.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                        // a short page means there is nothing more to load
                        if(data.size()<20){
                            adapter.stopMore();
                        }
                    }else{
                        // A response without a result or data list also ends load-more.
                        adapter.stopMore();
                    }

                }
            });

        }

    }
}
