/*
 * Plugs into Glide's module hooks: registerComponents makes every GlideUrl image load go through
 * an OkHttp client as an InputStream, and applyOptions picks the bitmap decode format.
 */
package com.qy.zuoyifu.http;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyGlideModule implements GlideModule {

    //Glide中修改HTTP请求工具
    @Override
    public void registerComponents(Context context, Glide glide) {
        // Connect and read timeouts are both thirty minutes, and failed connections are retried,
        // so a slow image host holds a load open instead of failing it quickly.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.MINUTES).
                        readTimeout(30, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();
        glide.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // ARGB_8888 keeps four bytes per pixel, so a 100x100 image takes 40000 bytes.
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }
}
