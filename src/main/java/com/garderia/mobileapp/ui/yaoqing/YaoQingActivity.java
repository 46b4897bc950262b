/*
 * Shows the invite screen: it fetches poster images and an invite link from the invite_poster
 * endpoint, lists the posters in a horizontal strip, and lets the user pick a poster to share or
 * copy the link. The response is kept in result and the chosen poster's position in index. The
 * item click handler updates index together with each row's select flag, and the share button
 * reads the poster at that index from result. Both buttons do nothing until success has stored a
 * result.
 */
package com.garderia.mobileapp.ui.yaoqing;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.YaoQingBean;
import com.garderia.mobileapp.bean.YaoQingPhotoBean;
import com.garderia.mobileapp.databinding.ActivityYaoQingBinding;
import com.garderia.mobileapp.holder.YaoQingHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.myview.MyLinearLayoutManager;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class YaoQingActivity extends MyBaseActivity<ActivityYaoQingBinding, YaoQingViewModel> {

    /**
     * Last invite_poster result; null until success runs, which is why the share and copy handlers
     * check it first.
     */
    private YaoQingBean result;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_yao_qing;
    }

    @Override
    public int initVariableId() {
        return BR.yaoqingviewmodel;
    }

    RecyclerArrayAdapter<YaoQingPhotoBean> adapter = new RecyclerArrayAdapter<YaoQingPhotoBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new YaoQingHolder(parent);
        }
    };


    @Override
    public void initData() {
        super.initData();

        changebarColor(R.color.zhuse_yellow);
        statusBarLightMode();
        binding.yQHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.yQHead.setTitle("邀请好友");

        getdata();

        binding.yQFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs at least one poster. index only ever takes positions of adapter
                // rows, which are built one per poster, so it addresses a poster in the same list.
                if (result != null && !result.getPosters().isEmpty()) {
                    // share the selected poster image
                    UMImage image = new UMImage(ctx, result.getPosters().get(index));
                    // The chosen poster URL also serves as its own thumbnail.
                    image.setThumb(new UMImage(ctx, result.getPosters().get(index)));
                    // ctx is cast to Activity because ShareAction opens its panel on an activity;
                    // the panel offers the five listed platforms.
                    new ShareAction((Activity) ctx)
                            .withMedia(image)
                            .setDisplayList(SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN)
                            .open();
                }
            }
        });

        binding.yQCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (result != null) {
                    // copy the invite link
                    Utils.copy(getBaseContext(),result.getInvite_url());

                }
            }
        });


        binding.recyclerYaoqing.setAdapter(adapter);
        binding.recyclerYaoqing.setEmptyView(R.layout.empty);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        // Posters scroll horizontally, and nested scrolling is turned off so the strip does not
        // join the enclosing scroll.
        linearLayoutManager.setOrientation(MyLinearLayoutManager.HORIZONTAL);
        binding.recyclerYaoqing.setLayoutManager(linearLayoutManager);
        binding.recyclerYaoqing.setNestedScrollingEnabled(false);
        // Automatic notification is off, so added rows and changed select flags only appear after
        // the explicit notifyDataSetChanged calls.
        adapter.setNotifyOnChange(false);


        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Tapping the poster that is already selected does nothing. Otherwise exactly one
                // row is marked selected and index follows it. For example, with three posters and
                // index 0, tapping position 2 clears rows 0 and 1, selects row 2 and sets index to
                // 2.
                if (index!=position){
                    List<YaoQingPhotoBean> data = adapter.getAllData();

                    for (int i = 0; i <data.size() ; i++) {
                        if (position==i){
                            index=i;
                            data.get(i).setSelect(true);
                        }else{
                            data.get(i).setSelect(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void getdata() {
        Map<String, Object> header = new HashMap<>();
        header.put("app-v", Utils.getVersionName(getApplication()));
        header.put("v", "3.0");
        header.put("device", "android");
        header.put("authorization", SPUtils.getInstance().getString("token"));

        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class)
                .invite_poster(SPUtils.getInstance().getString("token"), new HashMap<>()), YaoQingActivity.this, new HttpInterFace<YaoQingBean>() {
            // This request shows no loading dialog and takes no action when the user is not logged
            // in.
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
            public void success(BaseBean<YaoQingBean> baseBean) {

                // One row is appended per poster URL. Only the first row is marked selected, which
                // matches the initial index of 0.
                result = baseBean.getResult();
                for (int i = 0; i < result.getPosters().size(); i++) {
                    YaoQingPhotoBean bean=new YaoQingPhotoBean();
                    bean.setUrl(result.getPosters().get(i));
                    if (i == 0) {
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                    adapter.add(bean);

                }

                adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the memory cache of the shared ImageLoader instance when the screen is destroyed,
        // releasing the images it holds in memory.
        ImageLoader.getInstance().clearMemoryCache();
    }
    /**
     * Position of the selected poster, shared by the adapter rows and result.getPosters(). It
     * starts at 0, matching the first row marked selected in success.
     */
    int index=0;
}
