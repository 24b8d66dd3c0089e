package com.qy.zuoyifu.post;

/**
 * 密码登录. password is sent as given, so callers pass the MD5 of the typed password.
 */
public class LoginPwd {

    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
