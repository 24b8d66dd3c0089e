/*
 * Carries a user key string and an int count through plain getter and setter pairs; the key stays
 * null and the count 0 until set, and neither is range-checked.
 */
package com.qy.zuoyifu.post;

public class GetUserIntegralExchangeFortuneOp {

    private String my_userkey;
    private int exchange_fortune_count;

    public String getMy_userkey() {
        return my_userkey;
    }

    public void setMy_userkey(String my_userkey) {
        this.my_userkey = my_userkey;
    }

    public int getExchange_fortune_count() {
        return exchange_fortune_count;
    }

    public void setExchange_fortune_count(int exchange_fortune_count) {
        this.exchange_fortune_count = exchange_fortune_count;
    }
}
