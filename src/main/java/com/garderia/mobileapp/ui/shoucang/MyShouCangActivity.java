/*
 * Shows the user's saved items as a paged, pull-to-refresh list with an edit mode for deleting
 * several at once. getdata requests pages of 10 using the shared page counter num; page 1 replaces
 * the list, and a short or missing page stops load-more. The right header button toggles edit mode
 * (isbianji), which sets each row's type, shows the button bar and blocks refresh and load-more.
 * In edit mode, item taps toggle selection instead of opening ProductActivity. cancel_collect
 * sends the selected item ids, removes those rows locally and then reloads from page 1.
 */
package com.garderia.mobileapp.ui.shoucang;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.shoucang.MyShouCangBean;
import com.garderia.mobileapp.bean.shoucang.MyShouCangItemBean;
import com.garderia.mobileapp.databinding.ActivityMyShouCangBinding;
import com.garderia.mobileapp.holder.MyShouCangHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.PullListener;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class MyShouCangActivity extends MyBaseActivity<ActivityMyShouCangBinding, MyShouCangViewModel> {
    /**
     * Next page to request, starting at 1; it rises by one after each response that carries data
     * and is reset to 1 by refresh and after a deletion.
     */
    private int num = 1;
    private boolean isbianji = false;
    /**
     * Whether the select-all icon is in its selected state; each row tap in edit mode recomputes
     * it from all rows.
     */
    boolean isallselect = false;

    /**
     * Set when load-more has been stopped, either by edit mode or by a short page in getdata, so
     * leaving edit mode knows to call resumeMore.
     */
    boolean isHaveStopMore = false;

    /**
     * Each call creates a new holder; the myShouCangHolder field only keeps the most recently
     * created one.
     */
    private RecyclerArrayAdapter<MyShouCangItemBean> adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            myShouCangHolder = new MyShouCangHolder(parent);
            return myShouCangHolder;
        }
    };
    private MyShouCangHolder myShouCangHolder;
    private Handler handler = new Handler();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_shou_cang;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which MyShouCangViewModel is bound into the layout.
        return BR.myscviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        // The empty layout appears whenever the adapter holds no rows, including after every item
        // is deleted.
        binding.mySCRecycler.setEmptyView(R.layout.empty);
        binding.mySCRecycler.setAdapter(adapter);
        binding.mySCBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyShouCangActivity.this.finish();
            }
        });
        binding.mySCRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is read from the button's current label, so the labels set in both
                // branches must stay exactly "编辑" and "完成".
                if (binding.mySCRight.getText().equals("编辑")) {
                    isbianji = true;
                    binding.mySCRight.setText("完成");
                    binding.mySCBtnLayout.setVisibility(View.VISIBLE);
                    List<MyShouCangItemBean> allData = adapter.getAllData();
                    for (int i = 0; i < allData.size(); i++) {
                        // Type 1 is set on every row in edit mode and type 0 outside it; the
                        // holder presumably renders differently per type.
                        allData.get(i).setType(1);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    isbianji = false;
                    binding.mySCRight.setText("编辑");
                    binding.mySCBtnLayout.setVisibility(View.GONE);
                    List<MyShouCangItemBean> allData = adapter.getAllData();
                    for (int i = 0; i < allData.size(); i++) {
                        allData.get(i).setType(0);
                    }
                    // Load-more is resumed whenever the flag is set, so this also applies when the
                    // stop came from a short page in getdata rather than from edit mode.
                    if (isHaveStopMore) {
                        adapter.resumeMore();
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // initProduct attaches the list listeners through Utils.initListView before the edit-bar
        // buttons are wired.
        initProduct();
        initClick();

    }

    private void initClick() {
        binding.mySCQuanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If every row is selected, all rows are cleared and the icon switches to
                // image_isselect; otherwise every row is selected and the icon switches to
                // image_select.
                if (isallselect) {
                    isallselect = !isallselect;
                    binding.mySCQuanxuan.setImageResource(R.mipmap.image_isselect);
                    List<MyShouCangItemBean> allData = adapter.getAllData();
                    for (int i = 0; i < allData.size(); i++) {
                        allData.get(i).setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    isallselect = true;
                    binding.mySCQuanxuan.setImageResource(R.mipmap.image_select);
                    List<MyShouCangItemBean> allData = adapter.getAllData();
                    for (int i = 0; i < allData.size(); i++) {
                        allData.get(i).setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        binding.mySCShanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only selected rows contribute ids; with nothing selected, an empty list is still
                // sent to cancel_collect.
                List<MyShouCangItemBean> allData = adapter.getAllData();
                List<String> selectedIds = new ArrayList<>();
                for (int i = 0; i < allData.size(); i++) {
                    if (allData.get(i).isSelect()) {
                        selectedIds.add(allData.get(i).getItem_id());
                    }
                }
                cancel_collect(selectedIds);
            }
        });
    }

    private void initProduct() {
        // Rows are separated by a 10-unit divider in #f6f6f6.
        Utils.initListView(this, binding.mySCRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                // In edit mode the refresh is cancelled at once, so rows and their selection
                // states stay as they are.
                if (isbianji) {
                    binding.mySCRecycler.setRefreshing(false);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Resetting num to 1 makes the success callback clear the adapter
                            // before adding the fresh first page.
                            num = 1;
                            getdata();
                        }
                    }, 200);
                }
            }

            @Override
            public void onLoadMore() {
                // Load-more is stopped while editing and flagged so that leaving edit mode can
                // resume it.
                if (isbianji) {
                    isHaveStopMore = true;
                    adapter.stopMore();
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.mySCRecycler.setRefreshing(false);
                            // While num is still 1, no page has arrived yet and refresh fetches
                            // page 1, so load-more waits. After the first page, num is 2, so
                            // load-more requests page 2.
                            if (num != 1) {
                                getdata();
                            }
                        }
                    }, 500);
                }
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<MyShouCangItemBean> allData = adapter.getAllData();
                // allse becomes 1 when any row is unselected after the tapped row is toggled. For
                // example, with 3 rows of which 2 are selected, tapping the third leaves allse at
                // 0, so isallselect becomes true.
                int allse = 0;
                if (isbianji) {
                    for (int i = 0; i < allData.size(); i++) {
                        if (i == position) {
                            boolean select = allData.get(i).isSelect();
                            allData.get(i).setSelect(!select);
                        }
                        if (!allData.get(i).isSelect()) {
                            allse = 1;
                        }
                    }
                    if (allse == 1) {
                        isallselect = false;
                    } else {
                        isallselect = true;
                    }
                    if (isallselect) {
                        binding.mySCQuanxuan.setImageResource(R.mipmap.image_select);
                    } else {
                        binding.mySCQuanxuan.setImageResource(R.mipmap.image_isselect);
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    // Outside edit mode, a tap opens the product screen with the row's item id and
                    // an empty activity_id.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", allData.get(position).getItem_id() + "");
                    bundle.putString("activity_id", "");
                    startActivity(ProductActivity.class, bundle);
                }
            }
        });
    }

    private void getdata() {
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("app-v", Utils.getVersionName(this));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));
        Map<String, Object> map = new HashMap<>();
        // The page size of 10 must match the short-page check in success, which decides when to
        // stop load-more.
        map.put("page", num);
        map.put("page_size", 10);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class)
                        .collects(SPUtils.getInstance().getString("token"), map),
                this, new HttpInterFace<MyShouCangBean>() {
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
                    public void success(BaseBean<MyShouCangBean> baseBean) {
                        // Page 1 replaces the list rather than appending to it, so refresh and
                        // reload after deletion leave no duplicates.
                        if (num == 1 && adapter != null) {
                            adapter.clear();
                        }
                        if (baseBean.getResult() != null && baseBean.getResult().getData() != null) {
                            // num advances only when both the result and its data are non-null, so
                            // a failed or empty result leaves the same page to request next.
                            num = num + 1;
                            List<MyShouCangItemBean> list = baseBean.getResult().getData();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    // New rows always arrive unselected, with the row type of the
                                    // current mode.
                                    list.get(i).setSelect(false);
                                    list.get(i).setType(isbianji ? 1 : 0);
                                }
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                            // A page with fewer than 10 rows, including an empty one, is treated
                            // as the last. For example, 4 rows on page 3 stops further loading.
                            if (list.size() < 10) {
                                isHaveStopMore = true;
                                adapter.stopMore();
                            }
                        } else {
                            // A missing result or data list is also treated as the end of the
                            // list.
                            isHaveStopMore = true;
                            adapter.stopMore();
                        }

                    }
                });


    }


    //取消收藏
    public void cancel_collect(List<String> itemIds) {
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("app-v", Utils.getVersionName(getApplicationContext()));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class)
                        .cancel_collect(SPUtils.getInstance().getString("token"), itemIds),
                this, new HttpInterFace() {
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
                    public void success(BaseBean baseBean) {
                        // On success, every selected row is removed locally, then the list is
                        // reloaded from page 1 so the num page counter matches the server's list.
                        List<MyShouCangItemBean> allData = adapter.getAllData();
                        // Rebuilds the list from the unselected rows only, so the deleted items
                        // disappear before the reload from page 1 finishes.
                        List<MyShouCangItemBean> newdata = new ArrayList<>();
                        for (int i = 0; i < allData.size(); i++) {
                            if (!allData.get(i).isSelect()) {
                                newdata.add(allData.get(i));
                            }
                        }
                        adapter.clear();
                        adapter.addAll(newdata);
                        adapter.notifyDataSetChanged();
                        num = 1;
                        getdata();

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the image loader's in-memory cache when the screen is destroyed.
        ImageLoader.getInstance().clearMemoryCache();
    }
}
