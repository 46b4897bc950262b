/*
 * Lists paged items from ApiService.moments (type 1) in an EasyRecyclerView, keeping its own page
 * counter and adapter instead of using the view model. initData sets an empty-state layout,
 * attaches the adapter and wires refresh and load-more. Refresh resets num to 1, and load-more
 * continues only once num has moved past 1. Each success clears the adapter for page 1, appends
 * the items, advances num and ends load-more when a page comes back short. Row actions from
 * MeiRiBaoKuanFragmentHolder lead to login, the dialog, or ProductActivity.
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
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.meiribaokuan.MeiRiBaoKuanBean;
import com.garderia.mobileapp.bean.meiribaokuan.MeiRiBaoKuanItemBean;
import com.garderia.mobileapp.databinding.MeiRiBaoKuanFragmentBinding;
import com.garderia.mobileapp.fragmentviewmodel.MeiRiBaoKuanViewModel;
import com.garderia.mobileapp.holder.MeiRiBaoKuanFragmentHolder;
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

/**
 * 每日爆款
 */

public class MeiRiBaoKuanFragment extends MyBaseFragment<MeiRiBaoKuanFragmentBinding, MeiRiBaoKuanViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.mei_ri_bao_kuan_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.mrbkviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        // The empty layout is shown when the adapter holds no items, for example after a page-1
        // response with no data.
        this.binding.mRBKRecycler.setEmptyView(R.layout.empty);
        this.binding.mRBKRecycler.setAdapter(adapter);
        initProduct();
    }

    /**
     * Next page to request, where 1 means start over. It rises only in success, so a failed
     * request leaves it unchanged and the next load-more asks for the same page.
     */
    private int num = 1;

    private void getdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("page", num);
        // page_size 20 must match the size check in success, which treats a page of fewer than 20
        // items as the last one.
        map.put("page_size", 20);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class)
                        .moments(SPUtils.getInstance().getString("token"), map)
                , MeiRiBaoKuanFragment.this, new HttpInterFace<MeiRiBaoKuanBean>() {
                    // The dialog and noLogin callbacks are empty, so this list loads without a
                    // dialog and a login failure leaves the list as it is.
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
                    public void success(BaseBean<MeiRiBaoKuanBean> loginBeanBaseBean) {
                        // For page 1, old rows are dropped only once the new response has arrived,
                        // so a failed refresh keeps the previous list.
                        if (num == 1) {
                            if (adapter != null)
                                adapter.clear();
                        }
                        if (loginBeanBaseBean.getResult() != null && loginBeanBaseBean.getResult().getData() != null) {
                            // num advances whenever data is non-null, even for an empty list. For
                            // example, if page 1 returns 20 items, num becomes 2 and load-more
                            // stays on; if page 2 then returns 7, num becomes 3 and stopMore ends
                            // loading.
                            num++;
                            List<MeiRiBaoKuanItemBean> list = loginBeanBaseBean.getResult().getData();
                            if (list != null && list.size() > 0) {
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                            if (list.size() < 20) {
                                adapter.stopMore();
                            }
                        } else {
                            // A missing result or data list also ends load-more, and num is left
                            // unchanged.
                            adapter.stopMore();
                        }
                    }
                });
    }

    /**
     * Each row holder gets callbacks that run against this fragment, which lets a row open login,
     * show or hide the fragment's dialog, or navigate to a product.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new MeiRiBaoKuanFragmentHolder(parent, new MeiRiBaoKuanFragmentHolder.LayoutClick() {
                @Override
                public void needLogin() {
                    startActivity(LoginActivity.class);
                }

                @Override
                public void kaishi() {
                    showDialog("");
                }

                @Override
                public void jishu() {
                    dismissDialog();
                }

                @Override
                public void detail(int type, String id, String activity_id) {
                    Bundle bundle = new Bundle();
                    // Type 2 or 3 adds a marker extra, "pdd" or "jd", for ProductActivity; any
                    // other type sends only id and activity_id.
                    if (type == 2) {
                        bundle.putString("pdd", "pdd");
                    } else if (type == 3) {
                        bundle.putString("jd", "jd");
                    }
                    bundle.putString("id", id);
                    bundle.putString("activity_id", activity_id);
                    startActivity(ProductActivity.class, bundle);
                }
            });
        }
    };
    private Handler handler = new Handler();

    private void initProduct() {
        Utils.initListView(getActivity(), binding.mRBKRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10),
                adapter, new PullListener() {
                    @Override
                    public void onRefresh() {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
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
                                // Load-more clears the refresh indicator first and fetches only if
                                // num is not 1, so nothing is requested before a first page has
                                // succeeded.
                                binding.mRBKRecycler.setRefreshing(false);
                                if (num != 1) {
                                    getdata();
                                }
                            }
                        }, 500);
                    }
                });
    }
}
