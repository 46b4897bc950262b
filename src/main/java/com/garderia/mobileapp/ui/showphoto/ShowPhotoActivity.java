/*
 * Full-screen, swipeable viewer for a list of image URLs. The URLs come from the "tupian" intent
 * extra and the start index from the "position" extra. The pager's adapter builds one ImageView
 * per URL. Tapping an image closes the viewer. A long press stores that image's URL in selectUrl
 * and opens a confirmation dialog; on confirm the image is fetched through the shared ImageLoader
 * and saved to the gallery. The ImageLoader memory cache is cleared when the activity is
 * destroyed.
 */
package com.garderia.mobileapp.ui.showphoto;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.databinding.ActivityShowPhotoBinding;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.myview.ClearDialog;
import com.garderia.mobileapp.utils.Utils;

import java.util.ArrayList;
import java.util.UUID;

public class ShowPhotoActivity extends MyBaseActivity<ActivityShowPhotoBinding, ShowPhotoViewModel> {
    private ViewPager mPager;//页卡内容
    private ArrayList<String> imageUrls;
    /**
     * Index of the page shown first; it is replaced by the "position" extra in initData.
     */
    private int position = 0;
    /**
     * Written by a page's long-press listener and read later by the confirm callback in tip, so it
     * always holds the last long-pressed URL.
     */
    String selectUrl = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Android only accepts requestWindowFeature before content is added to the window, so it
        // runs here, ahead of the layout id returned below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_show_photo;
    }

    @Override
    public int initVariableId() {
        return BR.showphoto;
    }

    @Override
    public void initData() {
        super.initData();

        imageUrls = getIntent().getStringArrayListExtra("tupian");
        // With no "position" extra the default is the field's initial 0, so the viewer opens on
        // the first image.
        position = getIntent().getIntExtra("position", position);

        mPager = binding.viewPager;
        //设置两边有页的显示
        mPager.setPageMargin((int) (15 * getResources().getDisplayMetrics().density));

        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Throws if the "tupian" extra is missing, because imageUrls is then null.
                return imageUrls.size();
            }

            //判断是否由对象生成界面
            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the ImageView that instantiateItem returns, so an identity
                // check is enough.
                return view == object;
            }

            //初始化一个页卡,类似于BaseAdapter中的getView()
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(ShowPhotoActivity.this);
                imageView.setEnabled(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Loading the URL into the view is left to Utils.setImageview; the view is added
                // to the container before the listeners are attached.
                Utils.setImageview(ctx, imageUrls.get(position), imageView);
                container.addView(imageView);
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The final position parameter is captured, so each page's listener stores
                        // its own URL rather than the pager's current one.
                        selectUrl = imageUrls.get(position);
                        tip();
                        // Returning true consumes the long press, so the click listener that calls
                        // finish does not also fire.
                        return true;
                    }
                });
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                return imageView;
            }

            //销毁一个页卡
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added, so pages the pager drops do not
                // stay in the container.
                container.removeView((View) object);
            }
        });
        // Runs after the adapter is set, so the index is checked against getCount.
        mPager.setCurrentItem(position);
    }

    /**
     * 保存到相册弹窗
     */
    public void tip() {

        new ClearDialog(ctx, "保存到相册?", "提示", new ClearDialog.IsConfirm() {
            @Override
            public void isConfirm(boolean isConfirm) {
                if (isConfirm) {
                    // Only onLoadingComplete does anything, so a failed or cancelled load saves
                    // nothing and shows no message.
                    ImageLoader.getInstance().loadImage(selectUrl, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                            // A random UUID makes the file name unique, so repeated saves of the
                            // same image do not overwrite each other.
                            Utils.saveBmp2Gallery(ctx, bitmap, UUID.randomUUID().toString() + ".jpg");
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    });
                }
            }
        }).showAtLocation(mPager, Gravity.CENTER, 0, 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The ImageLoader instance is shared, so this also empties the memory cache used by the
        // rest of the app.
        ImageLoader.getInstance().clearMemoryCache();
    }
}
