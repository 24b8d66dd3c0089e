package com.qy.zuoyifu.post;

/**
 * 注册-获取验证码. phone stays null until set.
 */
public class RegisterGetSms {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
