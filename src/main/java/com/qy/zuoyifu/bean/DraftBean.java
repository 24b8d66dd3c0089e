/*
 * Holds one draft's type codes, image URL, key, remark and title in private fields behind getters
 * and setters, with no validation.
 */
package com.qy.zuoyifu.bean;

public class DraftBean {
	
	private int CourseType;//1:原创课程2:转载分享
	private int CopyRightType;//版权类型:1:原创版权,2:绘影临摹
	
	private int DraftType;//1:课程(作品),2:画圈子(社交),3:约课程时间
	/**
	 * Stored as a plain string; nothing here checks that it is a well-formed URL.
	 */
	private String ImageUrl;
	private String Key;
	private String Remark;
	private String Title;



	public int getCourseType() {
		return CourseType;
	}



	public void setCourseType(int courseType) {
		CourseType = courseType;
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



	public int getCopyRightType() {
		return CopyRightType;
	}



	public void setCopyRightType(int copyRightType) {
		CopyRightType = copyRightType;
	}
	
	
	
}
