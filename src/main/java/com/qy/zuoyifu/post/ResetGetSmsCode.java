package com.qy.zuoyifu.post;

/**
 * 找回密码-获取验证码. phone stays null until set.
 */
public class ResetGetSmsCode {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
