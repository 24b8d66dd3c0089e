package com.qy.zuoyifu.post;

/**
 * 短信登录-获取验证码. phone stays null until set.
 */
public class LoginGetSmsCode {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
