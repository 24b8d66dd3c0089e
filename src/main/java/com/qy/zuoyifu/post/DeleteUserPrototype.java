/*
 * Request body naming the user and the prototype to delete; the accessors only store and return
 * the two keys, with no checks.
 */
package com.qy.zuoyifu.post;

/**
 * 删除我的原型. Both keys stay null until set.
 */
public class DeleteUserPrototype {

    private String userkey;
    private String prototypekey;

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
}
