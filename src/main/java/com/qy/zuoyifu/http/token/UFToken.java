/*
 * Stores the access token under "key" in the preferences named com.qy.zuoyifu; getToken falls back
 * to an empty string when none is saved.
 */
package com.qy.zuoyifu.http.token;

import com.qy.zuoyifu.activity.App;
import com.qy.zuoyifu.utils.SPUtil;

/**
 * 描述：授权码token.
 */
public class UFToken {

    public static synchronized void updateToken(String token) {
        SPUtil sp = new SPUtil(App.GetInstance(), "com.qy.zuoyifu");
        sp.putString("key", token);
    }

    public static String getToken() {
        SPUtil sp = new SPUtil(App.GetInstance(), "com.qy.zuoyifu");

        return sp.getString("key", "");
    }
}
