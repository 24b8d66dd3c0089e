/*
 * Holds noticekey and userkey strings with plain accessors, the same shape as
 * NoticeDetCommentZanInput without its commentkey field.
 */
package com.qy.zuoyifu.post;

public class NoticeDetZanInput {
    private String noticekey;
    private String userkey;

    public String getNoticekey() {
        return noticekey;
    }

    public void setNoticekey(String noticekey) {
        this.noticekey = noticekey;
    }

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }
}
