/*
 * Shows, in a three-column grid, the list returned by the trace endpoint for the stored token,
 * fetched once when the screen opens. initData sets the header title, back action, empty view and
 * a right-hand action that calls clean, then initPro configures the grid, loads the data and opens
 * ProductActivity with the tapped item's info_id. clean asks the server to flush the list and
 * empties the grid only on a successful reply. Both requests send the stored token, and both send
 * the user to LoginActivity when the callback reports no login.
 */
package com.garderia.mobileapp.ui.zuji;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.zuji.MyZuJiItemBean;
import com.garderia.mobileapp.databinding.ActivityMyZuJiBinding;
import com.garderia.mobileapp.holder.MyZuJiHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.utils.EvenItemDecoration;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class MyZuJiActivity extends MyBaseActivity<ActivityMyZuJiBinding, MyZuJiViewModel> {
    /**
     * Raw adapter: items are cast to MyZuJiItemBean only at click time, and each cell is built by
     * MyZuJiHolder.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyZuJiHolder(parent);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_zu_ji;
    }

    @Override
    public int initVariableId() {
        return BR.zujiviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        setbarfull();
        statusBarLightMode();
        // The empty layout is shown while the adapter holds no items, for example after a
        // successful clean.
        binding.zujiRecycler.setEmptyView(R.layout.empty);
        binding.zujiRecycler.setAdapter(adapter);
        binding.zujiHead.setTitle("我的足迹");
        binding.zujiHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyZuJiActivity.this.finish();
            }
        });
        binding.zujiHead.setFuncRightListener("清空", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clean();
            }
        });
        initPro();
    }

    private void initPro() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // The span lookup is built for the same count of 3 as the layout manager, so the grid and
        // the adapter agree on columns.
        gridLayoutManager.setSpanSizeLookup(adapter.obtainGridSpanSizeLookUp(3));
        binding.zujiRecycler.addItemDecoration(new EvenItemDecoration(10, 3));
        binding.zujiRecycler.setLayoutManager(gridLayoutManager);
        // With automatic notification off, addAll and clear do not redraw on their own. Every
        // change below is therefore followed by an explicit notifyDataSetChanged, and dropping one
        // would leave the grid stale.
        adapter.setNotifyOnChange(false);
        getdata();
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The cast holds because getdata is the only place that adds items, and it adds
                // MyZuJiItemBean values.
                MyZuJiItemBean itemData = (MyZuJiItemBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", itemData.getInfo_id());
                startActivity(ProductActivity.class, bundle);
            }
        });
    }

    private void getdata() {
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("app-v", Utils.getVersionName(this));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));
        // Sends the stored token with an empty parameter map. success() appends rather than
        // replaces, so calling getdata a second time would show each item twice.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).trace(SPUtils.getInstance().getString("token"), new HashMap<>()), this, new HttpInterFace<List<MyZuJiItemBean>>() {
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
            public void success(BaseBean<List<MyZuJiItemBean>> baseBean) {
                // The whole result list is added in one call, since this screen has no paging.
                adapter.addAll(baseBean.getResult());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void clean() {
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("app-v", Utils.getVersionName(this));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));
        // The server flush comes first, and the local list is emptied only when the response
        // reports success, so a failed flush leaves the grid as it was.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).flush_trace(SPUtils.getInstance().getString("token"), new HashMap<>()), this, new HttpInterFace<List<String>>() {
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
            public void success(BaseBean<List<String>> baseBean) {
                if (baseBean.isSuccess()) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Empties ImageLoader's in-memory cache when the screen is destroyed, while its disk cache is
     * left as it is.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        ImageLoader.getInstance()
                .clearMemoryCache();
    }
}
