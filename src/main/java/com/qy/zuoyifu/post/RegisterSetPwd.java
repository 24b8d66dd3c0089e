package com.qy.zuoyifu.post;

/**
 * 注册-设置密码. password is sent as given, so callers pass its MD5. Each field stays null until set.
 */
public class RegisterSetPwd {

    private String phone;
    private String validcode;
    private String inviteCode;
    private String password;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
