/*
 * Models one purchased-course entry as a flat set of counters, flags and a price, together with
 * two nested records: one describing the course and one describing a user. The outer object keeps
 * references to the nested objects and hands the same instances back from its getters, so changing
 * a nested object obtained through getCourseBasicInfo or getUserBasicInfo changes what this entry
 * holds. Every field starts at zero or null until its setter runs, and nothing here validates
 * values or links them across fields.
 */
package com.qy.zuoyifu.bean;

public class BuyEdList {

    /**
     * Kept as a raw int; this class maps it to no named values, so any int is accepted.
     */
    private int CopyRightType;
    /**
     * Null until setCourseBasicInfo is called; readers of the course fields must check for that
     * first.
     */
    private CourseBasicInfoBean CourseBasicInfo;
    /**
     * Counters are plain ints with no range check, so negative values are stored as given and sums
     * past Integer.MAX_VALUE wrap around.
     */
    private int FabulousCount;
    private int FavoriteCount;
    private int LikeCount;
    private int MyFabulousEd;
    /**
     * The My-prefixed fields are ints rather than booleans; callers test them numerically, and any
     * int value is kept unchanged.
     */
    private int MyFavoriteEd;
    private int MyIsPayEd;
    private int MyLikeEd;
    private int PayEd_People_Number;
    /**
     * An int, so this type holds whole numbers only; the unit is decided outside this class.
     */
    private int SellPrice;
    /**
     * Null until set, like CourseBasicInfo; the two nested records are independent and may be set
     * in any order.
     */
    private UserBasicInfoBean UserBasicInfo;

    public int getCopyRightType() {
        return CopyRightType;
    }

