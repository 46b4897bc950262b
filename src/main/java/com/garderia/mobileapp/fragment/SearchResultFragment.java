/*
 * Shows paged product search results for a keyword and a source mode passed in the fragment
 * arguments, with a coupon switch and three toggleable sort headers above the list.
 * initContentView reads the arguments, and initData wires the list, click handlers and pull
 * listeners. Every user action (refresh, load more, coupon switch, sort click) updates the shared
 * fields num, order, pdd_order, jd_order and has_coupon and then calls getdata. getdata turns
 * those fields into one request whose parameter shape and endpoint depend on mode. Its success
 * callback either replaces the list or appends to it and advances num.
 */
package com.garderia.mobileapp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.HomeItemFragmentBean;
import com.garderia.mobileapp.bean.ShangPinXinXiBean;
import com.garderia.mobileapp.databinding.SearchResultFragmentBinding;
import com.garderia.mobileapp.fragmentviewmodel.SearchResultFragmentViewModel;
import com.garderia.mobileapp.holder.HomeItemFragmentHolder;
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SearchResultFragment extends MyBaseFragment<SearchResultFragmentBinding, SearchResultFragmentViewModel> {
    /**
     * Decides the request shape in getdata: "3" and "4" send the integer sort fields to their own
     * endpoints, and any other value sends the string order plus a mode parameter to the search
     * endpoint; "1" also picks total rather than monthly sales sorting, and "2" hides the coupon
     * switch.
     */
    private String mode;//1代表淘宝,2代表老市推,3拼多多,4京东商品
    private String keyword;
    private Observable<BaseBean<HomeItemFragmentBean>> search;
    /**
     * Next page to request; while it is 1 a successful response replaces the list instead of
     * appending. Refresh, the coupon switch and initView reset it to 1, and success advances it
     * only when the response carries a list.
     */
    public int num = 1;

    private String order = "default";//order:排序方式(default:综合排序；price_des：按价格降序；price_asc：按价格升序；total_sales_des：按总销量降序；total_sales_asc：按总销量升序；tk_total_sales_des 或 tk_total_sales：按销量降序；tk_total_sales_asc：按销量升序；tk_total_commi_des 或 tk_total_commi：按佣金比率降序；tk_total_commi_asc：按佣金比例升序)
    private int pdd_order = 0;// 0 综合排序
    /**
     * Sent as 2/1 for modes "3" and "4" and as the raw boolean otherwise; see getdata.
     */
    private boolean has_coupon = false;
    private int jd_order = 0;// 排序方式。0默认排序，1价格降序，2价格升序

    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter<ShangPinXinXiBean>(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeItemFragmentHolder(parent);
        }
    };
    /**
     * Toggle state for the three sort headers; each header's click handler clears the other two,
     * so moving to a different header always starts it in its first state.
     */
    private boolean zhonghe = false;
    private boolean jiage = false;
    private boolean xiaoliang = false;

    /**
     * return布局
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // initData and getdata call mode.equals without a null check, so the arguments must carry
        // "mode" before initData runs.
        mode = bundle.getString("mode");
        keyword = bundle.getString("keyword");
        return R.layout.search_result_fragment;
    }

    /**
     * 指定xml布局variable的id
     *
     * @return
     */
    @Override
    public int initVariableId() {
        return BR.searchresultfragmentviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        // Mode "2" hides the coupon switch, so has_coupon stays false for that mode unless it was
        // set earlier.
        if (mode.equals("2")) {
            binding.searchResultYhq.setVisibility(View.GONE);
        } else {
            binding.searchResultYhq.setVisibility(View.VISIBLE);
        }
        binding.searchResultRecycler.setEmptyView(R.layout.empty);
        // The empty view is set before the adapter, so a first page that clears the list and adds
        // nothing shows the empty layout.
        binding.searchResultRecycler.setAdapter(adapter);
        initClick();
        initProduct();
    }

    private void initClick() {
        binding.searchResultSwitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                has_coupon = isChecked;
                // Resetting to page 1 makes the success callback clear the old results, since the
                // coupon filter changes the whole result set.
                num = 1;
                getdata();
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's data list, so it must match getAllData; adding
                // headers to this adapter would shift it.
                List<ShangPinXinXiBean> data = adapter.getAllData();
                ShangPinXinXiBean bean = data.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getItem_id() + "");
                bundle.putString("activity_id", bean.getActivity_id());
                // Modes "3" and "4" add a marker key so ProductActivity can tell which source the
                // id belongs to; other modes send only id and activity_id.
                if (mode.equals("3")) {
                    bundle.putString("pdd", "pdd");
                } else if (mode.equals("4")) {
                    bundle.putString("jd", "jd");
                }
                startActivity(ProductActivity.class, bundle);
            }
        });
        binding.searchResultZongheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // initView resets page, sort values and every header highlight first, so each
                // handler only has to set its own state.
                initView();
                jiage = false;
                xiaoliang = false;
                // Both branches send the same default sort; only the highlight and arrow image
                // toggle.
                if (!zhonghe) {
                    order = "default";
                    pdd_order = 0;
                    jd_order = 0;
                    zhonghe = true;
                    binding.searchResultZonghe.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.searchResultZongheIm.setImageResource(R.mipmap.bottom_s);
                } else {
                    order = "default";
                    jd_order = 0;
                    pdd_order = 0;
                    zhonghe = false;
                    binding.searchResultZonghe.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    binding.searchResultZongheIm.setImageResource(R.mipmap.bottom_iss);
                }
                getdata();
            }
        });
        binding.searchResultJiageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initView();
                zhonghe = false;
                xiaoliang = false;
                // Alternates on each click: first click sends price_des with pdd_order 3 and
                // jd_order 1 and sets jiage; the second sends price_asc with 4 and 2 and clears
                // it, so a third click is descending again.
                if (!jiage) {
                    order = "price_des";
                    pdd_order = 3;
                    jd_order = 1;
                    jiage = true;
                    binding.searchResultJiage.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.searchResultJiageTopIm.setImageResource(R.mipmap.top_s);
                    binding.searchResultJiageBottomIm.setImageResource(R.mipmap.bottom_iss);
                } else {
                    order = "price_asc";
                    pdd_order = 4;
                    jd_order = 2;
                    jiage = false;
                    binding.searchResultJiage.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.searchResultJiageTopIm.setImageResource(R.mipmap.top_iss);
                    binding.searchResultJiageBottomIm.setImageResource(R.mipmap.bottom_s);
                }
                getdata();
            }
        });
        binding.searchResultXiaoliangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initView();
                zhonghe = false;
                jiage = false;
                if (!xiaoliang) {
                    // Only mode "1" uses the total_sales keys; every other non-"3"/"4" mode gets
                    // the month_sales keys, while modes "3" and "4" read only pdd_order or
                    // jd_order.
                    if (mode.equals("1")) {
                        order = "total_sales_des";
                    } else {
                        order = "month_sales_des";
                    }
                    pdd_order = 5;
                    jd_order = 7;
                    xiaoliang = true;
                    binding.searchResultXiaoliang.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.searchResultXiaoliangTopIm.setImageResource(R.mipmap.top_s);
                    binding.searchResultXiaoliangBottomIm.setImageResource(R.mipmap.bottom_iss);
                } else {
                    if (mode.equals("1")) {
                        order = "total_sales_asc";
                    } else {
                        order = "month_sales_asc";
                    }
                    pdd_order = 6;
                    jd_order = 8;
                    xiaoliang = false;
                    binding.searchResultXiaoliang.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.searchResultXiaoliangTopIm.setImageResource(R.mipmap.top_iss);
                    binding.searchResultXiaoliangBottomIm.setImageResource(R.mipmap.bottom_s);
                }
                getdata();
            }
        });
    }

    private void initView() {
        // Page 1 here means the request fired right after by a sort click replaces the list rather
        // than appending to it.
        num = 1;
        order = "default";//order:排序方式(default:综合排序；price_des：按价格降序；price_asc：按价格升序；total_sales_des：按总销量降序；total_sales_asc：按总销量升序；tk_total_sales_des 或 tk_total_sales：按销量降序；tk_total_sales_asc：按销量升序；tk_total_commi_des 或 tk_total_commi：按佣金比率降序；tk_total_commi_asc：按佣金比例升序)
        pdd_order = 0;//0 综合排序
        jd_order = 0;
        binding.searchResultZonghe.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        binding.searchResultZongheIm.setImageResource(R.mipmap.bottom_iss);
        binding.searchResultJiage.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        binding.searchResultJiageTopIm.setImageResource(R.mipmap.top_iss);
        binding.searchResultJiageBottomIm.setImageResource(R.mipmap.bottom_iss);
        binding.searchResultXiaoliang.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        binding.searchResultXiaoliangTopIm.setImageResource(R.mipmap.top_iss);
        binding.searchResultXiaoliangBottomIm.setImageResource(R.mipmap.bottom_iss);
    }

    private Handler handler = new Handler();

    private void initProduct() {
        // Utils.initListView receives the divider, adapter and pull callbacks; the two callbacks
        // below are the only places paging is triggered besides the coupon switch and sort clicks.
        Utils.initListView(getActivity(), binding.searchResultRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh always reloads page 1 with the current sort and coupon filter.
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
                        // Load more is ignored while num is 1, i.e. before any response with a
                        // list has arrived since the last reset, so it cannot append a duplicate
                        // first page.
                        binding.searchResultRecycler.setRefreshing(false);
                        if (num != 1) {
                            getdata();
                        }
                    }
                }, 500);
            }
        });
        binding.searchResultRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Image loading pauses while the user drags or the list settles and resumes once
                // scrolling stops.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        ImageLoader.getInstance().resume();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        ImageLoader.getInstance().pause();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        ImageLoader.getInstance().pause();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void getdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", num);
        // Page size 20 must match the size < 20 check in success, which is how the end of the
        // results is detected.
        map.put("page_size", 20);
        // Modes "3" and "4" send the integer sort and no mode field; every other mode sends the
        // string order plus mode to the shared search endpoint.
        if (mode.equals("3")) {
            map.put("sort", pdd_order);
        } else if (mode.equals("4")) {
            map.put("sort", jd_order);
        } else {
            map.put("sort", order);
            map.put("mode", mode);
        }
        map.put("keyword", keyword);
        // The pdd and jd endpoints take has_coupon as 2 for on and 1 for off (as PinDuoDuoFragment
        // sends it). The search endpoint takes the boolean itself.
        if (mode.equals("3") || mode.equals("4")) {
            if (has_coupon) {
                map.put("has_coupon", 2);
            } else {
                map.put("has_coupon", 1);
            }
        } else {
            map.put("has_coupon", has_coupon);
        }
        // The endpoint follows the same mode split as the parameters; each call stores a fresh
        // Observable in search, replacing the previous one.
        if (mode.equals("3")) {
            search = RetrofitClient.getInstance().create(ApiService.class).products(SPUtils.getInstance().getString("token"), map);
        } else if (mode.equals("4")) {
            search = RetrofitClient.getInstance().create(ApiService.class).jd_products(SPUtils.getInstance().getString("token"), map);
        } else {
            search = RetrofitClient.getInstance().create(ApiService.class).search(SPUtils.getInstance().getString("token"), map);
        }
        // ReTrofitClientUtils.get drives the callbacks below: a loading dialog around the request,
        // LoginActivity when the session is not logged in, and success with the parsed body.
        ReTrofitClientUtils.get(search, this, new HttpInterFace<HomeItemFragmentBean>() {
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
            public void success(BaseBean<HomeItemFragmentBean> bean) {
                // Page 1 replaces the list, so a refresh or a new sort does not stack onto old
                // results.
                if (num == 1) {
                    if (adapter != null) {
                        adapter.clear();
                    }
                }
                // A missing result or list ends paging without advancing num, so a later refresh
                // still starts from the same page.
                if (bean.getResult() == null || bean.getResult().getList() == null) {
                    adapter.stopMore();
                } else {
                    // num advances before the size check; e.g. page 1 with 20 items sets num to 2
                    // and keeps load-more on, then page 2 with 7 items sets num to 3 and stops it.
                    num = num + 1;
                    List<ShangPinXinXiBean> data = bean.getResult().getList();
                    if (data != null && data.size() > 0) {
                        adapter.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                    if (data.size() < 20) {
                        adapter.stopMore();
                    }
                }
            }
        });
    }
}
