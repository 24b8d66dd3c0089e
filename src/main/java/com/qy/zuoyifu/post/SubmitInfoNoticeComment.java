/*
 * Holds a comment submission: notice_key, info_type, comment content, a parent comment key,
 * userkey and isAnaNm, all public fields with accessors.
 */
package com.qy.zuoyifu.post;

public class SubmitInfoNoticeComment {

    public String notice_key;
    public int info_type;
    public String comment_content;
    public String comment_parentkey;
    public String userkey;
    /**
     * 是否为匿名
     */
    public int isAnaNm;

    /**
     * A raw int with no check, so any value is kept as given.
     */
    public int getIsAnaNm() {
        return isAnaNm;
    }

    public void setIsAnaNm(int isAnaNm) {
        this.isAnaNm = isAnaNm;
    }

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    /**
     * Named for info_key but reads and writes the notice_key field, so the JavaBeans property is
     * info_key while the field is notice_key; both paths change the same value.
     */
    public String getInfo_key() {
        return notice_key;
    }

    public void setInfo_key(String notice_key) {
        this.notice_key = notice_key;
    }

    public int getInfo_type() {
        return info_type;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getComment_parentkey() {
        return comment_parentkey;
    }

    public void setComment_parentkey(String comment_parentkey) {
        this.comment_parentkey = comment_parentkey;
    }
}
