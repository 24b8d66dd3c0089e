package com.qy.zuoyifu.http.api;

//URL常量
public class UrlConstant {

    /**
     * Created on the first getInstance call. The hosts are fixed in the constructor, and each ends
     * with a slash.
     */
    private static UrlConstant instance;

    public String API_HOST = "";

    public String IMG_HOST;

    public String WECHAT_HOST="";

    private UrlConstant() {
        API_HOST="https://www.app-host.example/service/";
        IMG_HOST="https://www.app-host.example/";

        WECHAT_HOST="https://api.mch.weixin.qq.com/";

    }

    public static UrlConstant getInstance() {
        if (instance == null) {
            instance = new UrlConstant();
        }
        return instance;
    }
}
