/*
 * Builds the member home screen: a scrolling list of nearby shops beneath a header. The header
 * holds two banner slots, a shop-type channel grid, gift products, up to two online mini-program
 * items and the signed-in member's card. Setup inflates and binds the header, wires its adapters
 * and starts getHeadData and getCity. It then requests a location, whose result decides whether
 * initpro sets up the shop list or getdata reloads it. Paging and filter state (num, count,
 * latitude, longitude, city) is shared by getdata, location results, pull-to-refresh and the city
 * picker. The picker in changecity reads the province tree stored by getCity, and confirming a
 * city switches getdata from coordinates to a city filter.
 */
package com.garderia.mobileapp.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.huiyuan.HuiYuanDianPuBean;
import com.garderia.mobileapp.bean.huiyuan.HuiYuanDianPuDetail;
import com.garderia.mobileapp.bean.huiyuan.HuiYuanDianPuDetailDataBean;
import com.garderia.mobileapp.bean.provinces.ProvincesBean;
import com.garderia.mobileapp.bean.provinces.ProvincesChildrenBean;
import com.garderia.mobileapp.bean.smallhome.GiftProductsBean;
import com.garderia.mobileapp.bean.smallhome.SmallHoneBean;
import com.garderia.mobileapp.bean.xianshang.XianShangItemBean;
import com.garderia.mobileapp.databinding.HYFragmentBinding;
import com.garderia.mobileapp.databinding.HYFragmentHeadBinding;
import com.garderia.mobileapp.fragmentviewmodel.HYViewModel;
import com.garderia.mobileapp.holder.ChangeCityFirstHolder;
import com.garderia.mobileapp.holder.ChangeCitySecondHolder;
import com.garderia.mobileapp.holder.HYChannelsHolder;
import com.garderia.mobileapp.holder.HYFragmentHolder;
import com.garderia.mobileapp.holder.HuiYuanShangPinHolder;
import com.garderia.mobileapp.holder.XianShangHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseFragment;
import com.garderia.mobileapp.myview.PopWindow;
import com.garderia.mobileapp.ui.dianpu.DianPuActivity;
import com.garderia.mobileapp.ui.dianpu.DianPuListActivity;
import com.garderia.mobileapp.ui.dianpu.DianPuSearchActivity;
import com.garderia.mobileapp.ui.huiyuan.HuiYuanActivity;
import com.garderia.mobileapp.ui.product.GiftProductActivity;
import com.garderia.mobileapp.ui.xianshang.XianShangActivity;
import com.garderia.mobileapp.utils.EvenItemDecoration;
import com.garderia.mobileapp.utils.GPSUtils;
import com.garderia.mobileapp.utils.GridItemDecoration;
import com.garderia.mobileapp.utils.HttpInterFace;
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
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Binds the h_y_fragment layout to HYViewModel through MyBaseFragment; binding and ctx are not
 * declared here and come from the base class chain.
 */
