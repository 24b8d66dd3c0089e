/*
 * Pairs a phone string with a validcode string through plain accessors; both stay null until set
 * and neither is checked.
 */
package com.qy.zuoyifu.post;

public class RegisterCheckSmsCode {

    private String phone;
    private String validcode;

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
}
