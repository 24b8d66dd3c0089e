/*
 * Holds userkey and prototypekey strings plus two int values, price_formated and styleId, as
 * public fields that also have getters and setters.
 */
package com.qy.zuoyifu.post;

public class ProtoTypeStylePay {

    public String userkey;
    public String prototypekey;
    /**
     * An int, so only whole units fit; FortuneRecharge keeps a field of the same name as a double.
     */
    public int price_formated;
    public int styleId;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getPrototypekey() {
        return prototypekey;
    }

    public void setPrototypekey(String prototypekey) {
        this.prototypekey = prototypekey;
    }

    public int getPrice_formated() {
        return price_formated;
    }

    public void setPrice_formated(int price_formated) {
        this.price_formated = price_formated;
    }

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }
}
