/*
 * Shows a paged list of notices of the type named in the fragment arguments, ending with a fixed
 * footer view. initContentView reads the type, initData attaches the footer and adapter, and
 * initPro wires refresh and load-more to getdata. getdata requests page num with 20 items per page
 * and, on success, replaces or extends the list and advances num. No loading dialog is shown, and
 * item clicks do nothing.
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
import com.garderia.mobileapp.holder.MessageFragmentXiTongHolder;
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

public class XiTongXiaoFragment extends MyBaseFragment<XiaoShouFragmentBinding, XiaoShouFragmentViewModel> {
    private String type;
    /**
     * Next page to request; 1 means the next success replaces the list. Refresh resets it and
     * success advances it.
     */
    private int num = 1;

    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter<MessageDataBean>(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new MessageFragmentXiTongHolder(parent);
        }
    };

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
        // type is sent unchanged as the type parameter of every notices request.
        type = bundle.getString("type");
        return R.layout.xiao_shou_fragment;
    }

    /**
     * 指定xml布局variable的id
     *
     * @return
     */
    @Override
    public int initVariableId() {
        return BR.xiaoshoufragmentviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.messageFragmentRecycler.setEmptyView(R.layout.empty);
        // The footer is added before the adapter is attached, so it appears below the list once
        // the adapter is set.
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

    private Handler handler = new Handler();

    private void initPro() {
        // Unlike SearchResultFragment, the item-click listener goes through Utils.initListView and
        // is left empty.
        Utils.initListView(getContext(), binding.messageFragmentRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10), adapter, new PullListener() {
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
                        binding.messageFragmentRecycler.setRefreshing(false);
                        // Skipped while num is 1, so load-more cannot request page 1 again before
                        // the first successful response.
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
        // Must agree with the size < 20 check in success, which marks the last page.
        map.put("page_size", 20);
        map.put("type", type);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).notices(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<MessageBean>() {
            @Override
            public void startDialog() {

            }

            @Override
            public void dismissloading() {

            }

            @Override
            public void noLogin() {
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<MessageBean> bean) {
                // A first-page response replaces the current notices.
                if (num == 1) {
                    if (adapter != null) {
                        adapter.clear();
                    }
                }
                // No data ends paging and leaves num unchanged.
                if (bean.getResult() == null || bean.getResult().getData() == null) {
                    adapter.stopMore();
                } else {
                    num = num + 1;
                    List<MessageDataBean> data = bean.getResult().getData();
                    if (data != null && data.size() > 0) {
                        adapter.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                    // A page shorter than 20 items is treated as the last one; e.g. 20 items then
                    // 5 items gives num 3 and stops load-more.
                    if (data.size() < 20) {
                        adapter.stopMore();
                    }
                }
            }
        });
    }
}
