package com.qy.zuoyifu.post;

/**
 * 积分发生变化操作: the user, the integral task type (1-14, e.g. 6 开启客户端) and two optional
 * strings, the key of the item the task concerns and a remark. inttype reads 0 until set.
 */
public class UpdUserIntegral {

    private String userkey;
    private int inttype;
    private String srckey;
    private String remark;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public int getInttype() {
        return inttype;
    }

    public void setInttype(int inttype) {
        this.inttype = inttype;
    }

    public String getSrckey() {
        return srckey;
    }

    public void setSrckey(String srckey) {
        this.srckey = srckey;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
