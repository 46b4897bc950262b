/*
 * Shows one shop's details: a header with name, logo, photo count, opening hours, phone list,
 * description and address, above a paged list of the shop's products. initData reads the shop id
 * from the intent extras, inflates and binds the header, and installs it as the adapter's header
 * before initProduct wires pull-to-refresh, load-more and item clicks. A refresh resets the page
 * counter and the hours text, then requests both the header data (getheadData) and the first
 * product page (getData); load-more only requests further product pages. The header click handlers
 * read the last header response kept in result, so they do nothing until one has arrived.
 */
package com.garderia.mobileapp.ui.dianpu;

import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.garderia.mobileapp.bean.dianpu.DianPuDetailBean;
import com.garderia.mobileapp.bean.dianpu.DianPuShangPin;
import com.garderia.mobileapp.bean.dianpu.DianPuShangPinDetail;
import com.garderia.mobileapp.databinding.ActivityDianPuBinding;
import com.garderia.mobileapp.databinding.DianPuHeadBinding;
import com.garderia.mobileapp.holder.DianPuPhoneHolder;
import com.garderia.mobileapp.holder.DianPuShangPinHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.showphoto.ShowPhotoActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.PullListener;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 店铺详情
 */
public class DianPuActivity extends MyBaseActivity<ActivityDianPuBinding, DianPuViewModel> {
    /**
     * Next product page to request; while it is 1 the next successful response replaces the list,
     * and getData increments it after each response whose data list is present, so load-more stays
     * idle until a first page has loaded.
     */
    private int num;
    /**
     * Product adapter; every row uses DianPuShangPinHolder, and item clicks cast its items to
     * DianPuShangPinDetail.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new DianPuShangPinHolder(parent);
        }
    };
    /**
     * Inflated once in initData and returned as-is by the adapter header, so dianPuHeadBinding
     * keeps pointing at the views actually on screen.
     */
    View header;

