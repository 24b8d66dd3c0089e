/*
 * Holds userkey, orderkey and publickey strings; the fields are public and also have getters and
 * setters, so a write through either path lands in the same field.
 */
package com.qy.zuoyifu.post;

public class OrderPaySrcCheck {

    public String userkey;
    public String orderkey;
    public String publickey;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getOrderkey() {
        return orderkey;
    }

    public void setOrderkey(String orderkey) {
        this.orderkey = orderkey;
    }

    public String getPublickey() {
        return publickey;
    }

    public void setPublickey(String publickey) {
        this.publickey = publickey;
    }
}
