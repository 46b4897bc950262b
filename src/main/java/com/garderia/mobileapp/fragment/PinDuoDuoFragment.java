/*
 * Shows one category's product list in pages fetched from the server, with sort headers, a coupon
 * switch, pull-to-refresh and load-more. Every path that loads data goes through getdata, which
 * sends the shared fields num, order, has_coupon and category_id. Each header click and switch
 * change first resets num to 1, so the next response replaces the list instead of being appended
 * to it. The success callback advances num and tells the adapter when no further pages remain.
 * Tapping a row opens ProductActivity for that item.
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
import com.garderia.mobileapp.databinding.PDDFragmentBinding;
import com.garderia.mobileapp.fragmentviewmodel.PinDuoDuoFragmentViewModel;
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

public class PinDuoDuoFragment extends MyBaseFragment<PDDFragmentBinding, PinDuoDuoFragmentViewModel> {
    /**
     * Read from the "id" argument in initData; the value "0" hides the sort header.
     */
    public String category_id;
    /**
     * Page number for the next request, starting at 1. It is incremented after each response with
     * a non-null list, and a value of 1 makes the next response clear the adapter first.
     */
    public int num =1;
    /**
     * Sort code sent as "sort". It is reset to "0" by initView and then chosen by whichever header
     * was clicked.
     */
    private String order = "0";
    /**
     * Sent as has_coupon: 2 when the switch is checked, 1 when it is not.
     */
    private boolean has_coupon = false;
    /**
     * Every row uses HomeItemFragmentHolder. The row click handler reads items back as
     * ShangPinXinXiBean by position.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeItemFragmentHolder(parent);
        }
    };
    /**
     * Toggle state of the three sort headers. Each click handler clears the other two, so at most
     * one of them is true afterwards.
     */
    private boolean zhonghe = false;
    private boolean jiage = false;
    private boolean xiaoliang = false;
    /**
     * Created without a looper argument, so it posts to the thread that constructs the fragment.
     * The refresh and load-more delays use it.
     */
    private Handler handler = new Handler();


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.p_d_d_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.pddfragmentviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        // If the "id" argument is missing, category_id becomes null and the equals call below
        // throws.
        category_id = getArguments().getString("id");
        binding.pDDFragmentRecycler.setEmptyView(R.layout.empty);
        binding.pDDFragmentRecycler.setAdapter(adapter);
        if (category_id.equals("0")) {
            binding.pDDFragmentTopLayout.setVisibility(View.GONE);
        } else {
            binding.pDDFragmentTopLayout.setVisibility(View.VISIBLE);
        }
        // The list and switch listeners are registered before the header click listeners. No
        // request is sent here directly.
        initProduct();
        initClick();
    }

    private void initClick() {
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<ShangPinXinXiBean> list=adapter.getAllData();
                // The position indexes the adapter's full data list, which holds the rows from
                // every page loaded so far.
                ShangPinXinXiBean bean=list.get(position);
                Bundle bundle=new Bundle();
                // The item id is converted to a string, and the "pdd" extra is passed along with
                // it.
                bundle.putString("id",""+bean.getItem_id());
                bundle.putString("activity_id",bean.getActivity_id());
                bundle.putString("pdd","pdd");
                startActivity(ProductActivity.class,bundle);
            }
        });
        binding.pDDFragmentZongheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores every header to black with default arrows and sets num back to 1. This
                // makes the fetch below start from the first page and replace the list.
                initView();
                jiage = false;
                xiaoliang = false;
                // Both branches send order "0"; only the flag and the header's colour and arrow
                // differ.
                if (!zhonghe) {
                    order = "0";
                    zhonghe = true;
                    binding.pDDFragmentZonghe.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.pDDFragmentZongheIm.setImageResource(R.mipmap.bottom_s);
                } else {
                    order = "0";
                    zhonghe = false;
                    binding.pDDFragmentZonghe.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    binding.pDDFragmentZongheIm.setImageResource(R.mipmap.bottom_iss);
                }
                getdata();
            }
        });
        binding.pDDFragmentJiageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                zhonghe = false;
                xiaoliang = false;
                // Alternates between two codes: the first click sends "3" with the top arrow
                // highlighted, the second sends "4" with the bottom arrow highlighted, and a third
                // sends "3" again. The text stays red in both states.
                if (!jiage) {
                    order = "3";
                    jiage = true;
                    binding.pDDFragmentJiage.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.pDDFragmentJiageTopIm.setImageResource(R.mipmap.top_s);
                    binding.pDDFragmentJiageBottomIm.setImageResource(R.mipmap.bottom_iss);
                } else {
                    order = "4";
                    jiage = false;
                    binding.pDDFragmentJiage.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.pDDFragmentJiageTopIm.setImageResource(R.mipmap.top_iss);
                    binding.pDDFragmentJiageBottomIm.setImageResource(R.mipmap.bottom_s);
                }
                getdata();
            }
        });
        binding.pDDFragmentXiaoliangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                zhonghe = false;
                jiage = false;
                // Same alternation as the jiage header, using codes "5" and then "6".
                if (!xiaoliang) {
                    order = "5";
                    xiaoliang = true;
                    binding.pDDFragmentXiaoliang.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.pDDFragmentXiaoliangTopIm.setImageResource(R.mipmap.top_s);
                    binding.pDDFragmentXiaoliangBottomIm.setImageResource(R.mipmap.bottom_iss);
                } else {
                    order = "6";
                    xiaoliang = false;
                    binding.pDDFragmentXiaoliang.setTextColor(ContextCompat.getColor(getContext(), R.color.red_moren));
                    binding.pDDFragmentXiaoliangTopIm.setImageResource(R.mipmap.top_iss);
                    binding.pDDFragmentXiaoliangBottomIm.setImageResource(R.mipmap.bottom_s);
                }
                getdata();
            }
        });
    }

    private void initView() {
        num=1;
        // Each click handler assigns its own order right after this call, so this "0" is always
        // overwritten.
        order = "0";
        binding.pDDFragmentZonghe.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        binding.pDDFragmentZongheIm.setImageResource(R.mipmap.bottom_iss);
        binding.pDDFragmentJiage.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        binding.pDDFragmentJiageTopIm.setImageResource(R.mipmap.top_iss);
        binding.pDDFragmentJiageBottomIm.setImageResource(R.mipmap.bottom_iss);
        binding.pDDFragmentXiaoliang.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        binding.pDDFragmentXiaoliangTopIm.setImageResource(R.mipmap.top_iss);
        binding.pDDFragmentXiaoliangBottomIm.setImageResource(R.mipmap.bottom_iss);
    }

    private void initProduct() {
        // Installs a divider (#f6f6f6, 10) and the pull listener through the shared list helper.
        Utils.initListView(getActivity(), binding.pDDFragmentRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10),
                adapter, new PullListener() {
                    @Override
                    public void onRefresh() {
                        // 延迟更新列表
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 更新列表
                                num = 1;
                                // After a 200 ms delay, sets num to 1 so the success callback
                                // clears the old rows before adding the first page again.
                                getdata();
                            }
                        }, 200);
                    }

                    @Override
                    public void onLoadMore() {
                        // 延迟更新列表
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 更新列表
                                binding.pDDFragmentRecycler.setRefreshing(false);
                                // While num is 1, no page has succeeded since the last reset, and
                                // a fetch would clear the list instead of appending to it. In that
                                // case load-more does nothing.
                                if (num != 1) {
                                    getdata();
                                }
                            }
                        }, 500);
                    }
                });
        binding.pDDFragmentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Pauses image loading while the list is dragged or settling and resumes it once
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
                }
            }

        });

        binding.pDDFragmentSwitch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                has_coupon = isChecked;
                // A change in the filter restarts from page 1, so filtered results replace the
                // current list.
                num = 1;
                getdata();
            }
        });
    }

    /*
    商品推荐
     */
   public void getdata() {
       Map<String, Object> map = new HashMap<>();
        // Example: after two successful pages, num is 3, so this requests page 3 with 20 items per
        // page.
        map.put("page", num);
        map.put("page_size", 20);
        map.put("sort", order);
        if (has_coupon) {
            map.put("has_coupon", 2);
        } else {
            map.put("has_coupon", 1);
        }
        map.put("cat_id", category_id);
       Map<String, Object> headMap = new HashMap<>();
       headMap.put("app-v", Utils.getVersionName(getContext()));
       headMap.put("v", "3.0");
       headMap.put("device", "android");
       headMap.put("authorization", SPUtils.getInstance().getString("token"));
        // Sends the stored token and the parameter map to the products endpoint. The results come
        // back through the callbacks below.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).products(SPUtils.getInstance().getString("token"),map), this, new HttpInterFace<HomeItemFragmentBean>() {
            @Override
            public void startDialog() {
            }

            @Override
            public void dismissloading() {
            }

            @Override
            public void noLogin() {
                // Called when the server reports that the user is not logged in; it opens the
                // login screen.
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<HomeItemFragmentBean> loginBeanBaseBean) {
                // The check on num must run before num is advanced below, so only the first page
                // clears earlier results.
                if (num == 1 && adapter != null) {
                    adapter.clear();
                }

                // num advances whenever a list object arrives, even if that list is empty.
                if (loginBeanBaseBean.getResult() != null && loginBeanBaseBean.getResult().getList() != null) {
                    num++;
                    List<ShangPinXinXiBean> list = loginBeanBaseBean.getResult().getList();
                    if (list != null && list.size() > 0) {
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    // A page shorter than the requested page_size of 20 is treated as the last
                    // one. For example, 13 items or an empty list calls stopMore, which stops any
                    // further load-more.
                    if (list.size() < 20) {
                        adapter.stopMore();
                    }
                } else {

                    // A missing result or list ends paging. When num is 1 the list was already
                    // cleared above, so the empty view shows.
                    adapter.stopMore();
                }
            }
        });
    }
}
