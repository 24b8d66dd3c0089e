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

    /**
     * Backend root from the system property zuoyifu.host, e.g. "http://127.0.0.1:8123/" (ending
     * with a slash). Null when the property is unset; the hosts then keep their own values.
     */
    public String HOST;

    private UrlConstant() {
        API_HOST="https://www.app-host.example/service/";
        IMG_HOST="https://www.app-host.example/";

        WECHAT_HOST="https://api.mch.weixin.qq.com/";

        String host = System.getProperty("zuoyifu.host");
        if (host != null && !host.isEmpty()) {
            HOST = host;
            API_HOST = host + "service/";
            IMG_HOST = host;
        }
    }

    /**
     * Aliyun OSS endpoint of an upload client: the caller's own endpoint, or the backend root
     * without its trailing slash when zuoyifu.host is set. The loopback address goes by its name:
     * for an IP endpoint the OSS SDK sends no Host header unless the client sets ipWithHeader.
     */
    public String ossEndpoint(String own) {
        return HOST == null ? own : HOST.substring(0, HOST.length() - 1).replace("://127.0.0.1", "://localhost");
    }

    public static UrlConstant getInstance() {
        if (instance == null) {
            instance = new UrlConstant();
        }
        return instance;
    }
}
