package com.qy.zuoyifu.bean;

/**
 * 充值页的一格: 福币数, 人民币价格, 是否选中. Only the screen uses it; it is never sent.
 * select starts false.
 */
public class RechargeUiBean {

    private String fubi;
    private String rmb;
    private boolean select;

    public String getFubi() {
        return fubi;
    }

    public void setFubi(String fubi) {
        this.fubi = fubi;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
