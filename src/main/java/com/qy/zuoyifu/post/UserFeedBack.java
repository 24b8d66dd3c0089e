/*
 * Request body for user feedback: the user key and the text, stored and returned without trimming
 * or length checks.
 */
package com.qy.zuoyifu.post;

/**
 * 意见反馈. Both fields stay null until set.
 */
public class UserFeedBack {

    private String userkey;
    private String feedbackcontent;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getFeedbackcontent() {
        return feedbackcontent;
    }

    public void setFeedbackcontent(String feedbackcontent) {
        this.feedbackcontent = feedbackcontent;
    }
}
