package com.garderia.mobileapp.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.garderia.mobileapp.bean.main.BannerBean;
import com.garderia.mobileapp.bean.main.Param;
import com.garderia.mobileapp.bean.main.ShareData;
import com.garderia.mobileapp.bean.main.Target;
import com.garderia.mobileapp.bean.main.WeAppInfo;
import com.garderia.mobileapp.ui.ditui.DiTuiActivity;
import com.garderia.mobileapp.ui.jd.JDActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.meituandazhong.MeiTuanDaZhongActivity;
import com.garderia.mobileapp.ui.message.MessageActivity;
import com.garderia.mobileapp.ui.module.ModuleActivity;
import com.garderia.mobileapp.ui.pinduoduo.PinDuoDuoActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.garderia.mobileapp.ui.zhuanji.ZhuanJiActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Static helpers shared by the screens: clipboard, login check, banner routing, images, lists,
 * gallery, push binding and small conversions.
 */
public class Utils {
    /**
     * The text the app itself last put on the clipboard or already offered for search; clipboard
     * text equal to it does not open the search prompt.
     */
    public static String JIANTIEBAN = "";
    /**
     * Which payment is waiting for the WeChat result: 1 offline order, 2 gift pack, 3 order list.
     */
    public static int PAYSTATE;

    // ---------------------------------------------------------------- clipboard

    public static void copy(Context ctx, String text) {
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        // Stored so the search prompt skips the app's own copied text. A null text is stored as
        // "".
        JIANTIEBAN = text == null ? "" : text;
        ToastUtils.showShort("复制成功");
    }

    /** The clipboard's text, or "" when it holds none. */
    public static String getCopy(Context ctx) {
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // Only the first item is read. coerceToText also turns a URI or intent item into text.
        CharSequence text = clip.getItemAt(0).coerceToText(ctx);
        return text == null ? "" : text.toString();
    }

    // ---------------------------------------------------------------- app and activities

    public static String getVersionName(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Replaces the push tag oldTag with newTag and binds the device to the user's id. */
    public static void bindPush(Context ctx, String oldTag, String newTag, String alias) {
        PushAgent pushAgent = PushAgent.getInstance(ctx);
        // The old tag is deleted only when it differs from the new one.
        if (!TextUtils.isEmpty(oldTag) && !oldTag.equals(newTag)) {
            pushAgent.getTagManager().deleteTags(null, oldTag);
        }
        pushAgent.getTagManager().addTags(null, newTag);
        // The alias is registered under the type "userId". The null callback means the outcome is
        // not reported.
        pushAgent.setAlias(alias, "userId", null);
    }

    /** Whether a task of this app has the given activity at its bottom or top. */
    public static boolean isLaunchedActivity(Context ctx, Class<?> cls) {
        // Resolved through the package manager, so the name compares equal to the one task info
        // reports.
        ComponentName cmp = new Intent(ctx, cls).resolveActivity(ctx.getPackageManager());
        if (cmp == null) {
            return false;
        }
        // Only the ten most recent tasks are searched.
        for (ActivityManager.RunningTaskInfo task : runningTasks(ctx, 10)) {
            if (cmp.equals(task.baseActivity) || cmp.equals(task.topActivity)) {
                return true;
            }
        }
        return false;
    }

    /** Class name of the activity in front, or "" when it cannot be told. */
    public static String getTopActivity(Context ctx) {
        List<ActivityManager.RunningTaskInfo> tasks = runningTasks(ctx, 1);
        // An empty task list or a task with no top activity gives "".
        if (tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return "";
        }
        return tasks.get(0).topActivity.getClassName();
    }

    /**
     * getRunningTasks is deprecated, and from Android 5.0 it lists only this app's own tasks.
     */
    @SuppressWarnings("deprecation")
    private static List<ActivityManager.RunningTaskInfo> runningTasks(Context ctx, int max) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        return am.getRunningTasks(max);
    }

