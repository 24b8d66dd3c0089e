/*
 * Holds a flat result record of two extra strings, a message, an int state and a data string, each
 * read and written through a plain getter and setter with no checks. State starts at 0 and the
 * strings start at null until set.
 */
package com.qy.zuoyifu.bean;

public class CommentInfoBean {

    private String ExSegment;
    private String ExSegment1;
    private String Message;
    private int State;
    /**
     * For the other fields the accessor suffix matches the field name exactly, as in Message and
     * getMessage, but here it does not, with data and getData. Anything that matches names by
     * exact case will treat this field differently from the rest.
     */
    private String data;

    public String getExSegment() {
        return ExSegment;
    }

    public void setExSegment(String ExSegment) {
        this.ExSegment = ExSegment;
    }

    public String getExSegment1() {
        return ExSegment1;
    }

    public void setExSegment1(String ExSegment1) {
        this.ExSegment1 = ExSegment1;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
