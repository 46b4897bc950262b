/*
 * Builds a screen for sharing one item: reads the item's fields from the launching intent and asks
 * the server's promotion endpoint for a generated image. It puts that image at the front of the
 * item's image list and shows every image as a thumbnail the user can toggle. The lists imgs and
 * isSelect are paired by index, and isSelect is filled only when that first request succeeds.
 * Saving and sharing act on the selection; when the generated image at index 0 is not selected,
 * another promotion request is made with the first selected image as pic. The copy button fetches
 * comment text from the server and puts it on the clipboard.
 */
package com.garderia.mobileapp.ui.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.ShareBean;
import com.garderia.mobileapp.databinding.ActivityShareBinding;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareActivity extends MyBaseActivity<ActivityShareBinding, ShareViewModel> {
    /**
     * One selection flag per entry of imgs, at the same index; it stays empty until promotion()
     * succeeds, so before then contains(true) is false and both the save and share buttons only
     * toast.
     */
    private ArrayList<Boolean> isSelect = new ArrayList<>();
    private String item_id;
    private String amount;
    /**
     * Image URLs from the intent; promotion() inserts the generated image URL at index 0, which
     * shifts every intent image up by one.
     */
    private ArrayList<String> imgs;
    private String mall_id;
    private String title;
    private String pic;
    /**
     * Sent to the server as "price" in promotion().
     */
    private String quanhou;
    /**
     * Sent to the server as "sales" in promotion().
     */
    private String xiaoliang;
    private String content;
    /**
     * Shown in shareWenan and posted as "text" by pinglun().
     */
    private String comment;
    private String activity_id;
    /**
     * Optional; added to the promotion request as "url" only when non-empty.
     */
    private String share_url;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    /**
     * Id of the layout variable the view model is bound to.
     */
    @Override
    public int initVariableId() {
        return BR.shareviewmodel;

    }

    /**
     * Every extra is read through getExtras(), so the activity must be started with a non-null
     * extras bundle. Thumbnails appear only after the asynchronous promotion() call returns, while
     * saveimage() just attaches the save click handler.
     */
    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        binding.shareHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.shareHead.setTitle("创建分享");
        Bundle extras = getIntent().getExtras();
        item_id = extras.getString("item_id");
        amount = extras.getString("amount");
        imgs = extras.getStringArrayList("imgs");
        mall_id = extras.getString("mall_id");
        title = extras.getString("title");
        pic = extras.getString("pic");
        content = extras.getString("content");
        comment = extras.getString("comment");
        activity_id = extras.getString("activity_id");
        xiaoliang = extras.getString("xiaoliang");
        quanhou = extras.getString("quanhou");
        share_url=extras.getString("share_url");
        binding.shareContent.setText(content);
        binding.shareWenan.setText(comment);
        // Copies the server's returned text, not the local comment field; see pinglun().
        binding.shareCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinglun(item_id, activity_id);
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty isSelect also lands here, so share() is reached only with at least one
                // selected entry, which it relies on when reading index 0.
                if (!isSelect.contains(true)) {
                    ToastUtils.showShort("您未选中图片");
                } else {
                    share();
                }
            }
        });
        // Copies the content text as shown, with no server call.
        binding.shareContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Utils.copy(ctx, content);
                return true;
            }
        });
        promotion();
        saveimage();
    }
    /**
     * On click, loads each selected image asynchronously and writes it to the gallery under a
     * random UUID name ending in .jpg. If the generated image at index 0 is not selected, it also
     * requests a generated image for the first other selected image and saves that too. Example:
     * imgs = [gen, a, b], isSelect = [false, true, true] saves a and b, then sends pic=a and saves
     * the returned image as well.
     */
    private void saveimage() {
        binding.shareSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSelect.contains(true)) {
                    ToastUtils.showShort("您未选中图片");
                } else {
                    // Loads are fire-and-forget; failed or cancelled loads are ignored, so the
                    // user gets no notice when an image is not saved.
                    for (int i = 0; i < imgs.size(); i++) {
                        if (isSelect.get(i)) {
                            ImageLoader.getInstance().loadImage(imgs.get(i), new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {

                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                                    Utils.saveBmp2Gallery(ctx, loadedImage, UUID.randomUUID().toString() + ".jpg");
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {

                                }
                            });
                        }
                    }
                    if (isSelect.size() > 0) {
                        if (!isSelect.get(0)) {
                            String url = "";
                            // Starts at 1 because index 0 is already known to be unselected on
                            // this path.
                            for (int i = 1; i < imgs.size(); i++) {
                                if (isSelect.get(i)) {
                                    url = imgs.get(i);
                                    break;
                                }
                            }

                            // Sends only these four fields, unlike promotion(), which also sends
                            // title, sales, price and url.
                            Map<String, Object> map = new HashMap<>();

                            map.put("pic", url);
                            map.put("item_id", item_id);
                            map.put("amount", amount);
                            map.put("mall_id", mall_id);


                            ReTrofitClientUtils.get(
                                    RetrofitClient.getInstance().create(
                                            ApiService.class).promotion(SPUtils.getInstance().getString("token"), map), ShareActivity.this, new HttpInterFace<ShareBean>() {
                                        @Override
                                        public void startDialog() {
                                            showDialog("保存中");
                                        }

                                        @Override
                                        public void dismissloading() {
                                            dismissDialog();
                                        }

                                        @Override
                                        public void noLogin() {

                                        }

                                        @Override
                                        public void success(final BaseBean<ShareBean> baseBean) {
                                            dismissDialog();
                                            // This shadows the outer url; it is the generated
                                            // image returned for the selected picture.
                                            String url = baseBean.getResult().getUrl();
                                            ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
                                                @Override
                                                public void onLoadingStarted(String imageUri, View view) {

                                                }

                                                @Override
                                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                                                }

                                                @Override
                                                public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                                                    Utils.saveBmp2Gallery(ctx, loadedImage, UUID.randomUUID().toString() + ".jpg");
                                                }

                                                @Override
                                                public void onLoadingCancelled(String imageUri, View view) {

                                                }
                                            });
                                        }
                                    });
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests a generated image for the item's main pic. On success it prepends the returned URL
     * to imgs, sets isSelect to true for index 0 and false for the rest, and inflates one
     * thumbnail per image into shareImages. Example: two intent images give imgs of size 3 and
     * isSelect [true, false, false].
     */
    public void promotion() {
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("app-v", Utils.getVersionName(this));
        headMap.put("v", "3.0");
        headMap.put("device", "android");
        headMap.put("authorization", SPUtils.getInstance().getString("token"));

        final Map<String, Object> map = new HashMap<>();

        map.put("pic", pic);
        map.put("item_id", item_id);
        map.put("amount", amount);
        map.put("mall_id", mall_id);
        map.put("title", title);
        map.put("sales", xiaoliang);
        map.put("price", quanhou);
        if (!TextUtils.isEmpty(share_url)){
            map.put("url", share_url);
        }

        ReTrofitClientUtils.get(
                RetrofitClient.getInstance().create(
                        ApiService.class).promotion(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<ShareBean>() {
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

                    }

                    @Override
                    public void success(BaseBean<ShareBean> baseBean) {

                        // The generated image becomes entry 0, so index 0 always means the server
                        // image from here on.
                        String url = baseBean.getResult().getUrl();
                        imgs.add(0, url);
                        // Appends to isSelect instead of replacing it, so it lines up with imgs
                        // because it is empty before this point.
                        for (int i = 0; i < imgs.size(); i++) {
                            if (i == 0) {
                                isSelect.add(true);
                            } else {
                                isSelect.add(false);
                            }
                        }
                        for (int i = 0; i < imgs.size(); i++) {
                            String imgUrl = imgs.get(i);
                            // Each item carries a check-mark view (button) that is visible only
                            // while its image is selected.
                            View view = LayoutInflater.from(ctx).inflate(R.layout.item_share_image, null);
                            final ImageView button = view.findViewById(R.id.button);
                            ImageView img = view.findViewById(R.id.img);
                            Utils.setImageview(ctx, imgUrl, img);
                            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            binding.shareImages.addView(view);
                            if (isSelect.get(i)) {
                                button.setVisibility(View.VISIBLE);
                            }
                            // Final copy of i for the listener, which toggles the flag and the
                            // check mark together so the two never disagree.
                            final int index = i;
                            img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (isSelect.get(index)) {
                                        button.setVisibility(View.GONE);
                                        isSelect.set(index, false);
                                    } else {
                                        button.setVisibility(View.VISIBLE);
                                        isSelect.set(index, true);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Without a stored token, it opens the login screen and sends nothing. Otherwise it posts the
     * item id, the optional activity id and the comment text to trans_comment. The result is cast
     * to String and copied to the clipboard.
     */
    public void pinglun(String id, String activity_id) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(LoginActivity.class);
        } else {

            Map<String, Object> headMap = new HashMap<>();
            headMap.put("app-v", Utils.getVersionName(this));
            headMap.put("v", "3.0");
            headMap.put("device", "android");
            headMap.put("authorization", SPUtils.getInstance().getString("token"));

            final Map<String, Object> map = new HashMap<>();

            map.put("id", id);
            // activity_id is left out of the body when it is null or empty.
            if (!TextUtils.isEmpty(activity_id)) {
                map.put("activity_id", activity_id);
            }
            map.put("text", comment);

            ReTrofitClientUtils.get(
                    RetrofitClient.getInstance().create(
                            ApiService.class).trans_comment(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace() {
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

                        }

                        @Override
                        public void success(BaseBean baseBean) {
                            String result = (String) baseBean.getResult();
                            Utils.copy(ShareActivity.this, result);
                        }

                        // Defers to the interface's default error handling.
                        @Override
                        public void error(Exception e) {
                            super.error(e);
                        }
                    });
        }
    }

    /**
     * Shares exactly one image even when several are selected. If index 0 is selected, it shares
     * the generated image directly. Otherwise it requests a generated image for the first selected
     * entry and shares the returned URL. In both cases the content text is first copied to the
     * clipboard, then the share panel opens with five targets.
     */
    private void share() {
        if (!isSelect.get(0)) {
            String url = "";
            // Index 0 is unselected here, so this finds the first selected intent image; isSelect
            // holds at least one true because of the button check.
            for (int i = 0; i < imgs.size(); i++) {
                if (isSelect.get(i)) {
                    url = imgs.get(i);
                    break;
                }
            }

            Map<String, Object> map = new HashMap<>();
            map.put("pic", url);
            map.put("item_id", item_id);
            map.put("amount", amount);
            map.put("mall_id", mall_id);

            ReTrofitClientUtils.get(
                    RetrofitClient.getInstance().create(
                            ApiService.class).promotion(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<ShareBean>() {
                        // No loading dialog is shown for this request.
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
                        public void success(BaseBean<ShareBean> baseBean) {
                            String url = baseBean.getResult().getUrl();
                            if (!TextUtils.isEmpty(content)) {
                                Utils.copy(ctx, content);
                            }
                            // The same URL is used for both the shared image and its thumbnail.
                            UMImage image = new UMImage(ctx, url);
                            image.setThumb(new UMImage(ctx, url));
                            new ShareAction((Activity) ctx).withMedia(image).withText(content).
                                    setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN).
                                    setCallback(umShareListener).open();
                        }
                    });
        } else {
            if (!TextUtils.isEmpty(content)) {
                Utils.copy(ctx, content);
            }
            // Index 0 is the server-generated image, so it needs no extra request.
            UMImage image = new UMImage(ctx, imgs.get(0));
            image.setThumb(new UMImage(ctx, imgs.get(0)));
            new ShareAction((Activity) ctx).withMedia(image).withText(content).
                    setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN).
                    setCallback(umShareListener).open();

        }
    }


    /**
     * Share result handler: success only logs the platform, while errors and cancels show a short
     * toast naming the platform; the throwable's message is logged only when one is given.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ctx, platform + " 分享失败", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ctx, platform + " 分享已取消", Toast.LENGTH_SHORT).show();

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ImageLoader.getInstance() is a process-wide singleton, so this drops bitmaps cached by
        // every screen, not only this one.
        ImageLoader.getInstance().clearMemoryCache();
    }
}
