/*
 * Wraps one public orderkey string, which its getter and setter also reach.
 */
package com.qy.zuoyifu.post;

public class Order_PaySys_Pre {

    public String orderkey;

    public String getOrderkey() {
        return orderkey;
    }

    public void setOrderkey(String orderkey) {
        this.orderkey = orderkey;
    }
}
