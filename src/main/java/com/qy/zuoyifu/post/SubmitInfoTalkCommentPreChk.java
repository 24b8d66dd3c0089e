/*
 * Holds info_key, info_type, comment_parentkey and userkey as public fields with accessors: the
 * keys of SubmitInfoTalkComment without comment_content or isAnaNm.
 */
package com.qy.zuoyifu.post;

public class SubmitInfoTalkCommentPreChk {

    public String info_key;
    public int info_type;
    /**
     * Kept as given, so null and empty strings pass through unchanged.
     */
    public String comment_parentkey;
    public String userkey;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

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

    public String getComment_parentkey() {
        return comment_parentkey;
    }

    public void setComment_parentkey(String comment_parentkey) {
        this.comment_parentkey = comment_parentkey;
    }
}
