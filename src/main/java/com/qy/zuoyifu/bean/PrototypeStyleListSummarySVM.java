/*
 * Summarises one style for a list, holding its id, its name, two state codes, a count and a price.
 * The accessors only read and write their own fields.
 */
package com.qy.zuoyifu.bean;

public class PrototypeStyleListSummarySVM {
    private int StyleId;
    private String StyleName;
    /**
     * BuyState and OpenState are int codes that default to 0; nothing here checks them or links
     * one to the other.
     */
    private int BuyState;
    private int OpenState;
    private int BuyEdCount;
    /**
     * BuyPrice is an int, so it holds only whole numbers; BuyEdCount is likewise not updated by
     * any method here.
     */
    private int BuyPrice;

    public int getStyleId() {
        return StyleId;
    }

    public void setStyleId(int styleId) {
        StyleId = styleId;
    }

    public String getStyleName() {
        return StyleName;
    }

    public void setStyleName(String styleName) {
        StyleName = styleName;
    }

    public int getBuyState() {
        return BuyState;
    }

    public void setBuyState(int buyState) {
        BuyState = buyState;
    }

    public int getOpenState() {
        return OpenState;
    }

    public void setOpenState(int openState) {
        OpenState = openState;
    }

    public int getBuyEdCount() {
        return BuyEdCount;
    }

    public void setBuyEdCount(int buyEdCount) {
        BuyEdCount = buyEdCount;
    }

    public int getBuyPrice() {
        return BuyPrice;
    }

    public void setBuyPrice(int buyPrice) {
        BuyPrice = buyPrice;
    }
}
