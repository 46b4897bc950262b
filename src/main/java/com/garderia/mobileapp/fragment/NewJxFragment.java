/*
 * Builds a home feed: a paged product list whose header holds a banner carousel, a channel grid, a
 * middle banner, a module grid, time-slot tabs and a flash-sale list. initData inflates and binds
 * the header, installs it on hotAdapter, wires clicks and pull handlers, requests the popup and
 * registers a local broadcast receiver. getData fills every header section from one main response,
 * while getCaiNiXiHuan appends product pages to hotAdapter using the shared page counter num.
 * Pull-to-refresh and the "LOGIN_REFLASE" broadcast both reset num to 1 and reload both requests;
 * onDestroy unregisters the receiver.
 */
package com.garderia.mobileapp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.HomeItemFragmentBean;
import com.garderia.mobileapp.bean.ShangPinXinXiBean;
import com.garderia.mobileapp.bean.main.BannerBean;
import com.garderia.mobileapp.bean.main.FlashSaleList;
import com.garderia.mobileapp.bean.main.MainBean;
import com.garderia.mobileapp.bean.main.TimeList;
import com.garderia.mobileapp.databinding.NewJXFragmentBinding;
import com.garderia.mobileapp.databinding.NewJXFragmentHeadBinding;
import com.garderia.mobileapp.fragmentviewmodel.JXFragmentViewModel;
import com.garderia.mobileapp.holder.HomeItemFragmentHolder;
import com.garderia.mobileapp.holder.JXChannelsHolder;
import com.garderia.mobileapp.holder.JXFlashSaleHolder;
import com.garderia.mobileapp.holder.JXModuleHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseFragment;
import com.garderia.mobileapp.myview.ActivityDialog;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.module.ModuleActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.xianshi.XianShiActivity;
import com.garderia.mobileapp.utils.EvenItemDecoration;
import com.garderia.mobileapp.utils.GridItemDecoration;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.Imei;
import com.garderia.mobileapp.utils.PullListener;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;
import com.garderia.mobileapp.utils.circle.ADInfo;
import com.garderia.mobileapp.utils.circle.ImageCycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class NewJxFragment extends MyBaseFragment<NewJXFragmentBinding, JXFragmentViewModel> {
    /**
     * Header binding created in initData; getData's success callback writes straight into it, so
     * getData only works after initData has run.
     */
    NewJXFragmentHeadBinding headerMainBinding;
    /**
     * Last main response; the middle-banner click reads mid_banner from it, and until the first
     * success it is null, so that click does nothing.
     */
    BaseBean<MainBean> mainBeanBaseBean;
    /**
     * Root of the header layout, handed to hotAdapter by the header ItemView's onCreateView.
     */
    View header;
    /**
     * Next product page to request; 1 means the next success clears the list first. It rises by
     * one after each response that carries a list, so after pages 1 and 2 load it is 3.
     */
    public int num = 1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.new_j_x_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.jxfragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Inflated with no parent because hotAdapter attaches it later as its header view.
        header = getActivity().getLayoutInflater().inflate(R.layout.new_j_x_fragment_head, null);
        headerMainBinding = DataBindingUtil.bind(header);
        // The adapter is attached before the header is added, so the header appears once the
        // adapter builds its views.
        binding.jXCaiNiXiHuanList.setAdapter(hotAdapter);
        hotAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                // Nested lists are configured when the adapter first asks for the header view:
                // channels in 4 columns, modules in 2 columns with 10dp even spacing, flash sales
                // in a linear list.
                Utils.setGildLayoutNotScroll(getContext(), 4, headerMainBinding.jXChannels, new GridItemDecoration(getContext()), channelsAdapter);
                Utils.setGildLayoutNotScroll(getContext(), 2, headerMainBinding.jXModuleList, new EvenItemDecoration(Utils.dp2px(getContext(), 10), 2), moduleAdapter);
                // Keeps the module grid from scrolling on its own inside the outer product list.
                headerMainBinding.jXModuleList.setNestedScrollingEnabled(false);
                Utils.setLinlayoutNotScroll(getContext(), headerMainBinding.jXFlashSaleList, flashSaleAdapter);
                return header;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        initProduct();
        initClick();
        initPopup();
        // The action string must match the one sent on login for the receiver below to reload the
        // feed.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, new IntentFilter("LOGIN_REFLASE"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so a destroyed fragment no longer reloads on
        // the login broadcast.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    private void initClick() {
        Utils.setFakeBoldText(headerMainBinding.xianshiqianggouTitle, true);
        Utils.setFakeBoldText(headerMainBinding.cainixihuanTitle, true);

        // A channel is routed through Utils.handleBean only when Utils.isGoLoginActivity, given
        // the item's need_login flag, returns false.
        channelsAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<BannerBean> allData = channelsAdapter.getAllData();
                if (!Utils.isGoLoginActivity(getActivity(), allData.get(position).getNeed_login())) {
                    BannerBean bannerBean = allData.get(position);
                    Utils.handleBean(getContext(), bannerBean);
                }

            }
        });

        // Unlike the other items, this checks the stored token directly: no token opens
        // LoginActivity, otherwise the response's mid_banner is routed.
        headerMainBinding.jXMidBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainBeanBaseBean != null) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        startActivity(LoginActivity.class);
                    } else {
                        Utils.handleBean(getActivity(), mainBeanBaseBean.getResult().getMid_banner());
                    }
                }
            }
        });

        // Passes position 1000 to XianShiActivity, while each time tab passes its own index from 0
        // upward.
        headerMainBinding.jXChakangengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", 1000);
                startActivity(XianShiActivity.class, bundle);
            }
        });
        // Copies the module's title, id and target params (show_sort, bg_color, show_category)
        // into the bundle ModuleActivity reads.
        moduleAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<BannerBean> alldata = moduleAdapter.getAllData();
                if (!Utils.isGoLoginActivity(getActivity(), alldata.get(position).getNeed_login())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", alldata.get(position).getTitle());
                    bundle.putInt("show_sort", alldata.get(position).getTarget().getParams().getShow_sort());
                    bundle.putString("bg_color", alldata.get(position).getTarget().getParams().getBg_color());
                    bundle.putString("id", alldata.get(position).getId());
                    int show_category = alldata.get(position).getTarget().getParams().getShow_category();
                    bundle.putInt("show_category", show_category);
                    startActivity(ModuleActivity.class, bundle);
                }
            }
        });
        // Flash-sale items open the product page with their item id and an empty activity_id.
        flashSaleAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                List<FlashSaleList> allData = flashSaleAdapter.getAllData();
                FlashSaleList flashSaleList = allData.get(position);

                Bundle bundle = new Bundle();
                bundle.putString("id", flashSaleList.getItem_id() + "");
                bundle.putString("activity_id", "");
                startActivity(ProductActivity.class, bundle);
            }
        });
        // Feed products open the same page but pass their own activity_id along with the item id.
        hotAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                List<ShangPinXinXiBean> allData = hotAdapter.getAllData();
                ShangPinXinXiBean shangPinXinXiBean = allData.get(position);

                Bundle bundle = new Bundle();
                bundle.putString("id", shangPinXinXiBean.getItem_id() + "");
                bundle.putString("activity_id", shangPinXinXiBean.getActivity_id());
                startActivity(ProductActivity.class, bundle);
            }
        });
    }

    private void initProduct() {

        // Sets up the product list with a light grey 10-unit divider and the refresh and load-more
        // callbacks below.
        Utils.initListView(getActivity(), binding.jXCaiNiXiHuanList, new DividerDecoration(Color.parseColor("#f6f6f6"), 10), hotAdapter, new PullListener() {
            @Override
            public void onRefresh() {
                // After 200ms the counter returns to 1, so the product request clears and reloads
                // page 1 while getData rebuilds the header.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        num = 1;
                        getCaiNiXiHuan();
                        getData();
                    }
                }, 200);
            }

            @Override
            public void onLoadMore() {
                // Load-more first stops the refresh indicator, then fetches only when num is not
                // 1; while num is still 1 no page has loaded yet and the next refresh owns page 1.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.jXCaiNiXiHuanList.setRefreshing(false);
                        if (num != 1) {
                            getCaiNiXiHuan();
                        }
                    }
                }, 500);
            }
        });
    }

    public void getData() {
        // The main request sends the stored token and an empty parameter map; the loading dialog
        // shows for its duration and a not-logged-in reply opens LoginActivity.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).main(SPUtils.getInstance().getString("token"), new HashMap<>()), this, new HttpInterFace<MainBean>() {
            @Override
            public void startDialog() {
                showDialog("");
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
            public void success(BaseBean<MainBean> loginBeanBaseBean) {

                mainBeanBaseBean = loginBeanBaseBean;
                // Each banner becomes an ADInfo carrying its image URL and the BannerBean, so
                // mAdCycleViewListener can route it on click; an empty or null list hides the
                // carousel.
                if (loginBeanBaseBean.getResult().getBanner_list() != null && loginBeanBaseBean.getResult().getBanner_list().size() > 0) {
                    headerMainBinding.jXCycle.setVisibility(View.VISIBLE);
                    ArrayList<ADInfo> infos = new ArrayList<ADInfo>();
                    for (int i = 0; i < loginBeanBaseBean.getResult().getBanner_list().size(); i++) {
                        ADInfo info = new ADInfo();
                        info.setUrl(loginBeanBaseBean.getResult().getBanner_list().get(i).getImg_url());
                        infos.add(info);
                        info.setBannerBean(loginBeanBaseBean.getResult().getBanner_list().get(i));
                        // pushImageCycle is called once for each banner added, and the cycle view
                        // is then given the full list, with its dots at the left.
                        headerMainBinding.jXCycle.pushImageCycle();
                    }
                    headerMainBinding.jXCycle.setImageResources(infos, mAdCycleViewListener, Gravity.LEFT);
                } else {
                    headerMainBinding.jXCycle.setVisibility(View.GONE);
                }

                // Clearing before refilling keeps repeated loads from stacking duplicates; an
                // empty reply leaves the grid cleared and hidden.
                channelsAdapter.clear();
                if (loginBeanBaseBean.getResult().getChannels() != null && loginBeanBaseBean.getResult().getChannels().size() > 0) {
                    headerMainBinding.jXChannels.setVisibility(View.VISIBLE);
                    channelsAdapter.addAll(loginBeanBaseBean.getResult().getChannels());
                    channelsAdapter.notifyDataSetChanged();
                } else {
                    headerMainBinding.jXChannels.setVisibility(View.GONE);
                }

                // The middle banner is shown and loaded only when the response has one.
                if (loginBeanBaseBean.getResult().getMid_banner() != null) {
                    headerMainBinding.jXMidBanner.setVisibility(View.VISIBLE);
                    Utils.setImageview(getContext(), loginBeanBaseBean.getResult().getMid_banner().getImg_url(), headerMainBinding.jXMidBanner);
                } else {
                    headerMainBinding.jXMidBanner.setVisibility(View.GONE);
                }

                // Same clear-then-refill rule as the channels.
                moduleAdapter.clear();
                if (loginBeanBaseBean.getResult().getModule_list() != null && loginBeanBaseBean.getResult().getModule_list().size() > 0) {
                    headerMainBinding.jXModuleList.setVisibility(View.VISIBLE);
                    moduleAdapter.addAll(loginBeanBaseBean.getResult().getModule_list());
                    moduleAdapter.notifyDataSetChanged();
                } else {
                    headerMainBinding.jXModuleList.setVisibility(View.GONE);
                }

                // Tabs are removed and rebuilt each load. A slot with status 1 gets a red
                // background with white text and becomes the selection; with several such slots
                // the last wins, with none tab 0 is used.
                if (loginBeanBaseBean.getResult().getTime_list() != null && loginBeanBaseBean.getResult().getTime_list().size() > 0) {
                    headerMainBinding.jXTimeList.setVisibility(View.VISIBLE);
                    headerMainBinding.jXTimeList.removeAllTabs();
                    List<TimeList> time_list = loginBeanBaseBean.getResult().getTime_list();
                    int selectposition = 0;
                    for (int i = 0; i < time_list.size(); i++) {
                        TabLayout.Tab tab = headerMainBinding.jXTimeList.newTab();
                        tab.setCustomView(R.layout.xian_shi_top_item);
                        TextView textView = tab.getCustomView().findViewById(R.id.xian_shi_top_item_time);
                        textView.setText(time_list.get(i).getTime());
                        textView.setTextColor(Color.BLACK);
                        TextView state = tab.getCustomView().findViewById(R.id.xian_shi_top_item_state);
                        state.setText(time_list.get(i).getDesc());
                        state.setTextColor(0xff666666);
                        LinearLayout autoLinearLayout = tab.getCustomView().findViewById(R.id.xian_shi_top_item_layout);
                        if (time_list.get(i).getStatus() == 1) {
                            selectposition = i;
                            autoLinearLayout.setBackgroundColor(0xfff72353);
                            textView.setTextColor(Color.WHITE);
                            state.setTextColor(Color.WHITE);
                        } else {
                            autoLinearLayout.setBackgroundColor(Color.WHITE);
                        }
                        headerMainBinding.jXTimeList.addTab(tab);
                        // Copied into an effectively final local so the click listener captures
                        // this tab's index.
                        int finalI = i;
                        tab.getCustomView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", finalI);
                                startActivity(XianShiActivity.class, bundle);
                            }
                        });
                    }
                    // Selection is posted 1000ms later; for four slots with status 1 at index 2,
                    // tab 2 is selected a second after the tabs are built.
                    int finalSelectposition = selectposition;
                    headerMainBinding.jXTimeList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            headerMainBinding.jXTimeList.getTabAt(finalSelectposition).select();
                        }
                    }, 1000);

                } else {
                    // Only hidden here; tabs from a previous load stay in the layout.
                    headerMainBinding.jXTimeList.setVisibility(View.GONE);
                }

                // Same clear-then-refill rule as the channels and modules.
                flashSaleAdapter.clear();
                if (loginBeanBaseBean.getResult().getFlash_sale_list() != null && loginBeanBaseBean.getResult().getFlash_sale_list().size() > 0) {
                    headerMainBinding.jXFlashSaleList.setVisibility(View.VISIBLE);
                    flashSaleAdapter.addAll(loginBeanBaseBean.getResult().getFlash_sale_list());
                    flashSaleAdapter.notifyDataSetChanged();
                } else {
                    headerMainBinding.jXFlashSaleList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Carousel callbacks: clicks route the banner attached in getData, and each image is stretched
     * with FIT_XY and loaded from its URL.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            if (info.getBannerBean() != null) {
                // When Utils.isGoLoginActivity returns true the click does nothing further here.
                if (Utils.isGoLoginActivity(getActivity(), info.getBannerBean().getNeed_login())) {

                } else {
                    Utils.handleBean(getContext(), info.getBannerBean());
                }
            }
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Utils.setImageview(getContext(), imageURL, imageView);
        }
    };


    /**
     * Each of these adapters builds a single holder type and ignores viewType.
     */
    public RecyclerArrayAdapter channelsAdapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new JXChannelsHolder(parent);
        }
    };
    public RecyclerArrayAdapter moduleAdapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new JXModuleHolder(parent);
        }
    };
    public RecyclerArrayAdapter flashSaleAdapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new JXFlashSaleHolder(parent);
        }
    };

    /**
     * Holds the paged products and also carries the header view added in initData.
     */
    public RecyclerArrayAdapter hotAdapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeItemFragmentHolder(parent);
        }
    };

    /**
     * Requests page num with 20 items per page, adding device_type "imei" and its value only when
     * an IMEI string is available.
     */
    public void getCaiNiXiHuan() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", num);
        map.put("page_size", 20);
        if (!TextUtils.isEmpty(Imei.getimei(getContext()))) {
            map.put("device_type", "imei");
            map.put("device_value", Imei.getimei(getContext()));
        }
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).hot(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<HomeItemFragmentBean>() {
            @Override
            public void startDialog() {
            }

            @Override
            public void dismissloading() {
                // Paging shows no dialog (startDialog is empty); finishing only stops the list's
                // refresh indicator.
                binding.jXCaiNiXiHuanList.setRefreshing(false);
            }

            @Override
            public void noLogin() {
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<HomeItemFragmentBean> loginBeanBaseBean) {

                // Only page 1 replaces the list; later pages append.
                if (num == 1 && hotAdapter != null) {
                    hotAdapter.clear();
                }

                // num advances only when the response carries a list. A page shorter than 20 stops
                // load-more: page 3 with 12 items is appended, num becomes 4 and loading stops. A
                // full page of 20 keeps it on until a later shorter or empty page; a missing list
                // stops it without advancing num.
                if (loginBeanBaseBean.getResult() != null && loginBeanBaseBean.getResult().getList() != null) {
                    num++;
                    List<ShangPinXinXiBean> list = loginBeanBaseBean.getResult().getList();
                    if (list != null && list.size() > 0) {
                        hotAdapter.addAll(list);
                        hotAdapter.notifyDataSetChanged();
                    }
                    if (list.size() < 20) {
                        hotAdapter.stopMore();
                    }
                } else {
                    hotAdapter.stopMore();
                }
            }
        });
    }

    /**
     * On the login broadcast, paging restarts from page 1, the header reloads and the popup is
     * requested again.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            num = 1;
            // 调用首页接口
            getCaiNiXiHuan();
            getData();
            initPopup();
        }
    };


    /**
     * Bound to the looper of the thread that constructs the fragment; it runs the delayed refresh
     * and load-more work.
     */
    private Handler handler = new Handler();


    /**
     * Created once on the first usable popup response and reused afterwards.
     */
    private ActivityDialog activityDialog;

    private void initPopup() {
        // 首页才需要显示图片
        if (TextUtils.isEmpty(Utils.getTopActivity(getContext())) || Utils.getTopActivity(getContext()).contains("MainActivity")) {
            // The popup request sends device_type "1" with the IMEI, unlike the "imei" type used
            // when paging products.
            HashMap<String, Object> map = new HashMap<>();
            map.put("device_type", "1");
            map.put("device_value", Imei.getimei(getContext()));
            ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).popup(SPUtils.getInstance().getString("token"), map), getContext(), new HttpInterFace<BannerBean>() {
                @Override
                public void success(BaseBean<BannerBean> loginBeanBaseBean) {
                    super.success(loginBeanBaseBean);
                    if (loginBeanBaseBean != null && loginBeanBaseBean.getResult() != null) {
                        // A popup is shown only when the result has a target with a non-null
                        // routeName.
                        if (loginBeanBaseBean.getResult().getTarget() != null && loginBeanBaseBean.getResult().getTarget().getRouteName() != null) {
                            // Image URL and click callback come from the response that first
                            // creates the dialog; later responses only reshow that same dialog.
                            if (activityDialog == null) {
                                activityDialog = new ActivityDialog(getActivity(), loginBeanBaseBean.getResult().getImg_url(), new ActivityDialog.ImageCallBack() {
                                    @Override
                                    public void onClick() {
                                        if (!Utils.isGoLoginActivity(getActivity(), loginBeanBaseBean.getResult().getNeed_login())) {
                                            // 处理相关点击事件
                                            Utils.handleBean(getContext(), loginBeanBaseBean.getResult());
                                        }
                                    }
                                });
                            }
                            // Shown centred over the product list, and not again while it is
                            // already showing.
                            if (!activityDialog.isShowing()) {
                                activityDialog.showAtLocation(binding.jXCaiNiXiHuanList, Gravity.CENTER, 0, 0);
                            }
                        }
                    }
                }
            });
        }
    }

}