public class HYFragment extends MyBaseFragment<HYFragmentBinding, HYViewModel> {
    /**
     * Next page to request from the shops endpoint. A value of 1 means the next response replaces
     * the list, and each response with non-null data increments it.
     */
    private int num = 1;
    /**
     * City name used as the shop filter. It is null until a non-empty location city arrives or the
     * picker is confirmed, and it is sent only when no coordinates are stored.
     */
    private String city = null;
    /**
     * Adapter for the main shop list. initData adds the inflated header to it, so the whole header
     * scrolls together with the shops.
     */
    RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HYFragmentHolder(parent);
        }
    };

    /**
     * Shop-type channel grid, laid out 5 per row. While collapsed it holds at most 9 types plus a
     * sentinel entry.
     */
    public RecyclerArrayAdapter channelsAdapter = new RecyclerArrayAdapter(getContext()){
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HYChannelsHolder(parent);

        }
    };
    /**
     * Online products. Each tap launches the WeChat mini program described by the tapped item.
     */
    public RecyclerArrayAdapter onlineAdapter = new RecyclerArrayAdapter(ctx) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new XianShangHolder(parent);
        }
    };
    /**
     * Gift product grid, 2 columns, refilled on every getHeadData response.
     */
    public RecyclerArrayAdapter giftadapter = new RecyclerArrayAdapter(getContext()){
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HuiYuanShangPinHolder(parent);

        }
    };
    private HYFragmentHeadBinding hyFragmentHeadBinding;

    /**
     * Header view, inflated once in initData. The same instance is returned every time the adapter
     * asks for the header.
     */
    private View head;

    /**
     * Full shop-type list from the last head response; the channel grid expands from this list
     * starting at index 9.
     */
    private List<HuiYuanDianPuBean> result;
    /**
     * Coordinates of the last location fix. When both are 0, no fix is stored; changecity sets
     * them to 0 so getdata filters by city instead.
     */
    private double latitude;
    private double longitude;
    /**
     * Top banner taps: a banner without a bean does nothing. Otherwise Utils.isGoLoginActivity is
     * given the banner's need_login value, and Utils.handleBean runs only when that call returns
     * false.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            if (info.getBannerBean() != null) {
                if (Utils.isGoLoginActivity(getActivity(), info.getBannerBean().getNeed_login())) {
                } else {
                    Utils.handleBean(getContext(), info.getBannerBean());
                }
            }
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // Center-crop makes images of any aspect ratio fill the banner slot.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Utils.setImageview(getContext(), imageURL, imageView);
        }
    };
    /**
     * Listener for the middle ad slot (hYFragmentGuanggaowei); login check and handling match the
     * top banner.
     */
    private ImageCycleView.ImageCycleViewListener mFragmetnguanggaoListener = new ImageCycleView.ImageCycleViewListener() {
        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            if (info.getBannerBean() != null) {
                if (Utils.isGoLoginActivity(getActivity(), info.getBannerBean().getNeed_login())) {
                } else {
                    Utils.handleBean(getContext(), info.getBannerBean());
                }
            }
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Utils.setImageview(getContext(), imageURL, imageView);
        }
    };
    /**
     * Stays 0 until the first successful location result. After that, location results reload
     * through getdata instead of rebuilding the list through initpro. A location failure leaves it
     * unchanged.
     */
    private int count = 0;
    /**
     * Posts the delayed refresh (200 ms) and load-more (500 ms) work. The no-argument Handler uses
     * the looper of the thread that builds the fragment.
     */
    private Handler handler = new Handler();
    /**
     * Province column of the city picker popup.
     */
    public RecyclerArrayAdapter firstAdapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChangeCityFirstHolder(parent);

        }
    };

    /**
     * City column of the city picker, showing the children of whichever province is checked.
     */
    public RecyclerArrayAdapter secondAdapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChangeCitySecondHolder(parent);

        }
    };
    /**
     * Province tree from getCity. It is null until that response arrives, and changecity shows a
     * toast instead of the picker while it is null or empty.
     */
    private List<ProvincesBean> provincesBeans;
    /**
     * City picked in the popup. city changes only when the sure button is tapped.
     */
    private String changedCity;

    public HYFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.h_y_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.hyviewmodel;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Location tracking runs only while the tab is visible. Hiding removes the GPS listener;
        // showing again requests a new fix with the current count, so after the first fix a
        // re-shown tab reloads page 1 of shops.
        super.onHiddenChanged(hidden);
        if (hidden) {
            GPSUtils.getInstance(getContext()).removeListener();
        } else {
            initLocation(count);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The header must be inflated and bound before initHeadView and the listeners below touch
        // hyFragmentHeadBinding. It is inflated without a parent because the shop adapter later
        // places it into the recycler.
        head = getActivity().getLayoutInflater().inflate(R.layout.h_y_fragment_head, null);
        hyFragmentHeadBinding = DataBindingUtil.bind(head);
        initHeadView();
        // Location is asynchronous, so the header and list wiring below completes before the
        // result arrives.
        initLocation(count);
        // onBindView stays empty because getHeadData writes the header content directly through
        // hyFragmentHeadBinding.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return head;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        giftadapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(int position) {
                // The gift id is put in the bundle as a string under "id".
                GiftProductsBean item = (GiftProductsBean) giftadapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id",""+item.getId());
                startActivity(GiftProductActivity.class,bundle);
            }
        });
        binding.hYChangeCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changecity();
            }
        });
        // The upgrade/view button and the "more" link both open HuiYuanActivity.
        hyFragmentHeadBinding.hYFragmentHuiyuanDianwoshengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HuiYuanActivity.class);
            }
        });
        hyFragmentHeadBinding.hYFragmentMore.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                startActivity(HuiYuanActivity.class);
            }
        });
        binding.hYFragmentSearch.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                startActivity(DianPuSearchActivity.class);
            }
        });
        // The three section titles get fake bold text through Utils.setFakeBoldText.
        Utils.setFakeBoldText(hyFragmentHeadBinding.huiyuanShangchengTitle,true);
        Utils.setFakeBoldText(hyFragmentHeadBinding.huiyuanXianshangTitle,true);
        Utils.setFakeBoldText(hyFragmentHeadBinding.hYFragmentXianxiashangpin,true);
    }

    /**
     * locationCount is read when the result arrives. A value of 0 sets up the list with initpro;
     * any other value calls getdata. Both paths start from page 1. Example: the first fix with
     * count 0 runs initpro and sets count to 1, and a later fix after the tab is shown again runs
     * getdata for page 1.
     */
    private void initLocation(int locationCount) {
        GPSUtils.getInstance(getActivity()).getlocation(new GPSUtils.OnLocationResultListener() {
            @Override
            public void onLocationResult(BDLocation location, String locationcity) {
                // An empty city name hides the address label but leaves city at its previous
                // value; coordinates are still stored from the fix.
                if (TextUtils.isEmpty(locationcity)) {
                    binding.hYFragmentAddress.setVisibility(View.INVISIBLE);
                } else {
                    city = locationcity;
                    binding.hYFragmentAddress.setVisibility(View.VISIBLE);
                    binding.hYFragmentAddress.setText(locationcity);

                }
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                if (locationCount == 0) {
                    num = 1;
                    initpro();
                } else {
                    num = 1;
                    getdata();
                }
                count = 1;
            }

            @Override
            public void OnLocationChange(BDLocation location) {

            }

            @Override
            public void locationFaild() {
                // On failure, the list is still set up so the user can pull to refresh.
                // Coordinates keep their old values, so with no earlier fix and no city, getdata
                // sends 0,0.
                ToastUtils.showShort("定位失败，无法获取最近商铺，请在设置中打开手机定位权限,并同意定位授权");
                num = 1;
                initpro();
            }
        });
    }

    private void initHeadView() {
        // Gift grid: 2 columns with 10dp even spacing. The header lists are made non-scrolling so
        // the outer shop recycler handles all scrolling.
        Utils.setGildLayoutNotScroll(getContext(), 2, hyFragmentHeadBinding.hYFragmentHuiyuanItem, new EvenItemDecoration(Utils.dp2px(getContext(), 10), 2), giftadapter);
        Utils.setLinlayoutNotScroll(getContext(), hyFragmentHeadBinding.hYFragmentXianshangRecycler, onlineAdapter);
        // Channel grid: 5 columns with grid dividers. Ten cells fill exactly two rows, which is
        // why the collapsed grid stops at 10.
        Utils.setGildLayoutNotScroll(getContext(), 5, hyFragmentHeadBinding.hYFragmentPingdaoRecycler, new GridItemDecoration(getContext()), channelsAdapter);
        channelsAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(int position) {
               // Entry ids choose the action: 0 is the "更多" sentinel, -1 is the "收起" sentinel, and
               // any other id is a real shop type. Real type ids must therefore never be 0 or -1.
               List<HuiYuanDianPuBean> allData = channelsAdapter.getAllData();
                HuiYuanDianPuBean huiYuanDianPuBean = allData.get(position);
                if(huiYuanDianPuBean.getId()==0){
                    // Expand example with 14 types: the collapsed grid shows types 0–8 plus the
                    // sentinel at index 9. The tap removes index 9, appends types 9–13 from result
                    // and adds a "收起" sentinel, giving 15 cells.
                    channelsAdapter.remove(9);
                    for(int i=9;i<result.size();i++){
                        channelsAdapter.add(result.get(i));
                    }
                    HuiYuanDianPuBean shouqi = new HuiYuanDianPuBean();
                    shouqi.setId(-1);
                    shouqi.setName("收起");
                    channelsAdapter.add(shouqi);
                    channelsAdapter.notifyDataSetChanged();
                }else if(huiYuanDianPuBean.getId()==-1){
                    // Collapse: the loop removes entries of allData from index 9 onward, then
                    // appends a fresh "更多" sentinel with id 0.
                    for(int i=9;i<allData.size();i++){
                        channelsAdapter.remove(allData.get(i));
                    }
                    HuiYuanDianPuBean gengduo = new HuiYuanDianPuBean();
                    gengduo.setId(0);
                    gengduo.setName("更多");
                    channelsAdapter.add(gengduo);
                    channelsAdapter.notifyDataSetChanged();
                }else{
                    // Opens the shop list for this type, passing the type id as a string, the type
                    // name as the title, and the current city and coordinates.
                    Bundle bundle = new Bundle();
                    bundle.putString("id",""+huiYuanDianPuBean.getId());
                    bundle.putString("city",city);
                    bundle.putString("title",huiYuanDianPuBean.getName());
                    bundle.putDouble("latitude",latitude);
                    bundle.putDouble("longitude",longitude);
                    startActivity(DianPuListActivity.class,bundle);
                }
            }

        });
        onlineAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(int position) {
                List<XianShangItemBean> allData = onlineAdapter.getAllData();
                XianShangItemBean xianShangItemBean = allData.get(position);
                // Each online item carries its own mini-program info. An IWXAPI is created and
                // registered with that item's app id on every tap, then a launch request is sent
                // with the item's user name, path and program type.
                String APP_ID = xianShangItemBean.getWe_app_info().getApp_id();// 填应用AppId
                IWXAPI api = WXAPIFactory.createWXAPI(ctx, APP_ID);
                api.registerApp(APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = xianShangItemBean.getWe_app_info().getUser_name();  // 填小程序原始id
                req.path = xianShangItemBean.getWe_app_info().getPath();              //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = xianShangItemBean.getWe_app_info().getMini_program_type();// 可选打开 开发版，体验版和正式版

                api.sendReq(req);
            }
        });
        hyFragmentHeadBinding.hYFragmentXianshangLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Tapping the online section header opens the full online product screen.
                startActivity(XianShangActivity.class);
            }
        });
        getHeadData();
        getCity();
    }

    private void initpro() {
        // Attaches the shop adapter, a #dddddd divider, the pull listener and the item click
        // handler to the main recycler through Utils.initListView. It runs on the first location
        // result and on every location failure.
        Utils.initListView(ctx, binding.hYRecycler, new DividerDecoration(Color.parseColor("#dddddd"), 0), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh resets to page 1 and reloads both the shop list and the header
                        // data.
                        num = 1;
                        getdata();
                        getHeadData();
                    }
                }, 200);

            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more first ends any refresh spinner. It fetches only once num has
                        // moved past 1, that is, after some response carried data, so it never
                        // requests page 1 itself.
                        binding.hYRecycler.setRefreshing(false);
                        if (num != 1) {
                            getdata();
                        }
                    }
                }, 500);

            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a shop opens DianPuActivity with that shop's id as a string.
                HuiYuanDianPuDetailDataBean item = (HuiYuanDianPuDetailDataBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + item.getId());
                startActivity(DianPuActivity.class, bundle);
            }
        });

    }

    public void getdata() {
        // Requests page num with 20 shops per page, using the stored token from SPUtils.
        Map<String, Object> map = new HashMap();
        map.put("page", num);
        // Coordinates are sent when both are non-zero, or when no city is known; otherwise only
        // the city is sent. Example: after picking a city, latitude and longitude are 0 and city
        // is set, so the query is {page:1, city, page_size:20}. With a fix at 31.2/121.4, lng and
        // lat are sent even if city is also set.
        if ((latitude != 0 && longitude != 0) || TextUtils.isEmpty(city)) {
            map.put("lng", longitude);
            map.put("lat", latitude);
        }else{
            map.put("city", city);
        }

        map.put("page_size", 20);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).shops(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<HuiYuanDianPuDetail>() {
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
            public void success(BaseBean<HuiYuanDianPuDetail> loginBeanBaseBean) {
                // Page 1 replaces the list. The offline products title is shown only when the
                // first page contains at least one shop.
                if (num == 1) {
                    if (adapter != null) {
                        adapter.clear();
                    }
                    if(loginBeanBaseBean.getResult() ==null || loginBeanBaseBean.getResult().getData()==null||loginBeanBaseBean.getResult().getData().size()==0){
                        hyFragmentHeadBinding.hYFragmentXianxiashangpin.setVisibility(View.GONE);
                    }else{
                        hyFragmentHeadBinding.hYFragmentXianxiashangpin.setVisibility(View.VISIBLE);
                    }
                }
                // Every response with data advances num. A page shorter than 20, or a missing
                // result, stops load-more. Example: 20 shops move num from 1 to 2 and keep
                // load-more on, while 7 shops move it to 2 and stop it.
                if (loginBeanBaseBean.getResult() != null && loginBeanBaseBean.getResult().getData() != null) {
                    num++;
                    List<HuiYuanDianPuDetailDataBean> list = loginBeanBaseBean.getResult().getData();


                        if (list != null && list.size() > 0) {
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();
                        }


                    if (list.size() < 20) {
                        adapter.stopMore();
                    }
                } else {
                    adapter.stopMore();
                }
            }
        });
    }

    public void getHeadData() {
        // Loads the smallhome payload with the stored token, then rebuilds each header section.
        // Sections are hidden or emptied when their part of the payload is null or empty. A null
        // result leaves the whole header unchanged.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).smallhome(SPUtils.getInstance().getString("token"), new HashMap<String, Object>()), this, new HttpInterFace<SmallHoneBean>() {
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
            public void success(BaseBean<SmallHoneBean> loginBeanBaseBean) {
                if (loginBeanBaseBean.getResult() != null) {
                    if (loginBeanBaseBean.getResult().getBanners() != null && loginBeanBaseBean.getResult().getBanners().size() != 0) {
                        // Each banner becomes an ADInfo holding its image URL and the banner bean
                        // that the click listener inspects.
                        ArrayList<ADInfo> infos = new ArrayList<>();
                        for (int i = 0; i < loginBeanBaseBean.getResult().getBanners().size(); i++) {
                            ADInfo info = new ADInfo();
                            info.setUrl(loginBeanBaseBean.getResult().getBanners().get(i).getImg_url());
                            infos.add(info);
                            info.setBannerBean(loginBeanBaseBean.getResult().getBanners().get(i));
                            hyFragmentHeadBinding.hYFragmentBanner.pushImageCycle();

                        }
                        // The banner's dots sit at the left. A click goes through
                        // mAdCycleViewListener, which checks login before handling the banner.
                        hyFragmentHeadBinding.hYFragmentBanner.setImageResources(infos, mAdCycleViewListener, Gravity.LEFT);
                        hyFragmentHeadBinding.hYFragmentBanner.setVisibility(View.VISIBLE);
                    } else {
                        hyFragmentHeadBinding.hYFragmentBanner.setVisibility(View.GONE);
                    }

                    if (loginBeanBaseBean.getResult().getMid_banners() != null && loginBeanBaseBean.getResult().getMid_banners().size() != 0) {
                        // The middle ad slot is built the same way as the top banner, using
                        // mFragmetnguanggaoListener.
                        ArrayList<ADInfo> infos = new ArrayList<>();
                        for (int i = 0; i < loginBeanBaseBean.getResult().getMid_banners().size(); i++) {
                            ADInfo info = new ADInfo();
                            info.setUrl(loginBeanBaseBean.getResult().getMid_banners().get(i).getImg_url());
                            infos.add(info);
                            info.setBannerBean(loginBeanBaseBean.getResult().getMid_banners().get(i));
                            hyFragmentHeadBinding.hYFragmentGuanggaowei.pushImageCycle();
                        }
                        hyFragmentHeadBinding.hYFragmentGuanggaowei.setImageResources(infos, mFragmetnguanggaoListener, Gravity.LEFT);
                        hyFragmentHeadBinding.hYFragmentGuanggaowei.setVisibility(View.VISIBLE);
                    } else {
                        hyFragmentHeadBinding.hYFragmentGuanggaowei.setVisibility(View.GONE);
                    }
                    // The grid is cleared before the check, so a response without shop types
                    // leaves it empty as well as hidden.
                    channelsAdapter.clear();
                    // A null or empty getShop_types() list hides the channel grid.
                    if (loginBeanBaseBean.getResult() != null && loginBeanBaseBean.getResult().getShop_types() != null && loginBeanBaseBean.getResult().getShop_types().size()>0) {
                        hyFragmentHeadBinding.hYFragmentPingdaoRecycler.setVisibility(View.VISIBLE);
                        result = loginBeanBaseBean.getResult().getShop_types();
                        List<HuiYuanDianPuBean>newResult = new ArrayList<>();

                        channelsAdapter.clear();
                        // More than 10 types collapse to the first 9 plus a "更多" sentinel with id
                        // 0; 10 or fewer are shown in full. Example: 10 types give 10 cells, and
                        // 11 types give 9 types plus the sentinel.
                        if(result.size()>10){
                            for(int i = 0;i<9;i++){
                                newResult.add(result.get(i));
                            }
                            HuiYuanDianPuBean huiYuanDianPuBean = new HuiYuanDianPuBean();
                            huiYuanDianPuBean.setId(0);
                            huiYuanDianPuBean.setName("更多");
                            newResult.add(huiYuanDianPuBean);
                            channelsAdapter.addAll(newResult);
                            channelsAdapter.notifyDataSetChanged();
                        }else{
                            channelsAdapter.addAll(result);
                            channelsAdapter.notifyDataSetChanged();
                        }
                    }else{
                        hyFragmentHeadBinding.hYFragmentPingdaoRecycler.setVisibility(View.GONE);
                    }

                    // The member card depends on whether a token is stored, not on the response.
                    // INVISIBLE keeps the card's space in the layout. When a token exists,
                    // getUserinfo() is dereferenced without a null check.
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        hyFragmentHeadBinding.hYFragmentHuiyuanName.setVisibility(View.INVISIBLE);
                        hyFragmentHeadBinding.hYFragmentHuiyuanState.setVisibility(View.INVISIBLE);
                        hyFragmentHeadBinding.hYFragmentHuiyuanDianwoshengji.setVisibility(View.INVISIBLE);
                    } else {
                        hyFragmentHeadBinding.hYFragmentHuiyuanName.setVisibility(View.VISIBLE);
                        hyFragmentHeadBinding.hYFragmentHuiyuanState.setVisibility(View.VISIBLE);
                        hyFragmentHeadBinding.hYFragmentHuiyuanDianwoshengji.setVisibility(View.VISIBLE);
                        hyFragmentHeadBinding.hYFragmentHuiyuanName.setText(loginBeanBaseBean.getResult().getUserinfo().getName());
                        hyFragmentHeadBinding.hYFragmentHuiyuanState.setText(loginBeanBaseBean.getResult().getUserinfo().getType_text());
                        // Member types 4 and above get the "点我查看" label and lower types get
                        // "点我升级"; the button opens HuiYuanActivity either way.
                        if(loginBeanBaseBean.getResult().getUserinfo().getType()>=4){
                            hyFragmentHeadBinding.hYFragmentHuiyuanDianwoshengji.setText("点我查看");
                        }else{
                            hyFragmentHeadBinding.hYFragmentHuiyuanDianwoshengji.setText("点我升级");
                        }
                        // The avatar is drawn at 40dp with radius 15, with the round launcher icon
                        // passed as the default image.
                        Utils.setRoundedImage(loginBeanBaseBean.getResult().getUserinfo().getAvatar(),Utils.dp2px(getContext(),40),15, R.mipmap.ic_launcher_round,hyFragmentHeadBinding.hYFragmentHuiyuanLogo);

                    }
                    // The gift grid is always cleared first. An empty or missing gift list leaves
                    // it empty but not hidden.
                    giftadapter.clear();
                    if(loginBeanBaseBean.getResult().getGift_products()!=null ){
                        if(loginBeanBaseBean.getResult().getGift_products().size()>0){
                            giftadapter.addAll(loginBeanBaseBean.getResult().getGift_products());
                            giftadapter.notifyDataSetChanged();
                        }
                    }
                    // Only items 0 and 1 are added, so at most two online products appear. The
                    // section is hidden when the list is null or empty.
                    onlineAdapter.clear();
                    if(loginBeanBaseBean.getResult().getOnline_products()!=null ){
                        if(loginBeanBaseBean.getResult().getOnline_products().size()>0){
                            hyFragmentHeadBinding.hYFragmentXianshangLayout.setVisibility(View.VISIBLE);
                            for(int i=0;i<loginBeanBaseBean.getResult().getOnline_products().size();i++){
                                if(i==0){
                                     onlineAdapter.add(loginBeanBaseBean.getResult().getOnline_products().get(0));
                                }
                                if(i==1){
                                    onlineAdapter.add(loginBeanBaseBean.getResult().getOnline_products().get(1));
                                }

                            }
                            onlineAdapter.notifyDataSetChanged();
                        }else{
                            hyFragmentHeadBinding.hYFragmentXianshangLayout.setVisibility(View.GONE);
                        }
                    }else{
                        hyFragmentHeadBinding.hYFragmentXianshangLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    /**
     * Fetches the province/city tree for the picker. Each success replaces provincesBeans with the
     * result, even when the result is null.
     */
    public void getCity(){
        Map<String, Object> headMap = new HashMap();
        headMap.put("app-v", Utils.getVersionName(getContext()));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).provinces(SPUtils.getInstance().getString("token"),new HashMap<String, Object>()), this, new HttpInterFace<List<ProvincesBean>>() {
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
            public void success(BaseBean<List<ProvincesBean>> loginBeanBaseBean) {
                provincesBeans = loginBeanBaseBean.getResult();
            }
        });
    }
    public void changecity() {
        // Without a province tree, only a toast is shown. Otherwise the picker opens as a
        // focusable full-width dropdown under the change-city button.
        if (provincesBeans == null || provincesBeans.size() == 0) {
            ToastUtils.showShort("没有可选城市列表");
        } else {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.change_city_popup, null);
            PopWindow popupWindow = new PopWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            final EasyRecyclerView sheng = (EasyRecyclerView) contentView.findViewById(R.id.change_city_sheng);
            final EasyRecyclerView shi = (EasyRecyclerView) contentView.findViewById(R.id.change_city_shi);
            TextView sure = (TextView) contentView.findViewById(R.id.change_city_sure);
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming with a city sets city and the address label, zeroes the
                    // coordinates so that getdata's check sends the city, and reloads from page 1.
                    // The popup closes whether or not a city is set.
                    if(!TextUtils.isEmpty(changedCity)){
                        city = changedCity;
                        num=1;
                        binding.hYFragmentAddress.setText(city);
                        latitude =0;
                        longitude =0;
                        getdata();
                    }
                    popupWindow.dismiss();
                }
            });
            sheng.setAdapter(firstAdapter);
            LinearLayoutManager provinceLayoutManager = new LinearLayoutManager(getContext());
            sheng.setLayoutManager(provinceLayoutManager);
            // Automatic notification is turned off. Each change below ends with an explicit
            // notifyDataSetChanged.
            firstAdapter.setNotifyOnChange(false);

            shi.setAdapter(secondAdapter);
            LinearLayoutManager cityLayoutManager = new LinearLayoutManager(getContext());
            shi.setLayoutManager(cityLayoutManager);
            secondAdapter.setNotifyOnChange(false);
            // Both adapters are fields reused every time the popup opens, so their old rows are
            // cleared before refilling.
            secondAdapter.clear();
            firstAdapter.clear();
            firstAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Province tap: only the tapped province is marked checked, and the city
                    // column is refilled with its children. The list is re-added to redraw the
                    // check marks. changedCity keeps its earlier value until a city row is tapped.
                    List<ProvincesBean> allData = firstAdapter.getAllData();
                    for (int i = 0; i < allData.size(); i++) {
                        if (position == i) {
                            allData.get(i).setIscheck(true);
                            secondAdapter.clear();
                            secondAdapter.addAll(allData.get(i).getChildren());
                            secondAdapter.notifyDataSetChanged();
                        } else {
                            allData.get(i).setIscheck(false);
                        }

                    }

                    firstAdapter.clear();
                    firstAdapter.addAll(allData);
                    firstAdapter.notifyDataSetChanged();
                }
            });
            secondAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // City tap: the tapped name becomes changedCity, and only that row is marked
                    // checked.
                    List<ProvincesChildrenBean> allData = secondAdapter.getAllData();
                    for (int i = 0; i < allData.size(); i++) {
                        if (position == i) {
                            changedCity = allData.get(i).getName();
                            allData.get(i).setIscheck(true);
                        } else {
                            allData.get(i).setIscheck(false);
                        }
                    }
                    secondAdapter.clear();
                    secondAdapter.addAll(allData);
                    secondAdapter.notifyDataSetChanged();
                }
            });
            ArrayList<ProvincesBean> list = new ArrayList<>();
            ArrayList<ProvincesChildrenBean> childrenBeans = new ArrayList<>();
            // Initial state: the first province is checked and its first city is preselected as
            // changedCity, so tapping sure without any selection applies that city. Example:
            // provinces [A(a1, a2), B(b1)] check A and a1, set changedCity to a1, and the city
            // column shows a1 and a2.
            for (int i = 0; i < provincesBeans.size(); i++) {
                if (i == 0) {
                    provincesBeans.get(i).setIscheck(true);
                    for (int j = 0; j < provincesBeans.get(i).getChildren().size(); j++) {
                        if (j == 0) {
                            changedCity = provincesBeans.get(i).getChildren().get(j).getName();
                            provincesBeans.get(i).getChildren().get(j).setIscheck(true);
                        } else {
                            provincesBeans.get(i).getChildren().get(j).setIscheck(false);
                        }
                        childrenBeans.add(provincesBeans.get(i).getChildren().get(j));
                    }
                } else {
                    provincesBeans.get(i).setIscheck(false);
                }
                list.add(provincesBeans.get(i));
            }
            firstAdapter.addAll(list);
            firstAdapter.notifyDataSetChanged();
            secondAdapter.addAll(childrenBeans);
            secondAdapter.notifyDataSetChanged();

            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            // The popup drops down anchored below the change-city button.
            popupWindow.showAsDropDown(binding.hYChangeCity);
        }
    }
}
