/*
 * Shows a paged product list for the keyword passed in the launching intent, with three header
 * tabs that pick the sort order sent to the search API. Shared state is the next page number num,
 * the sort string order and one toggle flag per tab. A tab tap or a pull-to-refresh resets num to
 * 1 and requests page 1. Load-more requests the next page. A successful response clears the list
 * on page 1, appends items and advances num, and stops load-more once a page holds fewer than 20
 * items.
 */
package com.garderia.mobileapp.ui.flitem;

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
import com.garderia.mobileapp.bean.HomeItemFragmentBean;
import com.garderia.mobileapp.bean.ShangPinXinXiBean;
import com.garderia.mobileapp.databinding.ActivityFlitemBinding;
import com.garderia.mobileapp.holder.HomeItemFragmentHolder;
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

public class FLItemActivity extends MyBaseActivity<ActivityFlitemBinding, FLItemViewModel> {
    /**
     * Read from the intent extra "name" and used both as the header title and as the search
     * keyword.
     */
    private String keyword;
    /**
     * Sent as the "sort" parameter. The tab handlers set it, and initView resets it to "default"
     * before each tab handler runs.
     */
    private String order="default";//	sort by the order field
                  // 排序字段 default默认 price_asc 价格升序 price_des 价格降序 month_sales_des 月销量降序 month_sales_asc 月销量升序

    //分页
    public int num = 1;//页数

