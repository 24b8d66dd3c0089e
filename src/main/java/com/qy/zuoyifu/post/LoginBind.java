/*
 * Request body binding a phone to a user after WeChat login: the user key, the phone, its
 * verification code and an invite code, all stored and returned as given.
 */
package com.qy.zuoyifu.post;

/**
 * 微信登录后绑定手机. Each field stays null until its setter runs.
 */
public class LoginBind {

    private String userkey;
    private String phone;
    private String validcode;
    /**
     * Unlike the other fields this name is camelCase; it is the key as sent, so keep the spelling.
     */
    private String inviteCode;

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

    public String getValidcode() {
        return validcode;
    }

    public void setValidcode(String validcode) {
        this.validcode = validcode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