    /**
     * Phone adapter shown inside the header, filled from result.getTel() on each header response.
     */
    public RecyclerArrayAdapter phoneAdapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new DianPuPhoneHolder(parent);
        }
    };
    DianPuHeadBinding dianPuHeadBinding;
    private String id;

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_dian_pu;
    }

    @Override
    public int initVariableId() {
        return BR.dianpuviewmodel;
    }

    @Override
    public void initData() {
        changebarColor(R.color.zhuse_yellow);
        statusBarLightMode();
        // Throws if the intent has no extras bundle; the "id" value is sent as "id" for the header
        // and "shop_id" for products.
        id = getIntent().getExtras().getString("id");
        header = getLayoutInflater().inflate(R.layout.dian_pu_head, null);
        dianPuHeadBinding = DataBindingUtil.bind(header);
        binding.dianPuRecycler.setAdapter(adapter);
        binding.dianPuHead.setTitle("店铺详情");
        binding.dianPuHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // onBindView stays empty because the header's contents are written straight through
        // dianPuHeadBinding when header data arrives.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {

                return header;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        Utils.setLinlayoutNotScroll(ctx, dianPuHeadBinding.dianPuPhoneRecycler, phoneAdapter);
        initProduct();
        initclick();

    }

    private void initclick() {
        dianPuHeadBinding.dianPuLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // result is null until a header response succeeds; the photo viewer opens at
                // position 0 with the list under "tupian".
                if (null != result && null != result.getImages() && result.getImages().size() > 0) {
                    startActivity(new Intent(getApplicationContext(), ShowPhotoActivity.class)
                            .putExtra("position", 0)
                            .putStringArrayListExtra("tupian", (ArrayList<String>) result.getImages()));
                }
            }
        });
        dianPuHeadBinding.dianPiDizhiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != result && !TextUtils.isEmpty(result.getFull_addr())) {
                    // Any exception from Utils.goToMap is caught and reported with a toast instead
                    // of ending the activity.
                    try {
                        Utils.goToMap(ctx, result.getFull_addr(), result.getLat(), result.getLng());
                    } catch (Exception e) {
                        ToastUtils.showShort("跳转地图错误，请检查地图APP是否为最新版本");
                    }
                }
            }
        });
        // Returning true consumes the long press, so the tap listener above does not also fire and
        // open the map after copying.
        dianPuHeadBinding.dianPiDizhiLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != result && !TextUtils.isEmpty(result.getFull_addr())) {
                    Utils.copy(ctx, result.getFull_addr());
                }
                return true;
            }
        });
    }

    private void initProduct() {
        Utils.initListView(this, binding.dianPuRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 0), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                // Both callbacks run their work on the main thread through handler after a short
                // delay (200 ms here, 500 ms for load-more).
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting num makes the next getData clear the list; clearing time stops
                        // the hours from being appended to the previous text, e.g. two refreshes
                        // with two hour lines would otherwise show four lines.
                        num = 1;
                        time = "";
                        getheadData();
                        getData();
                    }
                }, 200);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stops the refresh indicator; the num check skips load-more before the
                        // first page has loaded.
                        binding.dianPuRecycler.setRefreshing(false);
                        if (num != 1) {
                            getData();
                        }
                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                DianPuShangPinDetail item = (DianPuShangPinDetail) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                startActivity(DianPuShangPinActivity.class, bundle);
            }
        });

    }

    private void getheadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The header request passes the stored "token" and only {id}; its dialog callbacks are
        // empty, so only the product request shows the loading dialog.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).shopsInfo(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<DianPuDetailBean>() {
            @Override
            public void startDialog() {

            }

            @Override
            public void dismissloading() {

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void success(BaseBean<DianPuDetailBean> loginBeanBaseBean) {
                // With a null result the header keeps whatever it showed before.
                if (null != loginBeanBaseBean.getResult()) {
                    result = loginBeanBaseBean.getResult();
                    Utils.setFakeBoldText(dianPuHeadBinding.dianPuName, true);
                    Utils.setFakeBoldText(dianPuHeadBinding.youhuixinxi, true);
                    dianPuHeadBinding.dianPuName.setText(result.getName());
                    Utils.setImageview(ctx, result.getLogo(), dianPuHeadBinding.dianPuLogo);
                    // The badge shows the image count, e.g. "3" for three images, and is hidden
                    // when there are none.
                    if (null != result.getImages() && result.getImages().size() > 0) {
                        dianPuHeadBinding.dianPuLogoSize.setVisibility(View.VISIBLE);
                        dianPuHeadBinding.dianPuLogoSize.setText(result.getImages().size() + "");
                    } else {
                        dianPuHeadBinding.dianPuLogoSize.setVisibility(View.GONE);
                    }
                    // Lines are joined with "\r\n", e.g. ["9:00-12:00", "14:00-18:00"] becomes
                    // "9:00-12:00\r\n14:00-18:00"; this relies on time having been cleared by the
                    // refresh first.
                    for (int i = 0; i < result.getOpen_time().size(); i++) {
                        if (TextUtils.isEmpty(time)) {
                            time = result.getOpen_time().get(i);
                        } else {
                            time = time + "\r\n" + result.getOpen_time().get(i);
                        }

                    }
                    dianPuHeadBinding.dianPiShijian.setText(time);
                    // Cleared before adding so repeated refreshes do not duplicate numbers; with
                    // no numbers the list stays empty.
                    phoneAdapter.clear();
                    if (null != result.getTel() && result.getTel().size() > 0) {
                        phoneAdapter.addAll(result.getTel());
                        phoneAdapter.notifyDataSetChanged();
                    }

                    dianPuHeadBinding.dianPiJieshao.setText("商家介绍：" + result.getDesc());
                    dianPuHeadBinding.dianPiDizhi.setText("商家地址：" + result.getFull_addr());


                }
            }
        });

    }

    /**
     * Created with the activity, so posted runnables run on the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Latest header response, written in getheadData and read by the logo and address listeners.
     */
    private DianPuDetailBean result;

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_id", id);
        map.put("page", num);
        // Page size 10 must match the size check below that detects the last page.
        map.put("page_size", 10);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).smallproducts(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<DianPuShangPin>() {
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
            public void success(BaseBean<DianPuShangPin> loginBeanBaseBean) {
                // Clearing only for page 1 makes a refresh replace the list and load-more append;
                // it clears even when the response then has no data.
                if (num == 1 && adapter != null) {
                    adapter.clear();
                }
                if (null != loginBeanBaseBean.getResult() && loginBeanBaseBean.getResult().getData() != null) {
                    // The page advances whenever the data list is present, even if it is empty.
                    num++;
                    List<DianPuShangPinDetail> list = loginBeanBaseBean.getResult().getData();
                    if (null != list && list.size() > 0) {
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    // A short page marks the end: 23 products arrive as 10, 10 and 3, and the
                    // third response calls stopMore.
                    if (list.size() < 10) {
                        adapter.stopMore();
                    }
                } else {
                    // A missing result or data list also ends load-more.
                    adapter.stopMore();
                }


            }
        });

    }

    /**
     * Opening-hours text built in getheadData and reset to "" on each refresh.
     */
    String time = "";
}
