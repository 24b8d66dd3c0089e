/*
 * Holds the same draft fields as DraftBean plus a creation time, its string form and a numeric
 * draft ID. Here they are public fields that can also be reached through getters and setters.
 * Codes and strings are stored as given, so unset ints read 0 and unset strings read null.
 */
package com.qy.zuoyifu.bean;

public class DraftSummary {
	public int CourseType;//1:原创课程2:转载分享
	public int CopyRightType;//版权类型:1:原创版权,2:绘影临摹
	
	/**
	 * DraftCreatedTime and DraftCreatedTimeStr are independent strings, so setting one leaves the
	 * other as it was.
	 */
	public String DraftCreatedTime;
	
	public String DraftCreatedTimeStr;
	
	/**
	 * An int ID that starts at 0, so an unset summary and a draft with ID 0 cannot be told apart
	 * here.
	 */
	public int DraftID;
	
	public int DraftType;//1:课程(作品),2:画圈子(社交),3:约课程时间
	
	public String ImageUrl;
	
	public String Key;
	
	public String Remark;
	
	public String Title;

	
	

	public int getCourseType() {
		return CourseType;
	}

	public void setCourseType(int courseType) {
		CourseType = courseType;
	}

	public int getCopyRightType() {
		return CopyRightType;
	}

	public void setCopyRightType(int copyRightType) {
		CopyRightType = copyRightType;
	}

	public String getDraftCreatedTime() {
		return DraftCreatedTime;
	}

	public void setDraftCreatedTime(String draftCreatedTime) {
		DraftCreatedTime = draftCreatedTime;
	}

	public String getDraftCreatedTimeStr() {
		return DraftCreatedTimeStr;
	}

	public void setDraftCreatedTimeStr(String draftCreatedTimeStr) {
		DraftCreatedTimeStr = draftCreatedTimeStr;
	}

	public int getDraftID() {
		return DraftID;
	}

	public void setDraftID(int draftID) {
		DraftID = draftID;
	}

	public int getDraftType() {
		return DraftType;
	}

	public void setDraftType(int draftType) {
		DraftType = draftType;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}

	public String getKey() {
		return Key;
	}

	public void setKey(String key) {
		Key = key;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}
	
	
	
	
	
}
