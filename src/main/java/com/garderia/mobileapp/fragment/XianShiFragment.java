/*
 * Shows one flash-sale time slot as a paged list with pull-to-refresh. onCreate reads the slot's
 * "time" and "state" from the fragment arguments, and initData attaches the adapter and wires the
 * pull and click listeners. Each refresh or load-more calls getdata, which requests one page from
 * tqglist and adds it to the list. The page counter num is shared by the listeners and the
 * response handler: refresh resets it to 1, each response with data advances it, and a value of 1
 * makes the next response replace the list instead of appending to it.
 */
package com.garderia.mobileapp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.XianShiBean;
import com.garderia.mobileapp.bean.main.FlashSaleList;
import com.garderia.mobileapp.databinding.XianShiFragmentBinding;
import com.garderia.mobileapp.fragmentviewmodel.XiaoShiFragmentViewModel;
import com.garderia.mobileapp.holder.JXFlashSaleHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseFragment;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.PullListener;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class XianShiFragment extends MyBaseFragment<XianShiFragmentBinding, XiaoShiFragmentViewModel> {

    /**
     * Each holder built here is given the state and time values current at the moment the holder
     * is created.
     */
    public RecyclerArrayAdapter flashSaleAdapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            JXFlashSaleHolder jxFlashSaleHolder = new JXFlashSaleHolder(parent);
            jxFlashSaleHolder.setState(state);
            jxFlashSaleHolder.setTime(time);
            return jxFlashSaleHolder;
        }

    };
    /**
     * Created with the fragment, so the delayed refresh and load-more runnables run on the looper
     * of the thread that constructed it.
     */
    private Handler handler = new Handler();
    /**
     * Slot key sent as the "time" request parameter; it stays null if the arguments do not contain
     * it.
     */
    private String time = null;
    /**
     * Next page to request, starting at 1; getdata's success handler advances it and onRefresh
     * resets it.
     */
    private int num = 1;
    /**
     * Read from the arguments; getInt gives 0 when the key is missing, and 0 blocks opening items.
     */
    private int state;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.xian_shi_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.xianshiviewmodel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment must be created with arguments, because the Bundle is used
        // without a null check.
        Bundle bundle = getArguments();
        time = bundle.getString("time");
        state = bundle.getInt("state");
    }

    @Override
    public void initData() {
        super.initData();
        binding.xianShiItemRecycler.setAdapter(flashSaleAdapter);
        initxian();
    }

    private void initxian() {
        // The divider uses colour #f6f6f6 and thickness argument 10. The pull listener and item
        // click handler below are passed to Utils.initListView together with the adapter.
        Utils.initListView(getContext(), binding.xianShiItemRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10), flashSaleAdapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes the response clear the adapter before it adds page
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
                        binding.xianShiItemRecycler.setRefreshing(false);
                        // Load-more is skipped while num is still 1, so this path only requests
                        // pages after a response has advanced the counter.
                        if (num != 1) {
                            getdata();
                        }
                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // State 0 means the slot has not started: a short toast says so and no product
                // opens.
                if (state == 0) {
                    ToastUtils.showShort("未开始，请稍后再来");
                } else {
                    List<FlashSaleList> data = flashSaleAdapter.getAllData();
                    FlashSaleList bean = data.get(position);
                    Bundle bundle = new Bundle();
                    // The product id is passed as a string, and activity_id is always empty for
                    // flash-sale items.
                    bundle.putString("id", "" + bean.getItem_id());
                    bundle.putString("activity_id", "");
                    startActivity(ProductActivity.class, bundle);
                }
            }
        });
    }

    private void getdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("time", time);
        map.put("page", num);
        // The token stored in SPUtils under "token" goes with each request, and
        // ReTrofitClientUtils drives the callbacks below with this fragment as its second
        // argument.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).tqglist(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<XianShiBean>() {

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
            public void success(BaseBean<XianShiBean> loginBeanBaseBean) {
                // Checked before num++, so a response to page 1 replaces the list while later
                // pages append.
                if (num == 1) {
                    if (flashSaleAdapter != null) {

                        flashSaleAdapter.clear();
                    }
                }
                if (loginBeanBaseBean.getResult() != null && loginBeanBaseBean.getResult().getData() != null) {

                    // Example: a refresh that returns 20 items leaves num at 2. A load-more that
                    // then returns 7 items sets num to 3, and stopMore ends paging.
                    num++;
                    List<FlashSaleList> listBeans = loginBeanBaseBean.getResult().getData();
                    if (listBeans != null && listBeans.size() > 0) {
                        flashSaleAdapter.addAll(listBeans);
                        flashSaleAdapter.notifyDataSetChanged();

                    }
                    // Fewer than 20 items is taken as the last page.
                    if (listBeans.size() < 20) {
                        flashSaleAdapter.stopMore();
                    }
                } else {
                    // A missing result or data list also ends paging and leaves num unchanged.
                    flashSaleAdapter.stopMore();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the bitmaps held in the shared ImageLoader memory cache when the fragment is
        // destroyed.
        ImageLoader.getInstance().clearMemoryCache();
    }
}
