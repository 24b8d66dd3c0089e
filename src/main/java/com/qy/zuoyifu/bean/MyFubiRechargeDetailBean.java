/*
 * Holds the details of one order for display: a business type, a state, a key and number, date
 * strings, expiry times and several price strings. Each getter returns its field unchanged and
 * each setter stores its argument with no checks. The _Custom strings sit next to the int codes
 * but are not derived from them, so a caller that sets OrderState must set OrderState_Custom
 * itself if the two are meant to agree.
 */
package com.qy.zuoyifu.bean;

public class MyFubiRechargeDetailBean {

    /**
     * The int codes default to 0, so an unset OrderBussinessType or OrderState cannot be told
     * apart from a stored 0.
     */
    private int OrderBussinessType;
    private String OrderBussinessType_Custom;
    private String OrderDateTimeStrFmtEd;
    private String OrderDateTimeStrFmtEd_Expired;
    /**
     * OrderExpiredTimeMin and OrderExpiredTimeSec_Remaind are separate ints; neither is converted
     * from the other and neither counts down on its own, so a stored value of 90 stays 90 until
     * set again.
     */
    private int OrderExpiredTimeMin;
    private int OrderExpiredTimeSec_Remaind;
    private String OrderKey;
    private String OrderNumber;
    /**
     * Prices are held as strings and never parsed here, so their format is whatever the caller
     * supplies, and the thousands-split and _Custom variants can differ from the raw value.
     */
    private String OrderPriceRaw;
    private String OrderPriceRaw_Custom;
    private String OrderPrice_ThousandsSplitFmt;
    private int OrderState;
    private String OrderState_Custom;
    private String OrderState_Temp1_Custom;
    private String Show_OrderPriceRaw_Custom;
    /**
     * An int kept beside the price strings; nothing here ties its value to any of them.
     */
    private int Show_OrderPrice_ZHENGFU_Custom;

    public int getShow_OrderPrice_ZHENGFU_Custom() {
        return Show_OrderPrice_ZHENGFU_Custom;
    }

    /**
     * Stores the int as given; any number is accepted.
     */
    public void setShow_OrderPrice_ZHENGFU_Custom(int show_OrderPrice_ZHENGFU_Custom) {
        Show_OrderPrice_ZHENGFU_Custom = show_OrderPrice_ZHENGFU_Custom;
    }

    public String getShow_OrderPriceRaw_Custom() {
        return Show_OrderPriceRaw_Custom;
    }

    public void setShow_OrderPriceRaw_Custom(String show_OrderPriceRaw_Custom) {
        Show_OrderPriceRaw_Custom = show_OrderPriceRaw_Custom;
    }

    public int getOrderBussinessType() {
        return OrderBussinessType;
    }

    public void setOrderBussinessType(int orderBussinessType) {
        OrderBussinessType = orderBussinessType;
    }

    public String getOrderBussinessType_Custom() {
        return OrderBussinessType_Custom;
    }

    public void setOrderBussinessType_Custom(String orderBussinessType_Custom) {
        OrderBussinessType_Custom = orderBussinessType_Custom;
    }

    public String getOrderDateTimeStrFmtEd() {
        return OrderDateTimeStrFmtEd;
    }

    public void setOrderDateTimeStrFmtEd(String orderDateTimeStrFmtEd) {
        OrderDateTimeStrFmtEd = orderDateTimeStrFmtEd;
    }

    public String getOrderDateTimeStrFmtEd_Expired() {
        return OrderDateTimeStrFmtEd_Expired;
    }

    public void setOrderDateTimeStrFmtEd_Expired(String orderDateTimeStrFmtEd_Expired) {
        OrderDateTimeStrFmtEd_Expired = orderDateTimeStrFmtEd_Expired;
    }

    public int getOrderExpiredTimeMin() {
        return OrderExpiredTimeMin;
    }

    public void setOrderExpiredTimeMin(int orderExpiredTimeMin) {
        OrderExpiredTimeMin = orderExpiredTimeMin;
    }

    public int getOrderExpiredTimeSec_Remaind() {
        return OrderExpiredTimeSec_Remaind;
    }

    public void setOrderExpiredTimeSec_Remaind(int orderExpiredTimeSec_Remaind) {
        OrderExpiredTimeSec_Remaind = orderExpiredTimeSec_Remaind;
    }

    public String getOrderKey() {
        return OrderKey;
    }

    public void setOrderKey(String orderKey) {
        OrderKey = orderKey;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getOrderPriceRaw() {
        return OrderPriceRaw;
    }

    /**
     * Stores the raw price string without trimming or validation; OrderPrice_ThousandsSplitFmt is
     * not updated from it.
     */
    public void setOrderPriceRaw(String orderPriceRaw) {
        OrderPriceRaw = orderPriceRaw;
    }

    public String getOrderPriceRaw_Custom() {
        return OrderPriceRaw_Custom;
    }

    public void setOrderPriceRaw_Custom(String orderPriceRaw_Custom) {
        OrderPriceRaw_Custom = orderPriceRaw_Custom;
    }

    public String getOrderPrice_ThousandsSplitFmt() {
        return OrderPrice_ThousandsSplitFmt;
    }

    public void setOrderPrice_ThousandsSplitFmt(String orderPrice_ThousandsSplitFmt) {
        OrderPrice_ThousandsSplitFmt = orderPrice_ThousandsSplitFmt;
    }

    public int getOrderState() {
        return OrderState;
    }

    public void setOrderState(int orderState) {
        OrderState = orderState;
    }

    public String getOrderState_Custom() {
        return OrderState_Custom;
    }

    public void setOrderState_Custom(String orderState_Custom) {
        OrderState_Custom = orderState_Custom;
    }

    public String getOrderState_Temp1_Custom() {
        return OrderState_Temp1_Custom;
    }

    public void setOrderState_Temp1_Custom(String orderState_Temp1_Custom) {
        OrderState_Temp1_Custom = orderState_Temp1_Custom;
    }
}
