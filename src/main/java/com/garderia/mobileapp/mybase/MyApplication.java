/*
 * Runs once at process start, before any screen. It stores the Application in a static field,
 * initialises MVVMHabit's Utils, and sets up the global ImageLoader with memory and disk caching
 * as its default. It then starts the Alibaba Baichuan trade SDK asynchronously. Other classes,
 * such as RetrofitClient, reach resources through getInstance, which returns null until onCreate
 * has run.
 */
package com.garderia.mobileapp.mybase;

import android.app.Application;
import android.util.Log;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Sets up the libraries the whole app relies on before any screen starts.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static field is set before the library setup below, so getInstance already returns
        // this Application during those steps.
        instance = this;
        Utils.init(this);
        //图片加载默认缓存到内存和磁盘
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options)
                .build());
        //阿里百川（淘宝商品领券、授权）
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed init is only logged with the SDK's code and message, and nothing here
                // retries it.
                Log.e("AlibcTradeSDK", "init failed " + code + " " + msg);
            }
        });
    }
}
