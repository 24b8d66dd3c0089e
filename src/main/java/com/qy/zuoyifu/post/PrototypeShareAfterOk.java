package com.qy.zuoyifu.post;

/**
 * 原型分享成功后的提交. sharetype is 0 unless it is set, and the two keys are null until set.
 */
public class PrototypeShareAfterOk {

    private String userkey;
    private String prototypekey;
    private int sharetype;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getPrototypekey() {
        return prototypekey;
    }

    public void setPrototypekey(String prototypekey) {
        this.prototypekey = prototypekey;
    }

    public int getSharetype() {
        return sharetype;
    }

    public void setSharetype(int sharetype) {
        this.sharetype = sharetype;
    }
}
