/*
 * Request body for withdrawing from the user's balance: user key, integer amount, destination
 * payment type and destination account.
 */
package com.qy.zuoyifu.post;

//我的财富提现
public class FortunePutForward {

    /**
     * Fields are private, so code outside the class sets them only through the setters below.
     */
    private String my_userkey;
    private int price_formated;
    private int dest_pay_type;
    private String dest_pay_account;

    public String getMy_userkey() {
        return my_userkey;
    }

    public void setMy_userkey(String my_userkey) {
        this.my_userkey = my_userkey;
    }

    public int getPrice_formated() {
        return price_formated;
    }

    public void setPrice_formated(int price_formated) {
        this.price_formated = price_formated;
    }

    public int getDest_pay_type() {
        return dest_pay_type;
    }

    public void setDest_pay_type(int dest_pay_type) {
        this.dest_pay_type = dest_pay_type;
    }

    public String getDest_pay_account() {
        return dest_pay_account;
    }

    public void setDest_pay_account(String dest_pay_account) {
        this.dest_pay_account = dest_pay_account;
    }
}
