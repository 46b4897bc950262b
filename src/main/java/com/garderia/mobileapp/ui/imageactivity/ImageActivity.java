/*
 * Shows one image under a titled header, using a title, a drawable resource id and an optional
 * image URL passed as intent extras. initData reads the extras and fills the bound layout. A
 * non-empty URL is loaded through Utils.setImageview in preference to the resource id. Leaving the
 * screen clears the ImageLoader memory cache.
 */
package com.garderia.mobileapp.ui.imageactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.databinding.ActivityImageBinding;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.utils.Utils;

public class ImageActivity extends MyBaseActivity<ActivityImageBinding,ImageViewModel> {
    private String title;
    private int imageResource;
    private String  imageUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image;
    }


    @Override
    public int initVariableId() {
        return BR.imageviewmodel;
    }
    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        // getExtras() is used without a null check, so the launching intent must carry a bundle.
        Bundle extras = getIntent().getExtras();
        title=extras.getString("title");
        //获取intent里面图片的资源id
        imageResource=extras.getInt("imageResource");
        //有网络图片地址时优先显示网络图片
        imageUrl=extras.getString("imageUrl");
        binding.imageHead.setTitle(title);

        binding.imageHead.setBackFuncs(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                ImageActivity.this.finish();
            }
        });


        // An empty or absent URL falls back to the resource id; getInt gives 0 when that extra was
        // not supplied.
        if (TextUtils.isEmpty(imageUrl)){
            binding.imageImage.setImageResource(imageResource);
        }else {
            Utils.setImageview(ctx,imageUrl,binding.imageImage);
        }


    }
   @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared ImageLoader memory cache here releases the bitmaps it holds in
        // memory, including the one shown on this screen.
        ImageLoader.getInstance().clearMemoryCache();
    }



}
