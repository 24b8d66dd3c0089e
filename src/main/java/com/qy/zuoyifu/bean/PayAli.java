/*
 * Carries one public OrderInfo string, which callers can reach directly or through its accessors.
 */
package com.qy.zuoyifu.bean;

public class PayAli {

    public String getOrderInfo() {
        return OrderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        OrderInfo = orderInfo;
    }

    public String OrderInfo;

}
