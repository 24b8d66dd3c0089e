/*
 * Generic envelope for a backend reply: data holds the payload of type T, while State, Message and
 * the two ExSegment strings carry status beside it.
 */
package com.qy.zuoyifu.http.api;

//接口统一类
public class ApiModel<T> {

    private T data;
    private String ExSegment;
    private String ExSegment1;
    private String Message;

    /**
     * State is a plain int, so it reads 0 until it is set; ErrorCode.SUCCESS is 1.
     */
    private int State;

    public String getExSegment() {
        return ExSegment;
    }

    public void setExSegment(String exSegment) {
        ExSegment = exSegment;
    }

    public String getExSegment1() {
        return ExSegment1;
    }

    public void setExSegment1(String exSegment1) {
        ExSegment1 = exSegment1;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
