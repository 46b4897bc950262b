/*
 * Shows promotional materials: one request fetches a DiTuiBean with a QR code URL, a download link
 * and a list of materials. The success callback keeps the bean in result, shows the QR image,
 * copies the QR URL and link into the view model and fills a two-column grid. Click handlers read
 * that shared state later: the download button opens the link in another app, tapping a grid item
 * opens its click URL through the Alibaba Baichuan trade SDK, and the save button downloads the QR
 * image into the gallery. The trade SDK is destroyed in onDestroy.
 */
package com.garderia.mobileapp.ui.ditui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.ditui.DiTuiBean;
import com.garderia.mobileapp.bean.ditui.DiTuiDetailBean;
import com.garderia.mobileapp.databinding.ActivityDiTuiBinding;
import com.garderia.mobileapp.holder.DiTuiHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.utils.EvenItemDecoration;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DiTuiActivity extends MyBaseActivity<ActivityDiTuiBinding, DiTuiViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        changebarColor(R.color.zhuse_yellow);
        return R.layout.activity_di_tui;
    }

    @Override
    public int initVariableId() {
        return BR.dituiviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.diTuiHead.setTitle("地推物料");
        // The grid uses moduleAdapter, which is a field initializer and therefore already exists
        // when initData runs.
        Utils.setGildLayoutNotScroll(ctx, 2, binding.diTuiRecycler, new EvenItemDecoration(20, 2), moduleAdapter);
        // The request starts before the handlers are attached; the handlers read data that is only
        // present once its response has arrived.
        getdata();
        initClick();
    }

    private void initClick() {
        binding.diTuiHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.diTuiQuxiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the link stored by getdata's success callback; ACTION_VIEW lets the system
                // choose which app opens it.
                Uri uri = Uri.parse(viewModel.xiazaidizhi.get());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        moduleAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's full data list, which is the materials list added
                // in getdata.
                List<DiTuiDetailBean> allData = moduleAdapter.getAllData();
                DiTuiDetailBean diTuiDetailBean = allData.get(position);
                String coupon_click_url = diTuiDetailBean.getClick_url();
                // A null or empty click URL only shows a toast saying the link does not exist.
                if (TextUtils.isEmpty(coupon_click_url)) {
                    ToastUtils.showShort("链接地址不存在");
                } else {
                    // 构造自定义参数
                    AlibcShowParams showParams = new AlibcShowParams();
                    showParams.setOpenType(OpenType.Native);
                    showParams.setBackUrl("alisdk://");
                    showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
                    Map<String, String> trackParams = new HashMap<>();
                    trackParams.put("isv_code", "appisvcode");
                    trackParams.put("alibaba", "阿里巴巴");

                    // The trade callbacks are empty, so the result of the trade is not used by
                    // this screen.
                    AlibcTrade.openByUrl(DiTuiActivity.this, "", coupon_click_url, null,
                            new WebViewClient(), new WebChromeClient(), showParams, new AlibcTaokeParams("", "", ""), trackParams,
                            new AlibcTradeCallback() {
                                @Override
                                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                }

                                @Override
                                public void onFailure(int i, String s) {

                                }
                            });
                }
            }
        });
        binding.diTuiBaocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // result is only assigned in getdata's success callback; until then there is
                // nothing to save.
                if (result == null) {
                    return;
                }
                // Saving happens only in onLoadingComplete; a random UUID file name means repeated
                // saves add new files instead of replacing one, and a failed load shows nothing.
                ImageLoader.getInstance().loadImage(result.getQrcode(), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        Utils.saveBmp2Gallery(ctx, loadedImage, UUID.randomUUID().toString() + ".jpg");
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                    }
                });
            }
        });
    }

    /**
     * Stays null until getdata succeeds; the save button checks it before use.
     */
    DiTuiBean result;

    private void getdata() {
        // Sends an empty parameter map with the stored token.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).materials(SPUtils.getInstance().getString("token"), new HashMap<>()), this, new HttpInterFace<DiTuiBean>() {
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
                // A response flagged as not logged in opens the login screen.
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<DiTuiBean> baseBean) {
                // result is assigned before the views and view model are updated, so the save
                // button can use it as soon as this callback has run.
                result = baseBean.getResult();
                Utils.setImageview(ctx, baseBean.getResult().getQrcode(), binding.diTuiQcode);
                viewModel.erweima.set(baseBean.getResult().getQrcode());
                viewModel.xiazaidizhi.set(baseBean.getResult().getBaiduyun());

                // addAll appends rows; getdata is only called from initData, so the list is filled
                // once per screen.
                moduleAdapter.addAll(baseBean.getResult().getMaterials());
                moduleAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Every view type gets a DiTuiHolder, so all cells share one layout.
     */
    public RecyclerArrayAdapter moduleAdapter = new RecyclerArrayAdapter(this) {

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new DiTuiHolder(parent);
        }
    };

    @Override
    protected void onDestroy() {
        // The trade SDK is destroyed before the base class's own teardown.
        AlibcTradeSDK.destory();
        super.onDestroy();
    }
}
