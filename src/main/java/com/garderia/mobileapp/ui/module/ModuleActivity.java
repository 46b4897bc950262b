/*
 * Shows a channel's product list with an optional header that holds sort controls, category tabs,
 * a channel logo and a strip of header items, all inflated once in initContentView and attached as
 * the list adapter's header. initData sets visibility from the intent flags, then either fetches
 * categories or goes straight to list setup, and wires the click handlers. Every fetch goes
 * through getdata, which reads the shared page counter num, the sort key order and category_id.
 * Refresh, sort clicks and tab changes reset num to 1, so the next successful response replaces
 * the list, while load-more appends. isFirstGetData limits header branding to the initial load.
 */
package com.garderia.mobileapp.ui.module;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.Categories;
import com.garderia.mobileapp.bean.ShangPinXinXiBean;
import com.garderia.mobileapp.bean.module.ModulenBean;
import com.garderia.mobileapp.databinding.ActivityModuleBinding;
import com.garderia.mobileapp.databinding.ModuleHeadviewBinding;
import com.garderia.mobileapp.dialog.CopySearchActivity;
import com.garderia.mobileapp.holder.HomeItemFragmentHolder;
import com.garderia.mobileapp.holder.ModuleHeadItemHolder;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class ModuleActivity extends MyBaseActivity<ActivityModuleBinding, ModuleViewModel> {
    /**
     * Shown in the title bar and also used as the switch key in getdata, so it must be non-null
     * there.
     */
    private String title;
    private int show_sort;
    private String bg_color;
    private String id;
    private View header;
    private ModuleHeadviewBinding moduleHeadviewBinding;
    /**
     * Main product list; initParam adds the prebuilt header view to it, so that view scrolls with
     * the products.
     */
    public RecyclerArrayAdapter<ShangPinXinXiBean> adapter = new RecyclerArrayAdapter<ShangPinXinXiBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeItemFragmentHolder(parent);
        }
    };
    //表示最新秒杀的recycleview
    public RecyclerArrayAdapter<ShangPinXinXiBean> flashSaleAdapter = new RecyclerArrayAdapter<ShangPinXinXiBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ModuleHeadItemHolder(parent);
        }
    };
    //商品开始的num
    private int num = 1;
    //是否显示分类
    private int show_category;
    /**
     * Sort key sent as the order parameter; every sort click replaces it with default, price_des,
     * price_asc, month_sales_des or month_sales_asc.
     */
    private String order = "default";
    /**
     * Toggle flags for the three sort buttons; each handler clears the other two, and a button's
     * own flag decides which direction its next click picks.
     */
    private boolean zhonghe = false, jiage = false, xiaoliang = false;
    /**
     * Selected category id as text; set from the first category when categories load and from the
     * tab on each selection.
     */
    private String category_id;
    /**
     * Created with the constructing thread's looper, so the delayed refresh and load-more
     * runnables execute on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // getExtras() must be non-null; a missing int extra reads as 0, which hides sorting and
        // categories.
        Bundle extras = getIntent().getExtras();
        title = extras.getString("title");//标题名字
        show_sort = extras.getInt("show_sort");//是否显示排序  0 不显示  1显示
        bg_color = extras.getString("bg_color");//背景颜色
        id = extras.getString("id");//id
        show_category = extras.getInt("show_category");//是否显示分类  0 不显示  1显示
        //添加header
        header = getLayoutInflater().inflate(R.layout.module_headview, null);
        moduleHeadviewBinding = DataBindingUtil.bind(header);
        return R.layout.activity_module;
    }

    @Override
    public void initParam() {
        super.initParam();
        // onBindView is empty because the header's contents are changed directly through
        // moduleHeadviewBinding.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return header;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.moduleviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        binding.moduleHead.setTitle(title);
        //显示排序
        if (show_sort == 1) {
            moduleHeadviewBinding.moduleShowShart.setVisibility(View.VISIBLE);
        } else {
            moduleHeadviewBinding.moduleShowShart.setVisibility(View.GONE);
        }

        binding.moduleRecycler.setEmptyView(R.layout.empty);
        binding.moduleRecycler.setAdapter(adapter);
        binding.moduleRecycler.setNestedScrollingEnabled(false);
        //秒杀商品
        moduleHeadviewBinding.moduleHeaderItems.setAdapter(flashSaleAdapter);
        moduleHeadviewBinding.moduleHeaderItems.setNestedScrollingEnabled(false);
        // The header list gets its own vertical LinearLayoutManager, and nested scrolling is off
        // for both lists.
        LinearLayoutManager flashlinearLayoutManager = new LinearLayoutManager(this);
        moduleHeadviewBinding.moduleHeaderItems.setLayoutManager(flashlinearLayoutManager);
        moduleHeadviewBinding.moduleHeaderItems.setNestedScrollingEnabled(false);
        //不覆盖动效
        flashSaleAdapter.setNotifyOnChange(false);
        //如果显示分类
        if (show_category == 1) {
            moduleHeadviewBinding.moduleHeaderMytab.setVisibility(View.VISIBLE);
            // With categories shown, initProduct is called from getCategory's success callback
            // after category_id is set, not here.
            getCategory();
        } else {
            moduleHeadviewBinding.moduleHeaderMytab.setVisibility(View.GONE);
            //初始化商品列表的信息
            initProduct();
        }
        //初始化点击事件
        initClick();
    }

    /**
     * True until a tab change or a load-more; while true, a first-page response also updates the
     * header logo, channel background and header items.
     */
    private boolean isFirstGetData = true;

    //联网获取分类的信息
    private void getCategory() {
        // Requests categories with the stored token and an empty parameter map; the loading and
        // login callbacks for this request do nothing.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).
                category(SPUtils.getInstance().getString("token"), new HashMap<>()), this, new HttpInterFace<List<Categories>>() {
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
            public void success(BaseBean<List<Categories>> loginBeanBaseBean) {
                // An empty or missing category list is shown without category tabs; otherwise the
                // first category becomes the default filter.
                if (loginBeanBaseBean.getResult() == null || loginBeanBaseBean.getResult().size() == 0) {
                    moduleHeadviewBinding.moduleHeaderMytab.setVisibility(View.GONE);
                    initProduct();
                    return;
                }
                category_id = "" + loginBeanBaseBean.getResult().get(0).getId();
                // Tabs are added in result order, so a tab's position equals its index in the
                // result list, which onTabSelected relies on.
                for (int i = 0; i < loginBeanBaseBean.getResult().size(); i++) {
                    TabLayout.Tab tab = moduleHeadviewBinding.moduleHeaderMytab.newTab();
                    tab.setText(loginBeanBaseBean.getResult().get(i).getName());
                    moduleHeadviewBinding.moduleHeaderMytab.addTab(tab);
                    if (i == 0) {
                        // Tab 0 is selected before the listener below is attached, so this
                        // selection does not trigger getdata.
                        tab.select();
                    }
                }
                //分类的点击事件
                moduleHeadviewBinding.moduleHeaderMytab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        int position = tab.getPosition();
                        // Resets paging and clears isFirstGetData, so the reload replaces the
                        // products but leaves the header branding and header items as they are.
                        category_id = "" + loginBeanBaseBean.getResult().get(position).getId();
                        num = 1;
                        isFirstGetData = false;
                        if (moduleHeadviewBinding.moduleHeaderMytab.getVisibility() == View.VISIBLE) {
                            getdata();
                        }

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // Paging setup runs once the tabs and their listener are in place.
                initProduct();
            }
        });
    }

    private void initProduct() {
        // Utils.initListView receives the adapter, a divider and this pull listener; refresh
        // restarts from page 1 after 200 ms, and load-more asks for the next page after 500 ms.
        Utils.initListView(this, binding.moduleRecycler,
                new DividerDecoration(Color.parseColor("#f6f6f6"), 10), adapter, new PullListener() {
                    @Override
                    public void onRefresh() {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Setting num to 1 makes the response's num == 2 branch drop the
                                // rows already shown.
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
                                // Load-more is ignored while num is still 1, that is before any
                                // response with items since the last reset, so it never requests
                                // page 1 a second time.
                                binding.moduleRecycler.setRefreshing(false);
                                if (num != 1) {
                                    // Clearing isFirstGetData keeps later pages from touching the
                                    // header.
                                    isFirstGetData = false;
                                    getdata();
                                }
                            }
                        }, 500);

                    }
                });
    }

    //状态控件初始设置
    private void initView() {
        // Each sort handler calls this first and then sets its own order and highlight, so the
        // order set here is always replaced before getdata runs.
        num = 1;
        order = "_asc";
        //综合
        moduleHeadviewBinding.moduleZonghe.setTextColor(getResources().getColor(R.color.black));
        moduleHeadviewBinding.moduleZongheIm.setImageResource(R.mipmap.bottom_iss);
        //价格
        moduleHeadviewBinding.moduleJiage.setTextColor(getResources().getColor(R.color.black));
        moduleHeadviewBinding.moduleJiageTopIm.setImageResource(R.mipmap.top_iss);
        moduleHeadviewBinding.moduleJiageBottomIm.setImageResource(R.mipmap.bottom_iss);
        //销量
        moduleHeadviewBinding.moduleXiaoliang.setTextColor(getResources().getColor(R.color.black));
        moduleHeadviewBinding.moduleXiaoliangTopIm.setImageResource(R.mipmap.top_iss);
        moduleHeadviewBinding.moduleXiaoliangBottomIm.setImageResource(R.mipmap.bottom_iss);
    }

    //初始化点击事件
    private void initClick() {
        //返回键的点击事件
        binding.moduleHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //综合
        moduleHeadviewBinding.moduleZongheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initView();
                jiage = false;
                xiaoliang = false;
                // Repeated clicks toggle only the highlight; the order sent stays default either
                // way.
                if (!zhonghe) {
                    order = "default";
                    zhonghe = true;
                    moduleHeadviewBinding.moduleZonghe.setTextColor(getResources().getColor(R.color.red_moren));
                    moduleHeadviewBinding.moduleZongheIm.setImageResource(R.mipmap.bottom_s);
                } else {
                    order = "default";
                    zhonghe = false;
                    moduleHeadviewBinding.moduleZonghe.setTextColor(getResources().getColor(R.color.black));
                    moduleHeadviewBinding.moduleZongheIm.setImageResource(R.mipmap.bottom_iss);
                }
                getdata();
            }
        });
        //价格筛选
        moduleHeadviewBinding.moduleJiageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initView();
                zhonghe = false;
                xiaoliang = false;
                // The first click, or the first after another sort, picks price descending with
                // the upper arrow lit; the next click switches to ascending. Example: price,
                // price, sales, price sends price_des, price_asc, month_sales_des, price_des.
                if (!jiage) {
                    order = "price_des";
                    jiage = true;
                    moduleHeadviewBinding.moduleJiage.setTextColor(getResources().getColor(R.color.red_moren));
                    moduleHeadviewBinding.moduleJiageTopIm.setImageResource(R.mipmap.top_s);
                    moduleHeadviewBinding.moduleJiageBottomIm.setImageResource(R.mipmap.bottom_iss);
                } else {
                    order = "price_asc";
                    jiage = false;
                    moduleHeadviewBinding.moduleJiage.setTextColor(getResources().getColor(R.color.red_moren));
                    moduleHeadviewBinding.moduleJiageTopIm.setImageResource(R.mipmap.top_iss);
                    moduleHeadviewBinding.moduleJiageBottomIm.setImageResource(R.mipmap.bottom_s);

                }
                getdata();
            }
        });
        //销量筛选
        moduleHeadviewBinding.moduleXiaoliangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initView();
                zhonghe = false;
                jiage = false;
                // Same toggle as price: descending first, ascending on the next click, and back to
                // descending whenever another sort was clicked in between.
                if (!xiaoliang) {
                    order = "month_sales_des";
                    xiaoliang = true;
                    moduleHeadviewBinding.moduleXiaoliang.setTextColor(getResources().getColor(R.color.red_moren));
                    moduleHeadviewBinding.moduleXiaoliangTopIm.setImageResource(R.mipmap.top_s);
                    moduleHeadviewBinding.moduleXiaoliangBottomIm.setImageResource(R.mipmap.bottom_iss);
                } else {
                    order = "month_sales_asc";
                    xiaoliang = false;
                    moduleHeadviewBinding.moduleXiaoliang.setTextColor(getResources().getColor(R.color.red_moren));
                    moduleHeadviewBinding.moduleXiaoliangTopIm.setImageResource(R.mipmap.top_iss);
                    moduleHeadviewBinding.moduleXiaoliangBottomIm.setImageResource(R.mipmap.bottom_s);
                }
                getdata();
            }
        });
        //点击商品
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens ProductActivity with the tapped product's item id as text and its activity
                // id.
                List<ShangPinXinXiBean> allData = adapter.getAllData();
                ShangPinXinXiBean shangPinXinXiBean = allData.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + shangPinXinXiBean.getItem_id());
                bundle.putString("activity_id", shangPinXinXiBean.getActivity_id());
                startActivity(ProductActivity.class, bundle);
            }
        });
        //秒杀分类的点击事件
        flashSaleAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Header items open ProductActivity with the same two extras as the main list.
                List<ShangPinXinXiBean> allData = flashSaleAdapter.getAllData();
                ShangPinXinXiBean shangPinXinXiBean = allData.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + shangPinXinXiBean.getItem_id());
                bundle.putString("activity_id", shangPinXinXiBean.getActivity_id());
                startActivity(ProductActivity.class, bundle);
            }
        });
    }

    //获取商品的数据
    public void getdata() {
        // page is num and page_size is fixed at 20; the same 20 later decides whether more pages
        // exist.
        Map<String, Object> map = new HashMap<>();
        map.put("page", num);
        map.put("page_size", 20);
        map.put("order", order);
        map.put("channel_id", id);
        // category_id is sent only when the category bar is enabled and a category id has been
        // loaded.
        if (!TextUtils.isEmpty(category_id)) {
            if (show_category == 1) {
                map.put("category_id", category_id);
            }
        }
        // Exact title strings map to fixed activity_type codes; any other title sends 1.
        switch (title) {
            case "聚划算":
                map.put("activity_type", 3);
                break;
            case "淘抢购":
                map.put("activity_type", 2);
                break;
            case "新人专区":
                map.put("activity_type", 7);
                break;
            case "9.9包邮":
                map.put("activity_type", 4);
                break;
            case "大额券":
                map.put("activity_type", 6);
                break;
            case "24小时热销":
                map.put("activity_type", 5);
                break;
            case "好货":
                map.put("activity_type", 8);
                break;
            default:
                map.put("activity_type", 1);
                break;
        }
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("app-v", Utils.getVersionName(this));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));
        // The stored token is passed to new_itemlist along with the parameter map.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).
                new_itemlist(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<ModulenBean>() {
            @Override
            public void startDialog() {
                // The loading dialog appears only for first-page requests, so load-more fetches
                // run without it.
                if (num == 1) {
                    showDialog("加载中");
                }
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {
                // Opens the login screen when the call reports that the user is not logged in.
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<ModulenBean> loginBeanBaseBean) {
                //用以区分第一次加载的时候
                if (num == 1 && loginBeanBaseBean.getResult() != null) {
                    //如果第一次加载的时候且有拼接数据
                    if (isFirstGetData) {
                        // Header items are added only when the channel also has a background
                        // color; with header_items but no bg_color, the channel block is hidden
                        // and flashSaleAdapter is not touched.
                        if (loginBeanBaseBean.getResult().getHeader_items() != null && loginBeanBaseBean.getResult().getHeader_items().size() > 0) {
                            //查看titleurl是否存在
                            if (TextUtils.isEmpty(loginBeanBaseBean.getResult().getChannel().getTitle_url())) {
                                moduleHeadviewBinding.moduleLogo.setVisibility(View.GONE);
                            } else {
                                moduleHeadviewBinding.moduleLogo.setVisibility(View.VISIBLE);
                                Utils.setImageview(ctx, loginBeanBaseBean.getResult().getChannel().getTitle_url(), moduleHeadviewBinding.moduleLogo);
                            }
                            //查看是否有背景色
                            if (TextUtils.isEmpty(loginBeanBaseBean.getResult().getChannel().getBg_color())) {
                                moduleHeadviewBinding.moduleLogoChannel.setVisibility(View.GONE);
                            } else {
                                // Clearing before addAll keeps a repeated first load from doubling
                                // the header items; notifyDataSetChanged is called because
                                // setNotifyOnChange(false) turned off automatic refresh.
                                flashSaleAdapter.clear();
                                moduleHeadviewBinding.moduleLogoChannel.setVisibility(View.VISIBLE);
                                // bg_color must be in a form Color.parseColor accepts, such as
                                // #RRGGBB, or parsing throws IllegalArgumentException.
                                moduleHeadviewBinding.moduleLogoChannel.setBackgroundColor(Color.parseColor(loginBeanBaseBean.getResult().getChannel().getBg_color()));
                                flashSaleAdapter.addAll(loginBeanBaseBean.getResult().getHeader_items());
                                flashSaleAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (TextUtils.isEmpty(loginBeanBaseBean.getResult().getChannel().getBg_color())) {
                                moduleHeadviewBinding.moduleLogoChannel.setVisibility(View.GONE);
                            } else {
                                moduleHeadviewBinding.moduleLogoChannel.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(loginBeanBaseBean.getResult().getChannel().getTitle_url())) {
                                moduleHeadviewBinding.moduleLogo.setVisibility(View.GONE);
                            } else {
                                moduleHeadviewBinding.moduleLogo.setVisibility(View.VISIBLE);
                                Utils.setImageview(ctx, loginBeanBaseBean.getResult().getChannel().getTitle_url(), moduleHeadviewBinding.moduleLogo);
                            }
                        }
                    }
                }
                if (loginBeanBaseBean.getResult() != null && loginBeanBaseBean.getResult().getItems() != null) {
                    // num advances on any response that carries an item list, even an empty one,
                    // so after a first page it is 2 and the branch below treats this response as a
                    // replacement.
                    num += 1;
                    List<ShangPinXinXiBean> list = loginBeanBaseBean.getResult().getItems();
                    //获取正在展示的所有商品的信息
                    List<ShangPinXinXiBean> allData = adapter.getAllData();
                    if (list != null && list.size() > 0) {
                        // New rows are appended before the old rows are removed on a first page.
                        adapter.addAll(list);
                    }
                    if (num == 2) {
                        // Old rows are removed whenever rows existed before, even if the new page
                        // is empty. For example, with 20 old items and 20 new ones, the 20 old ones
                        // are removed and 20 remain.
                        if (allData.size() > 0) {
                            for (int i = 0; i < allData.size(); i++) {
                                adapter.remove(allData.get(i));
                            }
                        }
                    } else {
                        // Later pages are only appended and then refreshed.
                        adapter.notifyDataSetChanged();
                    }

                    // A page shorter than the page_size of 20 ends paging: for example, 13 items
                    // stops load-more, while exactly 20 allows another request.
                    if (list.size() < 20) {
                        adapter.stopMore();
                    }
                } else {
                    // A response with no result or no item list also ends paging.
                    adapter.stopMore();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees Universal Image Loader's in-memory bitmap cache when this screen is destroyed.
        ImageLoader.getInstance().clearMemoryCache();

    }

    @Override
    protected void onResume() {
        super.onResume();
        //检测剪贴板
        String clip = Utils.getCopy(this);
        if (!TextUtils.isEmpty(clip)) {
            // Spaces are stripped from both the clipboard text and Utils.JIANTIEBAN before
            // comparing, so "a b" against "ab" opens nothing; any other non-blank text opens
            // CopySearchActivity with the unmodified clipboard content.
            String clipNoSpaces = clip.replaceAll(" ", "");
            String lastClipNoSpaces = Utils.JIANTIEBAN.replaceAll(" ", "");
            if (!TextUtils.isEmpty(clipNoSpaces) && !lastClipNoSpaces.equals(clipNoSpaces)) {
                Bundle bundle = new Bundle();
                bundle.putString("content", clip);
                startActivity(CopySearchActivity.class, bundle);
            }
        }

    }
}
