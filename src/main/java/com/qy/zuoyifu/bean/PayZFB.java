/*
 * Wraps one private OrderInfo string, which is stored and returned unchanged.
 */
package com.qy.zuoyifu.bean;

public class PayZFB {

    private String OrderInfo;

    public String getOrderInfo() {
        return OrderInfo;
    }

    public void setOrderInfo(String OrderInfo) {
        this.OrderInfo = OrderInfo;
    }
}
