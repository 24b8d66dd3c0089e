/*
 * Groups three string keys, noticekey, commentkey and userkey, behind getter and setter pairs;
 * each setter stores its argument as given, so null or empty strings pass through unchanged.
 */
package com.qy.zuoyifu.post;

public class NoticeDetCommentZanInput {
    private String noticekey;
    private String commentkey;
    private String userkey;

    public String getNoticekey() {
        return noticekey;
    }

    public void setNoticekey(String noticekey) {
        this.noticekey = noticekey;
    }

    public String getCommentkey() {
        return commentkey;
    }

    public void setCommentkey(String commentkey) {
        this.commentkey = commentkey;
    }

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }
}
