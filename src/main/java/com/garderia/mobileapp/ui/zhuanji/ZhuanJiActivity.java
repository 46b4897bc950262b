/*
 * Shows a paged product list for the id passed in the launching intent, below a header view whose
 * image comes from the first page's cover. initData reads the "title" and "id" extras, binds the
 * header, wires the list through initProduct and opens ProductActivity on item clicks.
 * Pull-to-refresh resets num to 1 before calling getdata, while load-more calls getdata only after
 * a page has already advanced num. getdata sends page, page_size and album with the stored token.
 * A first-page response clears the list, loads the cover and installs a share button, and every
 * response appends items and stops load-more once a short page arrives.
 */
package com.garderia.mobileapp.ui.zhuanji;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.ShangPinXinXiBean;
import com.garderia.mobileapp.bean.main.ShareData;
import com.garderia.mobileapp.bean.zhuanji.InfoBean;
import com.garderia.mobileapp.bean.zhuanji.ZhuanJiBean;
import com.garderia.mobileapp.databinding.ActivityZhuanJiBinding;
import com.garderia.mobileapp.databinding.ZhuanJiHeadBinding;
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

public class ZhuanJiActivity extends MyBaseActivity<ActivityZhuanJiBinding, ZhuanJiViewModel> {
    /**
     * Next page number to request, and the marker for a fresh load: when it is 1, success() clears
     * the list and reconfigures the header before appending.
     */
    private int num = 1;
    private String id;
    private String title;
    private ZhuanJiHeadBinding zhuanJiHeadBinding;
    private View header;
    /**
     * Every row is built by HomeItemFragmentHolder, and the single header is added in initData.
     */
    public RecyclerArrayAdapter<ShangPinXinXiBean> adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HomeItemFragmentHolder(parent);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_zhuan_ji;
    }

    @Override
    public int initVariableId() {
        return BR.zhuanjiviewmodel;
    }

    @Override
    public void initData() {
        changebarColor(R.color.white);
        statusBarLightMode();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The title is shown in the toolbar and reused as the share title, and the id is sent as
        // the album request parameter.
        title = bundle.getString("title");
        id = bundle.getString("id");
        // Inflated once with no parent and handed back as-is by the header ItemView, so
        // zhuanJiHeadBinding keeps pointing at the view on screen. It must be bound before any
        // getdata response arrives, because success() loads the cover into it.
        header = getLayoutInflater().inflate(R.layout.zhuan_ji_head, null);
        zhuanJiHeadBinding = DataBindingUtil.bind(header);
        initProduct();
        binding.zhuanJiHead.setTitle(title);
        binding.zhuanJiHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhuanJiActivity.this.finish();
            }
        });
        // onBindView is left empty because the header content is set directly through
        // zhuanJiHeadBinding when page 1 loads.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return header;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is used to index the adapter's data list directly.
                List<ShangPinXinXiBean> data = adapter.getAllData();
                ShangPinXinXiBean itemInfo = data.get(position);
                Bundle bundle = new Bundle();
                // The empty-string concatenation turns the item id into a String whatever its
                // declared type.
                bundle.putString("id", "" + itemInfo.getItem_id());
                bundle.putString("activity_id", itemInfo.getActivity_id());
                startActivity(ProductActivity.class, bundle);
            }
        });
    }

    private void initProduct() {
        // Uses a divider of colour #f6f6f6 with size argument 10, and the pull callbacks below
        // defer their work through handler.
        Utils.initListView(this, binding.zhuanJiRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10)
                , adapter, new PullListener() {
                    @Override
                    public void onRefresh() {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // num is reset before fetching so that success() treats the
                                // response as a new first page and clears the old rows.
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
                                // Stops the refresh indicator so a load-more does not leave a pull
                                // spinner showing.
                                binding.zhuanJiRecycler.setRefreshing(false);
                                // only page further once the first page has been loaded
                                if (num != 1) {
                                    getdata();
                                }
                            }
                        }, 500);

                    }
                });
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity, the main thread, and the delayed runnables may touch views. It is
     * initialised before any pull callback can fire.
     */
    private Handler handler = new Handler();

    /**
     * Worked example: after a refresh with num=1, a response of 20 items clears the list, adds
     * them and sets num to 2, so load-more is allowed. A next response of 7 items makes num 3 and
     * calls stopMore because 7 < 20.
     */
    private void getdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", num);
        map.put("page_size", 20);
        map.put("album", id);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).albumsinfo(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<ZhuanJiBean>() {
            @Override
            public void startDialog() {
                showDialog("加载中");
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            // Left empty, so an unauthenticated response simply shows nothing new here.
            @Override
            public void noLogin() {

            }

            @Override
            public void success(BaseBean<ZhuanJiBean> baseBean) {
                if (num == 1) {
                    if (adapter != null) {
                        adapter.clear();
                    }
                    if (baseBean.getResult() != null && baseBean.getResult().getInfo() != null) {
                        InfoBean info = baseBean.getResult().getInfo();
                        if (!TextUtils.isEmpty(info.getCover())) {
                            Glide.with(ctx).load(info.getCover()).into(zhuanJiHeadBinding.zhuanJiTopView);
                        }
                    }
                    // The share button is installed only when every link down to the share URL is
                    // present. Its icon is looked up by the resource name "fenxiang" in the app's
                    // mipmap folder.
                    if (baseBean.getResult() != null && baseBean.getResult().getInfo() != null && baseBean.getResult().getInfo().getShare_data() != null && baseBean.getResult().getInfo().getShare_data().getUrl() != null) {
                        ShareData share_data = baseBean.getResult().getInfo().getShare_data();
                        binding.zhuanJiHead.setFuncLeftListener(getResources().getIdentifier("fenxiang", "mipmap", "com.garderia.mobileapp"), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without a stored token the click goes to login. Otherwise it
                                // shares the URL with the activity title, the server description
                                // and the image, offering QZONE, WEIXIN_CIRCLE, QQ and WEIXIN.
                                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                                    startActivity(LoginActivity.class);
                                } else {
                                    UMWeb umWeb = new UMWeb(share_data.getUrl());
                                    umWeb.setTitle(title);
                                    umWeb.setDescription(share_data.getDescription());
                                    umWeb.setThumb(new UMImage(ctx, share_data.getImage()));
                                    new ShareAction((Activity) ctx).withMedia(umWeb).setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN).open();
                                }

                            }
                        });
                    }

                }
                // num advances whenever a data list is present, even an empty one. A missing
                // result or data list stops load-more without advancing the page.
                if (baseBean.getResult() != null && baseBean.getResult().getData() != null) {
                    num++;
                    List<ShangPinXinXiBean> items = baseBean.getResult().getData();
                    if (items != null && items.size() > 0) {
                        adapter.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                    // A page shorter than the requested page_size of 20 is treated as the last
                    // one.
                    if (items.size() < 20) {
                        adapter.stopMore();
                    }
                } else {
                    adapter.stopMore();
                }
            }
        });
    }
}
