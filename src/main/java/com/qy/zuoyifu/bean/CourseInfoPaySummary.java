/*
 * Gathers everything a course sale detail view needs into one object. It holds the course record,
 * its sale record, two process-step lists, reel entries, comments, categories, the publisher's
 * user info and per-viewer counters and flags. Each field is public and also has a getter and
 * setter pair, so code can read or write either way and reach the same state. Nothing is computed
 * here: whoever fills the object decides what each value means, and every reference stays null and
 * every int stays 0 until set.
 */
package com.qy.zuoyifu.bean;

import java.util.ArrayList;

public class CourseInfoPaySummary {

	/**
	 * Held by reference: the setter stores the object it is handed, so later changes to that
	 * object show through this summary.
	 */
	public Course CourseBasic;
	public ArrayList<CourseCategory> CourseCategoryList;                            //分类关系
	public ArrayList<CourseCommentRelationNewSummary> CourseCommentList;            //课程销售信息的评论信息
	public CoursePay CourseOther;                                                   //销售的信息
	/**
	 * Shares its element type with CourseDrawProcList, so the two lists can only be told apart by
	 * which field holds them, not by their contents.
	 */
	public ArrayList<CoursePayProc> CourseProcList;                                 //课程销售专场的过程步骤关系信息
	public ArrayList<CoursePayProc> CourseDrawProcList;                            //课程
	public ArrayList<CourseReelRelation> CourseReelList;                            //课程销售信息的相关胶片信息
	/**
	 * A plain int count that is 0 when never set, so a summary that was never filled reads the
	 * same as one with no likes.
	 */
	public int FabulousCount;                                                       //点赞(喜欢)数量
	public UserInfo UserBasicInfo;                                                  //课程派课人的基本信息
	/**
	 * These viewer flags are plain ints with no checks. A value the filler never assigned stays 0,
	 * and callers cannot tell it from an explicit 0.
	 */
	public int MyLikeEd;
	public int MyFabulousEd;
	public int MyFavoriteEd;                                                        //当前登录用户，是否收藏专场!
	public int PayEd_People_Number;                                                 //购买过的人数
	public int IsFollowEd;                                                           //是否已关注老师
	public int MyIsPayEd;                   


	/**
	 * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
	 * summary. It is null until a list is set.
	 */
	public ArrayList<CourseCategory> getCourseCategoryList() {
		return CourseCategoryList;
	}
	public void setCourseCategoryList(
			ArrayList<CourseCategory> courseCategoryList) {
		CourseCategoryList = courseCategoryList;
	}
	public ArrayList<CourseCommentRelationNewSummary> getCourseCommentList() {
		return CourseCommentList;
	}
	public void setCourseCommentList(ArrayList<CourseCommentRelationNewSummary> courseCommentList) {
		CourseCommentList = courseCommentList;
	}
	public Course getCourseBasic() {
		return CourseBasic;
	}
	public void setCourseBasic(Course courseBasic) {
		CourseBasic = courseBasic;
	}
	
	public CoursePay getCourseOther() {
		return CourseOther;
	}
	public void setCourseOther(CoursePay courseOther) {
		CourseOther = courseOther;
	}
	public ArrayList<CoursePayProc> getCourseProcList() {
		return CourseProcList;
	}
	public void setCourseProcList(ArrayList<CoursePayProc> courseProcList) {
		CourseProcList = courseProcList;
	}
	public ArrayList<CourseReelRelation> getCourseReelList() {
		return CourseReelList;
	}
	public void setCourseReelList(ArrayList<CourseReelRelation> courseReelList) {
		CourseReelList = courseReelList;
	}
	public int getFabulousCount() {
		return FabulousCount;
	}
	public void setFabulousCount(int fabulousCount) {
		FabulousCount = fabulousCount;
	}
	public int getMyFabulousEd() {
		return MyFabulousEd;
	}
	public void setMyFabulousEd(int myFabulousEd) {
		MyFabulousEd = myFabulousEd;
	}
	public UserInfo getUserBasicInfo() {
		return UserBasicInfo;
	}
	public void setUserBasicInfo(UserInfo userBasicInfo) {
		UserBasicInfo = userBasicInfo;
	}
	public int getMyLikeEd() {
		return MyLikeEd;
	}
	public void setMyLikeEd(int myLikeEd) {
		MyLikeEd = myLikeEd;
	}
	public ArrayList<CoursePayProc> getCourseDrawProcList() {
		return CourseDrawProcList;
	}
	public void setCourseDrawProcList(ArrayList<CoursePayProc> courseDrawProcList) {
		CourseDrawProcList = courseDrawProcList;
	}
	public int getMyFavoriteEd() {
		return MyFavoriteEd;
	}
	public void setMyFavoriteEd(int myFavoriteEd) {
		MyFavoriteEd = myFavoriteEd;
	}
	public int getPayEd_People_Number() {
		return PayEd_People_Number;
	}
	public void setPayEd_People_Number(int payEd_People_Number) {
		PayEd_People_Number = payEd_People_Number;
	}
	public int getIsFollowEd() {
		return IsFollowEd;
	}
	public void setIsFollowEd(int isFollowEd) {
		IsFollowEd = isFollowEd;
	}
	public int getMyIsPayEd() {
		return MyIsPayEd;
	}
	public void setMyIsPayEd(int myIsPayEd) {
		MyIsPayEd = myIsPayEd;
	}
	
	
	
}
