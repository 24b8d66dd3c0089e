/*
 * Request body naming the user and the drawing whose favorite state changes; the accessors store
 * and return the keys unchanged.
 */
package com.qy.zuoyifu.post;

/**
 * 图纸收藏/取消收藏提交类. Both keys stay null until set.
 */
public class DrawPicCommFavorite {

    private String userkey;
    private String drawpickey;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getDrawpickey() {
        return drawpickey;
    }

    public void setDrawpickey(String drawpickey) {
        this.drawpickey = drawpickey;
    }
}
