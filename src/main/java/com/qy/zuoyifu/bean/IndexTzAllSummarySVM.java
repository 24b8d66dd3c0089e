/*
 * Groups a DrawPicSVM under TuzhiEntity with the int fields LikeAllCount and My_Like_Ed; plain
 * accessors store and return them, TuzhiEntity staying null and the ints 0 until set.
 */
package com.qy.zuoyifu.bean;

public class IndexTzAllSummarySVM {

    private int LikeAllCount;
    private DrawPicSVM TuzhiEntity;
    private int My_Like_Ed;

    public int getLikeAllCount() {
        return LikeAllCount;
    }

    public void setLikeAllCount(int LikeAllCount) {
        this.LikeAllCount = LikeAllCount;
    }

    public DrawPicSVM getTuzhiEntity() {
        return TuzhiEntity;
    }

    public void setTuzhiEntity(DrawPicSVM TuzhiEntity) {
        this.TuzhiEntity = TuzhiEntity;
    }

    public int getMy_Like_Ed() {
        return My_Like_Ed;
    }

    public void setMy_Like_Ed(int my_Like_Ed) {
        My_Like_Ed = my_Like_Ed;
    }
}
