/*
 * Shows one product's detail screen, chosen by the id, activity_id, pdd and jd extras, and routes
 * the user to coupons, sharing and collecting. Each onResume calls getdata, which picks one of
 * three detail endpoints by pdd and jd, stores the response in result and fills the banner,
 * prices, ratings and image list. Every click handler reads that shared result. Collect and
 * cancel_collect switch the star at once and then call getdata again, so result follows the
 * server. The coupon and share buttons open the authorization dialog through author when
 * show_tb_oauth is set; otherwise lingyouhui hands off to the Alibc trade SDK, a VIEW intent or
 * the Kepler SDK, depending on pdd and jd.
 */
package com.garderia.mobileapp.ui.product;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.OauthBean;
import com.garderia.mobileapp.bean.shangpin.ShangPinDetail;
import com.garderia.mobileapp.databinding.ActivityProductBinding;
import com.garderia.mobileapp.dialog.AuthorizationDialog;
import com.garderia.mobileapp.dialog.CopySearchActivity;
import com.garderia.mobileapp.holder.ShangPinDetailHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.huiyuan.HuiYuanActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.share.ShareActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;
import com.garderia.mobileapp.utils.circle.ADInfo;
import com.garderia.mobileapp.utils.circle.ImageCycleView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The product state used here is held in this activity's fields; the view model reaches the layout
 * only through BR.productviewmodel in initVariableId.
 */
public class ProductActivity extends MyBaseActivity<ActivityProductBinding, ProductViewModel>  {

    /**
     * Product id from the extras; it is sent as the id parameter of every detail request, and
     * initData shows an error toast and finishes the activity when it is empty.
     */
    private String id;
    /**
     * Holds the request Observable last built by getdata; each call replaces it.
     */
    private Observable<BaseBean<ShangPinDetail>> detail;
    /**
     * Latest successful detail response, null until the first one arrives; the click handlers and
     * lingyouhui read it, and collect or cancel_collect refresh it by calling getdata.
     */
    private ShangPinDetail result;
    private AlibcShowParams alibcShowParams;
    /**
     * Created by author on its first call and reused afterwards, so its click listener is built
     * once.
     */
    private AuthorizationDialog mDialog;
    /**
     * Optional campaign id; it is added to the detail request only when non-empty.
     */
    private String activity_id;

    /**
     * A non-empty pdd or jd marks the product kind: it selects the detail endpoint, hides the
     * collect button and sends the coupon button away from taobaolingqu. pdd is tested before jd
     * wherever both are checked.
     */
    private String pdd;
    private String jd;


