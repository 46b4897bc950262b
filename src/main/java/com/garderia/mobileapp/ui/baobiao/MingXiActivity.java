/*
 * Shows a paged list of account flow records fetched from the account_flows endpoint. initData
 * sets up the header, empty view and adapter. initPro then hands the recycler to
 * Utils.initListView with refresh and load-more callbacks. Both callbacks call getdata, which
 * requests the page held in num. The success callback clears the list when page 1 arrives, appends
 * each page's rows and advances num. A page with fewer than 20 rows stops load-more.
 */
package com.garderia.mobileapp.ui.baobiao;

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
import com.garderia.mobileapp.bean.baobiao.MingXiDetailItem;
import com.garderia.mobileapp.bean.baobiao.MingXiReportBean;
import com.garderia.mobileapp.databinding.ActivityMingXiBinding;
import com.garderia.mobileapp.holder.MingXiDetailsHolder;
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

public class MingXiActivity extends MyBaseActivity<ActivityMingXiBinding, MingXiViewModel> {
    /**
     * Rows are bound through MingXiDetailsHolder and are added only in getdata's success callback.
     */
    RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new MingXiDetailsHolder(parent);
        }

    };
    /**
     * Handler on the creating thread, used only to delay the pull callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Next page to request; 1 means the next response replaces the list, and each successful
     * non-null result adds 1.
     */
    private int num = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ming_xi;
    }

    @Override
    public int initVariableId() {
        return BR.mingxiviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        setbarfull();
        statusBarLightMode();
        binding.mXHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mXHead.setTitle("明细");
        // Shown by the recycler while the adapter holds no rows.
        binding.mXRecycler.setEmptyView(R.layout.empty);
        binding.mXRecycler.setAdapter(adapter);
        initPro();
    }


    private void initPro() {
        Utils.initListView(ctx, binding.mXRecycler, new DividerDecoration(Color.parseColor("#e1e1e1"), 1), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-to-refresh restarts from page 1 after a 200 ms delay, and getdata's
                        // success callback then clears the old rows.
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
                        binding.mXRecycler.setRefreshing(false);
                        // num stays 1 until a first page has arrived, so a load-more before that
                        // point fetches nothing and leaves page 1 to refresh.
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
        Map<String, Object> map = new HashMap<>();
        // The page sent is the current num. num advances only in success, so a request that fails
        // asks for the same page again next time.
        map.put("page", num);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).account_flows(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<MingXiReportBean>() {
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
            public void success(BaseBean<MingXiReportBean> result) {
                // Clearing before adding makes a refresh replace the rows instead of appending to
                // them.
                if (num == 1) {
                    if (adapter != null) {
                        adapter.clear();
                    }
                }
                if (result != null && result.getResult() != null) {

                    if (result != null && result.getResult() != null) {
                        num++;
                        List<MingXiDetailItem> data = result.getResult().getData();
                        if (data != null&&data.size()>0) {
                            adapter.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                        // 20 is treated as a full page. For example, page 1 with 20 rows sets num
                        // to 2 and keeps load-more on, while page 2 with 7 rows sets num to 3 and
                        // calls stopMore. A missing data list also stops it.
                        if (data == null || data.size()<20){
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
