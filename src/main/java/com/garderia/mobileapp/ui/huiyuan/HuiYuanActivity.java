/*
 * Shows a membership screen: a header with member details, a benefits grid and category tabs,
 * above a paged two-column grid of gift products. initData builds the header and both adapters,
 * then calls inittype to load the categories. The category response creates the tabs, fetches page
 * 1 for the first category and calls initproducts to attach pull-to-refresh and load-more. The
 * fields type and num are shared by every fetch path: getdata always requests the current type at
 * page num, and each caller sets num to 1 before asking for a fresh list. onResume and
 * pull-to-refresh reload both the header data and page 1.
 */
package com.garderia.mobileapp.ui.huiyuan;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.dalibao.GiftProductBean;
import com.garderia.mobileapp.bean.dalibao.GiftTypeItemBean;
import com.garderia.mobileapp.bean.huiyuan.HuiYuanQuanYiBean;
import com.garderia.mobileapp.bean.huiyuan.HuiYuanZhongXinBean;
import com.garderia.mobileapp.bean.smallhome.GiftProductsBean;
import com.garderia.mobileapp.databinding.ActivityHuiYuanBinding;
import com.garderia.mobileapp.databinding.HuiYuanHeadBinding;
import com.garderia.mobileapp.holder.HuiYuanHolder;
import com.garderia.mobileapp.holder.HuiYuanQuanYiHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.product.GiftProductActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.garderia.mobileapp.utils.GridLayoutDivider;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.PullListener;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class HuiYuanActivity extends MyBaseActivity<ActivityHuiYuanBinding, HuiYuanViewModel> {
    /**
     * Next page to request, starting at 1. getdata increments it after each response whose data
     * list is non-null, so once page 1 arrives it holds 2.
     */
    private int num=1;
    /**
     * Category sent as the type parameter. It is set from the first category, then from each
     * selected tab, and stays 0 if no categories arrive.
     */
    private  int type=0;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hui_yuan;
    }

    @Override
    public int initVariableId() {
        return BR.huiyuan;
    }

    /**
     * Adapter for the gift products in the main list. It also carries the inflated header as its
     * header item.
     */
    public RecyclerArrayAdapter giftadapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HuiYuanHolder(parent);
        }
    };
    /**
     * Adapter for the benefits grid inside the header. Only initHeadData fills it.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HuiYuanQuanYiHolder(parent);
        }
    };
    /**
     * Runs the delayed refresh and load-more work from initproducts on the thread that created
     * this activity.
     */
    private Handler handler=new Handler();
    private View header;
    HuiYuanHeadBinding huiYuanHeadBinding;

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.fenge);
        statusBarLightMode();
        // The header is inflated without a parent and bound once here. huiYuanHeadBinding then
        // holds every header view that the network callbacks update.
        header= getLayoutInflater().inflate(R.layout.hui_yuan_head,null);
        huiYuanHeadBinding= DataBindingUtil.bind(header);
        binding.huiYuanHead.setTitle("享豚权益");
        binding.huiYuanHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.huiYuanRecycler.setAdapter(giftadapter);
        // The same header view is returned each time, so the single binding above stays valid and
        // onBindView has nothing to do.
        giftadapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return header;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        // Benefits are shown in a three-column grid inside the header, with divider settings
        // passed to GridLayoutDivider.
        Utils.setGildLayoutNotScroll(ctx, 3, huiYuanHeadBinding.huiyuanQuanyiRecycler, new GridLayoutDivider(3, -592138), adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                HuiYuanQuanYiBean huiYuanQuanYiBean=(HuiYuanQuanYiBean) adapter.getItem(position);
                // Tapping a benefit with no URL does nothing. Otherwise its URL and name are
                // passed as string extras to the web view screen.
                if(!TextUtils.isEmpty(huiYuanQuanYiBean.getUrl())){
                    Intent intent=new Intent(getBaseContext(),WebViewActivity.class);
                    intent.putExtra("url",huiYuanQuanYiBean.getUrl()+"");
                    intent.putExtra("title",huiYuanQuanYiBean.getName()+"");
                    startActivity(intent);
                }

            }
        });
        giftadapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the product screen with the item's id, converted to a string, in a bundle.
                GiftProductsBean giftProductsBean=(GiftProductsBean) giftadapter.getItem(position);
                Bundle bundle=new Bundle();
                bundle.putString("id",giftProductsBean.getId()+"");
                startActivity(GiftProductActivity.class,bundle);
            }
        });
        // Products are first loaded from the category response, because the type to request is
        // only known after it arrives.
        inittype();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only once the main list has its adapter, which initData sets. Setting num to 1
        // makes getdata replace the list rather than append to it.
        if(binding.huiYuanRecycler.getAdapter()!=null){
            initHeadData();
            num=1;
            getdata();
        }
    }

    /**
     * Fetches member data and fills the header. Unlike the other requests here, this one shows a
     * loading dialog.
     */
    private void initHeadData() {
        //会员信息
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).plushome(SPUtils.getInstance().getString("token"), new HashMap<>()), this, new HttpInterFace<HuiYuanZhongXinBean>() {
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

            }

            @Override
            public void success(BaseBean<HuiYuanZhongXinBean> bean) {
                huiYuanHeadBinding.hYFragmentHuiyuanName.setText(bean.getResult().getName());
                Utils.setRoundedImage(bean.getResult().getAvatar(), Utils.dp2px(ctx, 40), 15, R.mipmap.picdefault, huiYuanHeadBinding.huiyuanLogo);
                huiYuanHeadBinding.hYFragmentHuiyuanState.setText(bean.getResult().getType_txt());
                // An empty or missing benefit list leaves the benefits already shown in place.
                if(bean.getResult().getBenefitDetails()!=null&&bean.getResult().getBenefitDetails().size()>0){
                    adapter.clear();
                    adapter.addAll(bean.getResult().getBenefitDetails());
                    adapter.notifyDataSetChanged();
                }
                // The invite counter is shown only when the type text is non-empty and differs
                // from the compared literal. The bar uses limit_count as its max and has_count as
                // its progress, so 3 of 10 fills three tenths.
                if (!TextUtils.isEmpty(bean.getResult().getType_txt())&&!bean.getResult().getType_txt().equals("白银")) {
                    huiYuanHeadBinding.huiyuanRenshuLayout.setVisibility(View.VISIBLE);
                    huiYuanHeadBinding.huiyuanYaoqingrenshuProgress.setVisibility(View.VISIBLE);
                    huiYuanHeadBinding.huiyuanYaoqingrenshu.setText(bean.getResult().getHas_count_text());
                    huiYuanHeadBinding.huiyuanZongrenshu.setText(bean.getResult().getLimit_count() + "");
                    huiYuanHeadBinding.huiyuanYaoqingrenshuProgress.setMax(bean.getResult().getLimit_count());
                    huiYuanHeadBinding.huiyuanYaoqingrenshuProgress.setProgress(bean.getResult().getHas_count());
                } else {
                    huiYuanHeadBinding.huiyuanRenshuLayout.setVisibility(View.GONE);
                    huiYuanHeadBinding.huiyuanYaoqingrenshuProgress.setVisibility(View.GONE);

                }
                huiYuanHeadBinding.hYFragmentHuiyuanDaoqiShijian.setText(bean.getResult().getExpire_time());
                huiYuanHeadBinding.huiyuanChakanquanyi.setText(bean.getResult().getBenefit_btn_text());
                // The listener reads the captured response when it is tapped. Share extras,
                // including open_share set to true, are added only when both the share data and
                // its URL are non-null.
                huiYuanHeadBinding.huiyuanChakanquanyi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent  intent=new Intent(ctx, WebViewActivity.class);
                        intent.putExtra("url",bean.getResult().getBenefit_target().getParams().getUrl()+"");
                        intent.putExtra("title",bean.getResult().getBenefit_target().getParams().getTitle()+"");
                        if(bean.getResult().getBenefit_target().getParams().getShareData()!=null&&bean.getResult().getBenefit_target().getParams().getShareData().getUrl()!=null){
                            intent.putExtra("open_share",true);
                            intent.putExtra("content",bean.getResult().getBenefit_target().getParams().getShareData().getDescription());
                            intent.putExtra("share_url",bean.getResult().getBenefit_target().getParams().getShareData().getUrl());
                            intent.putExtra("imageurl",bean.getResult().getBenefit_target().getParams().getShareData().getImage());
                        }

                        startActivity(intent);
                    }
                });
                // A gold key flag of "0" shows the non-gold layout. Any other value shows the gold
                // layout with its hint text.
                if (bean.getResult().getIs_gold_key_user().equals("0")) {
                    huiYuanHeadBinding.feijinyaoshiLayout.setVisibility(View.VISIBLE);
                    huiYuanHeadBinding.jinyaoshiLayout.setVisibility(View.GONE);
                } else {
                    huiYuanHeadBinding.feijinyaoshiLayout.setVisibility(View.GONE);
                    huiYuanHeadBinding.jinyaoshiLayout.setVisibility(View.VISIBLE);
                    huiYuanHeadBinding.jinyaoshiHint.setText(bean.getResult().getGk_text());
                }
            }
        });
    }

    /**
     * Fetches the gift categories and builds one tab per category, in list order.
     */
    private void inittype() {
        //分类
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).gifttype(SPUtils.getInstance().getString("token"), new HashMap<>()), this, new HttpInterFace<List<GiftTypeItemBean>>() {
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
            public void success(BaseBean<List<GiftTypeItemBean>> bean) {
                if (bean.getResult() != null && bean.getResult().size() > 0) {
                    huiYuanHeadBinding.moduleHeaderMytab.removeAllTabs();
                    huiYuanHeadBinding.moduleHeaderMytab.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bean.getResult().size(); i++) {
                        TabLayout.Tab tab = huiYuanHeadBinding.moduleHeaderMytab.newTab();
                        tab.setText(bean.getResult().get(i).getDesc());
                        huiYuanHeadBinding.moduleHeaderMytab.addTab(tab);
                        // The first tab is selected before the listener below is registered, so
                        // getdata is called directly for it here.
                        if (i == 0) {
                            tab.select();
                            type=bean.getResult().get(i).getType();
                            num=1;
                            getdata();
                        }
                    }
                    huiYuanHeadBinding.moduleHeaderMytab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            int p = tab.getPosition();
                            // The tab position indexes the captured category list. This lines up
                            // because the tabs were cleared and then added in list order.
                            type = bean.getResult().get(p).getType();
                            num = 1;
                            getdata();
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                    initproducts();
                } else {
                    // With no categories the tabs are hidden and no page is requested here.
                    // Products then load only through onResume or pull-to-refresh, with type still
                    // 0.
                    initproducts();
                    huiYuanHeadBinding.moduleHeaderMytab.setVisibility(View.GONE);
                }

            }
        });
    }
    /**
     * Sets the main list to a two-column grid with spaced dividers, and wires pull-to-refresh and
     * load-more to getdata.
     */
    private  void initproducts(){
        Utils.initGridView(ctx,binding.huiYuanRecycler,2, new DividerDecoration(Color.parseColor("#f6f6f6"), 30), giftadapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh sets the page back to 1, so the response replaces the list. It
                        // also reloads the header.
                        num=1;
                        getdata();
                        initHeadData();
                    }
                },200);

            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clears any refresh indicator first. While num is still 1, no page has
                        // arrived yet, so load-more does not request page 1 a second time.
                        binding.huiYuanRecycler.setRefreshing(false);
                        if(num!=1){
                            getdata();
                        }
                    }
                },500);

            }
        });
    }
    /**
     * Requests page num of category type, ten items per page, using the token stored in shared
     * preferences.
     */
    private void getdata(){
        Map<String,Object> map=new HashMap<>();
        map.put("type",type);
        map.put("page",num);
        map.put("page_size",10);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).giftproducts(SPUtils.getInstance().getString("token"),map), this, new HttpInterFace<GiftProductBean>() {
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
            public void success(BaseBean<GiftProductBean> bean) {
                if (bean.getResult() != null && bean.getResult().getData() != null ) {
                    num++;
                    List<GiftProductsBean> list=bean.getResult().getData();
                    List<GiftProductsBean> mlist=giftadapter.getAllData();
                    if(list!=null&&list.size()>0)
                        giftadapter.addAll(list);
                    // Page 1 replaces the list instead of appending. The new items are added
                    // first, then the old ones are dropped. Example: 10 old items plus 10 new
                    // gives 20, and removing the 10 old leaves only the new page. The old items are
                    // removed even when the new page is empty.
                    if(num==2){
                        if(mlist.size()>0){
                            for (int i=0;i<mlist.size();i++){
                                giftadapter.remove(mlist.get(i));
                            }
                        }
                    }else{
                        giftadapter.notifyDataSetChanged();
                    }
                    // A page shorter than page_size ends loading more. With 7 items stopMore is
                    // called; with exactly 10, load-more stays on.
                    if(list.size()<10)
                        giftadapter.stopMore();

                }else{
                    // A missing result or data list also stops loading more, and num is not
                    // advanced.
                    giftadapter.stopMore();
                }
            }
        });
    }
}
