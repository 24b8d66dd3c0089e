/*
 * Groups a CourseSVM under ZuopinEntity with the int fields LikeAllCount and My_Like_Ed; plain
 * accessors store and return them, and the two ints stay 0 until set.
 */
package com.qy.zuoyifu.bean;

public class IndexZpAllSummarySVM {

    private CourseSVM ZuopinEntity;
    private int LikeAllCount;
    private int My_Like_Ed;

    public CourseSVM getZuopinEntity() {
        return ZuopinEntity;
    }

    public void setZuopinEntity(CourseSVM ZuopinEntity) {
        this.ZuopinEntity = ZuopinEntity;
    }

    public int getLikeAllCount() {
        return LikeAllCount;
    }

    public void setLikeAllCount(int LikeAllCount) {
        this.LikeAllCount = LikeAllCount;
    }

    public int getMy_Like_Ed() {
        return My_Like_Ed;
    }

    public void setMy_Like_Ed(int my_Like_Ed) {
        My_Like_Ed = my_Like_Ed;
    }
}
