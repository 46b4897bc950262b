/*
 * Hosts a web page in a WebView and links it to native features. initContentView copies the launch
 * Intent's page URL, title and share data into fields. initData then configures the WebView, loads
 * the URL, wires the header's back and share buttons, and adds a long-press handler that offers to
 * save images. Page scripts reach native code through the object registered as "Android": they can
 * read the stored token, open ProductActivity, share an image or a link, or close the screen.
 * pageUrl is updated as each page starts loading and is read on the bridge's thread to decide
 * whether a page may have the token.
 */
package com.garderia.mobileapp.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.databinding.ActivityWebViewBinding;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.myview.ClearDialog;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.utils.Utils;

import java.util.List;
import java.util.UUID;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WebViewActivity extends MyBaseActivity<ActivityWebViewBinding, WebViewViewModel> {


    /**
     * Title shown in the header and used as the title of a link shared from the header button;
     * when it is null the header title is left as it is.
     */
    private String title;
    /**
     * Start URL from the Intent; initData loads it once, and getParam compares its host with the
     * current page's host before giving out the token.
     */
    private String url;
    /**
     * When true, initData adds a share button to the header; it is false if the extra is absent.
     */
    private boolean open_share;
    /**
     * Description, thumbnail URL and target URL for the header share button; an empty share_url
     * makes the button show an error toast instead of sharing.
     */
    private String content;
    private String imageurl;
    private String share_url;

    /**
     * When set, the next onResume reloads the page once and then clears the flag.
     */
    boolean needReload=false;
    //当前页面的地址，网页通过getParam取token时用来判断是否还在打开的站点上
    private volatile String pageUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Copies the launch extras into fields that initData and the JavaScript bridge read later;
        // any missing string extra stays null.
        Intent intent=getIntent();
        url=intent.getStringExtra("url");
        title=intent.getStringExtra("title");
        open_share=intent.getBooleanExtra("open_share",false);
        content=intent.getStringExtra("content");
        imageurl=intent.getStringExtra("imageurl");
        share_url=intent.getStringExtra("share_url");
        return R.layout.activity_web_view;
    }

    @Override
    public int initVariableId() {
        return BR.webviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        //初始化webview
        WebSettings settings = binding.webViewWebview.getSettings();
        // JavaScript must be enabled for page scripts to call the "Android" bridge registered on
        // the next line.
        settings.setJavaScriptEnabled(true);
        // Exposes JavaScriptObject to page scripts as window.Android; only its
        // @JavascriptInterface methods can be called from the page.
        binding.webViewWebview.addJavascriptInterface(new JavaScriptObject(WebViewActivity.this), "Android");
        String oldagentstr = settings.getUserAgentString();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, lets HTTPS pages load HTTP resources.
            binding.webViewWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //设置Web 视图的用户代理字符串
        binding.webViewWebview.getSettings().setUserAgentString(oldagentstr);

        //是否可以使用 dom 存储API
        binding.webViewWebview.getSettings().setDomStorageEnabled(true);
        // Caps the application cache at 8 MB (1024 * 1024 * 8 = 8,388,608 bytes), kept under the
        // app's cache directory.
        binding.webViewWebview.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getCacheDir().getAbsolutePath();
        binding.webViewWebview.getSettings().setAppCachePath(appCachePath);
        binding.webViewWebview.getSettings().setAllowFileAccess(true);
        binding.webViewWebview.getSettings().setAppCacheEnabled(true);
        binding.webViewWebview.getSettings().setSupportMultipleWindows(false);
        binding.webViewWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//允许js弹出窗口
        binding.webViewWebview.getSettings().setGeolocationEnabled(true);
        binding.webViewWebview.getSettings().setDomStorageEnabled(true);
        //去除滚动条
        binding.webViewWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webViewWebview.setHorizontalScrollBarEnabled(false);
        binding.webViewWebview.setHorizontalScrollbarOverlay(true);
        binding.webViewWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        //设置Web视图
        binding.webViewWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Records each page's URL as it starts loading. It is written on the UI thread and
                // read on the bridge thread, which is why the field is volatile.
                pageUrl = url;
            }

            //加载完成
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Hides the loading dialog and shows the WebView once a page has finished loading.
                dismissDialog();
                binding.webViewWebview.setVisibility(View.VISIBLE);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean lResult = false;
                if (url.contains("tel:")) {
                    Uri thisUri = Uri.parse(url);
                    Intent thisIntent = new Intent(android.content.Intent.ACTION_DIAL, thisUri);
                    startActivity(thisIntent);
                    lResult = true;
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    lResult = false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Asks the package manager whether any activity handles the intent, so
                    // startActivity is only called when there is a target.
                    List<ResolveInfo> resolves = getPackageManager().queryIntentActivities(intent, 0);
                    if (resolves.isEmpty() == false) {
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("未安装该应用");
                    }
                    lResult = true;
                }
                return lResult;
            }
        });
        //设置Web视图
        binding.webViewWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                //询问用户，只允许这一次，不记住
                new ClearDialog(ctx, origin + " 请求获取您的位置", "提示", new ClearDialog.IsConfirm() {
                    @Override
                    public void isConfirm(boolean confirm) {
                        // Grants or denies location access according to the user's choice; the
                        // final false means the choice is not retained, so the site asks again
                        // next time.
                        callback.invoke(origin, confirm, false);
                    }
                }).showAtLocation(binding.webViewWebview, Gravity.CENTER, 0, 0);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
                                          Message resultMsg) {
                // 将WebView传递给调用者
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(view);
                resultMsg.sendToTarget();

                // window.open生效
                return true;
            }
        });

        //显示标题
        if (title != null) {
            binding.webViewHead.setTitle(title);
        }
        //加载页面
        if (url != null) {
            // With no url extra, nothing is loaded.
            binding.webViewWebview.loadUrl(url);
        }

        //点击返回按钮
        binding.webViewHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header back button steps back through the page history first and closes the
                // screen only when there is no history left.
                if (binding.webViewWebview.canGoBack()) {
                    binding.webViewWebview.goBack();
                } else {
                    finish();
                }
            }
        });

        //如果允许，开启分享按钮
        if (open_share){
            // Looks up the share icon by its resource name in the app's mipmap resources.
            binding.webViewHead.setFuncLeftListener(getResources().getIdentifier("fenxiang","mipmap","com.garderia.mobileapp"), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(share_url)){
                        ToastUtils.showShort("分享信息有误");
                    }else{
                        // Builds a link card from the Intent's share_url, title, content and
                        // imageurl, and opens the share panel with five targets.
                        UMWeb web = new UMWeb(share_url);
                        web.setTitle(title);//标题
                        web.setDescription(content);//描述
                        UMImage image=new UMImage(ctx,imageurl);
                        web.setThumb(image);  //缩略图
                        new ShareAction((Activity) ctx).withMedia(web)
                                .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN)
                                .open();
                    }
                }
            });
        }

        //长按下载图片
        binding.webViewWebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A press on an image, or on an image inside a link, is consumed (returns true)
                // and offers to save the image. Anything else returns false, so the default
                // long-press handling applies.
                final WebView.HitTestResult hitTestResult =binding.webViewWebview.getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String pic = hitTestResult.getExtra();
                    tip(pic);
                    // 保存图片方法
                } else {
                    return false;
                }
                return true;
            }
        });
    }


    /**
     * 弹出确认框，确认后把图片保存到相册
     * @param selectUrl
     */
    public void tip(String selectUrl){
        // Asks the user first. The image is fetched only after confirmation, and it is saved only
        // when the load completes.
        ClearDialog dialog = new ClearDialog(ctx, "保存到相册?", "提示", new ClearDialog.IsConfirm() {
            @Override
            public void isConfirm(boolean confirm) {
                if (confirm){
                    ImageLoader.getInstance().loadImage(selectUrl, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        // A failed or cancelled load does nothing, so the user gets no message.
                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                        }

                        @Override
                        public void onLoadingComplete(String imageUri,
                                                      View view, Bitmap loadedImage) {
                            // Each saved file gets a random UUID name with a .jpg suffix, so
                            // saving the same image twice produces two separate files.
                            Utils.saveBmp2Gallery(ctx, loadedImage, UUID.randomUUID().toString() + ".jpg");
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    });
                }
            }
        });
        dialog.showAtLocation(binding.webViewWebview, Gravity.CENTER, 0, 0);
    }

    /**
     * Bridge object that page scripts see as "Android". As an inner class it reaches the
     * activity's pageUrl, url, startActivity and finish directly.
     */
    class JavaScriptObject{
        Context mContxt;

        public JavaScriptObject(Context mContxt) {
            this.mContxt = mContxt;
        }
        //供网页调用，不做处理
        @JavascriptInterface
        public void showPic(String activity_id){
        }
        //获取token，只给本应用打开的站点上的页面
        @JavascriptInterface
        public String getParam(String key) {
            if ("token".equals(key) && pageUrl != null && TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost())){
                return SPUtils.getInstance().getString("token");
            }
            return null;
        }
        //查看商品
        @JavascriptInterface
        public void showProduct(String product_id,String activity_id,String type) {
            // type decides the extra that is added: "0" adds none, "1" adds pdd and "2" adds jd;
            // any other value opens the product the same way as "0".
            if (type.equals("0")){
                startActivity(new Intent(WebViewActivity.this, ProductActivity.class).putExtra("id", product_id).putExtra("activity_id", activity_id));
            }else if (type.equals("1")){
                startActivity(new Intent(WebViewActivity.this, ProductActivity.class).putExtra("id", product_id).putExtra("activity_id", activity_id).putExtra("pdd", "pdd"));
            }else if (type.equals("2")){
                startActivity(new Intent(WebViewActivity.this, ProductActivity.class).putExtra("id", product_id).putExtra("activity_id", activity_id).putExtra("jd", "jd"));
            }else{
                startActivity(new Intent(WebViewActivity.this, ProductActivity.class).putExtra("id", product_id).putExtra("activity_id", activity_id));
            }
        }

        //查看商品
        @JavascriptInterface
        public void showProduct(String product_id,String activity_id) {
            // Two-argument overload for pages that pass no type; it behaves like type "0".
            startActivity(new Intent(WebViewActivity.this, ProductActivity.class).putExtra("id", product_id).putExtra("activity_id", activity_id));
        }

        //原生分享图片
        @JavascriptInterface
        public void shareImg(String imgUrl) {
            //提示和分享面板要在主线程，网页调用这里时在另一个线程
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread. An empty image URL shows an error toast instead of
                    // opening the share panel.
                    if (TextUtils.isEmpty(imgUrl)){
                        ToastUtils.showShort("分享信息有误");
                    }else{
                        UMImage image = new UMImage(WebViewActivity.this, imgUrl);//网络图片
                        UMImage thumb =  new UMImage(WebViewActivity.this, imgUrl);
                        // The same URL serves as both the shared image and its thumbnail.
                        image.setThumb(thumb);
                        new ShareAction(WebViewActivity.this).withMedia(image)
                                .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN)
                                .open();
                    }
                }
            });
        }

        //原生分享
        @JavascriptInterface
        public void shareUrl(String title,String content,String imgUrl,String url) {
            //提示和分享面板要在主线程，网页调用这里时在另一个线程
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only url is checked; title, content and imgUrl are passed to the share card
                    // as given, even when empty.
                    if (TextUtils.isEmpty(url)){
                        ToastUtils.showShort("分享信息有误");
                    }else{
                        UMWeb web = new UMWeb(url);
                        web.setTitle(title);//标题
                        web.setDescription(content);//描述
                        UMImage image=new UMImage(WebViewActivity.this,imgUrl);
                        web.setThumb(image);  //缩略图
                        new ShareAction(WebViewActivity.this).withMedia(web)
                                .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN)
                                .open();
                    }
                }
            });
        }

        //关闭页面
        @JavascriptInterface
        public void back() {
            // Closes the activity from the page; unlike the back button, it does not step back
            // through the page history first.
            finish();
        }

    }

    /**
     * 重写resume方法
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needReload) {
            if (binding.webViewWebview != null) {
                //重新加载webview
                binding.webViewWebview.reload();
                // Clearing the flag limits each request to a single reload.
                needReload = false;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the page history first and finishes the activity only when there is
        // no history left, consuming the event in both cases; all other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webViewWebview.canGoBack()) {
            binding.webViewWebview.goBack();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }


}
