/*
 * Holds as constants the Umeng app key and the WeChat app ID, app secret and merchant number used
 * for sharing.
 */
package com.qy.zuoyifu.activity;

/**
 * APp appKey
 */

public class Keys {

    /**
     * UmengAppkey
     */

    public static final String umengAppKey = "YOUR_UMENG_APP_KEY";

    /**
     * 分享相关
     */

    public static final String weChatAppID = "YOUR_WECHAT_APP_ID";//微信的AppID
    public static final String weChatAppSecret = "YOUR_WECHAT_APP_SECRET";//微信的AppSecret
    public static final String weChatPartnerId = "YOUR_WECHAT_PARTNER_ID";//微信商户号
}
