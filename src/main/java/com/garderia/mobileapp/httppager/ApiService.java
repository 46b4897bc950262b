/*
 * Declares the remote HTTP API as a Retrofit service interface. A Retrofit instance built
 * elsewhere turns each abstract method into a request: the annotations set the path, verb and
 * encoding, and the reply is converted into the declared generic type. Every method returns a cold
 * RxJava 2 Observable, so nothing is sent until a subscriber attaches, and each new subscription
 * sends the request again. Apart from the two raw downloads and the unauthenticated auth calls,
 * most methods take an authorization header plus one map of parameters. That map becomes the query
 * string on GET calls and a form body on POST calls.
 */
package com.garderia.mobileapp.httppager;

import com.garderia.mobileapp.bean.Categories;
import com.garderia.mobileapp.bean.CheckVersionBean;
import com.garderia.mobileapp.bean.HomeItemFragmentBean;
import com.garderia.mobileapp.bean.KaJuanDetailBean;
import com.garderia.mobileapp.bean.LXFragmentBean;
import com.garderia.mobileapp.bean.LoginBean;
import com.garderia.mobileapp.bean.OauthBean;
import com.garderia.mobileapp.bean.ScanBean;
import com.garderia.mobileapp.bean.ShareBean;
import com.garderia.mobileapp.bean.WeChatPayBean;
import com.garderia.mobileapp.bean.XianShiBean;
import com.garderia.mobileapp.bean.XianXiaOrderBean;
import com.garderia.mobileapp.bean.YanZhengMaBean;
import com.garderia.mobileapp.bean.YaoQingBean;
import com.garderia.mobileapp.bean.baobiao.BaoBiaoDayMonth;
import com.garderia.mobileapp.bean.baobiao.BaoBiaoDetailBean;
import com.garderia.mobileapp.bean.baobiao.MingXiReportBean;
import com.garderia.mobileapp.bean.dalibao.GiftOrderDetailBean;
import com.garderia.mobileapp.bean.dalibao.GiftOrderListBean;
import com.garderia.mobileapp.bean.dalibao.GiftProductBean;
import com.garderia.mobileapp.bean.dalibao.GiftProductInfoBean;
import com.garderia.mobileapp.bean.dalibao.GiftTypeItemBean;
import com.garderia.mobileapp.bean.dalibao.WuLiuDetailBean;
import com.garderia.mobileapp.bean.dianpu.DianPuDetailBean;
import com.garderia.mobileapp.bean.dianpu.DianPuShangPin;
import com.garderia.mobileapp.bean.dianpu.DianPuShangPinDetail;
import com.garderia.mobileapp.bean.ditui.DiTuiBean;
import com.garderia.mobileapp.bean.dizhi.MyAddressBean;
import com.garderia.mobileapp.bean.dizhi.MyAddressDetailBean;
import com.garderia.mobileapp.bean.huiyuan.HuiYuanDianPuBean;
import com.garderia.mobileapp.bean.huiyuan.HuiYuanDianPuDetail;
import com.garderia.mobileapp.bean.huiyuan.HuiYuanZhongXinBean;
import com.garderia.mobileapp.bean.main.BannerBean;
import com.garderia.mobileapp.bean.main.MainBean;
import com.garderia.mobileapp.bean.main.TimeList;
import com.garderia.mobileapp.bean.meiribaokuan.MeiRiBaoKuanBean;
import com.garderia.mobileapp.bean.message.MessageBean;
import com.garderia.mobileapp.bean.module.ModulenBean;
import com.garderia.mobileapp.bean.myorder.MyOrderBean;
import com.garderia.mobileapp.bean.myorder.XianXiaOrderDetailBean;
import com.garderia.mobileapp.bean.myorder.XianXianOrderBean;
import com.garderia.mobileapp.bean.provinces.ProvincesBean;
import com.garderia.mobileapp.bean.shangpin.ShangPinDetail;
import com.garderia.mobileapp.bean.shoucang.MyShouCangBean;
import com.garderia.mobileapp.bean.smallhome.SmallHoneBean;
import com.garderia.mobileapp.bean.team.TeamBean;
import com.garderia.mobileapp.bean.tixian.TiXianReportBean;
import com.garderia.mobileapp.bean.user.UserBean;
import com.garderia.mobileapp.bean.xianshang.XianShangBean;
import com.garderia.mobileapp.bean.youhuiquan.YouHuiJuanBean;
import com.garderia.mobileapp.bean.youhuiquan.YouHuiQuanSuccessBean;
import com.garderia.mobileapp.bean.zhuanji.ZhuanJiBean;
import com.garderia.mobileapp.bean.zuji.MyZuJiItemBean;
import com.garderia.mobileapp.mybase.BaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Observable is not a return type Retrofit supports by itself, so the Retrofit instance that
 * creates this interface needs an RxJava 2 call adapter registered. Without one, invoking any
 * method fails with an IllegalArgumentException.
 */