    public void setCopyRightType(int copyRightType) {
        CopyRightType = copyRightType;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public CourseBasicInfoBean getCourseBasicInfo() {
        return CourseBasicInfo;
    }

    public void setCourseBasicInfo(CourseBasicInfoBean courseBasicInfo) {
        CourseBasicInfo = courseBasicInfo;
    }

    public int getFabulousCount() {
        return FabulousCount;
    }

    public void setFabulousCount(int fabulousCount) {
        FabulousCount = fabulousCount;
    }

    public int getFavoriteCount() {
        return FavoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        FavoriteCount = favoriteCount;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public int getMyFabulousEd() {
        return MyFabulousEd;
    }

    public void setMyFabulousEd(int myFabulousEd) {
        MyFabulousEd = myFabulousEd;
    }

    public int getMyFavoriteEd() {
        return MyFavoriteEd;
    }

    public void setMyFavoriteEd(int myFavoriteEd) {
        MyFavoriteEd = myFavoriteEd;
    }

    public int getMyIsPayEd() {
        return MyIsPayEd;
    }

    public void setMyIsPayEd(int myIsPayEd) {
        MyIsPayEd = myIsPayEd;
    }

    public int getMyLikeEd() {
        return MyLikeEd;
    }

    public void setMyLikeEd(int myLikeEd) {
        MyLikeEd = myLikeEd;
    }

    public int getPayEd_People_Number() {
        return PayEd_People_Number;
    }

    public void setPayEd_People_Number(int payEd_People_Number) {
        PayEd_People_Number = payEd_People_Number;
    }

    public int getSellPrice() {
        return SellPrice;
    }

    public void setSellPrice(int sellPrice) {
        SellPrice = sellPrice;
    }

    public UserBasicInfoBean getUserBasicInfo() {
        return UserBasicInfo;
    }

    public void setUserBasicInfo(UserBasicInfoBean userBasicInfo) {
        UserBasicInfo = userBasicInfo;
    }

    /**
     * Static nested record for the course side of the entry; being static it holds no link to an
     * outer BuyEdList and can be created on its own.
     */
    public static class CourseBasicInfoBean {

        private int ID;
        private String Key;
        /**
         * CreatedTime and CreatedTimeStr are two independent strings; setting one leaves the other
         * untouched.
         */
        private String CreatedTime;
        private String CreatedTimeStr;
        /**
         * Cover image paths come in four strings, thumbnail and original, each in a plain form and
         * a WithoutHost form; this class keeps them separate and derives none from another.
         */
        private String CoverThumb;
        private String CoverOri;
        private String CoverThumb_SrcFormat_WithoutHost;
        private String CoverOri_SrcFormat_WithoutHost;
        private String Title;
        private String Intro;
        /**
         * Clicks is a plain int with no bound checking.
         */
        private int Clicks;
        private String UserKey;
        private int CircleReprintFlag;
        /**
         * Typed as Object, as are ReprintOrShareSrcKey and Details, so these accept any value and
         * readers must check the runtime type before casting.
         */
        private Object CircleReprintLogKey;
        private Object ReprintOrShareSrcKey;
        private int CourseType;
        private int States;
        private Object Details;
        private int DelFlag;
        private int IsEnabled;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public String getCreatedTimeStr() {
            return CreatedTimeStr;
        }

        public void setCreatedTimeStr(String CreatedTimeStr) {
            this.CreatedTimeStr = CreatedTimeStr;
        }

        public String getCoverThumb() {
            return CoverThumb;
        }

        public void setCoverThumb(String CoverThumb) {
            this.CoverThumb = CoverThumb;
        }

        public String getCoverOri() {
            return CoverOri;
        }

        public void setCoverOri(String CoverOri) {
            this.CoverOri = CoverOri;
        }

        public String getCoverThumb_SrcFormat_WithoutHost() {
            return CoverThumb_SrcFormat_WithoutHost;
        }

        public void setCoverThumb_SrcFormat_WithoutHost(String CoverThumb_SrcFormat_WithoutHost) {
            this.CoverThumb_SrcFormat_WithoutHost = CoverThumb_SrcFormat_WithoutHost;
        }

        public String getCoverOri_SrcFormat_WithoutHost() {
            return CoverOri_SrcFormat_WithoutHost;
        }

        public void setCoverOri_SrcFormat_WithoutHost(String CoverOri_SrcFormat_WithoutHost) {
            this.CoverOri_SrcFormat_WithoutHost = CoverOri_SrcFormat_WithoutHost;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public int getClicks() {
            return Clicks;
        }

        public void setClicks(int Clicks) {
            this.Clicks = Clicks;
        }

        public String getUserKey() {
            return UserKey;
        }

        public void setUserKey(String UserKey) {
            this.UserKey = UserKey;
        }

        public int getCircleReprintFlag() {
            return CircleReprintFlag;
        }

        public void setCircleReprintFlag(int CircleReprintFlag) {
            this.CircleReprintFlag = CircleReprintFlag;
        }

        public Object getCircleReprintLogKey() {
            return CircleReprintLogKey;
        }

        public void setCircleReprintLogKey(Object CircleReprintLogKey) {
            this.CircleReprintLogKey = CircleReprintLogKey;
        }

        public Object getReprintOrShareSrcKey() {
            return ReprintOrShareSrcKey;
        }

        public void setReprintOrShareSrcKey(Object ReprintOrShareSrcKey) {
            this.ReprintOrShareSrcKey = ReprintOrShareSrcKey;
        }

        public int getCourseType() {
            return CourseType;
        }

        public void setCourseType(int CourseType) {
            this.CourseType = CourseType;
        }

        public int getStates() {
            return States;
        }

        public void setStates(int States) {
            this.States = States;
        }

        public Object getDetails() {
            return Details;
        }

        public void setDetails(Object Details) {
            this.Details = Details;
        }

        public int getDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(int DelFlag) {
            this.DelFlag = DelFlag;
        }

        public int getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(int IsEnabled) {
            this.IsEnabled = IsEnabled;
        }
    }

    /**
     * Static nested record for the user side of the entry, likewise independent of any outer
     * instance.
     */
    public static class UserBasicInfoBean {

        private int ID;
        private String UserKey;
        private String HeadThumb;
        private String HeadOri;
        private String Phone;
        private String Area;
        private String Nickname;
        private int Sex;
        /**
         * The getter and setter names carry this field name exactly, so a rename has to touch all
         * three together.
         */
        private String AgeAttriute;
        /**
         * Email is an Object rather than a String, so a caller wanting text must check and convert
         * it.
         */
        private Object Email;
        private Object Details;
        private int DelFlag;
        private int IsEnabled;
        /**
         * Int flag fields such as IsMyCurrentUser, IsFollowEd and Vip hold whatever int is set,
         * starting at zero.
         */
        private int IsMyCurrentUser;
        /**
         * The WithoutHost head image fields sit beside HeadThumb and HeadOri as separate values;
         * nothing here builds one from the other.
         */
        private String HeadThumb_SrcFormat_WithoutHost;
        private String HeadOri_SrcFormat_WithoutHost;
        /**
         * FollowCount and FansCount are unbounded ints, not kept in step with IsFollowEd.
         */
        private int FollowCount;
        private int FansCount;
        private int IsFollowEd;
        private int Vip;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getUserKey() {
            return UserKey;
        }

        public void setUserKey(String UserKey) {
            this.UserKey = UserKey;
        }

        public String getHeadThumb() {
            return HeadThumb;
        }

        public void setHeadThumb(String HeadThumb) {
            this.HeadThumb = HeadThumb;
        }

        public String getHeadOri() {
            return HeadOri;
        }

        public void setHeadOri(String HeadOri) {
            this.HeadOri = HeadOri;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public String getAgeAttriute() {
            return AgeAttriute;
        }

        public void setAgeAttriute(String AgeAttriute) {
            this.AgeAttriute = AgeAttriute;
        }

        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public Object getDetails() {
            return Details;
        }

        public void setDetails(Object Details) {
            this.Details = Details;
        }

        public int getDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(int DelFlag) {
            this.DelFlag = DelFlag;
        }

        public int getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(int IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public int getIsMyCurrentUser() {
            return IsMyCurrentUser;
        }

        public void setIsMyCurrentUser(int IsMyCurrentUser) {
            this.IsMyCurrentUser = IsMyCurrentUser;
        }

        public String getHeadThumb_SrcFormat_WithoutHost() {
            return HeadThumb_SrcFormat_WithoutHost;
        }

        public void setHeadThumb_SrcFormat_WithoutHost(String HeadThumb_SrcFormat_WithoutHost) {
            this.HeadThumb_SrcFormat_WithoutHost = HeadThumb_SrcFormat_WithoutHost;
        }

        public String getHeadOri_SrcFormat_WithoutHost() {
            return HeadOri_SrcFormat_WithoutHost;
        }

        public void setHeadOri_SrcFormat_WithoutHost(String HeadOri_SrcFormat_WithoutHost) {
            this.HeadOri_SrcFormat_WithoutHost = HeadOri_SrcFormat_WithoutHost;
        }

        public int getFollowCount() {
            return FollowCount;
        }

        public void setFollowCount(int FollowCount) {
            this.FollowCount = FollowCount;
        }

        public int getFansCount() {
            return FansCount;
        }

        public void setFansCount(int FansCount) {
            this.FansCount = FansCount;
        }

        public int getIsFollowEd() {
            return IsFollowEd;
        }

        public void setIsFollowEd(int IsFollowEd) {
            this.IsFollowEd = IsFollowEd;
        }

        public int getVip() {
            return Vip;
        }

        public void setVip(int Vip) {
            this.Vip = Vip;
        }
    }
}
