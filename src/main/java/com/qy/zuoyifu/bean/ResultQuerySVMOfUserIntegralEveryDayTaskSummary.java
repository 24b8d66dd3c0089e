/*
 * Wraps a UserIntegralEveryDayTaskSummary payload together with an int state, a message and two
 * extra strings. Each value can be reached both as a public field and through a getter and setter
 * that touch that same field.
 */
package com.qy.zuoyifu.bean;

public class ResultQuerySVMOfUserIntegralEveryDayTaskSummary {
    public UserIntegralEveryDayTaskSummary data;
    public String exSegment;
    public String exSegment1;
    public String message;
    /**
     * A plain int that defaults to 0, so a reader cannot tell an explicitly set 0 from one never
     * assigned.
     */
    public int state;

    public UserIntegralEveryDayTaskSummary getData() {
        return data;
    }

    public void setData(UserIntegralEveryDayTaskSummary data) {
        this.data = data;
    }

    public String getExSegment() {
        return exSegment;
    }

    public void setExSegment(String exSegment) {
        this.exSegment = exSegment;
    }

    public String getExSegment1() {
        return exSegment1;
    }

    public void setExSegment1(String exSegment1) {
        this.exSegment1 = exSegment1;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
