/*
 * Holds a talk key, a user key and an int share type. The fields are private, so only the
 * accessors reach them, and sharetype reads 0 until it is set.
 */
package com.qy.zuoyifu.post;

public class SubmitTalkShareAfterOk {
    private String talk_tz_key;
    private String userkey;
    private int sharetype;

    public String getTalk_tz_key() {
        return talk_tz_key;
    }

    public void setTalk_tz_key(String talk_tz_key) {
        this.talk_tz_key = talk_tz_key;
    }

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public int getSharetype() {
        return sharetype;
    }

    public void setSharetype(int sharetype) {
        this.sharetype = sharetype;
    }
}