public interface ApiService {

    @Streaming
    @GET
    Observable<ResponseBody> downloadImg(@Url String url);

    /**
     * Uses the same streaming mechanism and caller-supplied absolute URL as downloadImg. The body
     * is returned undecoded, so parsing it is left entirely to the subscriber.
     */
    @Streaming
    @GET
    Observable<ResponseBody> showLocation_S(@Url String url);

    @FormUrlEncoded
    @POST("/api/auth/send_sms")
    Observable<BaseBean<YanZhengMaBean>> getyanzhengma(@FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("/api/auth/login")
    Observable<BaseBean<LoginBean>> login(@FieldMap Map<String,Object> map);


    /**
     * login and login_v2 both decode into LoginBean, so their replies go through the same
     * converter mapping even though they hit different paths.
     */
    @FormUrlEncoded
    @POST("/api/auth/login_v2")
    Observable<BaseBean<LoginBean>> login_v2(@FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("/api/auth/wx_login")
    Observable<BaseBean<LoginBean>> wx_login(@FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("/api/auth/wx_login_v2")
    Observable<BaseBean<LoginBean>> wx_login_v2(@FieldMap Map<String,Object> map);


    /**
     * bindwx and bind_phone also reply with LoginBean, so callers can treat a successful bind the
     * same way as a login reply.
     */
    @FormUrlEncoded
    @POST("/api/auth/bind_wx")
    Observable<BaseBean<LoginBean>> bindwx(@FieldMap Map<String,Object> map);


    @FormUrlEncoded
    @POST("/api/auth/bind_phone")
    Observable<BaseBean<LoginBean>> bind_phone(@FieldMap Map<String,Object> map);


    @GET("/api/home/v2/main")
    Observable<BaseBean<MainBean>> main(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @GET("/api/items/new_itemlist")
    Observable<BaseBean<ModulenBean>> new_itemlist(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

    @GET("/api/home/popup")
    Observable<BaseBean<BannerBean>> popup(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    /**
     * Retrofit passes the full generic type List<Categories> from the signature to the converter,
     * so element typing survives erasure. category, p_d_d_categories and jd_categories rely on the
     * same mechanism.
     */
    @GET("/api/home/categories")
    Observable<BaseBean<List<Categories>>> categories(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @GET("/api/items/category")
    Observable<BaseBean<List<Categories>>> category(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);




    @GET("/api/items/tqglist")
    Observable<BaseBean<XianShiBean>> tqglist(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

    /**
     * itemlist, products, jd_products, hot and search all decode into HomeItemFragmentBean. A
     * single consumer of that type can therefore handle the reply from any of them.
     */
    @GET("/api/items/itemlist")
    Observable<BaseBean<HomeItemFragmentBean>> itemlist(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @GET("/api/user/orders")
    Observable<BaseBean<MyOrderBean>> orders(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

    @GET("/api/user/teams")
    Observable<BaseBean<TeamBean>> teams(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @GET("/api/albums")
    Observable<BaseBean<LXFragmentBean>> albums(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    /**
     * The pdd calls mirror the jd ones, pairing categories with categories, products with products
     * and info with info. Each pair uses the same reply types under a different path prefix.
     */
    @GET("/api/pdd/categories")
    Observable<BaseBean<List<Categories>>> p_d_d_categories(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @GET("/api/pdd/products")
    Observable<BaseBean<HomeItemFragmentBean>> products(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

    @GET("/api/user/trace")
    Observable<BaseBean<List<MyZuJiItemBean>>> trace(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @FormUrlEncoded
    @POST("/api/scan")
    Observable<BaseBean<ScanBean>> scan(@Header("authorization") String authorization, @FieldMap Map<String,Object> map);


    @FormUrlEncoded
    @POST("/api/items/promotion")
    Observable<BaseBean<ShareBean>> promotion(@Header("authorization") String authorization, @FieldMap Map<String,Object> map);


    @GET("/api/user/v2/info")
    Observable<BaseBean<UserBean>> info(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);


    @GET("/api/user/tb_oauth")
    Observable<BaseBean<OauthBean>> tb_oauth(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);

    /**
     * flush_trace posts a form and receives a list of strings as its payload. trace, by contrast,
     * reads entries as MyZuJiItemBean objects.
     */
    @FormUrlEncoded
    @POST("/api/user/flush_trace")
    Observable<BaseBean<List<String>>> flush_trace(@Header("authorization") String authorization,@FieldMap Map<String,Object> map);



    @GET("/api/plus/home")
    Observable<BaseBean<HuiYuanZhongXinBean>> plushome(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);

    @GET("/api/user/invite_poster")
    Observable<BaseBean<YaoQingBean>> invite_poster(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);

    @GET("/api/user/kaquan")
    Observable<BaseBean<List<KaJuanDetailBean>>> kaquan(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);


    @GET("/api/pdd/products/info")
    Observable<BaseBean<ShangPinDetail>> products_info(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);


    @GET("/api/jd/categories")
    Observable<BaseBean<List<Categories>>> jd_categories(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);

    @GET("/api/jd/products")
    Observable<BaseBean<HomeItemFragmentBean>> jd_products(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);

    @GET("/api/jd/products/info")
    Observable<BaseBean<ShangPinDetail>> jd_products_info(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);

    @GET("/api/materials")
    Observable<BaseBean<DiTuiBean>> materials(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);


    @GET("/api/jd/banners")
    Observable<BaseBean<List<BannerBean>>> jd_banners(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @GET("/api/moments")
    Observable<BaseBean<MeiRiBaoKuanBean>> moments(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);


    @FormUrlEncoded
    @POST("/api/user/cancel_collect")
    Observable<BaseBean> cancel_collect(@Header("authorization") String authorization,@Field("items[]") List<String> itemIds);


    /**
     * collect uses a FieldMap while cancel_collect uses a repeated list field, so the two calls
     * must be built with different argument shapes.
     */
    @FormUrlEncoded
    @POST("/api/user/collect")
    Observable<BaseBean> collect(@Header("authorization") String authorization,@FieldMap Map<String,Object> map);


    @GET("/api/user/collects")
    Observable<BaseBean<MyShouCangBean>> collects(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    /**
     * hot_words takes only the header, so its GET carries no query parameters at all.
     */
    @GET("/api/hot_words")
    Observable<BaseBean<List<String>>> hot_words(@Header("authorization") String authorization);


    @GET("/api/items/detail")
    Observable<BaseBean<ShangPinDetail>> detail(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @GET("/api/user/account_flows")
    Observable<BaseBean<MingXiReportBean>> account_flows(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

    @GET("/api/user/report")
    Observable<BaseBean<BaoBiaoDetailBean>> report(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

    /**
     * report_daily and report_monthly share the List<BaoBiaoDayMonth> reply type and differ only
     * in path.
     */
    @GET("/api/user/report_daily")
    Observable<BaseBean<List<BaoBiaoDayMonth>>> report_daily(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @GET("/api/user/report_monthly")
    Observable<BaseBean<List<BaoBiaoDayMonth>>> report_monthly(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

    @GET("/api/user/tx_details")
    Observable<BaseBean<TiXianReportBean>> tx_details(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @GET("/api/user/notices")
    Observable<BaseBean<MessageBean>> notices(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);


    /**
     * Like the other raw BaseBean replies, this one maps only the envelope. Any payload the server
     * sends is left untyped for the caller.
     */
    @FormUrlEncoded
    @POST("/api/trans_comment")
    Observable<BaseBean> trans_comment(@Header("authorization") String authorization,@FieldMap Map<String,Object> map);


    @FormUrlEncoded
    @POST("/api/user/tixian")
    Observable<BaseBean> tixian(@Header("authorization") String authorization,@FieldMap Map<String,Object> map);


    @GET("/api/esmall/products")
    Observable<BaseBean<XianShangBean>> esmallproducts(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);

    @GET("/api/small/products")
    Observable<BaseBean<DianPuShangPin>> smallproducts(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);


    @GET("/api/small/products/info")
    Observable<BaseBean<DianPuShangPinDetail>> smallproductsInfo(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);

    @GET("/api/small/shops/info")
    Observable<BaseBean<DianPuDetailBean>> shopsInfo(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);

    @GET("/api/small/shops")
    Observable<BaseBean<HuiYuanDianPuDetail>> shops(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @GET("/api/small/types")
    Observable<BaseBean<List<HuiYuanDianPuBean>>> types(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

    @GET("/api/small/home")
    Observable<BaseBean<SmallHoneBean>> smallhome(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);

    /**
     * smallorders returns a list wrapper and smallordersinfo returns a single detail for one
     * order. The detail is selected by whatever keys the caller puts in the query map.
     */
    @GET("/api/small/orders")
    Observable<BaseBean<XianXianOrderBean>> smallorders(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);
    @GET("/api/small/orders/info")
    Observable<BaseBean<XianXiaOrderDetailBean>> smallordersinfo(@Header("authorization") String authorization,@QueryMap Map<String,Object> map);


    /**
     * The created order comes back as XianXiaOrderBean, which giftordercreat also uses. Callers
     * can read both creation replies through one type.
     */
    @FormUrlEncoded
    @POST("/api/small/orders/create")
    Observable<BaseBean<XianXiaOrderBean>> ordersCreate(@Header("authorization") String authorization, @FieldMap Map<String,Object> map);


    /**
     * smallorderpay and giftorderpay both decode into WeChatPayBean, so one payment handler can
     * consume either reply.
     */
    @FormUrlEncoded
    @POST("/api/small/orders/pay")
    Observable<BaseBean<WeChatPayBean>> smallorderpay(@Header("authorization") String authorization, @FieldMap Map<String,Object> map);


    /**
     * ordersverify and ordersrefund return raw BaseBean, so their outcome is read from the
     * envelope alone.
     */
    @FormUrlEncoded
    @POST("/api/small/orders/verify")
    Observable<BaseBean> ordersverify(@Header("authorization") String authorization, @FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("/api/small/orders/refund")
    Observable<BaseBean> ordersrefund(@Header("authorization") String authorization, @FieldMap Map<String,Object> map);


    @GET("/api/small/provinces")
    Observable<BaseBean<List<ProvincesBean>>> provinces(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @FormUrlEncoded
    @POST("/api/user/update")
    Observable<BaseBean> update(@Header("authorization") String authorization, @FieldMap Map<String,Object> map);

    /**
     * checkversion posts its parameters as a form even though it only reads data back, so the map
     * goes in the body and not the URL.
     */
    @FormUrlEncoded
    @POST("/api/check_version")
    Observable<BaseBean<CheckVersionBean>> checkversion(@Header("authorization") String authorization, @FieldMap Map<String,Object> map);


    @GET("/api/gift/types")
    Observable<BaseBean<List<GiftTypeItemBean>>> gifttype(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @GET("/api/gift/orders")
    Observable<BaseBean<GiftOrderListBean>> giftorder(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

    @GET("/api/gift/orders/info")
    Observable<BaseBean<GiftOrderDetailBean>> giftorderinfo(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("/api/gift/orders/create")
    Observable<BaseBean<XianXiaOrderBean>> giftordercreat(@Header("authorization") String authorization, @FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("/api/gift/orders/pay")
    Observable<BaseBean<WeChatPayBean>> giftorderpay(@Header("authorization") String authorization, @FieldMap Map<String,Object> map);

    /**
     * giftorderwuliu is a plain GET keyed by the query map and decodes into WuLiuDetailBean.
     */
    @GET("/api/gift/orders/wuliu")
    Observable<BaseBean<WuLiuDetailBean>> giftorderwuliu(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @GET("/api/gift/products")
    Observable<BaseBean<GiftProductBean>> giftproducts(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

    @GET("/api/gift/products/info")
    Observable<BaseBean<GiftProductInfoBean>> giftproductsinfo(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);


    @GET("/api/meituan/list")
    Observable<BaseBean<YouHuiJuanBean>> meituan_list(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

    @GET("/api/user/addresses")
    Observable<BaseBean<MyAddressBean>> addresses(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

    /**
     * addressesdelete replies with a raw BaseBean, while edit returns the saved
     * MyAddressDetailBean.
     */
    @FormUrlEncoded
    @POST("/api/user/addresses/delete")
    Observable<BaseBean> addressesdelete(@Header("authorization") String authorization, @FieldMap Map<String,Object> map);


    @FormUrlEncoded
    @POST("/api/user/addresses/edit")
    Observable<BaseBean<MyAddressDetailBean>> edit(@Header("authorization") String authorization, @FieldMap Map<String,Object> map);


    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's own path.
     * Slash-prefixed paths elsewhere replace that path instead. The two forms reach the same
     * address only when the base URL's path is the root.
     */
    @FormUrlEncoded
    @POST("api/meituan/send")
    Observable<BaseBean<YouHuiQuanSuccessBean>> meituan_send(@Header("authorization") String authorization, @FieldMap Map<String,Object> map);

    @GET("/api/home/hot")
    Observable<BaseBean<HomeItemFragmentBean>> hot(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

    /**
     * re_login is a GET with a raw BaseBean reply, so only the envelope fields are available to
     * the subscriber.
     */
    @GET("/api/user/re_login")
    Observable<BaseBean> re_login(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);



    @GET("/api/album_info")
    Observable<BaseBean<ZhuanJiBean>> albumsinfo(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);




    /**
     * search shares HomeItemFragmentBean with the listing calls, so search results can reuse their
     * handling.
     */
    @GET("/api/search")
    Observable<BaseBean<HomeItemFragmentBean>> search(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);



    /**
     * timelist returns its entries as a typed list, with the full List<TimeList> type again passed
     * to the converter from the signature.
     */
    @GET("/api/items/timelist")
    Observable<BaseBean<List<TimeList>>> timelist(@Header("authorization") String authorization, @QueryMap Map<String,Object> map);

}
