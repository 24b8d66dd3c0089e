/*
 * Request body naming the user and the reel being liked; its accessors store and return the two
 * keys unchanged.
 */
package com.qy.zuoyifu.post;

/**
 * 视频过程(作品)点赞提交类. Both keys stay null until set.
 */
public class CourseReelFabulous {

    private String userkey;
    private String reelkey;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getReelkey() {
        return reelkey;
    }

    public void setReelkey(String reelkey) {
        this.reelkey = reelkey;
    }
}
