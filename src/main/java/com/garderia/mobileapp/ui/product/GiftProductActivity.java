/*
 * Shows a gift product's detail page for the id passed in the launching intent's extras. initData
 * reads the id, sends the product info request and prepares the detail image list; the success
 * callback stores the response in result and fills the image carousel, text fields and detail
 * list. The buy button does nothing until result is set; after that it passes the id and product
 * fields to GiftXiaDanActivity and closes this screen.
 */
package com.garderia.mobileapp.ui.product;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.dalibao.GiftProductInfoBean;
import com.garderia.mobileapp.databinding.ActivityGiftProductBinding;
import com.garderia.mobileapp.holder.ShangPinDetailHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.dalibao.GiftXiaDanActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;
import com.garderia.mobileapp.utils.circle.ADInfo;
import com.garderia.mobileapp.utils.circle.ImageCycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class GiftProductActivity extends MyBaseActivity<ActivityGiftProductBinding, GiftProductViewModel> {
    private String id;
    /**
     * Stays null until a successful response with a non-null result arrives, which keeps the buy
     * button inert until then.
     */
    GiftProductInfoBean result;
    /**
     * Stretches each carousel image to fill its view; taps on carousel images are ignored.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Utils.setImageview(ctx, imageURL, imageView);
        }
    };
    /**
     * Holds image URL strings, one row per URL, each drawn by a ShangPinDetailHolder.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter<String>(ctx) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShangPinDetailHolder(parent);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gift_product;
    }

    @Override
    public int initVariableId() {
        return BR.giftproductviewmodel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageLoader.getInstance().clearMemoryCache();
    }

    @Override
    public void initData() {
        super.initData();
        setbarfull();
        statusBarLightMode();
        // Requires the activity to be started with an extras bundle, or getExtras() returns null
        // and this line throws; a missing "id" key just yields null.
        id = getIntent().getExtras().getString("id");
        getData();
        Utils.setLinlayoutNotScroll(ctx, binding.giftProductDetaildetailRecycler, adapter);
        // Turns off the recycler's own nested scrolling so that it scrolls along with the
        // enclosing page.
        binding.giftProductDetaildetailRecycler.setNestedScrollingEnabled(false);

        binding.giftProductBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the product data has loaded are ignored.
                if (result != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("cover_image", result.getCover_image());
                    bundle.putString("title", result.getTitle());
                    bundle.putString("price", result.getPrice());
                    bundle.putString("remark", result.getRemark());
                    startActivity(GiftXiaDanActivity.class, bundle);
                    // Closes this screen after starting the order screen, so going back from there
                    // does not return here.
                    finish();
                }
            }
        });


        binding.giftProductBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).giftproductsinfo(SPUtils.getInstance().getString("token"), map), GiftProductActivity.this, new HttpInterFace<GiftProductInfoBean>() {

            @Override
            public void startDialog() {
                showDialog("加载中");
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void success(BaseBean<GiftProductInfoBean> loginBeanBaseBean) {
                // A null response or a null result leaves the page empty and result unset.
                if (loginBeanBaseBean != null && loginBeanBaseBean.getResult() != null) {
                    result = loginBeanBaseBean.getResult();
                    ArrayList<ADInfo> infos = new ArrayList<ADInfo>();
                    // The carousel uses the product's image list and falls back to the single
                    // cover image when that list is null or empty.
                    if (result.getImages() != null && result.getImages().size() > 0) {
                        List<String> images = result.getImages();
                        for (int i = 0; i < images.size(); i++) {
                            ADInfo info = new ADInfo();
                            info.setUrl(images.get(i));
                            infos.add(info);
                            binding.giftProductCycle.pushImageCycle();
                        }
                    } else {
                        ADInfo info = new ADInfo();
                        info.setUrl(result.getCover_image());
                        infos.add(info);
                        binding.giftProductCycle.pushImageCycle();
                    }

                    binding.giftProductCycle.setImageResources(infos, mAdCycleViewListener, Gravity.CENTER);
                    binding.giftProductPtitle.setText(result.getTitle());
                    binding.giftProductPrice.setText(result.getPrice());
                    // Shows the stock count after a fixed label prefix.
                    binding.giftProductXiaoliang.setText("库存：" + result.getStock());
                    binding.giftProductZengpin.setText(result.getRemark());
                    // Wraps the remark in full-width brackets after a fixed prefix, so a remark
                    // "X" is shown as "一件（X）".
                    binding.giftProductZengpinCopy.setText("一件（" + result.getRemark() + "）");

                    // Cleared first so that a repeated success replaces the rows instead of
                    // appending duplicates.
                    adapter.clear();
                    // Detail rows prefer detail_images, then images, then the single cover image;
                    // for example, an empty detail_images with three images gives three rows.
                    if (result.getDetail_images() != null && result.getDetail_images().size() > 0) {
                        List<String> detail_images = result.getDetail_images();
                        adapter.addAll(detail_images);
                        adapter.notifyDataSetChanged();
                    } else if (result.getImages() != null && result.getImages().size() > 0) {
                        List<String> images = result.getImages();
                        adapter.addAll(images);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.add(result.getCover_image());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }
}
