/*
 * Holds one drawing entry: the author's UserInfo, reaction counts with matching per-user flags,
 * and a nested DrawPicBasicInfoBean with the drawing's own fields. It has the same reaction fields
 * as SearchCourse but no price or payment fields. Every accessor reads or writes one field
 * directly, without checks.
 */
package com.qy.zuoyifu.bean;

public class SearchDrawPic {

    /**
     * Public, so it can be assigned directly as well as through setUserBasicInfo; both write the
     * same field.
     */
    public UserInfo UserBasicInfo;
    /**
     * Counts and their My...Ed flags are stored separately; changing a flag never adjusts the
     * count, so callers that change one must update the other themselves.
     */
    private int FabulousCount;
    private int MyFabulousEd;
    /**
     * Null until set, so calling getDrawPicBasicInfo().getTitle() on a fresh object throws
     * NullPointerException.
     */
    private DrawPicBasicInfoBean DrawPicBasicInfo;
    private int FavoriteCount;
    private int MyFavoriteEd;
    private int LikeCount;
    private int MyLikeEd;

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

    public int getFavoriteCount() {
        return FavoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        FavoriteCount = favoriteCount;
    }

    public UserInfo getUserBasicInfo() {
        return UserBasicInfo;
    }

    public void setUserBasicInfo(UserInfo userBasicInfo) {
        UserBasicInfo = userBasicInfo;
    }

    public SearchDrawPic.DrawPicBasicInfoBean getDrawPicBasicInfo() {
        return DrawPicBasicInfo;
    }

    public void setDrawPicBasicInfo(SearchDrawPic.DrawPicBasicInfoBean drawPicBasicInfo) {
        DrawPicBasicInfo = drawPicBasicInfo;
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
     * Static nested class whose fields are all private, so every read and write goes through its
     * accessors.
     */
    public static class DrawPicBasicInfoBean {

        private String Key;
        /**
         * CoverOri and CoverThumb are two independent Strings; neither is derived from the other.
         */
        private String CoverOri;
        private String CoverThumb;
        private int IsEnabled;
        /**
         * States, IsEnabled and DelFlag are unchecked ints that default to 0.
         */
        private int States;
        private String Title;
        private String UserKey;

        private int ID;
        private int DelFlag;
        /**
         * A String here, whereas the course and author beans hold Details as Object.
         */
        private String Details;
        /**
         * Only CreatedTime is held; unlike the course bean, there is no CreatedTimeStr field.
         */
        private String CreatedTime;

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

        public String getDetails() {
            return Details;
        }

        public void setDetails(String details) {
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

    }
}
