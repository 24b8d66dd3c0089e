/*
 * Plain record for one reel entry of a course. It holds keys for the course, the entry and its
 * user, times, flags, image paths, titles, the reel author's name, head image paths and the
 * viewer's like state. All seventeen fields are public and have getters and setters, with no
 * checks or conversions between them.
 */
package com.qy.zuoyifu.bean;

/**
 * 视频过程信息记录
 * 
 */
public class CourseReelRelation {
	
		public String CourseKey;                      //课程的标识ID
		public String CreatedTime;                    //创建时间
		/**
		 * Kept apart from CreatedTime, and nothing here derives one from the other, so setting one
		 * leaves the other unchanged.
		 */
		public String CreatedTimeStr;                 //创建时间
		public int DelFlag;                           //逻辑删除
		public String Details;                        //明细信息
		public int Id;                                //自增id
		public String ImgOri;                         //视频过程中的原图原-原始路径
		public String ImgThumb;                       //视频过程中的缩略图
		public int IsEnabled;                         //发布销售
		public String Key;                            //标识ID
		public String UserKey;                        //用户ID标识
		/**
		 * Title and Reel_Title are independent strings; setting one never fills the other.
		 */
		public String Title;
		public String Reel_Title;
		public String Reel_Author_UserName;
		public String HeadOri;
		public String HeadThumb;
		/**
		 * An int field starts at 0, so an entry whose like state was never set reads as "not
		 * logged in" rather than "no permission" (-1) or "not liked" (1). For example,
		 * getMyFabulousEd() on a freshly created object returns 0.
		 */
		public int MyFabulousEd;                      //是否喜欢(点赞)，没权限：-1,未登录：0；未点赞: 1;已点赞:2

		public String getCourseKey() {
			return CourseKey;
		}
		public void setCourseKey(String courseKey) {
			CourseKey = courseKey;
		}
		
		public String getTitle() {
			return Title;
		}
		public void setTitle(String title) {
			Title = title;
		}
		public String getReel_Title() {
			return Reel_Title;
		}
		public void setReel_Title(String reel_Title) {
			Reel_Title = reel_Title;
		}
		public String getReel_Author_UserName() {
			return Reel_Author_UserName;
		}
		public void setReel_Author_UserName(String reel_Author_UserName) {
			Reel_Author_UserName = reel_Author_UserName;
		}
		public String getHeadThumb() {
			return HeadThumb;
		}
		public void setHeadThumb(String headThumb) {
			HeadThumb = headThumb;
		}
		public String getHeadOri() {
			return HeadOri;
		}
		public void setHeadOri(String headOri) {
			HeadOri = headOri;
		}
		public int getMyFabulousEd() {
			return MyFabulousEd;
		}
		public void setMyFabulousEd(int myFabulousEd) {
			MyFabulousEd = myFabulousEd;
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
		public String getImgOri() {
			return ImgOri;
		}
		public void setImgOri(String imgOri) {
			ImgOri = imgOri;
		}
		public String getImgThumb() {
			return ImgThumb;
		}
		public void setImgThumb(String imgThumb) {
			ImgThumb = imgThumb;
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
		public String getUserKey() {
			return UserKey;
		}
		public void setUserKey(String userKey) {
			UserKey = userKey;
		}

		
		
		
}
