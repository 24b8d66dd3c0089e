/*
 * Holds two strings, Extra1 and Value, each stored and returned unchanged, and null until set.
 */
package com.qy.zuoyifu.bean;

public class LiangTiShuJuBean {

    private String Extra1;
    private String Value;

    public String getExtra1() {
        return Extra1;
    }

    public void setExtra1(String extra1) {
        Extra1 = extra1;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
