/*
 * Holds one String Value and six extra slots; the setters store exactly what they are given and
 * the getters return it, with no link between fields.
 */
package com.qy.zuoyifu.bean;

public class MyFuBiBean {

    private String Extra6;
    /**
     * Extra1 to Extra5 are typed Object, so a caller must cast what it reads back, while Extra6
     * and Value are Strings.
     */
    private Object Extra1;
    private Object Extra2;
    private Object Extra3;
    private Object Extra4;
    private Object Extra5;
    private String Value;

    public String getExtra6() {
        return Extra6;
    }

    public void setExtra6(String extra6) {
        Extra6 = extra6;
    }

    public Object getExtra1() {
        return Extra1;
    }

    public void setExtra1(Object extra1) {
        Extra1 = extra1;
    }

    public Object getExtra2() {
        return Extra2;
    }

    public void setExtra2(Object extra2) {
        Extra2 = extra2;
    }

    public Object getExtra3() {
        return Extra3;
    }

    public void setExtra3(Object extra3) {
        Extra3 = extra3;
    }

    public Object getExtra4() {
        return Extra4;
    }

    public void setExtra4(Object extra4) {
        Extra4 = extra4;
    }

    public Object getExtra5() {
        return Extra5;
    }

    public void setExtra5(Object extra5) {
        Extra5 = extra5;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
