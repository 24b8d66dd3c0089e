/*
 * Row for a tracing picture in a list display, with times, id, key, cover image paths, flags,
 * details, state, title, owner key and click count. Every field is private and is read or written
 * only through its getter and setter, which store values unchanged. It carries the same basic
 * fields as DrawPic plus Clicks, but declares the id as ID and Details as Object.
 */
package com.qy.zuoyifu.bean;

/**
 * 销售列表展示内容!
 *
 */
public class DrawPicSVM {
	private String CreatedTimeStr;                 //创建时间
	private int ID;                                //自增ID
	private String Key;                            //临摹画的标识
	private String CoverOri;                       //原图
	private String CoverThumb;                     //缩略图
	private int DelFlag;                           //逻辑删除
	/**
	 * Because this is Object, getDetails can return any stored type, and callers must check it
	 * before casting to String.
	 */
	private Object Details;                        //明细信息
	private int IsEnabled;                         //发布销售
	private int States;
	private String Title;                          //标题
	private String UserKey;                         //用户ID标识
	private String CreatedTime;                    //创建时间
	/**
	 * An int counter with no overflow guard; the setter stores any value, including a negative
	 * one.
	 */
	private int Clicks;                            //点击量
	
	
	
	
	public String getCreatedTimeStr() {
		return CreatedTimeStr;
	}
	public void setCreatedTimeStr(String createdTimeStr) {
		CreatedTimeStr = createdTimeStr;
	}
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public String getKey() {
		return Key;
	}
	public void setKey(String key) {
		Key = key;
	}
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
	public int getDelFlag() {
		return DelFlag;
	}
	public void setDelFlag(int delFlag) {
		DelFlag = delFlag;
	}
	public Object getDetails() {
		return Details;
	}
	public void setDetails(Object details) {
		Details = details;
	}
	public int getIsEnabled() {
		return IsEnabled;
	}
	public void setIsEnabled(int isEnabled) {
		IsEnabled = isEnabled;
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
	public String getCreatedTime() {
		return CreatedTime;
	}
	public void setCreatedTime(String createdTime) {
		CreatedTime = createdTime;
	}
	public int getClicks() {
		return Clicks;
	}
	public void setClicks(int clicks) {
		Clicks = clicks;
	}
  
	
	
	
}