    /**
     * True while the composite tab is highlighted. Any tap on another tab clears it, so the next
     * tap here highlights it again.
     */
    private  boolean zhonghe=false;//默认降序 综合
    /**
     * False means the next price tap requests "price_des", and true means it requests "price_asc".
     * For example: first tap gives descending, second gives ascending, third gives descending
     * again.
     */
    private  boolean jiage=false;//默认降序 价格
    /**
     * Works like jiage for monthly sales: false means the next tap sends "month_sales_des", and
     * true means it sends "month_sales_asc".
     */
    private  boolean xiaoliang=false;//默认降序 销量
    /**
     * Holds ShangPinXinXiBean items, which the click handler reads back with getAllData, and
     * builds each row with HomeItemFragmentHolder.
     */
    public  RecyclerArrayAdapter adapter=new RecyclerArrayAdapter(ctx) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeItemFragmentHolder(parent);
        }
    };
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_flitem;
    }

    @Override
    public int initVariableId() {
        return BR.flitemviewmodel;
    }

    @Override
    public void initData() {
        super.initData();

        changebarColor(R.color.zhuse_yellow);
        statusBarLightMode();

        // Passed on unchanged even when the extra is absent, so both the title and the request
        // then get null.
        keyword=getIntent().getStringExtra("name");
        binding.fLItemHeadview.setTitle(keyword);
        binding.fLItemHeadview.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FLItemActivity.this.finish();
            }
        });
        // The empty layout appears whenever the adapter holds no items, for example after page 1
        // returns an empty list.
        binding.fLItemRecycler.setEmptyView(R.layout.empty);
        binding.fLItemRecycler.setAdapter(adapter);
        initProduct();
        initClick();
    }
    private  void  initClick(){

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<ShangPinXinXiBean> allData = adapter.getAllData();
                // The position indexes the adapter's current data. Item id is turned into a string
                // by concatenation before it goes into the bundle for ProductActivity.
                ShangPinXinXiBean shangPinXinXiBean = allData.get(position);
                Bundle bundle=new Bundle();
                bundle.putString("id",shangPinXinXiBean.getItem_id()+"");
                bundle.putString("activity_id",shangPinXinXiBean.getActivity_id());
                startActivity(ProductActivity.class,bundle);
            }
        });
        //综合
        binding.fLItemZongheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // initView resets num to 1, order and every tab's colours and icons first, so each
                // tap restarts paging from page 1 and only the tapped tab is left highlighted.
                initView();
                jiage=false;
                xiaoliang=false;
                // Both branches send "default"; only the highlight and arrow icon flip between
                // taps.
                if (zhonghe==false){
                    order="default";
                    zhonghe=true;
                    binding.fLItemZonghe.setTextColor(getResources().getColor(R.color.red_moren));
                    binding.fLItemZongheIm.setImageResource(R.mipmap.bottom_s);

                }else{
                    order="default";
                    zhonghe=false;
                    binding.fLItemZonghe.setTextColor(getResources().getColor(R.color.black));
                    binding.fLItemZongheIm.setImageResource(R.mipmap.bottom_iss);

                }
                getdata();
            }
        });

        //价格
        binding.fLItemJiageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initView();
                zhonghe=false;
                xiaoliang=false;
                if (jiage==false){
                    order="price_des";
                    jiage=true;
                    binding.fLItemJiage.setTextColor(getResources().getColor(R.color.red_moren));
                    binding.fLItemJiageTopIm.setImageResource(R.mipmap.top_s);
                    binding.fLItemJiageBottomIm.setImageResource(R.mipmap.bottom_iss);
                }else{
                    order="price_asc";
                    jiage=false;
                    // Unlike the composite tab, the text stays red in both branches; only the
                    // arrow icons show which direction is active.
                    binding.fLItemJiage.setTextColor(getResources().getColor(R.color.red_moren));
                    binding.fLItemJiageTopIm.setImageResource(R.mipmap.top_iss);
                    binding.fLItemJiageBottomIm.setImageResource(R.mipmap.bottom_s);
                }
                getdata();
            }
        });
        //销量
        binding.fLItemXiaoliangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initView();
                zhonghe=false;
                jiage=false;
                if (xiaoliang==false){
                    order="month_sales_des";
                    xiaoliang=true;
                    binding.fLItemXiaoliang.setTextColor(getResources().getColor(R.color.red_moren));
                    binding.fLItemXiaoliangTopIm.setImageResource(R.mipmap.top_s);
                    binding.fLItemXiaoliangBottomIm.setImageResource(R.mipmap.bottom_iss);

                }else{
                    order="month_sales_asc";
                    xiaoliang=false;
                    binding.fLItemXiaoliang.setTextColor(getResources().getColor(R.color.red_moren));
                    binding.fLItemXiaoliangTopIm.setImageResource(R.mipmap.top_iss);
                    binding.fLItemXiaoliangBottomIm.setImageResource(R.mipmap.bottom_s);
                }
                getdata();
            }
        });
    }
    /**
     * Puts every tab back into its unselected look and restarts paging at page 1 with the default
     * order. It does not touch the toggle flags, which the callers set themselves.
     */
    private  void  initView(){
        num=1;
        order="default";
        binding.fLItemZonghe.setTextColor(getResources().getColor(R.color.black));
        binding.fLItemZongheIm.setImageResource(R.mipmap.bottom_iss);
        binding.fLItemJiage.setTextColor(getResources().getColor(R.color.black));
        binding.fLItemJiageTopIm.setImageResource(R.mipmap.top_iss);
        binding.fLItemJiageBottomIm.setImageResource(R.mipmap.bottom_iss);
        binding.fLItemXiaoliang.setTextColor(getResources().getColor(R.color.black));
        binding.fLItemXiaoliangTopIm.setImageResource(R.mipmap.top_iss);
        binding.fLItemXiaoliangBottomIm.setImageResource(R.mipmap.bottom_iss);
    }
    private void  initProduct(){
        // Wires the adapter, a 10-unit divider in light grey and the pull listener to the recycler
        // through the shared helper.
        Utils.initListView(FLItemActivity.this, binding.fLItemRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                // Resets num to 1 before fetching, so the success callback clears the existing
                // list instead of appending to it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        num=1;
                        getdata();
                    }
                },200);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Ends any visible refresh indicator before deciding whether to fetch.
                        binding.fLItemRecycler.setRefreshing(false);
                        // num only moves past 1 after a successful response with a list, so
                        // load-more is skipped until a first page has arrived since the last
                        // reset.
                        if (num!=1){
                            getdata();
                        }
                    }
                },500);

            }
        });

    }
    /**
     * Created during construction on the main thread, so the delayed refresh and load-more
     * runnables run on the UI thread.
     */
    private Handler handler = new Handler();
    //按关键字搜索商品列表
    public void getdata() {
        // The page size of 20 here must match the size check in success, which decides when
        // load-more stops.
        Map<String, Object> map = new HashMap<>();
        map.put("page", num);
        map.put("page_size", 20);
        map.put("sort", order);
        map.put("keyword",keyword);
        // The stored "token" string is passed as the first argument of search, alongside the query
        // map.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class)
                .search(SPUtils.getInstance().getString("token"),map), this, new HttpInterFace<HomeItemFragmentBean>() {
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
                // On a not-logged-in response, LoginActivity is opened; this activity is not
                // finished.
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<HomeItemFragmentBean> loginBeanBaseBean) {
                // On page 1 the old items are cleared first, so a refresh or sort change replaces
                // the list rather than extending it.
                if (num==1){
                    if (adapter != null) {
                        adapter.clear();
                    }
                }
                if (loginBeanBaseBean.getResult() != null&&loginBeanBaseBean.getResult().getList()!=null) {
                // num advances only when a list came back. Example: page 1 returns 20 items, so
                // num becomes 2 and load-more stays active. Page 2 returns 7 items, so num becomes
                // 3 and stopMore is called.
                num=num+1;
                    List<ShangPinXinXiBean> list = loginBeanBaseBean.getResult().getList();
                    if (list != null && list.size() > 0) {
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    // A page shorter than the requested 20 is treated as the last one. An empty
                    // page also stops load-more.
                    if (list.size() < 20) {
                        adapter.stopMore();
                    }
                }else{
                    // A missing result or list stops load-more and leaves num unchanged.
                    adapter.stopMore();
                }
            }
        });
    }
    @Override
    protected  void onDestroy(){
        super.onDestroy();
        // Frees the image loader's in-memory bitmaps when this screen is destroyed.
        ImageLoader.getInstance().clearMemoryCache();
    }
}
