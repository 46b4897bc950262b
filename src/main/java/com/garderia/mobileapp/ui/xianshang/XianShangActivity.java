/*
 * Shows a vertical list of items fetched once from the esmallproducts endpoint, and when an item
 * is tapped it launches the WeChat mini program described by that item's we_app_info. initData
 * sets up the title bar and RecyclerView before calling getdata, so the adapter is attached before
 * the asynchronous response adds rows. The network callback fills the adapter and the click
 * listener reads it back by position.
 */
package com.garderia.mobileapp.ui.xianshang;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.xianshang.XianShangBean;
import com.garderia.mobileapp.bean.xianshang.XianShangItemBean;
import com.garderia.mobileapp.databinding.ActivityXianShangBinding;
import com.garderia.mobileapp.holder.XianShangHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class XianShangActivity extends MyBaseActivity<ActivityXianShangBinding, XianShangViewModel> {
    private Handler handler = new Handler();
    public int num = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_xian_shang;
    }

    @Override
    public int initVariableId() {
        return BR.xianshangviewmodel;
    }

    /**
     * Each row is bound by a new XianShangHolder. The click handler reads this same instance, so a
     * clicked position is a direct index into getAllData().
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(ctx) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new XianShangHolder(parent);
        }
    };

    @Override
    public void initData() {
        super.initData();

        changebarColor(R.color.zhuse_yellow);
        statusBarLightMode();
        binding.xianshangHead.setTitle("线上爆款");
        binding.xianshangHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.xianshangRecycler.setAdapter(adapter);
        binding.xianshangRecycler.setEmptyView(R.layout.empty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.xianshangRecycler.setLayoutManager(layoutManager);
        // Automatic notification is off, so every batch added in success must be followed by an
        // explicit notifyDataSetChanged call.
        adapter.setNotifyOnChange(false);


        getdata();

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked item's we_app_info supplies the app id, user name, path and mini
                // program type for the launch request.
                List<XianShangItemBean> list = adapter.getAllData();
                XianShangItemBean data = list.get(position);
                String appId = data.getWe_app_info().getApp_id();
                // The API object is created and registered with the clicked item's own app id on
                // every click, so different items can point at different app ids.
                IWXAPI api = WXAPIFactory.createWXAPI(ctx, appId);
                api.registerApp(appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = data.getWe_app_info().getUser_name();
                req.path = data.getWe_app_info().getPath();
                req.miniprogramType = data.getWe_app_info().getMini_program_type();// type of mini program
                api.sendReq(req);
            }
        });

    }

    private void getdata() {
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class)
                .esmallproducts(SPUtils.getInstance().getString("token"), new HashMap<>()), XianShangActivity.this, new HttpInterFace<XianShangBean>() {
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
            public void success(BaseBean<XianShangBean> baseBean) {
                // Rows are appended to what the adapter already holds, not replaced.
                // notifyDataSetChanged is needed here because notification was switched off in
                // initData.
                adapter.addAll(baseBean.getResult().getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

}
