/*
 * Holds a comment submission with info_key, info_type, comment content, a parent comment key,
 * userkey and the isAnaNm int, as public fields with accessors.
 */
package com.qy.zuoyifu.post;

public class SubmitInfoTalkComment {

    public String info_key;
    public int info_type;
    public String comment_content;
    /**
     * No check here: null, empty or a key equal to info_key are all kept as given.
     */
    public String comment_parentkey;
    public String userkey;
    /**
     * 是否为匿名
     */
    public int isAnaNm;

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
     * Unlike SubmitInfoNoticeComment, whose accessors of this name map to notice_key, these read
     * and write a field that is itself named info_key.
     */
    public String getInfo_key() {
        return info_key;
    }

    public void setInfo_key(String info_key) {
        this.info_key = info_key;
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
