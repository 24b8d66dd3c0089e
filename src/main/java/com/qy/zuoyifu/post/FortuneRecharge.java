/*
 * Plain holder for a user key string, a price held as a double and two int values. Each private
 * field is reached only through its getter and setter, and no value is checked.
 */
package com.qy.zuoyifu.post;

public class FortuneRecharge {
    private String my_userkey;
    /**
     * Held as a double, while ProtoTypeStylePay keeps its field of the same name as an int.
     */
    private double price_formated;
    private int price_src_mode;
    private int pay_type;

    public String getMy_userkey() {
        return my_userkey;
    }

    public void setMy_userkey(String my_userkey) {
        this.my_userkey = my_userkey;
    }

    public double getPrice_formated() {
        return price_formated;
    }

    public void setPrice_formated(double price_formated) {
        this.price_formated = price_formated;
    }

    public int getPrice_src_mode() {
        return price_src_mode;
    }

    public void setPrice_src_mode(int price_src_mode) {
        this.price_src_mode = price_src_mode;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }
}
