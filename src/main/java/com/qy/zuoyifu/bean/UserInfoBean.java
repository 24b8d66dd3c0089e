/*
 * Gathers a user's account data in one flat object: profile and contact fields, invite code and
 * real name, avatar paths, income and follow counts, binding and authentication flags, with
 * Message, State and data fields alongside them. Every getter returns its field as stored and
 * every setter overwrites it without checks, so a partly filled instance leaves unset ints at 0
 * and strings at null. Unlike UserInfo, Details and Email here are Strings rather than Object.
 */
package com.qy.zuoyifu.bean;

public class UserInfoBean {

	private String AgeAttriute;
	private String Area;
	private int DelFlag;
	/**
	 * String-typed, so callers can read these without casting; null means nothing was set.
	 */
	private String Details;
	private String Email;
	private String HeadOri;
	private String HeadThumb;
	private int IsEnabled;
	private String Nickname;
	/**
	 * Stored and returned as the given string; the class applies no transformation to it.
	 */
	private String Password;
	private String Phone;
	private int Sex;
	private int Vip;
	/**
	 * ExSegment and ExSegment1 are independent free-form strings; neither setter touches the
	 * other.
	 */
	private String ExSegment;
	private String ExSegment1;
	private String RealName;
	private String MyInviteCode;
	private int ID;
	private String Key;
	private String CreatedTime;
	private String HeadOri_Src;
	private String HeadThumb_Src;
	/**
	 * Income is a String while the follow and fan counts are ints, so any arithmetic on it needs
	 * parsing by the caller.
	 */
	private String InComeCount;
	private int IsFollowEd;
	private int FollowCount;
	private int FansCount;
	/**
	 * BindUserZfb, BindUserWx, AuthType, AuthStatus and AuthOpType are plain ints that the class
	 * does not relate, so a status can be set without a matching type.
	 */
	private int BindUserZfb;
	private int BindUserWx;
	private int AuthType;
	private int AuthStatus;
	

	/**
	 * Message, State and data sit beside the profile fields in the same object; data is the only
	 * lowercase field name, and its setter needs this. because the parameter shares that name.
	 */
	private String Message;
	private int	 State;
	private int AuthOpType;
	private String data;

	
	public String getRealName() {
		return RealName;
	}

	public void setRealName(String realName) {
		RealName = realName;
	}

	public String getMyInviteCode() {
		return MyInviteCode;
	}

	public void setMyInviteCode(String myInviteCode) {
		MyInviteCode = myInviteCode;
	}

	/**
	 * Reads a field declared further down; Java lets a method body use a field before its textual
	 * declaration, so this ordering has no effect.
	 */
	public String getAuthType_CustomChnStr() {
		return AuthType_CustomChnStr;
	}

	public void setAuthType_CustomChnStr(String authType_CustomChnStr) {
		AuthType_CustomChnStr = authType_CustomChnStr;
	}

	/**
	 * Changed only through its own setter; nothing keeps this text in step with AuthType.
	 */
	private String AuthType_CustomChnStr;

	public int getAuthStatus() {
		return AuthStatus;
	}

	public void setAuthStatus(int authStatus) {
		AuthStatus = authStatus;
	}

	public int getAuthType() {
		return AuthType;
	}

	public void setAuthType(int authType) {
		AuthType = authType;
	}
	
	
	public int getAuthOpType() {
		return AuthOpType;
	}
	public void setAuthOpType(int authOpType) {
		AuthOpType = authOpType;
	}
	public int getBindUserWx() {
		return BindUserWx;
	}

	public void setBindUserWx(int bindUserWx) {
		BindUserWx = bindUserWx;
	}

	public int getBindUserZfb() {
		return BindUserZfb;
	}

	public void setBindUserZfb(int bindUserZfb) {
		BindUserZfb = bindUserZfb;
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

	public int getIsFollowEd() {
		return IsFollowEd;
	}

	public void setIsFollowEd(int isFollowEd) {
		IsFollowEd = isFollowEd;
	}

	public String getInComeCount() {
		return InComeCount;
	}

	public void setInComeCount(String inComeCount) {
		InComeCount = inComeCount;
	}

	public String getHeadOri_Src() {
		return HeadOri_Src;
	}

	public void setHeadOri_Src(String headOri_Src) {
		HeadOri_Src = headOri_Src;
	}

	public String getHeadThumb_Src() {
		return HeadThumb_Src;
	}

	public void setHeadThumb_Src(String headThumb_Src) {
		HeadThumb_Src = headThumb_Src;
	}

	public String getCreatedTime() {
		return CreatedTime;
	}

	public void setCreatedTime(String createdTime) {
		CreatedTime = createdTime;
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

	public String getDetails() {
		return Details;
	}

	public void setDetails(String details) {
		Details = details;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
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

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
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

	public String getExSegment() {
		return ExSegment;
	}

	public void setExSegment(String exSegment) {
		ExSegment = exSegment;
	}

	public String getExSegment1() {
		return ExSegment1;
	}

	public void setExSegment1(String exSegment1) {
		ExSegment1 = exSegment1;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public int getState() {
		return State;
	}

	public void setState(int state) {
		State = state;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
	
	

}
