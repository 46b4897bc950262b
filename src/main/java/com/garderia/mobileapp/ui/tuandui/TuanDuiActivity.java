/*
 * Shows the user's team as a paged list fetched from the teams endpoint, with a tab (market), a
 * member-level filter (type), a sort order and a page number as the query. The tabs, sort headers,
 * filter popup and pull-to-refresh each change one of those fields and call getdata. All of them
 * except load-more reset the page to 1 first. The success callback clears the adapter only for
 * page 1, appends rows, advances the page and stops load-more once a page returns fewer than 20
 * rows. Tapping a row opens a detail screen for active members or passes the name to Utils.copy
 * otherwise.
 */
package com.garderia.mobileapp.ui.tuandui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.team.TeamBean;
import com.garderia.mobileapp.bean.team.TeamDetailBean;
import com.garderia.mobileapp.databinding.ActivityTuanDuiBinding;
import com.garderia.mobileapp.holder.TeamHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.myview.PopWindow;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.PullListener;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;
import com.garderia.mobileapp.utils.mydialog.TeamItamActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * All query state lives in the fields below and is read by getdata when each request is built, so
 * handlers only need to set fields before calling it.
 */
public class TuanDuiActivity extends MyBaseActivity<ActivityTuanDuiBinding, MyTuanDuiViewModel> {


    /**
     * Next page to request, starting at 1. Handlers reset it to 1 to start a new query, and
     * success increments it after each non-null result. After the first page loads it is 2, which
     * is what onLoadMore checks before fetching.
     */
    private int num = 1;
    //1铁杆 2普通 3待激活

    private int market = 1;

    /**
     * Member-level filter sent as "type": 0 for all, or 3 or 4 from the popup options. Switching
     * tabs does not reset it.
     */
    private int type = 0;
    private BaseBean<TeamBean> resultData;
    /**
     * Holds every page loaded so far for the current query; each row is built by TeamHolder.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter<TeamDetailBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new TeamHolder(parent);
        }
    };
    /**
     * Header values read from the launching intent's extras in initData and displayed once.
     */
    private String renshu;

    private String weixin;
    /**
     * Starts at 0, so requests made before any sort header is tapped send order 0. The sort
     * headers set it to 1–4.
     */
    private int order;
    //    排序：1、2 加入时间，3、4 吞粉人数

