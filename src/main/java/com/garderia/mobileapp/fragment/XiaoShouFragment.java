/*
 * Shows a paged list of notices, filtered by a type string taken from the fragment arguments.
 * initContentView reads the type before the layout is built. initData adds an empty view and a
 * footer, attaches the adapter and wires the pull listeners. getdata then fetches pages of 20 from
 * the notices endpoint. Refresh and load-more share the counter num with the response handler,
 * which replaces the list on page 1 and appends after that. Requests show no loading dialog, and
 * tapping an item does nothing.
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
import com.garderia.mobileapp.bean.message.MessageBean;
import com.garderia.mobileapp.bean.message.MessageDataBean;
import com.garderia.mobileapp.databinding.XiaoShouFragmentBinding;
import com.garderia.mobileapp.fragmentviewmodel.XiaoShouFragmentViewModel;
import com.garderia.mobileapp.holder.MessageFragmentHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseFragment;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.PullListener;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class XiaoShouFragment extends MyBaseFragment<XiaoShouFragmentBinding, XiaoShouFragmentViewModel> {

    /**
     * Notice category sent with each request and given to each holder; it is null if the arguments
     * lack the "type" key.
     */
    private String type;
    /**
     * Page to request next; a value of 1 means the next response replaces the list.
     */
    private int num = 1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read here rather than in onCreate. They must be present, because the
        // Bundle is not null-checked.
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        return R.layout.xiao_shou_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.xiaoshoufragmentviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        // Layout shown while the adapter holds no items.
        binding.messageFragmentRecycler.setEmptyView(R.layout.empty);
        // Footer inflated from view_nomore with no parent. onBindView is empty because the footer
        // has no data to fill.
        adapter.addFooter(new RecyclerArrayAdapter.ItemView() {

            @Override
            public View onCreateView(ViewGroup parent) {
                return getActivity().getLayoutInflater().inflate(R.layout.view_nomore, null);
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        binding.messageFragmentRecycler.setAdapter(adapter);
        initPro();
    }

    /**
     * Each holder gets the type value current when it is created, so type must already be read
     * from the arguments.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            MessageFragmentHolder messageFragmentHolder = new MessageFragmentHolder(parent);
            messageFragmentHolder.setType(type);
            return messageFragmentHolder;
        }

    };
    /**
     * Created with the fragment; the delayed runnables below run on the looper of the thread that
     * constructed it.
     */
    private Handler handler = new Handler();

    private void initPro() {
        Utils.initListView(getContext(), binding.messageFragmentRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10),
                adapter, new PullListener() {
                    @Override
                    public void onRefresh() {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Resetting to 1 makes the success handler clear the old notices
                                // before adding the first page.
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
                                binding.messageFragmentRecycler.setRefreshing(false);

                                // Skipped until a response has advanced num past 1, so load-more
                                // never requests page 1.
                                if (num != 1) {
                                    getdata();

                                }
                            }
                        }, 500);
                    }
                }, new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });
    }

    private void getdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", num);
        // The page size of 20 matches the check in success that ends paging when fewer than 20
        // items come back.
        map.put("page_size", 20);
        map.put("type", type);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).notices(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<MessageBean>() {

            // Both loading callbacks are empty, so this list loads without a dialog.
            @Override
            public void startDialog() {

            }

            @Override
            public void dismissloading() {

            }

            @Override
            public void noLogin() {
                // When the request helper reports no login, LoginActivity is opened.
                startActivity(LoginActivity.class);

            }

            @Override
            public void success(BaseBean<MessageBean> loginBeanBaseBean) {
                // Checked before num++, so only the response to page 1 clears the adapter.
                if (num == 1) {
                    if (adapter != null) {

                        adapter.clear();
                    }
                }
                if (loginBeanBaseBean.getResult() != null && loginBeanBaseBean.getResult().getData() != null) {

                    // Example: page 1 returns 20 notices and num becomes 2; page 2 returns 5, num
                    // becomes 3, and stopMore below ends paging.
                    num++;
                    List<MessageDataBean> listBeans = loginBeanBaseBean.getResult().getData();
                    if (listBeans != null && listBeans.size() > 0) {
                        adapter.addAll(listBeans);
                        adapter.notifyDataSetChanged();

                    }
                    // A short page is treated as the last one and stops further load-more calls.
                    if (listBeans.size() < 20) {
                        adapter.stopMore();
                    }
                } else {
                    // A missing result or data list also stops paging, and num stays where it was.
                    adapter.stopMore();
                }
            }
        });
    }


}
