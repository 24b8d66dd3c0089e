/*
 * Holds a sending user key, a receiving user key and a message string; nothing stops src_userkey
 * and dest_userkey from being equal, and sendcontent is stored as given, even when empty or null.
 */
package com.qy.zuoyifu.post;

public class SendNewMsg {

    private String src_userkey;
    private String dest_userkey;
    private String sendcontent;

    public String getSrc_userkey() {
        return src_userkey;
    }

    public void setSrc_userkey(String src_userkey) {
        this.src_userkey = src_userkey;
    }

    public String getDest_userkey() {
        return dest_userkey;
    }

    public void setDest_userkey(String dest_userkey) {
        this.dest_userkey = dest_userkey;
    }

    public String getSendcontent() {
        return sendcontent;
    }

    public void setSendcontent(String sendcontent) {
        this.sendcontent = sendcontent;
    }
}
