/*
 * Request body carrying only the user key whose messages are all cleared.
 */
package com.qy.zuoyifu.post;

/**
 * 描述：清空全部消息提交类.
 */
public class ClearAllMsg {
    public String userkey;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }
}
