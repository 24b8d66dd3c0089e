/*
 * Request body for setting a new password by phone, with the code and the new password; the
 * accessors store values unchanged.
 */
package com.qy.zuoyifu.post;

/**
 * 找回密码-设置新密码. password is sent as given, so callers pass its MD5.
 */
public class ResetPwd {

    private String phone;
    /**
     * Named dynamiccode here, not validcode as in the register and bind bodies; keep this
     * spelling.
     */
    private String dynamiccode;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDynamiccode() {
        return dynamiccode;
    }

    public void setDynamiccode(String dynamiccode) {
        this.dynamiccode = dynamiccode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
