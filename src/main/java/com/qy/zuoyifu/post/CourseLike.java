package com.qy.zuoyifu.post;

/**
 * 课程/作品的喜欢, 点赞, 收藏和删除共用的提交类. Both keys stay null until set.
 */
public class CourseLike {

    private String userkey;
    private String coursekey;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getCoursekey() {
        return coursekey;
    }

    public void setCoursekey(String coursekey) {
        this.coursekey = coursekey;
    }
}
