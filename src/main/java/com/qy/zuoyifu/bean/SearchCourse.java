package com.qy.zuoyifu.bean;

public class SearchCourse {

    /**
     * The setter stores the reference it is given, so several entries may hold the same UserInfo
     * object, and a change made through one is seen by all of them.
     */
    public UserInfo UserBasicInfo;
    /**
     * Each count field and its My...Ed partner are updated separately, so changing MyFabulousEd,
     * MyFavoriteEd or MyLikeEd leaves FabulousCount, FavoriteCount or LikeCount unchanged unless
     * the caller also sets it.
     */
    private int FabulousCount;
    private int MyFabulousEd;
    private int FavoriteCount;
    private int MyFavoriteEd;
    private int LikeCount;
    private int MyLikeEd;
    private int CopyRightType;
    /**
     * SellPrice is an int, so it holds whole numbers only; a value such as 9.5 cannot be
     * represented and must be converted by the caller first.
     */
    private int SellPrice;
    /**
     * MyIsPayEd and PayEd_People_Number are independent; setting one never adjusts the other.
     */
    private int MyIsPayEd;
    public int PayEd_People_Number;
    /**
     * Null until setCourseBasicInfo is called, so callers must check for null before reading its
     * fields.
     */
    private CourseBasicInfoBean CourseBasicInfo;

    public int getPayEd_People_Number() {
        return PayEd_People_Number;
    }

    public void setPayEd_People_Number(int payEdPeopleNumber) {
        PayEd_People_Number = payEdPeopleNumber;
    }

    public int getSellPrice() {
        return SellPrice;
    }

    public void setSellPrice(int sellPrice) {
        SellPrice = sellPrice;
    }

    public int getMyIsPayEd() {
        return MyIsPayEd;
    }

    public void setMyIsPayEd(int myIsPayEd) {
        MyIsPayEd = myIsPayEd;
    }

    public UserInfo getUserBasicInfo() {
        return UserBasicInfo;
    }

    public void setUserBasicInfo(UserInfo userBasicInfo) {
        UserBasicInfo = userBasicInfo;
    }

    public int getFavoriteCount() {
        return FavoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        FavoriteCount = favoriteCount;
    }

    public int getMyFavoriteEd() {
        return MyFavoriteEd;
    }

    public void setMyFavoriteEd(int myFavoriteEd) {
        MyFavoriteEd = myFavoriteEd;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public int getMyLikeEd() {
        return MyLikeEd;
    }

    public void setMyLikeEd(int myLikeEd) {
        MyLikeEd = myLikeEd;
    }

    public int getCopyRightType() {
        return CopyRightType;
    }

    public void setCopyRightType(int copyRightType) {
        CopyRightType = copyRightType;
    }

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

    public int getMyFabulousEd() {
        return MyFabulousEd;
    }

    public void setMyFabulousEd(int myFabulousEd) {
        MyFabulousEd = myFabulousEd;
    }

    /**
     * Static nested class, so course info objects can be built without a SearchCourse.
     */
    public static class CourseBasicInfoBean {

        private String Key;
        private int DelFlag;
        /**
         * Typed Object, unlike the String Details in SearchDrawPic.DrawPicBasicInfoBean, so code
         * handling both beans must treat the two fields differently.
         */
        private Object Details;
        private String CoverOri;
        private String CoverThumb;
        /**
         * CreatedTime is private with accessors while CreatedTimeStr is public; both are unrelated
         * Strings with no conversion between them.
         */
        private String CreatedTime;
        private String Title;
        private String Intro;
        public String CreatedTimeStr;
        /**
         * Stored apart from the outer UserBasicInfo; nothing checks that the two refer to the same
         * user.
         */
        private String UserKey;
        private int IsEnabled;
        /**
         * States, CourseType, IsEnabled and DelFlag are unchecked ints that default to 0.
         */
        private int States;
        private int ID;
        private int CourseType;

        public String getCreatedTimeStr() {
            return CreatedTimeStr;
        }

        public void setCreatedTimeStr(String createdTimeStr) {
            CreatedTimeStr = createdTimeStr;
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

        public void setID(int id) {
            ID = id;
        }
        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        public int getCourseType() {
            return CourseType;
        }

        public void setCourseType(int courseType) {
            CourseType = courseType;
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
        public String getIntro() {
            return Intro;
        }

        public void setIntro(String intro) {
            Intro = intro;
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

    }
}
