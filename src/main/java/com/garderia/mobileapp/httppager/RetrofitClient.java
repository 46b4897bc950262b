/*
 * Builds one shared Retrofit lazily on the first getInstance call, and create hands out API
 * service proxies from it. The constructor reads the base URL through MyApplication.getInstance(),
 * so getInstance must not be called before MyApplication.onCreate has run.
 */
package com.garderia.mobileapp.httppager;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.mybase.MyApplication;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the whole app: JSON through Gson, calls as RxJava2 Observables. The server
 * address is the string resource api_base_url.
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(MyApplication.getInstance().getString(R.string.api_base_url))
                .client(new OkHttpClient.Builder().build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The method is synchronized so that two threads making the first call cannot each build a
     * Retrofit. Every later call returns the object made on the first call.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
