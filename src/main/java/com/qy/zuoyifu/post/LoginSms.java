/*
 * Holds a phone string and a dynamiccode string behind getters and setters; both stay null until
 * set, and nothing checks their format.
 */
package com.qy.zuoyifu.post;

public class LoginSms {
    private String phone;
    private String dynamiccode;


    public String getDynamiccode() {
        return dynamiccode;
    }

    public void setDynamiccode(String dynamiccode) {
        this.dynamiccode = dynamiccode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
