/*
 * Holds userkey and talk_tz_key strings and a share_type int as private fields behind getters and
 * setters; share_type defaults to 0 and no value is checked.
 */
package com.qy.zuoyifu.post;

public class SubmitNoticeShareAfterOk {
    private String userkey;
    private String talk_tz_key;
    private int share_type;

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

    public int getShare_type() {
        return share_type;
    }

    public void setShare_type(int share_type) {
        this.share_type = share_type;
    }
}
