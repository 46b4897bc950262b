/*
 * Shows one category's paged product list with three sortable column headers. initData reads the
 * category id from the arguments, attaches the adapter and sets up pull-to-refresh, load-more,
 * image-loader pausing and click handling. getdata is the single fetch path: it requests page num
 * in the current order, clears the list when num is 1, appends results, advances num, and stops
 * load-more once a page comes back short. Sort header clicks, pull-to-refresh and load-more all
 * lead into getdata, with num and order as the state they share.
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

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.HomeItemFragmentBean;
import com.garderia.mobileapp.bean.ShangPinXinXiBean;
import com.garderia.mobileapp.databinding.HomeItemFragmentBinding;
import com.garderia.mobileapp.fragmentviewmodel.HomeItemFragmentViewModel;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeItemFragment extends MyBaseFragment<HomeItemFragmentBinding, HomeItemFragmentViewModel> {
    /**
     * Category id taken from the "id" argument that HomeFragment sets; sent unchanged as
     * category_id.
     */
    public String category_id;
    /**
     * Next page to request, starting at 1. getdata increments it after each successful page, and a
     * value of 1 means the next success replaces the list instead of appending to it.
     */
    public int num = 1;
    /**
     * Each row is a HomeItemFragmentHolder; item clicks read this adapter's data by position.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeItemFragmentHolder(parent);
        }
    };
    /**
     * Current sort key sent as the order parameter; every header click overwrites it.
     */
    private String order = "_asc";
    /**
     * Toggle flags for the composite, price and sales headers; at most one is true after any
     * click, since each handler clears the other two.
     */
    private boolean zhonghe = false;
    private boolean jiage = false;
    private boolean xiaoliang = false;
    /**
     * Used to delay the refresh and load-more callbacks.
     */
    private Handler handler = new Handler();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_item_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.homeitemfragment;
    }


    @Override
    public void initData() {
        super.initData();
        // getArguments() must be non-null here, so this fragment expects to be created with an
        // arguments Bundle holding "id".
        category_id = getArguments().getString("id");
        binding.homeItemRecycler.setEmptyView(R.layout.empty);
        binding.homeItemRecycler.setAdapter(adapter);
        // The list is wired before the click listeners; no fetch is issued directly here.
        initProduct();
        initClick();
    }

    private void initClick() {
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the adapter's full data list; the item id is turned into a
                // string while activity_id is passed as is.
                List<ShangPinXinXiBean> list = adapter.getAllData();
                ShangPinXinXiBean shangPinXinXiBean = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + shangPinXinXiBean.getItem_id());
                bundle.putString("activity_id", shangPinXinXiBean.getActivity_id());
                startActivity(ProductActivity.class, bundle);
            }
        });

        //综合
        binding.homeItemZongheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initView resets the page to 1 and repaints all three headers as inactive, so the
                // clicked header then redraws only itself and getdata reloads from page 1,
                // clearing the list on success.
                initView();
                jiage = false;
                xiaoliang = false;
                // The first click sorts with "_des" and the next with "_asc", alternating; unlike
                // the price and sales headers, the "_asc" state returns the label to black.
                if (!zhonghe) {
                    order = "_des"; //综合降序排列
                    zhonghe = true;
                    binding.homeItemZonghe.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.homeItemZongheIm.setImageResource(R.mipmap.bottom_s);
                } else {
                    order = "_asc";
                    zhonghe = false;
                    binding.homeItemZonghe.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    binding.homeItemZongheIm.setImageResource(R.mipmap.bottom_iss);
                }
                getdata();
            }
        });
        //价格
        binding.homeItemJiageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                zhonghe = false;
                xiaoliang = false;
                // Example: a first click sends "price_des" and highlights the top icon; a second
                // sends "price_asc" and highlights the bottom icon; the label stays red both
                // times.
                if (!jiage) {
                    order = "price_des"; //根据价格降序排列
                    jiage = true;
                    binding.homeItemJiage.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.homeItemJiageTopIm.setImageResource(R.mipmap.top_s);
                    binding.homeItemJiageBottomIm.setImageResource(R.mipmap.bottom_iss);
                } else {
                    order = "price_asc";
                    jiage = false;
                    binding.homeItemJiage.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.homeItemJiageTopIm.setImageResource(R.mipmap.top_iss);
                    binding.homeItemJiageBottomIm.setImageResource(R.mipmap.bottom_s);
                }
                getdata();
            }
        });
        //销量
        binding.homeItemXiaoliangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                zhonghe = false;
                jiage = false;
                // Same alternation for monthly sales: "month_sales_des", then "month_sales_asc".
                if (!xiaoliang) {
                    order = "month_sales_des"; //根据月销量降序排列
                    xiaoliang = true;
                    binding.homeItemXiaoliang.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.homeItemXiaoliangTopIm.setImageResource(R.mipmap.top_s);
                    binding.homeItemXiaoliangBottomIm.setImageResource(R.mipmap.bottom_iss);
                } else {
                    order = "month_sales_asc";
                    xiaoliang = false;
                    binding.homeItemXiaoliang.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.homeItemXiaoliangTopIm.setImageResource(R.mipmap.top_iss);
                    binding.homeItemXiaoliangBottomIm.setImageResource(R.mipmap.bottom_s);
                }
                getdata();
            }
        });
    }

    /**
     * Reset shared by all three headers; its "_asc" order is always replaced by the caller's
     * branch before getdata runs.
     */
    private void initView() {
        num = 1;
        order = "_asc";
        binding.homeItemZonghe.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        binding.homeItemZongheIm.setImageResource(R.mipmap.bottom_iss);
        binding.homeItemJiage.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        binding.homeItemJiageTopIm.setImageResource(R.mipmap.top_iss);
        binding.homeItemJiageBottomIm.setImageResource(R.mipmap.bottom_iss);
        binding.homeItemXiaoliang.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        binding.homeItemXiaoliangTopIm.setImageResource(R.mipmap.top_iss);
        binding.homeItemXiaoliangBottomIm.setImageResource(R.mipmap.bottom_iss);
    }

    private void initProduct() {
        // The divider color and height go to the shared list setup along with the adapter and the
        // pull listener below.
        Utils.initListView(getActivity(), binding.homeItemRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 after a 200 ms delay, so a successful response
                // clears and refills the list.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        num = 1;
                        getdata();
                    }
                }, 200);

            }

            //上拉加载更多
            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.homeItemRecycler.setRefreshing(false);
                        // Load-more waits 500 ms and fetches only when num is past 1, that is
                        // after at least one successful page, so it never requests page 1.
                        if (num != 1) {
                            getdata();
                        }
                    }
                }, 500);

            }
        });
        // Image loading pauses while the list is dragged or flinging and resumes when it comes to
        // rest.
        binding.homeItemRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    //当不滚动时
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //恢复图片加载
                        ImageLoader.getInstance().resume();
                        break;
                    //拖动时
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //停止加载
                        ImageLoader.getInstance().pause();
                        break;
                    //惯性滑动时
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //停止加载
                        ImageLoader.getInstance().pause();
                        break;
                }
            }
        });
    }

    /**
     * Fetches page num in the current order. The map goes in as query parameters.
     */
    public void getdata() {
        Map<String, Object> map = new HashMap<>();
        // Example: after two full pages num is 3, so this asks for the third block of 20 items.
        map.put("page", num);
        map.put("page_size", 20);
        map.put("order", order);
        map.put("activity_type", 1);
        map.put("category_id", category_id);
        // The token stored under "token" is passed alongside the parameter map.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).itemlist(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<HomeItemFragmentBean>() {
            @Override
            public void startDialog() {

            }

            @Override
            public void dismissloading() {
                // Stops the refresh indicator when the request finishes.
                binding.homeItemRecycler.setRefreshing(false);
            }

            @Override
            public void noLogin() {
                // A not-logged-in response sends the user to LoginActivity.
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<HomeItemFragmentBean> baseBean) {
                // Clearing happens before the result check, so a page-1 response with no list
                // still empties the view.
                if (num == 1 && adapter != null) {
                    adapter.clear();
                }
                if (baseBean.getResult() != null && baseBean.getResult().getList() != null) {
                    // num advances whenever a list is present, even an empty one; an empty list
                    // then fails the size check below and stops load-more.
                    num++;
                    List<ShangPinXinXiBean> list = baseBean.getResult().getList();
                    if (list != null && list.size() > 0) {
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    // A page with fewer than 20 items is taken as the last one: page 1 returning
                    // 20 makes num 2 and allows more, then page 2 returning 7 makes num 3 and
                    // stops load-more.
                    if (list.size() < 20) {
                        adapter.stopMore();
                    }
                } else {
                    // A missing result or list also ends load-more.
                    adapter.stopMore();
                }


            }
        });

    }
}
