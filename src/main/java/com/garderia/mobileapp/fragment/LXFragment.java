/*
 * Shows a pull-to-refresh list whose adapter and page counter live in the view model. initData
 * attaches viewModel.adapter to lxRecycler and then wires refresh, load-more, scroll and click
 * handling. Refresh resets viewModel.num to 1 and calls viewModel.getdata(), while load-more calls
 * getdata() again only when num is no longer 1. ImageLoader is paused while the list moves and
 * resumed when it stops. Tapping a row opens ZhuanJiActivity with that row's title and id.
 */
package com.garderia.mobileapp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.LXFragmentBean;
import com.garderia.mobileapp.databinding.LXFragmentBinding;
import com.garderia.mobileapp.fragmentviewmodel.LXFragmentViewModel;
import com.garderia.mobileapp.mybase.MyBaseFragment;
import com.garderia.mobileapp.ui.zhuanji.ZhuanJiActivity;
import com.garderia.mobileapp.utils.PullListener;
import com.garderia.mobileapp.utils.Utils;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class LXFragment extends MyBaseFragment<LXFragmentBinding, LXFragmentViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.l_x_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.lxfragmentviewmodel;
    }

    /**
     * Posts the delayed refresh and load-more work; created without a Looper argument, it runs
     * them on the looper of the thread that built the fragment.
     */
    private Handler handler = new Handler();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        binding.lxRecycler.setAdapter(viewModel.adapter);
        initProduct();
    }

    private void initProduct() {
        Utils.initListView(getActivity(), binding.lxRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10), viewModel.adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting the counter to 1 before getdata() makes the request start from
                        // the first page, and the same counter gates load-more below.
                        viewModel.num = 1;
                        viewModel.getdata();
                    }
                }, 200);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more first stops the refresh indicator, so a pending pull-down
                        // spinner does not stay visible while more rows are requested.
                        binding.lxRecycler.setRefreshing(false);
                        // While num is still 1, as it is right after a refresh, load-more sends no
                        // request at all.
                        if (viewModel.num != 1) {
                            viewModel.getdata();
                        }
                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<LXFragmentBean.DataBean> list = viewModel.adapter.getAllData();
                KLog.e("点击" + list.get(position).getWeb_url());
            }
        });
        binding.lxRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Dragging and settling both pause ImageLoader and idle resumes it, so image
                // requests wait while rows move past; any other state leaves the loader as it is.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:// 当屏幕停止滚动，加载图片
                        ImageLoader.getInstance().resume();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:// 当屏幕滚动且用户使用的触碰或手指还在屏幕上
                        ImageLoader.getInstance().pause();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:// 由于用户的操作，屏幕产生惯性滑动
                        ImageLoader.getInstance().pause();
                        //暂停加载
                        break;
                }
            }
        });
        viewModel.adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row is read from the adapter's current data, so position must index the list
                // as shown.
                List<LXFragmentBean.DataBean> list = viewModel.adapter.getAllData();
                Bundle bundle = new Bundle();
                bundle.putString("title", list.get(position).getTitle());
                // The numeric id is turned into a String by concatenating it with "".
                bundle.putString("id", list.get(position).getId() + "");
                startActivity(ZhuanJiActivity.class, bundle);
            }
        });
    }
}