    private boolean jiarushijian = false;
    /**
     * Toggle state for each sort header: false means the next tap sends the lower code (1 or 3),
     * true the higher one (2 or 4). Tapping one header does not reset the other's flag.
     */
    private boolean tunfenrenshu = false;
    /**
     * Created while the activity is constructed on the main thread, so the delayed refresh and
     * load-more runnables run on the UI thread and may touch views.
     */
    private Handler handler = new Handler();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tuan_dui;
    }

    @Override
    public int initVariableId() {
        return BR.tdviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.zhuse_yellow);
        statusBarLightMode();
        // renshu falls back to "0" when the extra is missing; weixin has no fallback.
        Bundle bundle = getIntent().getExtras();
        renshu = bundle.getString("renshu", "0");
        weixin = bundle.getString("weixin");
        binding.tDRenshu.setText(renshu);
        binding.tDYaoqingren.setText("邀请人：" + weixin);
        // The list shows this layout whenever the adapter holds no items, for example after a
        // page-1 response with no rows.
        binding.tDRecycle.setEmptyView(R.layout.empty);
        binding.tDRecycle.setAdapter(adapter);
        // initProduct wires the list's paging and item clicks, and initClick wires the header
        // controls; this method issues no request itself.
        initProduct();
        initClick();
    }

    private void initClick() {
        binding.tDSearchKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TuanDuiSearchActivity.class);
            }
        });
        // Each tab click highlights itself, clears the other two, sets market to 1, 2 or 3 and
        // restarts at page 1. The sort order and type filter carry over into the new request.
        binding.tDTiegan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tDTiegan.setTextColor(Color.parseColor("#ffffff"));
                binding.tDTiegan.setBackgroundResource(R.drawable.di_tui_text_center_rad);
                binding.tDPutong.setTextColor(Color.parseColor("#000000"));
                binding.tDPutong.setBackgroundResource(0);
                binding.tDDaijihuo.setTextColor(Color.parseColor("#000000"));
                binding.tDDaijihuo.setBackgroundResource(0);
                binding.tDBtnLayoutSe.setVisibility(View.VISIBLE);
                num = 1;
                market = 1;
                getdata();
            }
        });
        binding.tDPutong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tDPutong.setTextColor(Color.parseColor("#ffffff"));
                binding.tDPutong.setBackgroundResource(R.drawable.di_tui_text_center_rad);
                binding.tDTiegan.setTextColor(Color.parseColor("#000000"));
                binding.tDTiegan.setBackgroundResource(0);
                binding.tDDaijihuo.setTextColor(Color.parseColor("#000000"));
                binding.tDDaijihuo.setBackgroundResource(0);
                binding.tDBtnLayoutSe.setVisibility(View.VISIBLE);
                num = 1;
                market = 2;
                getdata();
            }
        });
        binding.tDDaijihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tDDaijihuo.setTextColor(Color.parseColor("#ffffff"));
                binding.tDDaijihuo.setBackgroundResource(R.drawable.di_tui_text_center_rad);
                binding.tDTiegan.setTextColor(Color.parseColor("#000000"));
                binding.tDTiegan.setBackgroundResource(0);
                binding.tDPutong.setTextColor(Color.parseColor("#000000"));
                binding.tDPutong.setBackgroundResource(0);
                // The waiting-activation tab hides the sort/filter bar, which is also the popup's
                // anchor; order and type are still sent with its requests.
                binding.tDBtnLayoutSe.setVisibility(View.GONE);
                num = 1;
                market = 3;
                getdata();
            }
        });
        binding.tDFenLeiRenShu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only on tab 3, where success sets this label to a guide title, does tapping it
                // open that guide in WebViewActivity. On tabs 1 and 2 the label just shows a
                // count.
                if (market == 3) {
                    Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                    intent.putExtra("url", "http://www.app.example/articles/61");
                    intent.putExtra("title", "粉丝激活攻略");
                    startActivity(intent);
                }
            }
        });
        // First tap: jiarushijian is false, so order becomes 1 and the down arrow is highlighted,
        // then the flag flips to true. The next tap sends order 2 with the up arrow, and taps keep
        // alternating like this.
        binding.tDJiarushijianLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initVIew resets both sort headers first so only the tapped one appears selected.
                num = 1;
                initVIew();
                binding.tDJiarushijian.setTextColor(getResources().getColor(R.color.red_moren));

                if (jiarushijian) {
                    order = 2;
                    binding.tDJiarushijianTopIm.setImageResource(R.mipmap.top_s);
                } else {
                    order = 1;
                    binding.tDJiarushijianBottomIm.setImageResource(R.mipmap.bottom_s);
                }
                jiarushijian = !jiarushijian;
                getdata();
            }
        });
        // Same toggle as the join-time header but with codes 3 and 4. Its flag is independent, so
        // returning to a header resumes that header's own alternation.
        binding.tDTunfenrenshuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 1;
                initVIew();
                binding.tDTunfenrenshu.setTextColor(getResources().getColor(R.color.red_moren));
                if (tunfenrenshu) {
                    order = 4;
                    binding.tDTunfenrenshuTopIm.setImageResource(R.mipmap.top_s);
                } else {
                    order = 3;
                    binding.tDTunfenrenshuBottomIm.setImageResource(R.mipmap.bottom_s);
                }
                tunfenrenshu = !tunfenrenshu;

                getdata();
            }
        });
        binding.tDShaixuanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpop();
            }
        });
    }

    /**
     * Builds a fresh popup from team_popup on every call and anchors it below the sort/filter bar.
     * Each of its three options sets type, restarts at page 1, fetches, updates the filter label
     * and dismisses the popup.
     */
    public void showpop() {
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.team_popup, null);
        PopWindow popupWindow = new PopWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView all = (TextView) contentView.findViewById(R.id.popup_all);
        TextView vip = (TextView) contentView.findViewById(R.id.popup_vip);
        TextView hehuoren = (TextView) contentView.findViewById(R.id.popup_hehuoren);
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                num = 1;
                getdata();
                binding.tDShaixuan.setText("全部");
                popupWindow.dismiss();
            }
        });
        vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                num = 1;
                getdata();
                binding.tDShaixuan.setText("黑金");
                popupWindow.dismiss();
            }
        });
        hehuoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 4;
                num = 1;
                getdata();
                binding.tDShaixuan.setText("宝钻");
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        // Returning false lets every touch continue to the popup's normal handling; the
        // interceptor only logs.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("demo", "onTouch : ");
                return false;
            }
        });
        // A transparent background drawable lets an outside tap dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popupWindow.showAsDropDown(binding.tDBtnLayoutSe);
    }

    /**
     * Puts both sort headers back to black text and unselected arrows. It leaves order and the
     * toggle flags unchanged; callers highlight the tapped header afterwards.
     */
    public void initVIew() {
        binding.tDTunfenrenshu.setTextColor(getResources().getColor(R.color.black));
        binding.tDJiarushijian.setTextColor(getResources().getColor(R.color.black));
        binding.tDJiarushijianTopIm.setImageResource(R.mipmap.top_iss);
        binding.tDJiarushijianBottomIm.setImageResource(R.mipmap.bottom_iss);
        binding.tDTunfenrenshuTopIm.setImageResource(R.mipmap.top_iss);
        binding.tDTunfenrenshuBottomIm.setImageResource(R.mipmap.bottom_iss);
    }

    /**
     * Hands the list, a #f6f6f6 divider, the adapter, the paging callbacks and the item-click
     * listener to Utils.initListView.
     */
    private void initProduct() {
        Utils.initListView(TuanDuiActivity.this, binding.tDRecycle, new DividerDecoration(Color.parseColor("#f6f6f6"), 10), adapter, new PullListener() {
                    @Override
                    public void onRefresh() {
                        // Refresh waits 200 ms, then restarts at page 1. Because num is 1, success
                        // clears the old rows before adding the new ones.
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
                        // Load-more waits 500 ms and stops any refresh spinner before deciding
                        // whether to fetch.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.tDRecycle.setRefreshing(false);
                                // Fetches only once at least one page has succeeded and advanced
                                // num past 1. While num is still 1, the first page is left to
                                // refresh or a header control.
                                if (num != 1) {
                                    getdata();
                                }
                            }
                        }, 500);
                    }
                },
                new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes the adapter's full data list directly to find the
                        // tapped member.
                        List<TeamDetailBean> datas = adapter.getAllData();
                        TeamDetailBean teamDetailBean = datas.get(position);
                        // Active members (is_active == 1) open TeamItamActivity with their profile
                        // and income fields as string extras.
                        if (teamDetailBean.getIs_active() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("avatar", teamDetailBean.getAvatar());
                            bundle.putString("name", teamDetailBean.getName());
                            bundle.putString("recommend_code", teamDetailBean.getRecommend_code());
                            bundle.putString("register_time", teamDetailBean.getRegister_time());
                            bundle.putString("last_month_pre_income", teamDetailBean.getLast_month_pre_income());
                            bundle.putString("total_pre_income", teamDetailBean.getTotal_pre_income());
                            bundle.putString("wx_account", teamDetailBean.getWx_account());
                            startActivity(TeamItamActivity.class, bundle);
                        } else {
                            // For any other is_active value, only the member's name is passed to
                            // Utils.copy; no screen opens.
                            Utils.copy(ctx, teamDetailBean.getName());
                        }
                    }
                });
    }

    /**
     * Fetches page num for the current market, type and order. The callbacks show a loading
     * dialog, hide it, open LoginActivity when the call reports no login, and merge results in
     * success.
     */
    private void getdata() {
        Map<String, Object> headMap = new HashMap<>();

        headMap.put("app-v", Utils.getVersionName(this));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));

        // These four fields form the query, so the request reflects whichever tab, filter, sort
        // and page are current when this runs.
        Map<String, Object> map = new HashMap<>();
        map.put("market", market);
        map.put("type", type);
        map.put("order", order);
        map.put("page", num);

        // The token stored in SPUtils is passed to teams() together with the query map.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().
                create(ApiService.class).teams(SPUtils.getInstance().getString("token"), map), TuanDuiActivity.this, new HttpInterFace<TeamBean>() {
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
            public void success(BaseBean<TeamBean> loginBeanBaseBean) {
                resultData = loginBeanBaseBean;
                // A page-1 response replaces the list, while later pages append. The clear runs
                // before the null check, so a page-1 response with no result leaves the list empty
                // and shows the empty view.
                if (num == 1) {
                    if (adapter != null) {
                        adapter.clear();
                    }
                }
                // num advances only when both result and data are non-null. A null response
                // therefore keeps the same page for the next load-more.
                if (loginBeanBaseBean.getResult() != null && loginBeanBaseBean.getResult().getData() != null) {
                    num++;
                    List<TeamDetailBean> datas = loginBeanBaseBean.getResult().getData();
                    if (datas != null && datas.size() > 0) {
                        adapter.addAll(datas);
                        adapter.notifyDataSetChanged();
                    }
                    // The label follows market: tab 1 and tab 2 show their total counts, and tab 3
                    // shows the guide title that the label's click handler opens.
                    if (market == 1) {
                        binding.tDFenLeiRenShu.setText("铁杆豚粉：" + loginBeanBaseBean.getResult().getTotalCount());
                    } else if (market == 3) {
                        binding.tDFenLeiRenShu.setText("粉丝激活攻略");
                    } else {
                        binding.tDFenLeiRenShu.setText("普通豚粉：" + loginBeanBaseBean.getResult().getTotalCount());
                    }
                    // Pages are treated as 20 rows, so a shorter page, including an empty one,
                    // ends load-more. Example: 45 members load as 20, 20 and 5, and the third
                    // response stops further loading.
                    if (datas.size() < 20) {
                        adapter.stopMore();
                    }
                } else {
                    // A null result or data list also ends load-more, and num is not advanced.
                    adapter.stopMore();
                }
            }
        });
    }

}
