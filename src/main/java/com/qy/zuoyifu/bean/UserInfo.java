/*
 * Carries a user's profile as seen by the current account: identity and contact fields, avatar
 * paths in two forms, follower and following counts, level, and several int flags. The nested
 * MyUserAccountFollowUserBean repeats almost the same field set for a second user record, attached
 * through setMyUserAccountFollowUser. Every accessor passes values straight through; nothing is
 * computed, cross-checked or defaulted beyond Java's own 0 for ints and null for references. Two
 * instances can share one nested bean if the same object is set on both, because the setter keeps
 * the reference it is given.
 */
package com.qy.zuoyifu.bean;

public class UserInfo {

	/**
	 * Declared ahead of the other fields but behaves like them; a stored 0 cannot be told apart
	 * from a value that was never set.
	 */
	private int AuthStatus;

	public int getAuthStatus() {
		return AuthStatus;
	}

	public void setAuthStatus(int authStatus) {
		AuthStatus = authStatus;
	}

	private String AgeAttriute;
	private String Area;
	private int DelFlag;
	/**
	 * Details and Email are typed Object, so any value, including null, is accepted, and a reader
	 * must test the type before casting.
	 */
	private Object Details;
	private Object Email;
	private int FansCount;
	private int FollowCount;
	/**
	 * HeadOri and HeadThumb each have a companion _SrcFormat_WithoutHost field; the class never
	 * derives one from the other, so both must be set separately to stay consistent.
	 */
	private String HeadOri;
	private String HeadOri_SrcFormat_WithoutHost;
	private String HeadThumb;
	private String HeadThumb_SrcFormat_WithoutHost;
	private int ID;
	private int IsEnabled;
	/**
	 * IsFollowEd, IsMyCurrentUser and MyFollowEd are separate int flags; setting one does not
	 * update the others.
	 */
	private int IsFollowEd;
	private int IsMyCurrentUser;
	private String Nickname;
	private String Phone;
	private int Sex;
	private String UserKey;
	private int Vip;
	private int MyFollowEd;
	/**
	 * Holds one nested record whose own MyUserAccountFollowUser field is typed Object, so typed
	 * nesting stops at this level.
	 */
	private MyUserAccountFollowUserBean MyUserAccountFollowUser;
	private int UserLevel;

	public String getAgeAttriute() {
		return AgeAttriute;
	}

	public void setAgeAttriute(String ageAttriute) {
		this.AgeAttriute = ageAttriute;
	}

	public String getArea() {
		return Area;
	}

	public void setArea(String area) {
		this.Area = area;
	}

	public int getDelFlag() {
		return DelFlag;
	}

	public void setDelFlag(int delFlag) {
		this.DelFlag = delFlag;
	}

	public Object getDetails() {
		return Details;
	}

	public void setDetails(Object details) {
		this.Details = details;
	}

	public Object getEmail() {
		return Email;
	}

	public void setEmail(Object email) {
		this.Email = email;
	}

	public int getFansCount() {
		return FansCount;
	}

	/**
	 * Counts are plain ints with no range check; negative or stale values are stored exactly as
	 * given.
	 */
	public void setFansCount(int fansCount) {
		this.FansCount = fansCount;
	}

	public int getFollowCount() {
		return FollowCount;
	}

	public void setFollowCount(int followCount) {
		this.FollowCount = followCount;
	}

	public String getHeadOri() {
		return HeadOri;
	}

	public void setHeadOri(String headOri) {
		this.HeadOri = headOri;
	}

	public String getHeadOri_SrcFormat_WithoutHost() {
		return HeadOri_SrcFormat_WithoutHost;
	}

	public void setHeadOri_SrcFormat_WithoutHost(String headOri_SrcFormat_WithoutHost) {
		this.HeadOri_SrcFormat_WithoutHost = headOri_SrcFormat_WithoutHost;
	}

	public String getHeadThumb() {
		return HeadThumb;
	}

	public void setHeadThumb(String headThumb) {
		this.HeadThumb = headThumb;
	}

	public String getHeadThumb_SrcFormat_WithoutHost() {
		return HeadThumb_SrcFormat_WithoutHost;
	}

	public void setHeadThumb_SrcFormat_WithoutHost(String headThumb_SrcFormat_WithoutHost) {
		this.HeadThumb_SrcFormat_WithoutHost = headThumb_SrcFormat_WithoutHost;
	}

	public int getID() {
		return ID;
	}

	/**
	 * The parameter shadows the field, so the this qualifier is what makes the assignment reach
	 * the field; without it the parameter would be assigned to itself and the field would keep its
	 * old value.
	 */
	public void setID(int ID) {
		this.ID = ID;
	}

	public int getIsEnabled() {
		return IsEnabled;
	}

	public void setIsEnabled(int isEnabled) {
		this.IsEnabled = isEnabled;
	}

	public int getIsFollowEd() {
		return IsFollowEd;
	}

	public void setIsFollowEd(int isFollowEd) {
		this.IsFollowEd = isFollowEd;
	}

	public int getIsMyCurrentUser() {
		return IsMyCurrentUser;
	}

	public void setIsMyCurrentUser(int isMyCurrentUser) {
		this.IsMyCurrentUser = isMyCurrentUser;
	}

	public String getNickname() {
		return Nickname;
	}

