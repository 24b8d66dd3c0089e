/*
 * Groups search results into three lists: authors with their courses, courses, and drawings. Each
 * list starts null, and each getter returns the stored list itself, so callers must check for
 * null, and any change to a returned list changes this object.
 */
package com.qy.zuoyifu.bean;

import java.util.List;

public class SearchList {

    private List<SearchAuthor> UserAuthorCourseList;
    private List<SearchCourse> CourseList;
    private List<SearchDrawPic> DrawPicList;

    public List<SearchAuthor> getUserAuthorCourseList() {
        return UserAuthorCourseList;
    }

    public void setUserAuthorCourseList(List<SearchAuthor> userAuthorCourseList) {
        UserAuthorCourseList = userAuthorCourseList;
    }

    public List<SearchCourse> getCourseList() {
        return CourseList;
    }

    public void setCourseList(List<SearchCourse> courseList) {
        CourseList = courseList;
    }

    public List<SearchDrawPic> getDrawPicList() {
        return DrawPicList;
    }

    public void setDrawPicList(List<SearchDrawPic> drawPicList) {
        DrawPicList = drawPicList;
    }
}
