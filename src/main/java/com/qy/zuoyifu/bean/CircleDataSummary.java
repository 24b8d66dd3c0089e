/*
 * Groups three lists of CircleCourseOrReelDataSummary items and a list of UserInfo entries into
 * one holder; each list is exposed both as a public field and through a getter and setter that
 * share that field.
 */
package com.qy.zuoyifu.bean;

import java.util.ArrayList;

public class CircleDataSummary {
    /**
     * All four lists are null until set, so callers must check before iterating; getters return
     * the same ArrayList, so changes made through it show up here.
     */
    public ArrayList<CircleCourseOrReelDataSummary> Info_List;
    public ArrayList<CircleCourseOrReelDataSummary> courseInfo_List;
    public ArrayList<CircleCourseOrReelDataSummary> courseReelSmallInfo_List;

    public ArrayList<UserInfo> ReCommandAuthorInfo;


    public ArrayList<CircleCourseOrReelDataSummary> getInfo_List() {
        return Info_List;
    }

    public void setInfo_List(ArrayList<CircleCourseOrReelDataSummary> info_List) {
        Info_List = info_List;
    }

    public ArrayList<CircleCourseOrReelDataSummary> getCourseInfo_List() {
        return courseInfo_List;
    }

    public void setCourseInfo_List(ArrayList<CircleCourseOrReelDataSummary> courseInfo_List) {
        this.courseInfo_List = courseInfo_List;
    }

    public ArrayList<CircleCourseOrReelDataSummary> getCourseReelSmallInfo_List() {
        return courseReelSmallInfo_List;
    }

    public void setCourseReelSmallInfo_List(ArrayList<CircleCourseOrReelDataSummary> courseReelSmallInfo_List) {
        this.courseReelSmallInfo_List = courseReelSmallInfo_List;
    }

    public ArrayList<UserInfo> getReCommandAuthorInfo() {
        return ReCommandAuthorInfo;
    }

    public void setReCommandAuthorInfo(ArrayList<UserInfo> reCommandAuthorInfo) {
        ReCommandAuthorInfo = reCommandAuthorInfo;
    }
}
