package com.qy.zuoyifu.activity;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * 描述：Application. Holds the running instance for code that has no Context of its own (tokens,
 * preferences, OSS) and sets up the utility library before any screen starts.
 */
public class App extends Application {

    private static App instance;

    public static App GetInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // SPUtils, AppUtils, NetworkUtils, ToastUtils and DialogUtils read the context from here.
        Utils.init(this);
    }
}
