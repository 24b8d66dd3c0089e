/*
 * Request body asking for a binding verification code; it carries the user key and the phone,
 * stored and returned unchanged.
 */
package com.qy.zuoyifu.post;

/**
 * 微信登录后绑定手机-获取验证码. Both fields stay null until set.
 */
public class LoginBindGetSmsCode {

    private String userkey;
    private String phone;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
