/*
 * Lists JD products by category beneath a header view that holds a banner carousel and a category
 * tab strip. initContentView inflates the header, initParam attaches it to the adapter, and
 * initData starts the category and banner requests. The category response fills the tabs, sets
 * cat_id and then calls initProduct, which wires the recycler's pull listeners to getdata. getdata
 * pages through products using the shared counter num, and picking a tab resets num to 1. A banner
 * tap opens the product screen, opens the JD web view through Kepler, or goes to Utils.handleBean.
 */
package com.garderia.mobileapp.ui.jd;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.Categories;
import com.garderia.mobileapp.bean.HomeItemFragmentBean;
import com.garderia.mobileapp.bean.ShangPinXinXiBean;
import com.garderia.mobileapp.bean.main.BannerBean;
import com.garderia.mobileapp.databinding.ActivityJdBinding;
import com.garderia.mobileapp.databinding.JdHeadBinding;
import com.garderia.mobileapp.holder.HomeItemFragmentHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.PullListener;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;
import com.garderia.mobileapp.utils.circle.ADInfo;
import com.garderia.mobileapp.utils.circle.ImageCycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class JDActivity extends MyBaseActivity<ActivityJdBinding, JDViewModel> {
    /**
     * The shared product adapter: every row is a HomeItemFragmentHolder, and the header added in
     * initParam sits above the rows.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeItemFragmentHolder(parent);
        }

    };
    /**
     * Header view reused as the adapter's header; headBinding reaches its carousel and tab strip.
     */
    private View header;
    private JdHeadBinding headBinding;

    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            if (info.getBannerBean() != null) {
                // When Utils.isGoLoginActivity returns true for the banner's need_login value, the
                // tap goes no further.
                if (Utils.isGoLoginActivity(ctx, info.getBannerBean().getNeed_login())) return;
                BannerBean bannerBean = info.getBannerBean();
                // Route JdDetail opens ProductActivity with the banner's id and the jd marker.
                // Route Web opens the URL through Kepler. Any other route, or a target missing its
                // route name or params, goes to Utils.handleBean.
                if (bannerBean.getTarget().getRouteName() != null
                        && bannerBean.getTarget().getParams() != null && "JdDetail".equals(bannerBean.getTarget().getRouteName())) {//京东商品详情，跳转商品界面

                    Bundle bundle = new Bundle();
                    bundle.putString("id", bannerBean.getTarget().getParams().getId());
                    bundle.putString("jd", "jd");
                    Intent intent = new Intent(ctx, ProductActivity.class);
                    intent.putExtras(bundle);
                    ctx.startActivity(intent);

                } else if (bannerBean.getTarget().getRouteName() != null
                        && bannerBean.getTarget().getParams() != null
                        && "Web".equals(bannerBean.getTarget().getRouteName())) {
                    String url = bannerBean.getTarget().getParams().getUrl();
                    openJDAPP(url, bannerBean);
                } else {
                    Utils.handleBean(ctx, bannerBean);
                }
            }
        }

        // Opens the URL in the Kepler app web view; when the reported status is 3, the banner is
        // also handed to Utils.handleBean.
        public void openJDAPP(String url, BannerBean bannerBean) {
            KeplerApiManager.getWebViewService().openAppWebViewPage(ctx, url, new KeplerAttachParameter(),
                    new OpenAppAction() {
                        @Override
                        public void onStatus(final int status, String msg) {
                            // The status is re-posted through a new Handler, so handleBean runs as
                            // a message on the looper of the thread that delivered the status.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (status == 3) {
                                        Utils.handleBean(ctx, bannerBean);
                                    }
                                }
                            });
                        }
                    });
        }


        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // FIT_XY stretches each banner to fill its carousel page, whatever the image's aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Utils.setImageview(JDActivity.this.ctx, imageURL, imageView);
        }

    };
    /**
     * num is the next page to request: 1 means the next response replaces the list, and each
     * successful response increments it. cat_id stays "0" unless categories load.
     */
    private int num = 1;
    private String cat_id = "0";
    /**
     * Created with the activity, so it posts to the main thread; used to delay the pull callbacks.
     */
    private Handler handler = new Handler();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The header is inflated without a parent and bound on its own because it lives inside the
        // adapter, not in the activity layout.
        header = getLayoutInflater().inflate(R.layout.jd_head,null);
        headBinding = DataBindingUtil.bind(header);
        return R.layout.activity_jd;
    }

    @Override
    public int initVariableId() {
        return BR.jdviewmodel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // onCreateView returns the same header instance each time, so its bound carousel and tabs
        // persist; onBindView has nothing to refresh.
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
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();

        // Both requests run asynchronously. The list is wired only after the category request
        // ends, so the first page uses a real category id when one exists.
        getCategory();
        getBanners();

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's data list; the item id and activity_id go to
                // ProductActivity with the jd marker.
                List<ShangPinXinXiBean> shanpin = adapter.getAllData();
                ShangPinXinXiBean shangPinXinXiBean = shanpin.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", shangPinXinXiBean.getItem_id() + "");
                bundle.putString("activity_id",shangPinXinXiBean.getActivity_id());
                bundle.putString("jd", "jd");
                JDActivity.this.startActivity(ProductActivity.class, bundle);
            }
        });

    }


    private void getBanners() {
        HashMap<String, Object> map = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).jd_banners(token, map), JDActivity.this, new HttpInterFace<List<BannerBean>>() {
            @Override
            public void error(Exception e) {
                super.error(e);
            }

            @Override
            public void success(BaseBean<List<BannerBean>> loginBeanBaseBean) {
                // A null or empty banner list hides the carousel instead of showing an empty
                // pager.
                if (loginBeanBaseBean == null || loginBeanBaseBean.getResult() == null
                        || loginBeanBaseBean.getResult().size() == 0) {
                    headBinding.jDCycle.setVisibility(View.GONE);
                } else {
                    ImageCycleView imageCycleView = headBinding.jDCycle;
                    ArrayList<ADInfo> infos = new ArrayList<>();
                    // Each banner becomes an ADInfo that holds its image URL and the bean itself,
                    // which the tap listener routes on.
                    for (int i = 0; i < loginBeanBaseBean.getResult().size(); i++) {
                        ADInfo info = new ADInfo();
                        info.setUrl(loginBeanBaseBean.getResult().get(i).getImg_url());
                        infos.add(info);
                        info.setBannerBean(loginBeanBaseBean.getResult().get(i));
                        headBinding.jDCycle.pushImageCycle();
                    }
                    // Dots sit at the left.
                    imageCycleView.setImageResources(infos, mAdCycleViewListener, Gravity.LEFT);
                }
            }
        });
    }

    private void getCategory() {
        HashMap<String, Object> map = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).jd_categories(token, map), JDActivity.this, new HttpInterFace<List<Categories>>() {
            @Override
            public void error(Exception e) {
                super.error(e);
                // A failed category request still wires the product list, with cat_id left at "0",
                // and hides the tab strip.
                initProduct();
                headBinding.moduleHeaderMytab.setVisibility(View.GONE);//隐藏分类标签
            }

            @Override
            public void success(BaseBean<List<Categories>> loginBeanBaseBean) {
                // An empty or missing result list is handled like a failure; otherwise the first
                // category becomes the default.
                if (loginBeanBaseBean == null || loginBeanBaseBean.getResult() == null
                        || loginBeanBaseBean.getResult().size() == 0) {
                    initProduct();
                    headBinding.moduleHeaderMytab.setVisibility(View.GONE);//隐藏分类标签
                    return;
                }
                // Example: categories with ids 7 and 9 give cat_id "7"; choosing the second tab
                // later sets cat_id to "9" and num to 1.
                cat_id = loginBeanBaseBean.getResult().get(0).getId() + "";
                for (int i = 0; i < loginBeanBaseBean.getResult().size(); i++) {
                    TabLayout.Tab tab = headBinding.moduleHeaderMytab.newTab();
                    tab.setText(loginBeanBaseBean.getResult().get(i).getName());
                    headBinding.moduleHeaderMytab.addTab(tab);
                    // The first tab is selected before the listener is attached, so this selection
                    // starts no fetch.
                    if (i == 0) tab.select();
                }
                headBinding.moduleHeaderMytab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        int position = tab.getPosition();
                        // Tab positions match the result list because the tabs were added in list
                        // order.
                        cat_id = loginBeanBaseBean.getResult().get(position).getId() + "";
                        num = 1;
                        // Fetching only while the strip is visible ties tab-driven loading to the
                        // case where categories were shown.
                        if (headBinding.moduleHeaderMytab.getVisibility() == View.VISIBLE) {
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
                initProduct();
            }
        });

    }

    private void initProduct() {
        Utils.initListView(this, binding.jdRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                // After a 200 ms delay, refresh resets num to 1, so the next response replaces the
                // list.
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
                        // Load-more stops the refresh indicator and fetches only once num has
                        // moved past 1, that is after a first page has arrived.
                        binding.jdRecycler.setRefreshing(false);
                        if (num != 1) {
                            getdata();
                        }
                    }
                }, 500);
            }
        });
    }

    public void getdata() {//获取商品列表数据
        HashMap<String, Object> map = new HashMap<>();
        // Pages hold 20 items: a missing list or a page shorter than 20 stops load-more.
        map.put("page", num);
        map.put("cat_id", cat_id);
        map.put("page_size", 20);
        String token = SPUtils.getInstance().getString("token");
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).jd_products(token, map), JDActivity.this, new HttpInterFace<HomeItemFragmentBean>() {
            // Both loading hooks are overridden with empty bodies, so list requests do nothing at
            // those points.
            @Override
            public void startDialog() {
            }

            @Override
            public void dismissloading() {
            }

            @Override
            public void success(BaseBean<HomeItemFragmentBean> loginBeanBaseBean) {
                if (loginBeanBaseBean.getResult() == null || loginBeanBaseBean.getResult().getList() == null) {
                    adapter.stopMore();
                } else {
                    num++;
                    List<ShangPinXinXiBean> list = loginBeanBaseBean.getResult().getList();
                    List<ShangPinXinXiBean> data = adapter.getAllData();

                    if (list != null && list.size() > 0) {
                        adapter.addAll(list);
                    }
                    // When num has just become 2, this response was page 1, and the loop removes
                    // each entry of data, the rows read before addAll. For later pages the adapter
                    // is only notified.
                    if (num == 2) {
                        if (data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                adapter.remove(data.get(i));
                            }
                        }
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    if (list.size() < 20) adapter.stopMore();
                }
            }
        });
    }
}
