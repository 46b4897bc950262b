/*
 * Shows the income report screen: balance totals, plus a yesterday section and a last-month
 * section, each with a headline figure and a two-column grid of further items. initData reads
 * amount and type defaults from the launching intent's extras, wires both grids, sets up clicks
 * through initClick and then calls getdata once. The report response overwrites the amount fields
 * and fills the views and grids. The amount fields feed the withdrawal screen, and type plus a
 * state of 1 or 2 feed RiBaoActivity for the yesterday or last-month detail.
 */
package com.garderia.mobileapp.ui.baobiao;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.baobiao.BaoBiaoDayMonth;
import com.garderia.mobileapp.bean.baobiao.BaoBiaoDetailBean;
import com.garderia.mobileapp.databinding.ActivityMyBaoBiaoBinding;
import com.garderia.mobileapp.holder.BaoBiaoHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.tixian.TiXianActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class MyBaoBiaoActivity extends MyBaseActivity<ActivityMyBaoBiaoBinding, MyBaoBiaoViewModel> {
    /**
     * Grid of yesterday's report items after the first, filled in getdata and bound by
     * BaoBiaoHolder.
     */
    public RecyclerArrayAdapter yesterdayApadter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaoBiaoHolder(parent);
        }


    };
    /**
     * Grid of last month's report items after the first, also bound by BaoBiaoHolder.
     */
    public RecyclerArrayAdapter lastMonthApadter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaoBiaoHolder(parent);
        }


    };
    /**
     * Amount strings forwarded to TiXianActivity. They start from the extras, with "0" as the
     * default, and are replaced by the report response.
     */
    private String balance_order_amount;
    private String base_order_amount;
    private String base_plus_amount;
    private String balance_plus_amount;
    private String min_tixian_amount;
    /**
     * Forwarded unchanged to RiBaoActivity; defaults to 1 when the extras lack it.
     */
    private int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_bao_biao;
    }

    @Override
    public int initVariableId() {
        return BR.baobiaoviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.zhuse_yellow);
        statusBarLightMode();
        // The launching intent must carry an extras bundle, because its getters are called on it
        // directly.
        Bundle extras = getIntent().getExtras();
        balance_order_amount = extras.getString("balance_order_amount", "0");
        base_order_amount = extras.getString("base_order_amount", "0");
        base_plus_amount = extras.getString("base_plus_amount", "0");
        balance_plus_amount = extras.getString("balance_plus_amount", "0");
        min_tixian_amount = extras.getString("min_tixian_amount", "0");
        type = extras.getInt("type", 1);
        binding.yestRecycler.setAdapter(yesterdayApadter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The span lookup comes from the adapter, so the adapter decides how many of the 2 columns
        // each position takes.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = yesterdayApadter.obtainGridSpanSizeLookUp(2);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        binding.yestRecycler.setLayoutManager(layoutManager);
        // Change notifications are off, so each add in getdata does not refresh the grid by
        // itself; getdata calls notifyDataSetChanged once after all adds.
        yesterdayApadter.setNotifyOnChange(false);
        binding.lastMonthRecycler.setAdapter(lastMonthApadter);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 2);
        GridLayoutManager.SpanSizeLookup spanSizeLookup2 = lastMonthApadter.obtainGridSpanSizeLookUp(2);
        layoutManager2.setSpanSizeLookup(spanSizeLookup2);
        binding.lastMonthRecycler.setLayoutManager(layoutManager2);
        lastMonthApadter.setNotifyOnChange(false);
        // Click handlers are set before the request and read the amount fields at click time. A
        // tap before the response arrives therefore forwards the intent values.
        initClick();
        getdata();
    }

    private void getdata() {
        // The report endpoint is called with the stored token and no extra parameters.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).report(SPUtils.getInstance().getString("token"), new HashMap<>()), this, new HttpInterFace<BaoBiaoDetailBean>() {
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
            public void success(BaseBean<BaoBiaoDetailBean> result) {
                // A null result leaves every view and the intent-supplied amounts unchanged.
                if (result.getResult() != null) {
                    BaoBiaoDetailBean baoBiaoDetailBean = result.getResult();
                    // These overwrite the intent values, so a later withdrawal tap forwards the
                    // server's figures.
                    balance_order_amount = baoBiaoDetailBean.getBalance_order_amount();
                    base_order_amount = baoBiaoDetailBean.getBase_order_amount();
                    base_plus_amount = baoBiaoDetailBean.getBase_plus_amount();
                    balance_plus_amount = baoBiaoDetailBean.getBalance_plus_amount();
                    min_tixian_amount = baoBiaoDetailBean.getMin_tixian_amount();
                    binding.baoBiaoYue.setText(baoBiaoDetailBean.getBalance_amount());
                    binding.baoBiaoLeiji.setText(baoBiaoDetailBean.getTotal_arrive_amount());
                    binding.baoBiaoYitixian.setText(baoBiaoDetailBean.getWithdraw_amount());
                    binding.baoBiaoWeijiesuan.setText(baoBiaoDetailBean.getNot_settle_amount());
                    List<BaoBiaoDayMonth> dayList = baoBiaoDetailBean.getDay_report();
                    // Item 0 of each list is shown as the headline figure, and only items from
                    // index 1 onward go into the grid. An empty list leaves the headline as it is.
                    if (!dayList.isEmpty()) {
                        binding.baobiaoZuoriyuguTitle.setText(dayList.get(0).getText());
                        binding.baobiaoZuoriyugu.setText(dayList.get(0).getAmount());
                    }
                    // Example: a day report of 5 items puts item 0 in the headline and items 1 to
                    // 4 in the grid, as 2 rows of 2. The adapters are not cleared here, so adds
                    // would pile up on a second call; getdata runs once, from initData.
                    for (int i = 1; i < dayList.size(); i++) {
                        yesterdayApadter.add(dayList.get(i));
                    }
                    yesterdayApadter.notifyDataSetChanged();
                    List<BaoBiaoDayMonth> monthList = baoBiaoDetailBean.getMonth_report();
                    // The month list uses the same split: index 0 becomes the headline and the
                    // rest go into the grid.
                    if (!monthList.isEmpty()) {
                        binding.baobiaoShangyueyuguTitle.setText(monthList.get(0).getText());
                        binding.baobiaoShangyueyugu.setText(monthList.get(0).getAmount());
                    }

                    for (int i = 1; i < monthList.size(); i++) {
                        lastMonthApadter.add(monthList.get(i));
                    }
                    lastMonthApadter.notifyDataSetChanged();
                }
            }
        });
    }


    private void initClick() {
        Utils.setFakeBoldText(binding.baobiaoZuoriGengduo, true);
        Utils.setFakeBoldText(binding.baobiaoShangyueGengduo, true);
        binding.baoBiaoHead.setTitle("我的收入");
        // The right-side header action opens the account flow list.
        binding.baoBiaoHead.setFuncRightListener("明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MingXiActivity.class);
            }
        });
        binding.baoBiaoHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.baoBiaoTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("balance_order_amount", balance_order_amount);
                bundle.putString("base_order_amount", base_order_amount);
                bundle.putString("base_plus_amount", base_plus_amount);
                bundle.putString("balance_plus_amount", balance_plus_amount);
                bundle.putString("min_tixian_amount", min_tixian_amount);
                // The bundle carries the current amount fields, either the report's figures or the
                // intent defaults.
                startActivity(TiXianActivity.class, bundle);
            }
        });

        binding.baobiaoZuoriGengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("state", 1);        // 1 昨日 2 上月
                startActivity(RiBaoActivity.class, bundle);
            }
        });
        binding.baobiaoShangyueGengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                // state 2 selects last month and state 1 above selects yesterday; type is
                // forwarded as received.
                bundle.putInt("state", 2);
                startActivity(RiBaoActivity.class, bundle);
            }
        });
    }
}
