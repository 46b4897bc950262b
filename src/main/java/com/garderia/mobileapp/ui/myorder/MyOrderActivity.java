/*
 * Shows the user's orders in three separately paged lists: online orders filtered by a type and a
 * status, offline orders, and gift-pack orders. A popup opened from the selector picks a list,
 * shows its recycler and title row, hides the other two and reloads that list from page 1. Status
 * tabs above each list reset its page counter and refetch with a new status. Each fetch sends the
 * stored token, a page number and a page size of 20 through ApiService; its success handler clears
 * the adapter on page 1, appends the rows and advances the counter. Gift orders are paid through
 * the WeChat SDK, and a local "OrderPaySuccess" broadcast reloads the gift list from page 1.
 */
package com.garderia.mobileapp.ui.myorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.WeChatPayBean;
import com.garderia.mobileapp.bean.dalibao.GiftOrderDetailBean;
import com.garderia.mobileapp.bean.dalibao.GiftOrderListBean;
import com.garderia.mobileapp.bean.myorder.MyOrderBean;
import com.garderia.mobileapp.bean.myorder.MyOrderItemBean;
import com.garderia.mobileapp.bean.myorder.XianXiaOrderItemBean;
import com.garderia.mobileapp.bean.myorder.XianXianOrderBean;
import com.garderia.mobileapp.databinding.ActivityMyOrderBinding;
import com.garderia.mobileapp.holder.GiftDingDanHolder;
import com.garderia.mobileapp.holder.MyOrderHolder;
import com.garderia.mobileapp.holder.XianXiaDingDanHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.myview.PopWindow;
import com.garderia.mobileapp.ui.dalibao.GiftOrderDetailActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.PullListener;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class MyOrderActivity extends MyBaseActivity<ActivityMyOrderBinding, MyOrderViewModel> {
    /**
     * Next page to request for the online list. While it is 1 the next successful response
     * replaces the rows, and each response that carries data adds 1, so it only counts up between
     * resets.
     */
    private int num = 1;//订单页数
    /**
     * Sent as "type" in getData; only the popup changes it, to 1, 2 or 5, and it always resets num
     * at the same time so the list restarts.
     */
    private int type = 1;//订单类型
    /**
     * Sent as "status" in getData; the four online tabs set it to 0, 1, 2 or 3, and switching type
     * in the popup keeps it.
     */
    private int status = 0;//订单状态

    /**
     * Page counter for the offline list, with the same rules as num, but read and advanced only by
     * getxianxiadata and the offline pull callbacks.
     */
    private int xianxiaNum = 1;
    /**
     * Status sent for the offline list; its two tabs set 1 or 2, so a fetch made before either tab
     * is clicked uses 1.
     */
    private int xianxiaStatus = 1;

    private int giftNum = 1;//大礼包订单页数
    /**
     * The four gift tabs set 0, 1, 3 or 4, so no tab sends 2; the popup entry and the broadcast
     * receiver reload without changing it.
     */
    private int giftStatus = 0;//大礼包订单状态

    /**
     * Adapter bound to myOrderRecycler; all three online sources share it, so switching type in
     * the popup must reset num or the new source's rows would append to the old ones.
     */
    public RecyclerArrayAdapter<MyOrderItemBean> adapter = new RecyclerArrayAdapter<MyOrderItemBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyOrderHolder(parent);
        }
    };

    /**
     * Adapter for offline orders; row taps are handled by the click listener given to
     * Utils.initListView in initPro, which opens the detail screen by id.
     */
    RecyclerArrayAdapter<XianXiaOrderItemBean> xianxiaAdapter = new RecyclerArrayAdapter<XianXiaOrderItemBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

            return new XianXiaDingDanHolder(parent);
        }
    };

    /**
     * Each gift row gets a callback: its pay action hands the order id to wechatpay, and its other
     * action opens WebViewActivity with a fixed url and title.
     */
    public RecyclerArrayAdapter<GiftOrderDetailBean> giftAdapter = new RecyclerArrayAdapter<GiftOrderDetailBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GiftDingDanHolder(parent, new GiftDingDanHolder.DingdanInterface() {
                @Override
                public void pay(String id) {
                    wechatpay(id);
                }

                @Override
                public void kefu() {
                    Intent intent = new Intent(ctx, WebViewActivity.class);
                    intent.putExtra("url", "https://service.example/m/addwx");
                    intent.putExtra("title", "客服微信");
                    startActivity(intent);

                }
            });
        }
    };


    /**
     * Created with the activity on the main thread, so the delayed pull callbacks posted to it run
     * on the UI thread and can touch the bindings and the page counters directly.
     */
    private Handler handler = new Handler();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public int initVariableId() {
        // This must match the generated binding variable id for the view model in the layout.
        return BR.orderviewmodel;
    }

    /**
     * Binds each recycler to its own adapter and the shared empty layout, then wires the tabs and
     * the pull behaviour, then registers for the payment broadcast; initData itself issues no
     * request.
     */
    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        binding.myOrderRecycler.setEmptyView(R.layout.empty);
        binding.myOrderRecycler.setAdapter(adapter);

        binding.xXDDRecycler.setAdapter(xianxiaAdapter);
        binding.xXDDRecycler.setEmptyView(R.layout.empty);

        binding.giftOrderRecycler.setAdapter(giftAdapter);
        binding.giftOrderRecycler.setEmptyView(R.layout.empty);

        iniClick();
        initPro();
        // Registered here and removed in onDestroy; the two calls must stay paired, because
        // LocalBroadcastManager holds the receiver, and through it this activity, until it is
        // unregistered.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                new IntentFilter("OrderPaySuccess"));
    }

    /**
     * Every tab handler follows the same order: reset its list's page to 1, set the status,
     * highlight its own label and turn its siblings black, then fetch.
     */
    private void iniClick() {
        binding.myOrderAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page must be 1 before getData runs, so that success clears the adapter;
                // otherwise rows for the new status would be appended below rows for the old one.
                num = 1;
                status = 0;
                // Only the clicked label gets the highlight colour and the other three are set
                // back to black, so exactly one online tab appears selected.
                binding.myOrderAll.setTextColor(0xfff72353);
                binding.myOrderFanli.setTextColor(Color.BLACK);
                binding.myOrderAdaozhang.setTextColor(Color.BLACK);
                binding.myOrderShixiao.setTextColor(Color.BLACK);
                getData();
            }
        });

        binding.myOrderFanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 1;
                status = 1;
                binding.myOrderAll.setTextColor(Color.BLACK);
                binding.myOrderFanli.setTextColor(0xfff72353);
                binding.myOrderAdaozhang.setTextColor(Color.BLACK);
                binding.myOrderShixiao.setTextColor(Color.BLACK);
                getData();
            }
        });

        binding.myOrderAdaozhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 1;
                status = 2;
                binding.myOrderAll.setTextColor(Color.BLACK);
                binding.myOrderFanli.setTextColor(Color.BLACK);
                binding.myOrderAdaozhang.setTextColor(0xfff72353);
                binding.myOrderShixiao.setTextColor(Color.BLACK);
                getData();
            }
        });

        binding.myOrderShixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 1;
                status = 3;
                binding.myOrderAll.setTextColor(Color.BLACK);
                binding.myOrderFanli.setTextColor(Color.BLACK);
                binding.myOrderAdaozhang.setTextColor(Color.BLACK);
                binding.myOrderShixiao.setTextColor(0xfff72353);
                getData();
            }
        });

        // The selector opens the popup that switches between online sources, offline orders and
        // gift orders.
        binding.myOrderSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpop();
            }
        });

        // Offline tabs use their own highlight colour and only touch the offline counter and
        // status, leaving the online and gift state as it was.
        binding.xXDDWeifukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xianxiaNum = 1;
                xianxiaStatus = 1;
                binding.xXDDWeifukuan.setTextColor(0xffd8601d);
                binding.xXDDYishixiao.setTextColor(Color.BLACK);
                getxianxiadata();
            }
        });

        binding.xXDDYishixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xianxiaNum = 1;
                xianxiaStatus = 2;
                binding.xXDDWeifukuan.setTextColor(Color.BLACK);
                binding.xXDDYishixiao.setTextColor(0xffd8601d);
                getxianxiadata();
            }
        });

        /**
         * 大礼包订单
         */
        binding.giftOrderAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset-then-fetch order as the online tabs, applied to the gift counter and
                // the gift status.
                giftNum = 1;
                giftStatus = 0;
                binding.giftOrderAll.setTextColor(0xffe46844);
                binding.giftOrderDaifukuan.setTextColor(Color.BLACK);
                binding.giftOrderYifukuan.setTextColor(Color.BLACK);
                binding.giftOrderYiwancheng.setTextColor(Color.BLACK);
                getGiftData();
            }
        });

        binding.giftOrderDaifukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftNum = 1;
                giftStatus = 1;
                binding.giftOrderAll.setTextColor(Color.BLACK);
                binding.giftOrderDaifukuan.setTextColor(0xffe46844);
                binding.giftOrderYifukuan.setTextColor(Color.BLACK);
                binding.giftOrderYiwancheng.setTextColor(Color.BLACK);
                getGiftData();
            }
        });

        binding.giftOrderYifukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftNum = 1;
                // This tab sends 3 rather than 2, so the gift status values do not follow the tab
                // order.
                giftStatus = 3;
                binding.giftOrderAll.setTextColor(Color.BLACK);
                binding.giftOrderDaifukuan.setTextColor(Color.BLACK);
                binding.giftOrderYifukuan.setTextColor(0xffe46844);
                binding.giftOrderYiwancheng.setTextColor(Color.BLACK);
                getGiftData();
            }
        });

        binding.giftOrderYiwancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftNum = 1;
                giftStatus = 4;
                binding.giftOrderAll.setTextColor(Color.BLACK);
                binding.giftOrderDaifukuan.setTextColor(Color.BLACK);
                binding.giftOrderYifukuan.setTextColor(Color.BLACK);
                binding.giftOrderYiwancheng.setTextColor(0xffe46844);
                getGiftData();
            }
        });
    }

    /**
     * Connects each recycler to Utils.initListView with a divider, its adapter and a pull
     * listener, and for the offline and gift lists also a row click listener. Refresh waits 200 ms
     * and reloads page 1; load-more waits 500 ms, stops the refresh indicator and then asks for
     * the next page.
     */
    private void initPro() {

        Utils.initListView(this, binding.myOrderRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting before the fetch makes the success handler clear the adapter,
                        // so a pull refresh replaces the list instead of appending page 1 again.
                        num = 1;
                        getData();
                    }
                }, 200);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clears the refresh indicator first, so it does not stay on when the
                        // early return below skips the fetch.
                        binding.myOrderRecycler.setRefreshing(false);
                        // While num is still 1 no page has arrived since the last reset, so
                        // load-more leaves the work to that pending first-page fetch. Example: a
                        // tab click sets num to 1 and fetches; a load-more fired before that
                        // response returns does nothing, which avoids requesting page 1 twice.
                        if (num == 1) {
                            return;
                        }
                        getData();
                    }
                }, 500);
            }
        });

        // Same refresh and load-more pattern as the online list, applied to the offline counter
        // and getxianxiadata.
        Utils.initListView(ctx, binding.xXDDRecycler, new DividerDecoration(Color.parseColor("#dddddd"), 0), xianxiaAdapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xianxiaNum = 1;
                        getxianxiadata();
                    }
                }, 200);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.xXDDRecycler.setRefreshing(false);
                        if (xianxiaNum == 1) {
                            return;
                        }
                        getxianxiadata();
                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row at the tapped position supplies the id passed to
                // XianXiaOrderDetailActivity under "id".
                XianXiaOrderItemBean bean = xianxiaAdapter.getItem(position);

                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                startActivity(XianXiaOrderDetailActivity.class, bundle);
            }
        });


        // Same pattern again for gift orders, driven by giftNum and getGiftData.
        Utils.initListView(ctx, binding.giftOrderRecycler, new DividerDecoration(Color.parseColor("#dddddd"), 0), giftAdapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        giftNum = 1;
                        getGiftData();
                    }
                }, 200);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.giftOrderRecycler.setRefreshing(false);
                        if (giftNum == 1) {
                            return;
                        }
                        getGiftData();
                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GiftOrderDetailBean bean = giftAdapter.getItem(position);

                Bundle bundle = new Bundle();
                // Concatenating with "" turns the id into a String for the "order_id" extra,
                // whatever type getId returns.
                bundle.putString("order_id", "" + bean.getId());
                startActivity(GiftOrderDetailActivity.class, bundle);
            }
        });

    }


    /**
     * 获取大礼包订单
     */
    private void getGiftData() {
        // Parameters are the current gift page, a fixed page size of 20 that the success handler
        // also uses to detect the last page, and the gift status.
        Map<String, Object> map = new HashMap<>();
        map.put("page", giftNum);
        map.put("page_size", 20);
        map.put("status", giftStatus);

        // The dialog, dismiss and not-logged-in callbacks are empty, so this fetch shows no
        // loading dialog and a logged-out response does not open LoginActivity.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).giftorder(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<GiftOrderListBean>() {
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
            public void success(BaseBean<GiftOrderListBean> baseBean) {
                // Old rows are dropped on page 1 before the result is checked, so an empty or
                // missing result leaves an empty list rather than the previous filter's rows.
                if (giftNum == 1 && giftAdapter != null) {
                    giftAdapter.clear();
                }
                if (baseBean.getResult() != null && baseBean.getResult().getData() != null) {

                    // The counter advances before the rows are checked. Example: page 1 returns 20
                    // rows, giftNum becomes 2 and load-more stays on; page 2 returns 7 rows,
                    // giftNum becomes 3 and stopMore ends paging.
                    giftNum = giftNum + 1;

                    List<GiftOrderDetailBean> list = baseBean.getResult().getData();
                    if (list != null && list.size() > 0) {
                        giftAdapter.addAll(list);
                        giftAdapter.notifyDataSetChanged();
                    }
                    // A page shorter than the page size is taken as the last one; a page of
                    // exactly 20 leaves load-more on, and the following request may then come back
                    // empty.
                    if (list.size() < 20) {
                        giftAdapter.stopMore();
                    }
                } else {
                    // With no result or no data the counter is left unchanged and load-more is
                    // switched off.
                    giftAdapter.stopMore();
                }
            }
        });

    }


    /**
     * 获取线下订单
     */
    private void getxianxiadata() {

        // Same paging scheme as getGiftData, with the offline counter and status; unlike the gift
        // fetch, it shows a loading dialog and sends a logged-out user to LoginActivity.
        Map<String, Object> map = new HashMap<>();
        map.put("page", xianxiaNum);
        map.put("page_size", 20);
        map.put("status", xianxiaStatus);

        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).smallorders(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<XianXianOrderBean>() {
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
            public void success(BaseBean<XianXianOrderBean> baseBean) {
                // Page 1 again means replace: clearing before the check keeps rows from another
                // status out of the new list.
                if (xianxiaNum == 1 && xianxiaAdapter != null) {
                    xianxiaAdapter.clear();
                }
                if (baseBean.getResult() != null && baseBean.getResult().getData() != null) {

                    // Advanced before the size check, so the next load-more asks for the following
                    // page even if this one was short.
                    xianxiaNum = xianxiaNum + 1;

                    List<XianXiaOrderItemBean> list = baseBean.getResult().getData();
                    if (list != null && list.size() > 0) {
                        xianxiaAdapter.addAll(list);
                        xianxiaAdapter.notifyDataSetChanged();
                    }
                    // Fewer than 20 rows marks the end, and load-more stops until a reset and
                    // refresh.
                    if (list.size() < 20) {
                        xianxiaAdapter.stopMore();
                    }
                } else {
                    xianxiaAdapter.stopMore();
                }
            }
        });

    }


    /**
     * 获取网购订单
     */
    private void getData() {

        // Besides page, size and status, the online request sends type, so all three online
        // sources share the counter num and the status tabs.
        Map<String, Object> map = new HashMap<>();
        map.put("page", num);
        map.put("page_size", 20);
        map.put("type", type);
        map.put("status", status);

        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).orders(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<MyOrderBean>() {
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
            public void success(BaseBean<MyOrderBean> baseBean) {
                // A reset page replaces the current rows, including rows from a previously
                // selected online source.
                if (num == 1 && adapter != null) {
                    adapter.clear();
                }
                if (baseBean.getResult() != null && baseBean.getResult().getData() != null) {

                    // Example: starting from num 1, a full first page leaves num at 2 with
                    // load-more on; a second page of 5 rows sets num to 3 and stops load-more.
                    num = num + 1;

                    List<MyOrderItemBean> list = baseBean.getResult().getData();
                    if (list != null && list.size() > 0) {
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    if (list.size() < 20) {
                        adapter.stopMore();
                    }
                } else {
                    // No result or no data ends load-more without moving num.
                    adapter.stopMore();
                }
            }
        });

    }

    /**
     * Builds a new popup on each call and gives each of its five entries a handler. The three
     * online entries set type and share myOrderRecycler; the offline and gift entries switch to
     * their own recyclers. Each handler reloads page 1, sets the selector label, shows one title
     * row and one recycler, hides the rest and dismisses the popup.
     */
    public void showpop() {
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_layout, null);
        final PopWindow popupWindow = new PopWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView dingdan = contentView.findViewById(R.id.popup_dingdan);
        TextView pinduoduo = contentView.findViewById(R.id.popup_pinduoduo);
        TextView xianxia = contentView.findViewById(R.id.popup_xianxia);
        TextView gift = contentView.findViewById(R.id.popup_gift);
        TextView jingdong = contentView.findViewById(R.id.popup_jingdong);


        dingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type and page are set before getData reads them; status is kept, so the new
                // source is still filtered by the last online tab chosen.
                type = 1;
                num = 1;
                getData();
                binding.myOrderSelectText.setText("淘宝订单");
                binding.myOrderTitleTypeOne.setVisibility(View.VISIBLE);
                binding.myOrderTitleTypeTwo.setVisibility(View.GONE);
                binding.myOrderTitleTypeThird.setVisibility(View.GONE);
                binding.myOrderRecycler.setVisibility(View.VISIBLE);
                binding.xXDDRecycler.setVisibility(View.GONE);
                binding.giftOrderRecycler.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });

        jingdong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the first entry with type 5; the online recycler and title row
                // stay the visible pair.
                type = 5;
                num = 1;
                getData();
                binding.myOrderSelectText.setText("京东订单");
                binding.myOrderTitleTypeOne.setVisibility(View.VISIBLE);
                binding.myOrderTitleTypeTwo.setVisibility(View.GONE);
                binding.myOrderTitleTypeThird.setVisibility(View.GONE);
                binding.myOrderRecycler.setVisibility(View.VISIBLE);
                binding.xXDDRecycler.setVisibility(View.GONE);
                binding.giftOrderRecycler.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });


        pinduoduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps with type 2, reusing the online adapter, so the reset page makes the
                // response replace the previous source's rows.
                type = 2;
                num = 1;
                getData();
                binding.myOrderSelectText.setText("拼多多订单");
                binding.myOrderTitleTypeOne.setVisibility(View.VISIBLE);
                binding.myOrderTitleTypeTwo.setVisibility(View.GONE);
                binding.myOrderTitleTypeThird.setVisibility(View.GONE);
                binding.myOrderRecycler.setVisibility(View.VISIBLE);
                binding.xXDDRecycler.setVisibility(View.GONE);
                binding.giftOrderRecycler.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });
        xianxia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the page is reset; the offline status stays at the last tab chosen, or 1 if
                // none was.
                xianxiaNum = 1;
                getxianxiadata();
                binding.myOrderSelectText.setText("线下订单");
                binding.myOrderTitleTypeOne.setVisibility(View.GONE);
                binding.myOrderTitleTypeTwo.setVisibility(View.VISIBLE);
                binding.myOrderTitleTypeThird.setVisibility(View.GONE);
                binding.myOrderRecycler.setVisibility(View.GONE);
                binding.xXDDRecycler.setVisibility(View.VISIBLE);
                binding.giftOrderRecycler.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads gift orders from page 1 with the current gift status and swaps in the
                // gift title row and recycler.
                giftNum = 1;
                getGiftData();
                binding.myOrderSelectText.setText("大礼包订单");
                binding.myOrderTitleTypeOne.setVisibility(View.GONE);
                binding.myOrderTitleTypeTwo.setVisibility(View.GONE);
                binding.myOrderTitleTypeThird.setVisibility(View.VISIBLE);
                binding.myOrderRecycler.setVisibility(View.GONE);
                binding.xXDDRecycler.setVisibility(View.GONE);
                binding.giftOrderRecycler.setVisibility(View.VISIBLE);
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("OrderPopup", "onTouch : ");
                //这里如果返回true的话，touch事件将被拦截
                //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        // A background drawable lets touches outside the popup dismiss it, which older platform
        // versions need; a transparent one keeps it invisible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // Shown as a drop-down anchored below the selector view that opened it.
        popupWindow.showAsDropDown(binding.myOrderSelect);

    }

    //设置添加屏幕的背景透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // The window's attributes are read, changed and written back, since the new alpha takes
        // effect only when setAttributes is called; 1f is fully opaque and 0.5f half transparent.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }

    public void wechatpay(String id) {

        // The pay request carries the gift order id taken from the tapped row and a fixed WeChat
        // pay method.
        Map<String, Object> pmap = new HashMap<>();
        pmap.put("order_id", id);
        pmap.put("pay_method", "WECHAT");


        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).giftorderpay(SPUtils.getInstance().getString("token"), pmap), this, new HttpInterFace<WeChatPayBean>() {
            @Override
            public void startDialog() {
                showDialog("正在创建支付");
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void success(BaseBean<WeChatPayBean> baseBean) {
                // With a result, its signed fields are copied into a PayReq unchanged, and the app
                // id is registered with IWXAPI before sendReq; with no result nothing is sent and
                // PAYSTATE keeps its value.
                if (baseBean.getResult() != null) {
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(ctx, null);
                    msgApi.registerApp(baseBean.getResult().getAppid());
                    PayReq request = new PayReq();
                    request.appId = baseBean.getResult().getAppid();
                    request.partnerId = baseBean.getResult().getPartnerid();
                    request.prepayId = baseBean.getResult().getPrepayid();
                    request.packageValue = baseBean.getResult().getPackageX();
                    request.nonceStr = baseBean.getResult().getNoncestr();
                    request.timeStamp = baseBean.getResult().getTimestamp();
                    request.sign = baseBean.getResult().getSign();
                    msgApi.sendReq(request);
                    // Set on the static field in Utils only after the request has been handed to
                    // the SDK, so it marks that a WeChat payment was started from this screen.
                    Utils.PAYSTATE = 3;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Fired by any local broadcast with the "OrderPaySuccess" action; it reloads gift orders from
     * page 1 under the current gift status, so the paid order's new state shows up.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            giftNum = 1;
            getGiftData();
        }
    };
}
