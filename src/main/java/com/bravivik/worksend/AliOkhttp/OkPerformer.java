/*
 * Entry point for the HTTP layer. Each of the three factory methods returns a fresh builder. Every
 * call those builders produce runs on the single static OkHttpClient below, and results come back
 * through the static main-thread Handler.
 */
package com.bravivik.worksend.AliOkhttp;

import android.os.Handler;
import android.os.Looper;

import com.bravivik.worksend.AliOkhttp.builder.OKPostFormBuilder;
import com.bravivik.worksend.AliOkhttp.builder.OKPostStringBuilder;
import com.bravivik.worksend.AliOkhttp.builder.OkGetFormBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Description: 请求入口, 所有请求共用一个OkHttpClient, 结果交给主线程
 */
public class OkPerformer {

    /**
     * Built once, when the class loads, and shared by all requests. A request that takes more than
     * 15 s to connect, or more than 30 s on a read or a write, ends in onFailure.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Bound to the main looper, so a Runnable posted here runs on the UI thread whichever thread
     * posts it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Returns a new builder on each call, so chained settings never leak from one request into the
     * next.
     */
    public static OkGetFormBuilder okGet() {
        return new OkGetFormBuilder();
    }

    public static OKPostFormBuilder okPost() {
        return new OKPostFormBuilder();
    }

    public static OKPostStringBuilder okPostString() {
        return new OKPostStringBuilder();
    }
}
