/*
 * Shows a paged list of promotional material that switches between two categories, type 2 and type
 * 3, through two tab buttons. Tapping a tab restyles both buttons, sets type, resets num to 1 and
 * calls getdata. Pull-to-refresh does the same reset without changing type, and load-more fetches
 * the next page. getdata sends type, page and a page size of 20 to the moments endpoint, and the
 * response handler clears the list when num is 1 and advances num on each result with data. Each
 * holder is wired with callbacks that open login, show or hide a loading dialog, and open
 * ProductActivity.
 */
package com.garderia.mobileapp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.meiribaokuan.MeiRiBaoKuanBean;
import com.garderia.mobileapp.bean.meiribaokuan.MeiRiBaoKuanItemBean;
import com.garderia.mobileapp.databinding.XuanChuanSuCaiFragmentBinding;
import com.garderia.mobileapp.fragmentviewmodel.XuanChuanSuCaiViewModel;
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

public class XuanChuanSuCaiFragment extends MyBaseFragment<XuanChuanSuCaiFragmentBinding, XuanChuanSuCaiViewModel> {
    /**
     * Category sent with each request: 2 for the xCSCLaxin tab, which is the default, and 3 for
     * the xCSCXinyu tab.
     */
    private int type = 2;
    /**
     * Page to request next; 1 makes the next response replace the list.
     */
    private int num = 1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.xuan_chuan_su_cai_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.xcscviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.xCSCRecycler.setEmptyView(R.layout.empty);
        // The empty layout is set before the adapter so it shows while no items have loaded.
        binding.xCSCRecycler.setAdapter(adapter);
        initProduct();
        initClick();
    }

    private void initClick() {
        binding.xCSCLaxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected tab gets white text on the rounded drawable, and the other tab gets
                // black text and no background (resource 0).
                binding.xCSCLaxin.setTextColor(Color.parseColor("#ffffff"));
                binding.xCSCLaxin.setBackgroundResource(R.drawable.di_tui_text_center_rad);
                binding.xCSCXinyu.setTextColor(Color.parseColor("#000000"));
                binding.xCSCXinyu.setBackgroundResource(0);
                type = 2;
                // Reset so the response replaces the previous category's items instead of
                // appending to them.
                num = 1;
                getdata();
            }


        });
        binding.xCSCXinyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.xCSCXinyu.setTextColor(Color.parseColor("#ffffff"));
                binding.xCSCXinyu.setBackgroundResource(R.drawable.di_tui_text_center_rad);
                binding.xCSCLaxin.setTextColor(Color.parseColor("#000000"));
                binding.xCSCLaxin.setBackgroundResource(0);
                type = 3;
                num = 1;
                getdata();
            }


        });
    }

    private void getdata() {
        Map<String, Object> map = new HashMap<>();
        // The current tab's type goes with every page request, including load-more, so pages are
        // never mixed across categories after a tab switch resets num.
        map.put("type", type);
        map.put("page", num);
        map.put("page_size", 20);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).moments(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<MeiRiBaoKuanBean>() {

            @Override
            public void startDialog() {

            }

            @Override
            public void dismissloading() {

            }

            // Nothing happens here when the helper reports no login; only the holder's needLogin
            // callback opens the login screen.
            @Override
            public void noLogin() {

            }

            @Override
            public void success(BaseBean<MeiRiBaoKuanBean> loginBeanBaseBean) {
                // Checked before num++, so a tab switch or refresh clears the list and later pages
                // append.
                if (num == 1) {
                    if (adapter != null) {

                        adapter.clear();
                    }
                }
                if (loginBeanBaseBean.getResult() != null && loginBeanBaseBean.getResult().getData() != null) {

                    // Example: page 1 returns 20 items and num becomes 2; page 2 returns 12, num
                    // becomes 3, and stopMore ends paging.
                    num++;
                    List<MeiRiBaoKuanItemBean> listBeans = loginBeanBaseBean.getResult().getData();
                    if (listBeans != null && listBeans.size() > 0) {
                        adapter.addAll(listBeans);
                        adapter.notifyDataSetChanged();

                    }
                    // Fewer than 20 items marks the last page.
                    if (listBeans.size() < 20) {
                        adapter.stopMore();
                    }
                } else {
                    // A missing result or data list also ends paging, and num is left unchanged.
                    adapter.stopMore();
                }
            }
        });
    }


    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(getContext()) {


        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

            // The callbacks let the holder open the login screen, show or hide this fragment's
            // loading dialog, and open a product page.
            MeiRiBaoKuanFragmentHolder mBKXYFragmentHolder = new MeiRiBaoKuanFragmentHolder(parent, new MeiRiBaoKuanFragmentHolder.LayoutClick() {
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
            // The holder takes the type in effect when it is created.
            mBKXYFragmentHolder.setType(type);
            return mBKXYFragmentHolder;
        }


    };
    private Handler handler = new Handler();

    private void initProduct() {
        // Uses getActivity() as the context. No item click listener is passed here, so product
        // pages open through the holder's detail callback.
        Utils.initListView(getActivity(), binding.xCSCRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10),
                adapter, new PullListener() {
                    @Override
                    public void onRefresh() {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Refresh keeps the current type and only resets the page, so the
                                // list reloads the same category from page 1.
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
                                binding.xCSCRecycler.setRefreshing(false);

                                // Skipped until a response has advanced num past 1, so load-more
                                // never repeats page 1.
                                if (num != 1) {
                                    getdata();

                                }
                            }
                        }, 500);
                    }
                });
    }
}
