/*
 * Holds one followed-user record: an int follow flag, a level remark string and a nested
 * UserInfoBean with the user's profile fields. Callers fill it through the setters and read it
 * through the getters, and every accessor stores or returns its field unchanged, with no
 * validation or conversion. The nested profile is reachable only through getUserInfo and stays
 * null until setUserInfo is called.
 */
package com.qy.zuoyifu.bean;

public class UserFollowSummary {

	/**
	 * Kept as an int rather than a boolean, so any integer the caller sets is preserved as is; it
	 * reads 0 until set.
	 */
	private int IsFollowEd;

	private String Level_Remark;
	
	/**
	 * The simple name here resolves to the nested static class declared below, not to the
	 * top-level UserInfoBean in this package, because a member type shadows a same-package type of
	 * the same name.
	 */
	private UserInfoBean UserInfo;

	public int getIsFollowEd() {
		return IsFollowEd;
	}

	public void setIsFollowEd(int isFolowEd) {
		IsFollowEd = isFolowEd;
	}
	
	
	public String getLevel_Remark() {
		return Level_Remark;
	}
	public void setLevel_Remark(String level_Remark) {
		Level_Remark = level_Remark;
	}
	
	
	public UserInfoBean getUserInfo() {
		return UserInfo;
	}
	
	public void setUserInfo(UserInfoBean userInfo) {
		UserInfo = userInfo;
	}


	/**
	 * Static nested class, so instances need no enclosing UserFollowSummary and can be built on
	 * their own; Details and Email are typed Object, so a reader must check and cast whatever was
	 * stored.
	 */
	public static class UserInfoBean {
		private String CreatedTime;
		private String CreatedTimeStr;
		private int ID;
		private String Key;
		private String AgeAttriute;

		private String Area;
		private int DelFlag;
		private Object Details;
		private Object Email;

		private String HeadOri;
		private String HeadThumb;

		private int IsEnabled;
		private String Nickname;
		private String Phone;
		private int Sex;
		private int Vip;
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
		public String getAgeAttriute() {
			return AgeAttriute;
		}
		public void setAgeAttriute(String ageAttriute) {
			AgeAttriute = ageAttriute;
		}
		public String getArea() {
			return Area;
		}
		public void setArea(String area) {
			Area = area;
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
		public Object getEmail() {
			return Email;
		}
		public void setEmail(Object email) {
			Email = email;
		}
		public String getHeadOri() {
			return HeadOri;
		}
		public void setHeadOri(String headOri) {
			HeadOri = headOri;
		}
		public String getHeadThumb() {
			return HeadThumb;
		}
		public void setHeadThumb(String headThumb) {
			HeadThumb = headThumb;
		}
		public int getIsEnabled() {
			return IsEnabled;
		}
		public void setIsEnabled(int isEnabled) {
			IsEnabled = isEnabled;
		}
		public String getNickname() {
			return Nickname;
		}
		public void setNickname(String nickname) {
			Nickname = nickname;
		}
		public String getPhone() {
			return Phone;
		}
		public void setPhone(String phone) {
			Phone = phone;
		}
		public int getSex() {
			return Sex;
		}
		public void setSex(int sex) {
			Sex = sex;
		}
		public int getVip() {
			return Vip;
		}
		public void setVip(int vip) {
			Vip = vip;
		}
		
		


	}
}