    private static void start(Context ctx, Intent intent) {
        // A context that is not an activity cannot start one without a new task, so the flag is
        // added.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /**
     * Null extras start the screen with none.
     */
    private static void start(Context ctx, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(ctx, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        start(ctx, intent);
    }

    /**
     * When needLogin is 1 and no token is stored, opens the login screen and returns true; the
     * caller then stops. Otherwise returns false.
     */
    public static boolean isGoLoginActivity(Context ctx, int needLogin) {
        // An empty token counts as logged out. Any needLogin other than 1 never redirects.
        if (needLogin == 1 && TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            start(ctx, LoginActivity.class, null);
            return true;
        }
        return false;
    }

    /**
     * Opens the screen a banner, channel or popup points to, by its target's routeName:
     * Detail (params id, activity_id, item_from 2 = PDD / 3 = JD), JdDetail (id), Web (url, title,
     * shareData), Notice, Module (id, title, show_sort, bg_color, show_category), ZhuanJi (id,
     * title), Jd, Pdd, MeiTuan, DaZhong, DiTui, WeApp (the target's we_app_info). Other names do
     * nothing.
     */
    public static void handleBean(Context ctx, BannerBean bean) {
        // A bean with no target or no route name does nothing.
        Target target = bean.getTarget();
        if (target == null || target.getRouteName() == null) {
            return;
        }
        // Missing params become an empty Param, so each case can read fields without a null check.
        Param p = target.getParams() != null ? target.getParams() : new Param();
        Bundle b = new Bundle();
        switch (target.getRouteName()) {
            case "Detail":
                b.putString("id", p.getId());
                b.putString("activity_id", p.getActivity_id());
                // Any other item_from sends neither the pdd nor the jd extra.
                if (p.getItem_from() == 2) {
                    b.putString("pdd", "pdd");
                } else if (p.getItem_from() == 3) {
                    b.putString("jd", "jd");
                }
                start(ctx, ProductActivity.class, b);
                break;
            case "JdDetail":
                b.putString("id", p.getId());
                b.putString("jd", "jd");
                start(ctx, ProductActivity.class, b);
                break;
            case "Web":
                b.putString("url", p.getUrl());
                b.putString("title", p.getTitle());
                ShareData share = p.getShareData();
                // Sharing is offered only when the share data carries a URL.
                if (share != null && share.getUrl() != null) {
                    b.putBoolean("open_share", true);
                    b.putString("content", share.getDescription());
                    b.putString("share_url", share.getUrl());
                    b.putString("imageurl", share.getImage());
                }
                start(ctx, WebViewActivity.class, b);
                break;
            case "Notice":
                start(ctx, MessageActivity.class, null);
                break;
            case "Module":
                b.putString("id", p.getId());
                b.putString("title", p.getTitle());
                b.putInt("show_sort", p.getShow_sort());
                b.putString("bg_color", p.getBg_color());
                b.putInt("show_category", p.getShow_category());
                start(ctx, ModuleActivity.class, b);
                break;
            case "ZhuanJi":
                b.putString("id", p.getId());
                b.putString("title", p.getTitle());
                start(ctx, ZhuanJiActivity.class, b);
                break;
            case "Jd":
                start(ctx, JDActivity.class, null);
                break;
            case "Pdd":
                start(ctx, PinDuoDuoActivity.class, null);
                break;
            case "MeiTuan":
            case "DaZhong":
                // MeiTuan and DaZhong open the same screen, told apart by type 1 or 2.
                b.putInt("type", "MeiTuan".equals(target.getRouteName()) ? 1 : 2);
                start(ctx, MeiTuanDaZhongActivity.class, b);
                break;
            case "DiTui":
                start(ctx, DiTuiActivity.class, null);
                break;
            case "WeApp":
                // A WeApp target must carry we_app_info.
                WeAppInfo info = target.getWe_app_info();
                IWXAPI api = WXAPIFactory.createWXAPI(ctx, info.getApp_id());
                api.registerApp(info.getApp_id());
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = info.getUser_name();
                req.path = info.getPath();
                req.miniprogramType = info.getMini_program_type();
                api.sendReq(req);
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------- images

    /** Loads a URL (or a "drawable://id" resource) into the view with Universal Image Loader. */
    public static void setImageview(Context ctx, String uri, ImageView imageView) {
        // The image loader must be initialised before this call. ctx plays no part.
        ImageLoader.getInstance().displayImage(uri, imageView);
    }

    /**
     * Loads the image centre-cropped to the view with rounded corners; corners is a mask of
     * 1 top-left, 2 top-right, 4 bottom-left, 8 bottom-right (15 = all). placeholder shows while
     * loading and when the image is missing.
     */
    public static void setRoundedImage(String url, int radius, int corners, int placeholder, ImageView imageView) {
        // One placeholder serves for loading, an empty URI and a failure. Images are cached in
        // memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new CornerDisplayer(radius, corners))
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    public static void setRoundedAndCropImage(Context ctx, String url, int radius,
                                              RoundedCornersTransformation.CornerType cornerType, ImageView imageView) {
        Glide.with(ctx).load(url)
                .bitmapTransform(new CenterCrop(ctx), new RoundedCornersTransformation(ctx, radius, 0, cornerType))
                .into(imageView);
    }

    private static class CornerDisplayer implements BitmapDisplayer {
        private final int radius;
        private final int corners;

        CornerDisplayer(int radius, int corners) {
            this.radius = radius;
            this.corners = corners;
        }

        @Override
        public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            int vw = imageAware.getWidth();
            int vh = imageAware.getHeight();
            // Crop to the view's shape first, so the rounded corners are the corners shown.
            float scale = vw > 0 && vh > 0 ? Math.max((float) vw / bw, (float) vh / bh) : 1f;
            // That example keeps a centred 200x200 region. A view not yet measured (width or
            // height 0) keeps the whole bitmap at scale 1.
            int w = vw > 0 && vh > 0 ? Math.min(bw, Math.round(vw / scale)) : bw;
            int h = vw > 0 && vh > 0 ? Math.min(bh, Math.round(vh / scale)) : bh;
            // The radius is in view pixels. At scale 0.5 it doubles in bitmap pixels, so it looks
            // as asked once shown.
            float r = radius / scale;
            Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            // Moves the centred crop region to the output's origin.
            canvas.translate(-(bw - w) / 2f, -(bh - h) / 2f);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float tl = (corners & 1) != 0 ? r : 0;
            float tr = (corners & 2) != 0 ? r : 0;
            float bl = (corners & 4) != 0 ? r : 0;
            float br = (corners & 8) != 0 ? r : 0;
            Path path = new Path();
            path.addRoundRect(new RectF((bw - w) / 2f, (bh - h) / 2f, (bw + w) / 2f, (bh + h) / 2f),
                    new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
            canvas.drawPath(path, paint);
            imageAware.setImageBitmap(out);
        }
    }

    /** Writes the bitmap as a JPEG into the public Pictures folder and adds it to the gallery. */
    public static void saveBmp2Gallery(Context ctx, Bitmap bmp, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName);
        try {
            // If the folder cannot be made, opening the stream throws, and the failure toast
            // shows.
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                // JPEG at quality 90.
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                // The stream is closed even when compress throws.
                out.close();
            }
        } catch (IOException e) {
            ToastUtils.showShort("图片保存失败");
            return;
        }
        // Only a written file is scanned; the scan adds it to the gallery, and no callback is
        // wanted.
        MediaScannerConnection.scanFile(ctx.getApplicationContext(), new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        ToastUtils.showShort("图片已保存到相册");
    }

    // ---------------------------------------------------------------- lists

    /**
     * Sets up a vertical paged list: divider, adapter, pull-to-refresh and load-more through pull,
     * then starts the first load through the refresh listener.
     */
    public static void initListView(Context ctx, EasyRecyclerView recyclerView, RecyclerView.ItemDecoration decoration,
                                    RecyclerArrayAdapter adapter, PullListener pull) {
        initPagedList(ctx, recyclerView, new LinearLayoutManager(ctx), decoration, adapter, pull);
    }

    public static void initListView(Context ctx, EasyRecyclerView recyclerView, RecyclerView.ItemDecoration decoration,
                                    RecyclerArrayAdapter adapter, PullListener pull,
                                    RecyclerArrayAdapter.OnItemClickListener itemClick) {
        // The click listener is set before the shared setup, which starts the first load.
        adapter.setOnItemClickListener(itemClick);
        initListView(ctx, recyclerView, decoration, adapter, pull);
    }

    /** Grid form of initListView; header and footer rows span the whole width. */
    public static void initGridView(Context ctx, EasyRecyclerView recyclerView, int spanCount,
                                    RecyclerView.ItemDecoration decoration, RecyclerArrayAdapter adapter, PullListener pull) {
        GridLayoutManager manager = new GridLayoutManager(ctx, spanCount);
        // Without this lookup, header and footer rows would take one cell each.
        manager.setSpanSizeLookup(adapter.obtainGridSpanSizeLookUp(spanCount));
        initPagedList(ctx, recyclerView, manager, decoration, adapter, pull);
    }

    private static void initPagedList(Context ctx, EasyRecyclerView recyclerView, RecyclerView.LayoutManager manager,
                                      RecyclerView.ItemDecoration decoration, RecyclerArrayAdapter adapter, PullListener pull) {
        recyclerView.setLayoutManager(manager);
        // a list set up again (a new search) keeps one decoration
        while (recyclerView.getRecyclerView().getItemDecorationCount() > 0) {
            recyclerView.getRecyclerView().removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        // pull serves both for load-more and for refresh, so it must handle both.
        adapter.setMore(footer(ctx, "正在加载…"), pull);
        adapter.setNoMore(footer(ctx, "没有更多了"));
        recyclerView.setRefreshListener(pull);
        // setRefreshing only shows the spinner and does not call the listener, so the first load
        // is started by hand just below.
        recyclerView.setRefreshing(true);
        pull.onRefresh();
    }

    private static TextView footer(Context ctx, String text) {
        TextView footer = new TextView(ctx);
        footer.setText(text);
        footer.setTextSize(13);
        footer.setTextColor(0xff999999);
        footer.setGravity(Gravity.CENTER);
        // 12 dp above and below the footer text.
        int pad = dp2px(ctx, 12);
        footer.setPadding(0, pad, 0, pad);
        return footer;
    }

    /** A grid that does not scroll by itself, for use inside a scrolling page. */
    public static void setGildLayoutNotScroll(Context ctx, int spanCount, EasyRecyclerView recyclerView,
                                              RecyclerView.ItemDecoration decoration, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(ctx, spanCount) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is left to the enclosing page.
                return false;
            }
        });
        // A null decoration is allowed here. Decorations are added, not replaced, so calling this
        // twice stacks them.
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(adapter);
    }

    /** A vertical list that does not scroll by itself, for use inside a scrolling page. */
    public static void setLinlayoutNotScroll(Context ctx, EasyRecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    // ---------------------------------------------------------------- small helpers

    public static int dp2px(Context ctx, int dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which becomes 5.
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setFakeBoldText(TextView textView, boolean bold) {
        textView.getPaint().setFakeBoldText(bold);
        // Redraws the text with the changed paint.
        textView.invalidate();
    }

    /** True for null, empty or blank text. */
    public static boolean stringIsNull(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Opens a map app (chosen by the user) at the given place. */
    public static void goToMap(Context ctx, String address, String lat, String lng) {
        // Only the address is URI-encoded; lat and lng go in as given.
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + Uri.encode(address));
        // A chooser lets the user pick the map app every time.
        start(ctx, Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), "选择地图"));
    }

    /** Empties the image caches and the app's cache folders. */
    public static void clearAllCache(Context ctx) {
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();
        deleteContents(ctx.getCacheDir());
        // The external cache is cleared only while external storage is mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(ctx.getExternalCacheDir());
        }
        ToastUtils.showShort("缓存已清除");
    }

    private static void deleteContents(File dir) {
        // A plain file or an unreadable folder lists as null, which ends the recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            deleteContents(f);
            // Contents go first, so a folder is deleted once it is empty. The cache folders
            // themselves remain.
            f.delete();
        }
    }

    /** Date text in the given format to a Unix time in seconds, as text ("" if it does not parse). */
    public static String date2TimeStamp(String date, String format) {
        try {
            // Parsed in the device's time zone; milliseconds are divided by 1000, so 1500 ms
            // becomes "1". A ParseException gives "".
            return String.valueOf(new SimpleDateFormat(format).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }

    /** Unix time in seconds, as text, to date text in the given format ("" for no time). */
    public static String timeStamp2Date(String seconds, String format) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        // seconds must be a decimal number, which is multiplied by 1000 to get milliseconds.
        return new SimpleDateFormat(format).format(new Date(Long.parseLong(seconds) * 1000));
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Current month, 1 to 12. */
    public static int getMonth() {
        // Calendar counts months from 0, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
