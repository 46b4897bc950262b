/*
 * Shows a paged list of orders, filtered by the fixed status 3, 20 items per page. Pull-to-refresh
 * sets the page counter num back to 1 and fetches again. Load-more fetches the page in num, and
 * each successful response with data moves num on by one. Tapping an item opens
 * HeXiaoDetailActivity with the item's id and laiyuan 1, which turns on id lookup and hides the
 * verify buttons there.
 */
package com.garderia.mobileapp.ui.hexiaodingdan;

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
import com.garderia.mobileapp.bean.myorder.XianXiaOrderItemBean;
import com.garderia.mobileapp.bean.myorder.XianXianOrderBean;
import com.garderia.mobileapp.databinding.ActivityXianXiaDingDanBinding;
import com.garderia.mobileapp.holder.XianXiaDingDanHolder;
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

public class HeXiaoDingDanActivity extends MyBaseActivity<ActivityXianXiaDingDanBinding, HeXiaoDingDanViewModel> implements View.OnClickListener {

    /**
     * Rows are XianXiaDingDanHolder views, and the items are XianXiaOrderItemBean objects, which
     * onItemClick relies on when it casts them.
     */
    RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new XianXiaDingDanHolder(parent);
        }
    };

    /**
     * The next page to request. The value 1 means a reload from the start, so the adapter is
     * cleared when that response arrives.
     */
    private int num = 1;
    /**
     * Sent as the "status" filter on every request and never changed in this class.
     */
    private int state = 3;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_xian_xia_ding_dan;
    }

    @Override
    public int initVariableId() {
        return BR.xxddviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.fenge);
        statusBarLightMode();
        binding.xXDDHead.setTitle("验证订单");
        binding.xXDDHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.xXDDRecycler.setAdapter(adapter);
        // The empty layout appears whenever the adapter holds no items, including after a refresh
        // that returns nothing.
        binding.xXDDRecycler.setEmptyView(R.layout.empty);
        initpro();
    }

    /**
     * Created on the activity's thread, so the delayed refresh and load-more runnables run on that
     * thread.
     */
    private Handler handler = new Handler();

    private void initpro() {
        Utils.initListView(ctx, binding.xXDDRecycler, new DividerDecoration(Color.parseColor("#dddddd"), 0), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                // After a 200 ms delay, the page counter is reset and page 1 is requested again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        num = 1;
                        getxianxiadata();
                    }
                }, 200);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stops the refresh indicator. The check num != 1 skips load-more until a
                        // first page has arrived, so page 1 only ever comes from refresh. For
                        // example, after page 1 loads num is 2, and the next load-more requests
                        // page 2.
                        binding.xXDDRecycler.setRefreshing(false);
                        if (num != 1) {
                            getxianxiadata();
                        }
                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                XianXiaOrderItemBean bean = (XianXiaOrderItemBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                // laiyuan 1 makes the detail screen look the order up by "id" and hide its verify
                // and cancel buttons.
                bundle.putInt("laiyuan", 1);
                startActivity(HeXiaoDetailActivity.class, bundle);
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    private void getxianxiadata() {
        Map<String, Object> map = new HashMap<>();
        // page_size must stay equal to the 20 used in the last-page check below.
        map.put("page", num);
        map.put("page_size", 20);
        map.put("status", state);

        ApiService service = RetrofitClient.getInstance().create(ApiService.class);
        ReTrofitClientUtils.get(service.smallorders(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<XianXianOrderBean>() {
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
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<XianXianOrderBean> tBaseBean) {
                // On page 1 the old items are removed before the new ones are added, so a refresh
                // replaces the list instead of appending to it.
                if (num == 1 && adapter != null) {
                    adapter.clear();
                }

                // A missing result or data list ends paging without moving num on.
                if (tBaseBean.getResult() == null || tBaseBean.getResult().getData() == null) {
                    adapter.stopMore();
                    return;
                }
                // num moves on before the size check, so an empty page still advances the counter.
                num++;
                List<XianXiaOrderItemBean> data = tBaseBean.getResult().getData();
                if (data != null && data.size() > 0) {
                    adapter.addAll(data);
                    adapter.notifyDataSetChanged();
                }
                // A page shorter than 20 items is taken as the last page. For example, 45 orders
                // come back as pages of 20, 20 and 5; the third page triggers stopMore, and num
                // ends at 4.
                if (data.size() < 20) {
                    adapter.stopMore();
                }
            }

        });
    }
}