    /**
     * Reads the four string extras into fields that getdata and the click handlers use later, and
     * returns the layout resource for the screen.
     */
    @Override
    public int initContentView(Bundle bundle) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        id = extras.getString("id");
        activity_id = extras.getString("activity_id");
        pdd = extras.getString("pdd");
        jd = extras.getString("jd");
        return R.layout.activity_product;
    }

    @Override
    public int initVariableId() {
        return BR.productviewmodel;
    }

    @Override
    public void initData() {
        super.initData();

        setbarfull();
        statusBarLightMode();
        Utils.setLinlayoutNotScroll(ctx, binding.productDetaildetailLayoutRecycler, adapter);
        // Turning nested scrolling off stops the detail image RecyclerView from dispatching nested
        // scroll events to its parent.
        binding.productDetaildetailLayoutRecycler.setNestedScrollingEnabled(false);
        // An empty id cannot identify a product, so the screen shows an error toast and finishes.
        if(TextUtils.isEmpty(id)){
            ToastUtils.showShort("商品参数错误");
            finish();
        }

        // 粗体字
        Utils.setFakeBoldText(binding.productLingqu, true);
        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 京东、拼多多商品不显示收藏
        if(TextUtils.isEmpty(pdd) && TextUtils.isEmpty(jd)){
            binding.productIsShoucangLayout.setVisibility(View.VISIBLE);
        }else{
            binding.productIsShoucangLayout.setVisibility(View.GONE);
        }

        // Refetches the detail on every resume, so returning from login, sharing or the coupon
        // flow shows fresh data, including the collected state.
        getdata();
        // 剪切板有新内容时，跳转到搜索页
        String clip = Utils.getCopy(ProductActivity.this);
        if (!TextUtils.isEmpty(clip)) {
            String clipNoSpaces = clip.replaceAll(" ", "");
            String lastClipNoSpaces = Utils.JIANTIEBAN.replaceAll(" ", "");
            // Both strings are compared with spaces removed, so clipboard text that differs from
            // Utils.JIANTIEBAN only in spaces does not count as new. For example, "a b" against
            // "ab" opens nothing, while "abc" against "ab" opens CopySearchActivity with the raw
            // clip as content.
            if (!TextUtils.isEmpty(clipNoSpaces) && !lastClipNoSpaces.equals(clipNoSpaces)) {
                Bundle bundle = new Bundle();
                bundle.putString("content", clip);
                startActivity(CopySearchActivity.class, bundle);
            }
        }
    }

    private void initClick(){

        binding.productBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.productIsShoucangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks cancel_collect when the last response marks the item as collected and
                // collect otherwise, passing base_info's item_id in both cases.
                if(result != null && result.getBase_info() != null && result.getExtend_info() != null){
                    if(result.getExtend_info().isIs_collected()){
                        cancel_collect(result.getBase_info().getItem_id());
                    }else{
                        collect(result.getBase_info().getItem_id());
                    }
                }
            }
        });

        binding.productRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when Utils.isGoLoginActivity returns false for ctx and 1;
                // productRight and productLingqu run the same lingyouhui path.
                if( !Utils.isGoLoginActivity(ctx,1)){
                    if(result != null && result.getExtend_info() != null){
                        lingyouhui();
                    }
                }
            }
        });

        // 领券优惠券按钮
        binding.productLingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( !Utils.isGoLoginActivity(ctx,1)){
                    if(result != null && result.getExtend_info() != null){
                        lingyouhui();
                    }
                }
            }
        });

        // 分享钱
        binding.productLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing happens only when show_tb_oauth is false; when it is true, author()
                // shows the authorization dialog instead.
                if( !Utils.isGoLoginActivity(ctx,1)){
                    if(result != null && result.getBase_info() != null && result.getExtend_info() != null){
                        if(!result.getExtend_info().isShow_tb_oauth()){
                            // 分享
                            ArrayList<String> arr = new ArrayList<>();
                            // The shared image list is every gallery image, or only the cover
                            // image when the gallery is null or empty.
                            if(result.getBase_info() != null && result.getBase_info().getImages() != null && result.getBase_info().getImages().size() > 0){
                                arr.addAll( result.getBase_info().getImages());
                            }else{
                                arr.add(result.getBase_info().getCover_image());
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id",result.getBase_info().getItem_id());
                            bundle.putString("amount", ""+result.getExtend_info().getCoupon_money());
                            // mall_id is the fixed string "3" whenever pdd is set and the
                            // response's mall_id otherwise. Numeric fields such as coupon money,
                            // month sales and discount price become strings by concatenation with
                            // "".
                            if(!TextUtils.isEmpty(pdd)){
                                bundle.putString("mall_id", "3");
                            }else{
                                bundle.putString("mall_id", ""+result.getBase_info().getMall_id());
                            }
                            bundle.putString("pic",result.getBase_info().getCover_image());
                            bundle.putString("content", result.getExtend_info().getContent());
                            bundle.putString("comment",result.getExtend_info().getComment());
                            bundle.putStringArrayList("imgs",arr);
                            bundle.putString("activity_id",result.getExtend_info().getActivity_id());
                            bundle.putString("title",result.getBase_info().getTitle());
                            bundle.putString("xiaoliang", "" + result.getBase_info().getMonth_sales());
                            bundle.putString("quanhou", "" + result.getExtend_info().getDiscount_price());

                            bundle.putString("share_url",result.getExtend_info().getShare_url());

                            startActivity(ShareActivity.class, bundle);
                        }else{
                            author();
                        }
                    }
                }
            }
        });

        binding.productTop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // productTop1 is only visible when the response carries level_up_text, so
                // HuiYuanActivity is reachable from here only in that case.
                startActivity(HuiYuanActivity.class);
            }
        });

        binding.productPtitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press copies the title text through Utils.copy; returning true consumes
                // the event, so no click follows it.
                Utils.copy(getApplicationContext(),binding.productPtitle.getText().toString());
                return true;
            }
        });
        binding.productTuijianyu.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Utils.copy(getApplicationContext(),binding.productTuijianyu.getText().toString());
                return true;
            }
        });
    }

    /**
     * Builds the request parameters, picks the endpoint by product kind and lets
     * ReTrofitClientUtils.get run it with loading-dialog and not-logged-in hooks. On success the
     * whole screen is filled from the response.
     */
    public void getdata() {
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("app-v", Utils.getVersionName(getApplicationContext()));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));
        Map<String, Object> map = new HashMap<>();
        // id is always sent; activity_id is added only when it is non-empty.
        map.put("id", id);
        if(!TextUtils.isEmpty(activity_id)){
            map.put("activity_id", activity_id);
        };

        // pdd is tested before jd, so when both extras are set the products_info endpoint wins;
        // with neither set, the default detail endpoint is used. All three receive the stored
        // token as their first argument.
        if(!TextUtils.isEmpty(pdd)){

            detail = RetrofitClient.getInstance().create(ApiService.class).products_info(SPUtils.getInstance().getString("token"), map);

        }else if(!TextUtils.isEmpty(jd)){

            detail = RetrofitClient.getInstance().create(ApiService.class).jd_products_info(SPUtils.getInstance().getString("token"), map);
        } else{
            detail = RetrofitClient.getInstance().create(ApiService.class).detail(SPUtils.getInstance().getString("token"), map);
        }

        ReTrofitClientUtils.get(detail, this, new HttpInterFace<ShangPinDetail>() {

            @Override
            public void startDialog() {
                // The loading dialog wraps the request through startDialog and dismissloading.
                showDialog("加载中");
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {
                // A not-logged-in reply opens LoginActivity without finishing this one, so the
                // onResume after returning calls getdata again.
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<ShangPinDetail> loginBeanBaseBean) {
                if (loginBeanBaseBean != null && loginBeanBaseBean.getResult() != null) {
                    // The response is stored before any view is filled in; the click handlers only
                    // act when result is non-null, so taps before the first response do nothing.
                    // The coupon buttons also need extend_info, and collect and share need both
                    // sections; without them a tap does nothing.
                    result = loginBeanBaseBean.getResult();
                    // The banner gets one ADInfo per gallery URL, or a single ADInfo with the
                    // cover image when the gallery is null or empty. For example, three gallery
                    // images give three slides and three pushImageCycle calls.
                    if (result.getBase_info() != null) {
                        ArrayList<ADInfo> infos = new ArrayList<>();
                        if(result.getBase_info().getImages() != null && result.getBase_info().getImages().size() > 0){
                            List<String> images = result.getBase_info().getImages();
                            ADInfo info = null;
                            for (int i = 0; i < images.size(); i++) {
                                info = new ADInfo();
                                info.setUrl(images.get(i));
                                infos.add(info);
                                binding.productCycle.pushImageCycle();
                            }
                        }else{
                            ADInfo info = new ADInfo();
                            info.setUrl(result.getBase_info().getCover_image());
                            infos.add(info);
                            binding.productCycle.pushImageCycle();
                        }
                        binding.productCycle.setImageResources(infos, mAdCycleViewListener, Gravity.CENTER);
                    }

                    // Both logo views use the same URL; when it is empty they keep whatever they
                    // showed before.
                    if (result.getBase_info() != null && !TextUtils.isEmpty(result.getBase_info().getShop_logo())) {
                        Utils.setImageview(ctx, result.getBase_info().getShop_logo(), binding.productCompany);
                        Utils.setImageview(ctx, result.getBase_info().getShop_logo(), binding.productTmallLogo);
                    }
                    if (result.getExtend_info() != null) {
                        // Double.valueOf turns coupon_money into a number, and 0 or less hides the
                        // coupon block productTop3: a coupon of 0 hides it and 5 shows it. The
                        // amount text is set in both cases.
                        if(Double.valueOf(result.getExtend_info().getCoupon_money()) <= 0){
                            binding.productTop3.setVisibility(View.GONE);
                        }else{
                            binding.productTop3.setVisibility(View.VISIBLE);
                        }
                        binding.productYouhuiquan.setText("" + result.getExtend_info().getCoupon_money());
                        // The validity line is written only when a start time exists, in the form
                        // start~end; otherwise the text view keeps its earlier or layout text.
                        if( !TextUtils.isEmpty(result.getExtend_info().getCoupon_start_time())){
                            binding.productYouhuiquanShijian.setText("使用期限："+result.getExtend_info().getCoupon_start_time()+"~"+result.getExtend_info().getCoupon_end_time());
                        }

                        // The collect icon, color and label follow is_collected and match what
                        // collect and cancel_collect set on success.
                        if(result.getExtend_info().isIs_collected()){
                            binding.productIsShoucangImage.setImageResource(R.mipmap.shoucang_s);
                            binding.productIsShoucangText.setTextColor(getResources().getColor(R.color.red_moren));
                            binding.productIsShoucangText.setText("已收藏");
                        }else{
                            binding.productIsShoucangImage.setImageResource(R.mipmap.shoucang_iss);
                            binding.productIsShoucangText.setTextColor(getResources().getColor(R.color.edit_fenge));
                            binding.productIsShoucangText.setText("收藏");
                        }

                        binding.productPrice.setText("¥" + result.getExtend_info().getDiscount_price());

                        // The commission badge productJiang shows fl_commission only when that
                        // text is non-empty.
                        if(TextUtils.isEmpty(result.getExtend_info().getFl_commission())){
                            binding.productJiang.setVisibility(View.GONE);
                        }else{
                            binding.productJiang.setVisibility(View.VISIBLE);
                            binding.productJiang.setText(result.getExtend_info().getFl_commission());
                        }

                        // The upgrade banner productTop1 shows only with level_up_text; the button
                        // text and both colors are overridden only when their own fields are
                        // non-empty.
                        if(TextUtils.isEmpty(result.getExtend_info().getLevel_up_text())){
                            binding.productTop1.setVisibility(View.GONE);
                        }else{
                            binding.productTop1.setVisibility(View.VISIBLE);
                            binding.productSuperText.setText(result.getExtend_info().getLevel_up_text());

                            if(!TextUtils.isEmpty(result.getExtend_info().getLevel_btn_text())){
                                binding.productGuize.setText(result.getExtend_info().getLevel_btn_text());
                            }
                            // Color.parseColor throws IllegalArgumentException on a format it
                            // cannot parse, so level_btn_color and level_btn_bg_color must hold
                            // strings such as #RRGGBB or #AARRGGBB.
                            if(!TextUtils.isEmpty(result.getExtend_info().getLevel_btn_color())){
                                binding.productGuize.setTextColor(Color.parseColor(result.getExtend_info().getLevel_btn_color()));
                                binding.productSuperText.setTextColor(Color.parseColor(result.getExtend_info().getLevel_btn_color()));
                            }
                            if(!TextUtils.isEmpty(result.getExtend_info().getLevel_btn_bg_color())){
                                binding.productTop1.setBackgroundColor(Color.parseColor(result.getExtend_info().getLevel_btn_bg_color()));
                            }
                        }
                    }
                    // The recommendation text and its top divider view hide together when
                    // base_info or its recommend text is missing.
                    if(result.getBase_info() == null || TextUtils.isEmpty(result.getBase_info().getRecommend())){
                        binding.productTuijianyuLayout.setVisibility(View.GONE);
                        binding.tuijianyuTopView.setVisibility(View.GONE);
                    }else{
                        binding.tuijianyuTopView.setVisibility(View.VISIBLE);
                        binding.productTuijianyuLayout.setVisibility(View.VISIBLE);
                        binding.productTuijianyu.setText(result.getBase_info().getRecommend());
                    }
                    // A response with no base_info leaves these fields as they are.
                    if (result.getBase_info() != null) {
                        binding.productPtitle.setText(result.getBase_info().getTitle());
                        binding.productCompanyName.setText("【" + result.getBase_info().getShop_name() + "】");
                        binding.oldPrice.setText("¥" + result.getBase_info().getPrice());
                        binding.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.productXiaoliang.setText("销量" + result.getBase_info().getMonth_sales());
                    }
                    // The rating row productTop5 appears only when jd is empty. Each of its three
                    // scores falls back to the literal 4.8 when base_info, dsr_info or that score
                    // is missing, so a response without dsr_info shows 4.8 three times.
                    if(TextUtils.isEmpty(jd)){
                        binding.productTop5.setVisibility(View.VISIBLE);
                        if(result.getBase_info() != null && result.getBase_info().getDsr_info() != null && !TextUtils.isEmpty(result.getBase_info().getDsr_info().getDescriptionMatch())){
                            binding.productMiaoshu1.setText("宝贝描述：" + result.getBase_info().getDsr_info().getDescriptionMatch());
                        }else{
                            binding.productMiaoshu1.setText("宝贝描述：4.8");
                        }

                        if(result.getBase_info() != null && result.getBase_info().getDsr_info() != null && !TextUtils.isEmpty(result.getBase_info().getDsr_info().getServiceAttitude())){
                            binding.productMiaoshu2.setText("服务描述：" + result.getBase_info().getDsr_info().getServiceAttitude());
                        }else{
                            binding.productMiaoshu2.setText("服务描述：4.8");
                        }

                        if(result.getBase_info() != null && result.getBase_info().getDsr_info() != null && !TextUtils.isEmpty(result.getBase_info().getDsr_info().getDeliverySpeed())){
                            binding.productMiaoshu3.setText("处理速度：" + result.getBase_info().getDsr_info().getDeliverySpeed());
                        }else{
                            binding.productMiaoshu3.setText("处理速度：4.8");
                        }
                    }else{
                        binding.productTop5.setVisibility(View.GONE);
                    }
                    // Clearing first is needed because getdata runs on every resume and after each
                    // collect change; without it, the detail images would be appended again each
                    // time.
                    adapter.clear();
                    // Detail images come first, then gallery images, then the single cover image,
                    // so the list is only left empty when base_info is missing.
                    if(result.getBase_info() != null && result.getBase_info().getDetail_images() != null && result.getBase_info().getDetail_images().size() > 0){
                        List<String> detail_images = result.getBase_info().getDetail_images();
                        adapter.addAll(detail_images);
                        adapter.notifyDataSetChanged();
                    }else if(result.getBase_info() != null && result.getBase_info().getImages() != null && result.getBase_info().getImages().size() > 0){
                        List<String> images = result.getBase_info().getImages();
                        adapter.addAll(images);
                        adapter.notifyDataSetChanged();
                    }else if(result.getBase_info() != null){
                        adapter.add(result.getBase_info().getCover_image());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
    // 广告轮播
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

        // Taps on banner slides do nothing.
        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
        }

        @Override
        public void displayImage(String imageURL,
                ImageView imageView) {
            // Each banner slide is stretched with FIT_XY, with bounds adjusted, before
            // Utils.setImageview loads the URL into it.
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Utils.setImageview(ctx,imageURL, imageView);
        }
    };

    /**
     * Each item is one image URL String rendered by ShangPinDetailHolder. getdata fills the
     * adapter, and initData passes it with the recycler to Utils.setLinlayoutNotScroll.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(ctx) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShangPinDetailHolder(parent);
        }
    };

    /**
     * Sends item_id to the collect endpoint with the stored token. On success the star switches to
     * the collected look at once, then getdata reloads the detail so that is_collected in result
     * matches and the next tap calls cancel_collect.
     */
    public void collect(String id) {
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("app-v", Utils.getVersionName(getApplicationContext()));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));
        Map<String, Object> map = new HashMap<>();
        map.put("item_id", id);

        Observable<BaseBean> collectObservable = RetrofitClient.getInstance().create(ApiService.class).collect(SPUtils.getInstance().getString("token"), map);
        ReTrofitClientUtils.get(collectObservable, this, new HttpInterFace() {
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
            public void success(BaseBean loginBeanBaseBean) {
                ToastUtils.showShort("收藏成功");
                binding.productIsShoucangImage.setImageResource(R.mipmap.shoucang_s);
                binding.productIsShoucangText.setTextColor(getResources().getColor(R.color.red_moren));
                binding.productIsShoucangText.setText("已收藏");
                getdata();
            }
        });

    }


    /**
     * Same flow as collect but against the cancel_collect endpoint, which takes a list of item
     * ids; here the list always holds exactly the one id passed in.
     */
    public void cancel_collect(String id) {
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("app-v", Utils.getVersionName(getApplicationContext()));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));
        List<String> itemIds = new ArrayList<>();
        itemIds.add(id);

        Observable<BaseBean> collectObservable = RetrofitClient.getInstance().create(ApiService.class).cancel_collect(SPUtils.getInstance().getString("token"), itemIds);
        ReTrofitClientUtils.get(collectObservable, this, new HttpInterFace() {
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
            public void success(BaseBean loginBeanBaseBean) {
                ToastUtils.showShort("已取消收藏");
                binding.productIsShoucangImage.setImageResource(R.mipmap.shoucang_iss);
                binding.productIsShoucangText.setTextColor(getResources().getColor(R.color.edit_fenge));

                binding.productIsShoucangText.setText("收藏");
                // Reloads so the next tap on the collect button sees is_collected false and calls
                // collect.
                getdata();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // When the screen is destroyed, the Alibc trade SDK is torn down through
        // AlibcTradeSDK.destory and ImageLoader's memory cache is cleared.
        super.onDestroy();
        AlibcTradeSDK.destory();
        ImageLoader.getInstance().clearMemoryCache();
    }

    // 领取优惠券
    public void lingyouhui() {
        // The checks run in order. An empty coupon_click_url stops with a toast for every product
        // kind, then show_tb_oauth opens the authorization dialog, and only after that does the
        // product kind pick a route. Callers must supply a non-null result with extend_info, which
        // both button handlers check first.
        if (TextUtils.isEmpty(result.getExtend_info().getCoupon_click_url())) {
            ToastUtils.showShort("链接地址不存在");
            return;
        }
        if (result.getExtend_info().isShow_tb_oauth()) {
            author();
            return;
        } else {
            // With neither pdd nor jd the flow goes through taobaolingqu; pdd opens click_url with
            // a VIEW intent, and jd passes click_url to openJDAPP.
            if(TextUtils.isEmpty(pdd) && TextUtils.isEmpty(jd)){

                taobaolingqu();

            }else{
                if(TextUtils.isEmpty(jd)){
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtend_info().getClick_url()));
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // queryIntentActivities lists the activities that can handle the URI. An empty
                    // list shows the not-installed toast instead of calling startActivity, which
                    // would throw ActivityNotFoundException.
                    List<ResolveInfo> activities = getPackageManager().queryIntentActivities(in, 0);
                    boolean isValid = !activities.isEmpty();
                    if (isValid) {
                        startActivity(in);
                    } else {
                        ToastUtils.showShort("未安装该应用");
                    }
                }else{
                    openJDAPP(result.getExtend_info().getClick_url());
                }
            }
        }
    }

    /**
     * Asks the Kepler web view service to open url in its app page. The OpenAppAction callback
     * acts only on status 3, posting a WebViewActivity launch for the same url with the title
     * 领券更便宜, and ignores every other status.
     */
    public void openJDAPP(String url){
        KeplerApiManager.getWebViewService().
                openAppWebViewPage(ctx, url, new KeplerAttachParameter(), new OpenAppAction() {
                    @Override
                    public void onStatus(final int status, final String msg) {
                        // new Handler() binds to the Looper of the thread running onStatus, and
                        // the launch is posted to that Looper rather than run inline.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (status == 3) {
                                    Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                                    intent.putExtra("url", "" + url);
                                    intent.putExtra("title", "领券更便宜");
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                });
    }

    public void taobaolingqu(){
        // Checks coupon_click_url again because this public method can also be called without
        // going through lingyouhui.
        if (TextUtils.isEmpty(result.getExtend_info().getCoupon_click_url())) {
            ToastUtils.showShort("链接地址不存在");
        }else{
            AlibcShowParams showParams = new AlibcShowParams();
            showParams.setOpenType(OpenType.Native);
            showParams.setBackUrl("alisdk://");
            showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
            Map<String, String> trackParams = new HashMap<>();
            trackParams.put("isv_code", "appisvcode");
            trackParams.put("alibaba", "阿里巴巴");
            AlibcTrade.openByUrl(ProductActivity.this, "", result.getExtend_info().getCoupon_click_url(), null, new WebViewClient(), new WebChromeClient(), showParams, new AlibcTaokeParams("", "", ""), trackParams, new AlibcTradeCallback() {
                @Override
                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                }

                @Override
                public void onFailure(int i, String s) {

                }
            });
        }
    }

    /**
     * Creates the authorization dialog on the first call and reuses it afterwards, then shows it
     * at the bottom center of the window that holds productRight.
     */
    public void author() {
        if (mDialog == null) {
            mDialog = new AuthorizationDialog(ProductActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the dialog's button closes it, then requests the authorization URL
                    // from tb_oauth with an empty parameter map.
                    mDialog.dissDialog();
                    Map<String, Object> map1 = new HashMap<>();
                    ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).tb_oauth(SPUtils.getInstance().getString("token"), map1), ProductActivity.this, new HttpInterFace<OauthBean>() {
                        @Override
                        public void startDialog() {
                            showDialog("加载中");
                        }

                        @Override
                        public void dismissloading() {
                            dismissDialog();
                        }

                        @Override
                        public void success(BaseBean<OauthBean> loginBeanBaseBean) {
                            // With an Alibc session already present, tb_oauth_url opens straight
                            // away and the result or failure message is shown in a toast.
                            // Otherwise showLogin runs first, and the URL opens only from its
                            // onSuccess, where results are not reported.
                            AlibcLogin alibcLogin = AlibcLogin.getInstance();
                            //判断登录状态
                            if (alibcLogin.isLogin()) {
                                //已经登录
                                AlibcShowParams showParams = new AlibcShowParams();
                                AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                                Map<String, String> trackParams = new HashMap<>();
                                String authurl = loginBeanBaseBean.getResult().getTb_oauth_url();
                                AlibcTrade.openByUrl(ProductActivity.this, "", authurl, null, new WebViewClient(), new WebChromeClient(), showParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                                    @Override
                                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                                        ToastUtils.showShort(alibcTradeResult.toString());
                                    }

                                    @Override
                                    public void onFailure(int i, String s) {

                                        ToastUtils.showShort(s);
                                    }
                                });
                            } else {
                                AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(int i, String s, String s1) {
                                        AlibcShowParams showParams = new AlibcShowParams();
                                        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                                        String authurl = loginBeanBaseBean.getResult().getTb_oauth_url();
                                        AlibcTrade.openByUrl(ProductActivity.this, "", authurl, null, new WebViewClient(), new WebChromeClient(), showParams, alibcTaokeParams, null, new AlibcTradeCallback() {
                                            @Override
                                            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                            }

                                            @Override
                                            public void onFailure(int i, String s) {
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(int i, String s) {
                                    }
                                });
                            }
                        }
                    });
                }
            });
        }
        mDialog.showAtLocation(binding.productRight,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
