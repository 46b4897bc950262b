/*
 * Lists shops of one type, 20 per page, narrowed by coordinates when both are nonzero or otherwise
 * by city. initData reads id, title, longitude, latitude and city from the intent extras, sets the
 * header title, an empty view and the adapter, then initpro wires refresh, load-more and item
 * clicks. A refresh resets num to 1 and calls getdata; load-more calls getdata only after a first
 * page has loaded. Tapping a shop opens DianPuActivity with that shop's id.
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
import com.garderia.mobileapp.databinding.ActivityDianPuListBinding;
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

/**
 * 商家列表
 */
public class DianPuListActivity extends MyBaseActivity<ActivityDianPuListBinding, DianPuListViewModel> {

    /**
     * Shop type sent to the server as "type".
     */
    private String id;
    private String title;
    /**
     * Longitude and latitude default to 0 when the extras lack them, and getdata treats 0 as no
     * location.
     */
    private double longitude;
    private double latitude;
    /**
     * The member tab's city, sent in getdata when there are no coordinates.
     */
    private String city;
    /**
     * Next page to request; 1 means the next successful response replaces the list.
     */
    private int num = 1;
    /**
     * Rows are built by HYFragmentHolder; item clicks cast its items to
     * HuiYuanDianPuDetailDataBean.
     */
    RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HYFragmentHolder(parent);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dian_pu_list;
    }

    @Override
    public int initVariableId() {
        return BR.dianpulistviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.zhuse_yellow);
        statusBarLightMode();
        // Throws if the intent carries no extras bundle.
        Bundle extras = getIntent().getExtras();
        id = extras.getString("id");
        title = extras.getString("title");
        longitude = extras.getDouble("longitude", 0);
        latitude = extras.getDouble("latitude", 0);
        city = extras.getString("city");
        binding.dianPuListHead.setTitle(title);
        binding.dianPuListHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The empty layout is set before the adapter so the recycler can show it when there are no
        // shops.
        binding.dianPuListRecycler.setEmptyView(R.layout.empty);
        binding.dianPuListRecycler.setAdapter(adapter);
        initpro();
    }

    private void initpro() {
        Utils.initListView(ctx, binding.dianPuListRecycler, new DividerDecoration(Color.parseColor("#dddddd"), 0), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more run on the main thread through handler after 200 ms and
                // 500 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
                        binding.dianPuListRecycler.setRefreshing(false);
                        // Skips load-more until a first page has loaded and num has moved past 1.
                        if (num != 1) {
                            getdata();
                        }
                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                HuiYuanDianPuDetailDataBean item = (HuiYuanDianPuDetailDataBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The id is turned into a string because DianPuActivity reads "id" with getString.
                bundle.putString("id", item.getId() + "");
                startActivity(DianPuActivity.class, bundle);
            }
        });
    }

    private Handler handler = new Handler();


    public void getdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", num);
        // Both values must be nonzero, so a point with latitude 0 falls back to city; with
        // neither, no location filter is sent at all.
        if (latitude != 0 && longitude != 0) {
            map.put("lng", longitude);
            map.put("lat", latitude);
        } else if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        map.put("type", id);
        // Page size 20 must match the size check below that detects the last page.
        map.put("page_size", 20);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).shops(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<HuiYuanDianPuDetail>() {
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

            }

            @Override
            public void success(BaseBean<HuiYuanDianPuDetail> loginBeanBaseBean) {
                // Page 1 replaces the list, later pages append; it clears even if the response
                // then has no data.
                if (num == 1 && adapter != null) {
                    adapter.clear();
                }
                if (null != loginBeanBaseBean.getResult() && loginBeanBaseBean.getResult().getData() != null) {
                    // Advances whenever the data list is present, even if empty.
                    num++;
                    List<HuiYuanDianPuDetailDataBean> list = loginBeanBaseBean.getResult().getData();
                    if (null != list && list.size() > 0) {
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    // A short page ends paging: 45 shops arrive as 20, 20 and 5, and the third
                    // response calls stopMore.
                    if (list.size() < 20) {
                        adapter.stopMore();
                    }
                } else {
                    // A missing result or data list also ends load-more.
                    adapter.stopMore();
                }

            }
        });

    }


}
