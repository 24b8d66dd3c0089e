/*
 * Plain record for one tracing picture, with cover image paths, times, flags, details, id, key,
 * state, title and owner key. Each is a public field with a getter and setter and no checks. It
 * serves as the basic-info part of DrawPicSummary.
 */
package com.qy.zuoyifu.bean;

/**
 * 临摹画的基本信息
 *
 */
public class DrawPic {
	
	public String CoverOri;
	
	public String CoverThumb;
	
	public String CreatedTime;
	
	public String CreatedTimeStr;
	
	public int DelFlag;
	
	/**
	 * Typed String here, while the list-row DrawPicSVM keeps Details as Object. Copying a value
	 * from a DrawPicSVM into this field therefore needs a cast or a conversion to String.
	 */
	public String Details;
	
	public int Id;
	
	public int IsEnabled;
	
	public String Key;
	
	/**
	 * A raw int whose values are not described in this class; an unset picture reads 0.
	 */
	public int States;
	
	public String Title;
	
	public String UserKey;
	
	

	public String getCoverOri() {
		return CoverOri;
	}

	public void setCoverOri(String coverOri) {
		CoverOri = coverOri;
	}

	public String getCoverThumb() {
		return CoverThumb;
	}

	public void setCoverThumb(String coverThumb) {
		CoverThumb = coverThumb;
	}

	public String getCreatedTime() {
		return CreatedTime;
	}

	public void setCreatedTime(String createdTime) {
		CreatedTime = createdTime;
	}

	public String getCreatedTimeStr() {
		return CreatedTimeStr;
	}

	public void setCreatedTimeStr(String createdTimeStr) {
		CreatedTimeStr = createdTimeStr;
	}

	public int getDelFlag() {
		return DelFlag;
	}

	public void setDelFlag(int delFlag) {
		DelFlag = delFlag;
	}

	public String getDetails() {
		return Details;
	}

	public void setDetails(String details) {
		Details = details;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public int getIsEnabled() {
		return IsEnabled;
	}

	public void setIsEnabled(int isEnabled) {
		IsEnabled = isEnabled;
	}

	public String getKey() {
		return Key;
	}

	public void setKey(String key) {
		Key = key;
	}

	public int getStates() {
		return States;
	}

	public void setStates(int states) {
		States = states;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getUserKey() {
		return UserKey;
	}

	public void setUserKey(String userKey) {
		UserKey = userKey;
	}
	
	
   
}