	public void setNickname(String nickname) {
		this.Nickname = nickname;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		this.Phone = phone;
	}

	public int getSex() {
		return Sex;
	}

	public void setSex(int sex) {
		this.Sex = sex;
	}

	public String getUserKey() {
		return UserKey;
	}

	public void setUserKey(String userKey) {
		this.UserKey = userKey;
	}

	public int getVip() {
		return Vip;
	}

	public void setVip(int vip) {
		this.Vip = vip;
	}

	public int getMyFollowEd() {
		return MyFollowEd;
	}

	public void setMyFollowEd(int myFollowEd) {
		MyFollowEd = myFollowEd;
	}

	/**
	 * Returns the stored reference, so changes made through it are seen by every holder of the
	 * same bean.
	 */
	public MyUserAccountFollowUserBean getMyUserAccountFollowUser() {
		return MyUserAccountFollowUser;
	}

	public void setMyUserAccountFollowUser(MyUserAccountFollowUserBean myUserAccountFollowUser) {
		MyUserAccountFollowUser = myUserAccountFollowUser;
	}

	public int getUserLevel() {
		return UserLevel;
	}

	public void setUserLevel(int userLevel) {
		UserLevel = userLevel;
	}

	/**
	 * Static nested class with the same fields as UserInfo except AuthStatus; it holds no
	 * reference to an enclosing UserInfo, so it can be created and filled independently of one.
	 */
	public static class MyUserAccountFollowUserBean {
		private String AgeAttriute;
		private String Area;
		private int DelFlag;
		private Object Details;
		private Object Email;
		private int FansCount;
		private int FollowCount;
		private String HeadOri;
		private String HeadOri_SrcFormat_WithoutHost;
		private String HeadThumb;
		private String HeadThumb_SrcFormat_WithoutHost;
		private int ID;
		private int IsEnabled;
		private int IsFollowEd;
		private int IsMyCurrentUser;
		private String Nickname;
		private String Phone;
		private int Sex;
		private String UserKey;
		private int Vip;
		private int MyFollowEd;
		private int UserLevel;
		/**
		 * Typed Object rather than MyUserAccountFollowUserBean, so a deeper record, if present,
		 * arrives untyped and must be cast by the reader.
		 */
		private Object MyUserAccountFollowUser;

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

		public int getFansCount() {
			return FansCount;
		}

		public void setFansCount(int fansCount) {
			FansCount = fansCount;
		}

		public int getFollowCount() {
			return FollowCount;
		}

		public void setFollowCount(int followCount) {
			FollowCount = followCount;
		}

		public String getHeadOri() {
			return HeadOri;
		}

		public void setHeadOri(String headOri) {
			HeadOri = headOri;
		}

		public String getHeadOri_SrcFormat_WithoutHost() {
			return HeadOri_SrcFormat_WithoutHost;
		}

		public void setHeadOri_SrcFormat_WithoutHost(String headOri_SrcFormat_WithoutHost) {
			HeadOri_SrcFormat_WithoutHost = headOri_SrcFormat_WithoutHost;
		}

		public String getHeadThumb() {
			return HeadThumb;
		}

		public void setHeadThumb(String headThumb) {
			HeadThumb = headThumb;
		}

		public String getHeadThumb_SrcFormat_WithoutHost() {
			return HeadThumb_SrcFormat_WithoutHost;
		}

		public void setHeadThumb_SrcFormat_WithoutHost(String headThumb_SrcFormat_WithoutHost) {
			HeadThumb_SrcFormat_WithoutHost = headThumb_SrcFormat_WithoutHost;
		}

		public int getID() {
			return ID;
		}

		/**
		 * Same shadowing as the outer setID: this.ID is required because the parameter name
		 * matches the field.
		 */
		public void setID(int ID) {
			this.ID = ID;
		}

		public int getIsEnabled() {
			return IsEnabled;
		}

		public void setIsEnabled(int isEnabled) {
			IsEnabled = isEnabled;
		}

		public int getIsFollowEd() {
			return IsFollowEd;
		}

		public void setIsFollowEd(int isFollowEd) {
			IsFollowEd = isFollowEd;
		}

		public int getIsMyCurrentUser() {
			return IsMyCurrentUser;
		}

		public void setIsMyCurrentUser(int isMyCurrentUser) {
			IsMyCurrentUser = isMyCurrentUser;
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

		public String getUserKey() {
			return UserKey;
		}

		public void setUserKey(String userKey) {
			UserKey = userKey;
		}

		public int getVip() {
			return Vip;
		}

		public void setVip(int vip) {
			Vip = vip;
		}

		public int getMyFollowEd() {
			return MyFollowEd;
		}

		public void setMyFollowEd(int myFollowEd) {
			MyFollowEd = myFollowEd;
		}

		public Object getMyUserAccountFollowUser() {
			return MyUserAccountFollowUser;
		}

		/**
		 * Accepts any object; nothing ties it back to the UserInfo that holds this bean.
		 */
		public void setMyUserAccountFollowUser(Object myUserAccountFollowUser) {
			MyUserAccountFollowUser = myUserAccountFollowUser;
		}

		public int getUserLevel() {
			return UserLevel;
		}

		public void setUserLevel(int userLevel) {
			UserLevel = userLevel;
		}
	}
}
