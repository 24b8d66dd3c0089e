/*
 * Request body for buying a course: user key, course key and an integer price.
 */
package com.qy.zuoyifu.post;

public class CoursePay {
    public String userkey;
    public String coursekey;
    /**
     * An int, so the price carries no fractional part here; it stays 0 unless set.
     */
    public int price_formated;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getCoursekey() {
        return coursekey;
    }

    public void setCoursekey(String coursekey) {
        this.coursekey = coursekey;
    }

    public int getPrice_formated() {
        return price_formated;
    }

    public void setPrice_formated(int price_formated) {
        this.price_formated = price_formated;
    }
}
