package com.qy.zuoyifu.bean;

/**
 * 微信登录换取的用户信息. UserKey is the key of the user the server found or created for the
 * WeChat account; it stays null until Gson fills it.
 */
public class LoginWX {

    private String UserKey;

    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String UserKey) {
        this.UserKey = UserKey;
    }
}
