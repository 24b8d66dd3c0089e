/*
 * OkHttp interceptor that logs each outgoing request, sets its Authorization, Content-Type and
 * x-app-bt headers, sends it on, then reads the whole response body into a string and rebuilds the
 * response around it. The token is read from UFToken on every call, so a token saved by
 * updateToken applies to the next request.
 */
package com.qy.zuoyifu.http.interceptor;

import android.os.Build;

import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.utils.DeviceUtils;
import com.qy.zuoyifu.utils.DisplayUtil;
import com.socks.library.KLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 描述：打印并且添加header
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        KLog.d("Sending request %s on %s%n%s,body%s",request.url(),
                chain.connection(), request.headers(),request.body());

        // Query-style device summary, e.g. OS=Android&Release=9&Model=...&Width=1080&Height=1920.
        String deviceInfo = "OS=Android" + "&Release=" + Build.VERSION.RELEASE
                + "&Model=" + Build.MODEL
                + "&VersionName=" + DeviceUtils.getVersionName()
                + "&VersionCode=" + DeviceUtils.getVersionCode()
                + "&Width=" + DisplayUtil.GetDisplayWidth()
                + "&Height=" + DisplayUtil.GetDisplayHeight();

        //设置TOKEN

        Request mToken = request.newBuilder()
                .header("Authorization", "Bearer " + UFToken.getToken())
                .header("Content-Type", "application/json; charset=utf-8")
                .header("x-app-bt", deviceInfo)
                .build();

        Response response = chain.proceed(mToken);

        // string() consumes the body, which can be read only once, so a new body is built from the
        // saved text; the whole response is held in memory.
        String content = response.body().string();

        return response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(), content))
                .build();
    }
}
