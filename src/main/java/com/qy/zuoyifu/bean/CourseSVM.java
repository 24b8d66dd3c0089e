/*
 * Row for a course in a list display, covering reprint or share markers, click count, intro, keys,
 * cover image paths, flags, state, title and times. Unlike the public-field records, every field
 * here is private, so reads and writes go only through the getter and setter pairs. The setters
 * store values as given without checks, so the reprint marker, type and state codes hold whatever
 * the filler supplies.
 */
package com.qy.zuoyifu.bean;

/**
 * 销售列表展示内容!
 *
 */
public class CourseSVM {
	
	 	/**
	 	 * Only a nonzero value marks a reprint or share, so an unset object, whose field is still
	 	 * 0, reads as neither.
	 	 */
	 	private int CircleReprintFlag;                   //非0，表示转载或分享
		private String CircleReprintLogKey;
		private int Clicks;
		/**
		 * This field and CircleReprintFlag both carry reprint information and are set separately.
		 * Nothing here keeps them consistent, so code reading one should not assume the other
		 * agrees. An unset value is 0, which matches neither 1 nor 2.
		 */
		private int CourseType;                          //1:原创课程2:转载分享
		private String Intro;
		private int PB_Zuopin_Index;
		private String ReprintOrShareSrcKey;
		private String CreatedTimeStr;                   //创建时间
		private int ID;                                  //自增ID
		private String Key;                              //课程的标识
		private String CoverOri;
		private String CoverThumb;
		private int DelFlag;                             //逻辑删除
		/**
		 * Typed Object rather than String, so the getter returns whatever was stored, and callers
		 * must check its runtime type before casting.
		 */
		private Object Details;
		private int IsEnabled;
		private int States;                              
		private String Title;
		private String UserKey;                          //用户ID标识
		private String CreatedTime;                      //创建时间
		
		public int getCircleReprintFlag() {
			return CircleReprintFlag;
		}
		public void setCircleReprintFlag(int circleReprintFlag) {
			CircleReprintFlag = circleReprintFlag;
		}
		public String getCircleReprintLogKey() {
			return CircleReprintLogKey;
		}
		public void setCircleReprintLogKey(String circleReprintLogKey) {
			CircleReprintLogKey = circleReprintLogKey;
		}
		public int getClicks() {
			return Clicks;
		}
		public void setClicks(int clicks) {
			Clicks = clicks;
		}
		public int getCourseType() {
			return CourseType;
		}
		public void setCourseType(int courseType) {
			CourseType = courseType;
		}
		public String getIntro() {
			return Intro;
		}
		public void setIntro(String intro) {
			Intro = intro;
		}
		public int getPB_Zuopin_Index() {
			return PB_Zuopin_Index;
		}
		public void setPB_Zuopin_Index(int pB_Zuopin_Index) {
			PB_Zuopin_Index = pB_Zuopin_Index;
		}
		public String getReprintOrShareSrcKey() {
			return ReprintOrShareSrcKey;
		}
		public void setReprintOrShareSrcKey(String reprintOrShareSrcKey) {
			ReprintOrShareSrcKey = reprintOrShareSrcKey;
		}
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
		
		
		
}
