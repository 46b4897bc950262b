/*
 * Shows a paged list of detail items in a pull-to-refresh recycler view. The list shows an empty
 * layout when it has no items. Refresh resets the page counter to 1 and fetches; load-more fetches
 * the next page only after a page has already loaded. Each successful response clears the adapter
 * when the page is 1, appends the items, advances the counter, and ends load-more when fewer than
 * 20 items arrive. Requests show a loading dialog, and a not-logged-in result opens the login
 * screen.
 */
package com.garderia.mobileapp.ui.tixianreport;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.tixian.TiXianDetailItem;
import com.garderia.mobileapp.bean.tixian.TiXianReportBean;
import com.garderia.mobileapp.databinding.ActivityTiXianReportBinding;
import com.garderia.mobileapp.holder.TiXianDetailsHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.PullListener;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class TiXianReportActivity extends MyBaseActivity<ActivityTiXianReportBinding, TiXianReportViewModel> {

    /**
     * Every row, whatever its view type, uses a TiXianDetailsHolder.
     */
    RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new TiXianDetailsHolder(parent);
        }
    };
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity (the main
     * thread), so the delayed runnables can touch views.
     */
    private Handler handler = new Handler();
    /**
     * Next page to request. A value of 1 means the next response replaces the list instead of
     * appending to it.
     */
    private int num = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ti_xian_report;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.tixianreportviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);//更改状态栏颜色
        statusBarLightMode();//状态栏字体颜色
        binding.tXRHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tXRHead.setTitle("提现记录");
        binding.tXRRecycler.setEmptyView(R.layout.empty);
        binding.tXRRecycler.setAdapter(adapter);
        initPro();
    }

    private void initPro() {
        Utils.initListView(ctx, binding.tXRRecycler, new DividerDecoration(Color.parseColor("#e1e1e1"), 1), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                // The fetch runs 200 ms after the pull gesture.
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
                        binding.tXRRecycler.setRefreshing(false);
                        // At 1, no page has loaded since the last reset, so load-more skips the
                        // request and leaves page 1 to refresh.
                        if (num != 1) {
                            getdata();
                        }
                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });


    }

    public void getdata() {
        Map<String, Object> headMap = new HashMap<String, Object>();
        headMap.put("app-v", Utils.getVersionName(getApplicationContext()));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));
        Map<String, Object> map = new HashMap<String, Object>();
        // Only the page number goes in this map, and the token is passed as a separate argument.
        map.put("page", num);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).tx_details(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<TiXianReportBean>() {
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
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<TiXianReportBean> result) {
                // Clearing on page 1 lets a refresh replace the old rows instead of appending
                // duplicates.
                if (num == 1 && adapter != null) {
                    adapter.clear();
                }
                if (result != null && result.getResult() != null) {
                    if (result != null && result.getResult() != null) {
                        // The counter advances even when the page is empty. For example, page 1
                        // returns 20 items and num becomes 2; page 2 then returns 7 items, num
                        // becomes 3 and load-more stops.
                        num++;
                        List<TiXianDetailItem> list = result.getResult().getData();
                        if (list != null && list.size() > 0) {
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        // A page with fewer than 20 items, or a null list, counts as the last
                        // page.
                        if (list == null || list.size() < 20) {
                            adapter.stopMore();
                        }
                    } else {
                        adapter.stopMore();
                    }
                }

            }
        });
    }

}
