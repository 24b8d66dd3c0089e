/*
 * Wraps one DrawPic together with its category relations, its like count and the viewer's like
 * state. Each is a public field with a getter and setter.
 */
package com.qy.zuoyifu.bean;

import java.util.ArrayList;

/**
 * 临摹画的汇总信息
 *
 */
public class DrawPicSummary {
	
	
	public DrawPic DrawPicBasicInfo;
	
	public ArrayList<DrawPicCategoryRelation> DrawPicCategoryList;
	
	public int FabulousCount;                            //点赞(喜欢)数量
	
	/**
	 * A summary whose like state was never set keeps the int default 0, which reads as "not logged
	 * in" rather than "not liked" (1).
	 */
	public int MyFabulousEd;                             //没权限：-1,未登录：0；
	                                                      //未喜欢（点赞）:1;
	                                                     //已喜欢（点赞）:2

	public DrawPic getDrawPicBasicInfo() {
		return DrawPicBasicInfo;
	}

	public void setDrawPicBasicInfo(DrawPic drawPicBasicInfo) {
		DrawPicBasicInfo = drawPicBasicInfo;
	}

	public ArrayList<DrawPicCategoryRelation> getDrawPicCategoryList() {
		// Returns the stored list itself, so changes to it show in this summary; it is null until
		// a list is set.
		return DrawPicCategoryList;
	}

	public void setDrawPicCategoryList(
			ArrayList<DrawPicCategoryRelation> drawPicCategoryList) {
		DrawPicCategoryList = drawPicCategoryList;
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
	
	
  
}
