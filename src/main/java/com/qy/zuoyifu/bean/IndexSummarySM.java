/*
 * Holds one index summary as a tree of mutable beans: a Tkv string and four lists whose entries
 * are instances of the static nested classes below. Each nested class only keeps fields and
 * exposes one getter and one setter per field, with no validation, copying or derived values.
 * HotCourseListBean links a CourseBasicInfoBean with the shared UserBasicInfoBean,
 * ProductionExcellentListBean uses its own CourseBasicInfoBeanX, and DrawPicSelectedListBean holds
 * a DrawPicBasicInfoBean plus a list of DrawPicCategoryListBean. The accessors can be called in
 * any order, and a whole tree can be built bottom-up and then handed to the setters.
 */
package com.qy.zuoyifu.bean;

import java.util.List;

public  class  IndexSummarySM {

    /**
     * Kept as a plain String with no parsing or format check; null until setTkv stores a value.
     */
    private String Tkv;
    /**
     * Each of the four list fields starts null rather than empty, so code that iterates one must
     * check for null first or set it beforehand.
     */
    private List<DrawPicSelectedListBean> DrawPicSelectedList;
    private List<HotCourseListBean> HotCourseList;
    private List<ProductionExcellentListBean> ProductionExcellentList;
    private List<TopBannerListBean> TopBannerList;

    public String getTkv() {
        return Tkv;
    }

    public void setTkv(String Tkv) {
        this.Tkv = Tkv;
    }

    /**
     * Hands back the same List reference that the setter stored, not a copy; adding to or removing
     * from the returned list changes this summary's contents directly.
     */
    public List<DrawPicSelectedListBean> getDrawPicSelectedList() {
        return DrawPicSelectedList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here; passing null is accepted and simply clears the field.
     */
    public void setDrawPicSelectedList(List<DrawPicSelectedListBean> DrawPicSelectedList) {
        this.DrawPicSelectedList = DrawPicSelectedList;
    }

    public List<HotCourseListBean> getHotCourseList() {
        return HotCourseList;
    }

    /**
     * Replaces the whole list in one step; there is no method that appends a single
     * HotCourseListBean, so callers build the list and then pass it in.
     */
    public void setHotCourseList(List<HotCourseListBean> HotCourseList) {
        this.HotCourseList = HotCourseList;
    }

    public List<ProductionExcellentListBean> getProductionExcellentList() {
        return ProductionExcellentList;
    }

    public void setProductionExcellentList(List<ProductionExcellentListBean> ProductionExcellentList) {
        this.ProductionExcellentList = ProductionExcellentList;
    }

    public List<TopBannerListBean> getTopBannerList() {
        return TopBannerList;
    }

    /**
     * Takes the list as given, keeping its order and any duplicate or null entries; no filtering
     * by IsEnabled or DelFlag happens here.
     */
    public void setTopBannerList(List<TopBannerListBean> TopBannerList) {
        this.TopBannerList = TopBannerList;
    }

    /**
     * Static nested class, so instances are built with new IndexSummarySM.HotCourseListBean() and
     * need no enclosing IndexSummarySM; it pairs a course record with a user record and a set of
     * int counters and flags.
     */
    public static class HotCourseListBean {

        /**
         * Refers to the nested HotCourseListBean.CourseBasicInfoBean, which differs from
         * ProductionExcellentListBean.CourseBasicInfoBeanX in that its Intro is a String rather
         * than an Object.
         */
        private CourseBasicInfoBean CourseBasicInfo;
        /**
         * The int fields below default to 0 when never set; the setters accept any int, including
         * negatives, with no range check.
         */
        private int IsLimitTimeSell;
        private int CopyRightType;
        private int FabulousCount;
        private int FavoriteCount;
        private int LikeCount;
        private int PayEd_People_Number;
        private int MyFabulousEd;
        private int MyFavoriteEd;
        private int MyLikeEd;
        private int MyIsPayEd;
        /**
         * Resolves by simple name to IndexSummarySM.UserBasicInfoBean, the outer nested class,
         * because HotCourseListBean declares no class of that name itself.
         */
        private UserBasicInfoBean UserBasicInfo;
        /**
         * An int, so it carries whole numbers only; no currency or scale is attached here.
         */
        private int SellPrice;

        public int getIsLimitTimeSell() {
            return IsLimitTimeSell;
        }

        /**
         * The parameter is lower-case isLimitTimeSell, distinct from the field IsLimitTimeSell
         * because Java names are case-sensitive, so the bare assignment reaches the field;
         * renaming the parameter to match would need this. in front.
         */
        public void setIsLimitTimeSell(int isLimitTimeSell) {
            IsLimitTimeSell = isLimitTimeSell;
        }

        /**
         * Accessor names copy the field name exactly, underscores included, so the getter is
         * getPayEd_People_Number rather than a camel-case form.
         */
        public int getPayEd_People_Number() {
            return PayEd_People_Number;
        }

        public void setPayEd_People_Number(int payEd_People_Number) {
            PayEd_People_Number = payEd_People_Number;
        }

        /**
         * MyIsPayEd and SellPrice are independent fields; nothing here reads one to decide the
         * other.
         */
        public int getMyIsPayEd() {
            return MyIsPayEd;
        }

        public void setMyIsPayEd(int myIsPayEd) {
            MyIsPayEd = myIsPayEd;
        }

        public int getSellPrice() {
            return SellPrice;
        }

        /**
         * Here the parameter has the same name as the field, so this. is required; without it the
         * value would be assigned back to the parameter and the field would stay 0.
         */
        public void setSellPrice(int SellPrice) {
            this.SellPrice = SellPrice;
        }

        public UserBasicInfoBean getUserBasicInfo() {
            return UserBasicInfo;
        }

        public void setUserBasicInfo(UserBasicInfoBean UserBasicInfo) {
            this.UserBasicInfo = UserBasicInfo;
        }



        public int getCopyRightType() {
            return CopyRightType;
        }

        public void setCopyRightType(int CopyRightType) {
            this.CopyRightType = CopyRightType;
        }

        public CourseBasicInfoBean getCourseBasicInfo() {
            return CourseBasicInfo;
        }

        public void setCourseBasicInfo(CourseBasicInfoBean CourseBasicInfo) {
            this.CourseBasicInfo = CourseBasicInfo;
        }

        /**
         * The count and MyFabulousEd are separate fields with no link between them; changing one
         * through its setter leaves the other as it was.
         */
        public int getFabulousCount() {
            return FabulousCount;
        }

        public void setFabulousCount(int FabulousCount) {
            this.FabulousCount = FabulousCount;
        }

        public int getFavoriteCount() {
            return FavoriteCount;
        }

        public void setFavoriteCount(int FavoriteCount) {
            this.FavoriteCount = FavoriteCount;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(int LikeCount) {
            this.LikeCount = LikeCount;
        }

        public int getMyFabulousEd() {
            return MyFabulousEd;
        }

        public void setMyFabulousEd(int MyFabulousEd) {
            this.MyFabulousEd = MyFabulousEd;
        }

        /**
         * MyFavoriteEd and the other My-prefixed ints are stored unchanged; these beans do not
         * restrict them to 0 and 1.
         */
        public int getMyFavoriteEd() {
            return MyFavoriteEd;
        }

        public void setMyFavoriteEd(int MyFavoriteEd) {
            this.MyFavoriteEd = MyFavoriteEd;
        }

        public int getMyLikeEd() {
            return MyLikeEd;
        }

        public void setMyLikeEd(int MyLikeEd) {
            this.MyLikeEd = MyLikeEd;
        }

        /**
         * Static class nested two levels deep, addressed as
         * IndexSummarySM.HotCourseListBean.CourseBasicInfoBean; like the others it only stores
         * what its setters receive.
         */
        public static class CourseBasicInfoBean {

            private int ID;
            /**
             * Key is a String while ID is an int, and the two are stored side by side with no
             * check that they belong to the same record.
             */
            private String Key;
            private String Title;
            private int CourseType;
            private String Intro;
            private String CoverOri;
            private String CoverThumb;
            private int States;
            private String UserKey;
            /**
             * CreatedTime and CreatedTimeStr are both Strings and are set separately; neither is
             * computed from the other, so they can disagree if only one setter is called.
             */
            private String CreatedTime;
            private String CreatedTimeStr;
            private int IsEnabled;
            private int DelFlag;
            /**
             * Typed as Object, so the getter gives back whatever was stored and a caller must test
             * or cast it before use; null is returned if it was never set.
             */
            private Object Details;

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

            public String getIntro() {
                return Intro;
            }

            /**
             * Same case-sensitivity pattern as the other lower-case setters: intro is the
             * parameter and Intro the field, so the plain assignment writes the field.
             */
            public void setIntro(String intro) {
                Intro = intro;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getCourseType() {
                return CourseType;
            }

            public void setCourseType(int courseType) {
                CourseType = courseType;
            }

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getCoverOri() {
                return CoverOri;
            }

            public void setCoverOri(String CoverOri) {
                this.CoverOri = CoverOri;
            }

            public String getCoverThumb() {
                return CoverThumb;
            }

            public void setCoverThumb(String CoverThumb) {
                this.CoverThumb = CoverThumb;
            }

            /**
             * States is only stored; no state values are defined or checked in these beans.
             */
            public int getStates() {
                return States;
            }

            public void setStates(int States) {
                this.States = States;
            }

            public String getUserKey() {
                return UserKey;
            }

            public void setUserKey(String UserKey) {
                this.UserKey = UserKey;
            }


            /**
             * IsEnabled and DelFlag are int flags in this class, unlike UserBasicInfoBean where
             * the same names are Strings, so comparisons differ between the two.
             */
            public int getIsEnabled() {
                return IsEnabled;
            }

            public void setIsEnabled(int IsEnabled) {
                this.IsEnabled = IsEnabled;
            }

            public int getDelFlag() {
                return DelFlag;
            }

            public void setDelFlag(int DelFlag) {
                this.DelFlag = DelFlag;
            }

            public Object getDetails() {
                return Details;
            }

            public void setDetails(Object Details) {
                this.Details = Details;
            }
        }
    }

    /**
     * Static nested class shared by reference from HotCourseListBean; apart from the int
     * AuthStatus, every field is a String, including ID, IsEnabled and DelFlag.
     */
    public static class UserBasicInfoBean {

        private int AuthStatus;
        private String Nickname;
        private String HeadOri;
        private String HeadThumb;
        private String AgeAttriute;
        private String Sex;
        private String Vip;
        private String Area;
        /**
         * ID is a String here but an int in the course, picture and banner beans, so IDs from the
         * two cannot be compared with == or passed to each other's setters without conversion.
         */
        private String ID;
        private String UserKey;
        private String Email;
        private String Phone;
        private String Details;
        /**
         * IsEnabled, DelFlag, IsFollowEd and IsMyCurrentUser are Strings, so their values must be
         * compared with equals, not ==, and an unset value is null, not 0.
         */
        private String IsEnabled;
        private String DelFlag;
        private String IsFollowEd;
        /**
         * The two _SrcFormat_WithoutHost fields are separate from HeadOri and HeadThumb; no method
         * here derives one from the other.
         */
        private String HeadOri_SrcFormat_WithoutHost;
        private String HeadThumb_SrcFormat_WithoutHost;
        private String IsMyCurrentUser;

        /**
         * AuthStatus is the only int in this class, so it defaults to 0 while every other field
         * defaults to null.
         */
        public int getAuthStatus() {
            return AuthStatus;
        }

        public void setAuthStatus(int authStatus) {
            AuthStatus = authStatus;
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

        public String getAgeAttriute() {
            return AgeAttriute;
        }

        public void setAgeAttriute(String AgeAttriute) {
            this.AgeAttriute = AgeAttriute;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(String DelFlag) {
            this.DelFlag = DelFlag;
        }

        /**
         * Details is a String in this class but an Object in the course, picture, category and
         * banner beans, so the getters return different types.
         */
        public String getDetails() {
            return Details;
        }

        public void setDetails(String Details) {
            this.Details = Details;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getHeadOri() {
            return HeadOri;
        }

        public void setHeadOri(String HeadOri) {
            this.HeadOri = HeadOri;
        }

        public String getHeadThumb() {
            return HeadThumb;
        }

        public void setHeadThumb(String HeadThumb) {
            this.HeadThumb = HeadThumb;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(String IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public String getIsFollowEd() {
            return IsFollowEd;
        }

        public void setIsFollowEd(String IsFollowEd) {
            this.IsFollowEd = IsFollowEd;
        }

        public String getIsMyCurrentUser() {
            return IsMyCurrentUser;
        }

        public void setIsMyCurrentUser(String IsMyCurrentUser) {
            this.IsMyCurrentUser = IsMyCurrentUser;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getUserKey() {
            return UserKey;
        }

        public void setUserKey(String UserKey) {
            this.UserKey = UserKey;
        }

        public String getVip() {
            return Vip;
        }

        public void setVip(String Vip) {
            this.Vip = Vip;
        }
    }

    /**
     * Static nested class holding one DrawPicBasicInfoBean, a counter, an int flag and a list of
     * DrawPicCategoryListBean entries.
     */
    public static class DrawPicSelectedListBean {

        private DrawPicBasicInfoBean DrawPicBasicInfo;
        private int FabulousCount;
        private int MyFabulousEd;
        /**
         * Starts null like the top-level lists; the getter returns the stored reference itself, so
         * edits through it change this entry.
         */
        private List<DrawPicCategoryListBean> DrawPicCategoryList;

        public DrawPicBasicInfoBean getDrawPicBasicInfo() {
            return DrawPicBasicInfo;
        }

        public void setDrawPicBasicInfo(DrawPicBasicInfoBean DrawPicBasicInfo) {
            this.DrawPicBasicInfo = DrawPicBasicInfo;
        }

        public int getFabulousCount() {
            return FabulousCount;
        }

        public void setFabulousCount(int FabulousCount) {
            this.FabulousCount = FabulousCount;
        }

        public int getMyFabulousEd() {
            return MyFabulousEd;
        }

        public void setMyFabulousEd(int MyFabulousEd) {
            this.MyFabulousEd = MyFabulousEd;
        }

        public List<DrawPicCategoryListBean> getDrawPicCategoryList() {
            return DrawPicCategoryList;
        }

        public void setDrawPicCategoryList(List<DrawPicCategoryListBean> DrawPicCategoryList) {
            this.DrawPicCategoryList = DrawPicCategoryList;
        }

        /**
         * Nested under DrawPicSelectedListBean and addressed as
         * IndexSummarySM.DrawPicSelectedListBean.DrawPicBasicInfoBean; it has no Intro or
         * CourseType, unlike the course beans.
         */
        public static class DrawPicBasicInfoBean {

            private int ID;
            private String Key;
            /**
             * CoverOri and CoverThumb are independent Strings; setting one does not fill in the
             * other.
             */
            private String CoverOri;
            private String CoverThumb;
            private String UserKey;
            private String Title;
            private int States;
            private String CreatedTime;
            private String CreatedTimeStr;
            private int IsEnabled;
            private int DelFlag;
            private Object Details;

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

            public String getCoverOri() {
                return CoverOri;
            }

            public void setCoverOri(String CoverOri) {
                this.CoverOri = CoverOri;
            }

            public String getCoverThumb() {
                return CoverThumb;
            }

            public void setCoverThumb(String CoverThumb) {
                this.CoverThumb = CoverThumb;
            }

            public String getUserKey() {
                return UserKey;
            }

            public void setUserKey(String UserKey) {
                this.UserKey = UserKey;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public int getStates() {
                return States;
            }

            public void setStates(int States) {
                this.States = States;
            }

            public int getIsEnabled() {
                return IsEnabled;
            }

            public void setIsEnabled(int IsEnabled) {
                this.IsEnabled = IsEnabled;
            }

            public int getDelFlag() {
                return DelFlag;
            }

            public void setDelFlag(int DelFlag) {
                this.DelFlag = DelFlag;
            }

            public Object getDetails() {
                return Details;
            }

            public void setDetails(Object Details) {
                this.Details = Details;
            }
        }

        /**
         * Each instance carries its own Key as well as the DrawPicKey and CategoryKey strings;
         * nothing here checks that DrawPicKey equals the Key of the owning DrawPicBasicInfoBean.
         */
        public static class DrawPicCategoryListBean {

            private int ID;
            private String Key;
            private String DrawPicKey;
            private String CategoryKey;
            private int IsEnabled;
            private int DelFlag;
            private String CreatedTime;
            private String CreatedTimeStr;
            private Object Details;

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

            public String getCategoryKey() {
                return CategoryKey;
            }

            public void setCategoryKey(String CategoryKey) {
                this.CategoryKey = CategoryKey;
            }

            public String getDrawPicKey() {
                return DrawPicKey;
            }

            public void setDrawPicKey(String DrawPicKey) {
                this.DrawPicKey = DrawPicKey;
            }

            public int getDelFlag() {
                return DelFlag;
            }

            public void setDelFlag(int DelFlag) {
                this.DelFlag = DelFlag;
            }

            /**
             * In this category bean IsEnabled is an int, so 0 is what an unset entry reports.
             */
            public int getIsEnabled() {
                return IsEnabled;
            }

            public void setIsEnabled(int IsEnabled) {
                this.IsEnabled = IsEnabled;
            }

            public Object getDetails() {
                return Details;
            }

            public void setDetails(Object Details) {
                this.Details = Details;
            }
        }
    }

    /**
     * Static nested class with the same counter and flag fields as HotCourseListBean except
     * IsLimitTimeSell, PayEd_People_Number, MyIsPayEd, UserBasicInfo and SellPrice, which it
     * lacks.
     */
    public static class ProductionExcellentListBean {

        /**
         * The field is named CourseBasicInfo, the same as in HotCourseListBean, but its type is
         * CourseBasicInfoBeanX, so the two course objects are not interchangeable.
         */
        private CourseBasicInfoBeanX CourseBasicInfo;
        private int CopyRightType;
        private int FabulousCount;
        private int FavoriteCount;
        private int LikeCount;
        private int MyFabulousEd;
        private int MyFavoriteEd;
        private int MyLikeEd;

        public int getCopyRightType() {
            return CopyRightType;
        }

        public void setCopyRightType(int CopyRightType) {
            this.CopyRightType = CopyRightType;
        }

        public CourseBasicInfoBeanX getCourseBasicInfo() {
            return CourseBasicInfo;
        }

        public void setCourseBasicInfo(CourseBasicInfoBeanX CourseBasicInfo) {
            this.CourseBasicInfo = CourseBasicInfo;
        }

        public int getFabulousCount() {
            return FabulousCount;
        }

        public void setFabulousCount(int FabulousCount) {
            this.FabulousCount = FabulousCount;
        }

        public int getFavoriteCount() {
            return FavoriteCount;
        }

        public void setFavoriteCount(int FavoriteCount) {
            this.FavoriteCount = FavoriteCount;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(int LikeCount) {
            this.LikeCount = LikeCount;
        }

        public int getMyFabulousEd() {
            return MyFabulousEd;
        }

        public void setMyFabulousEd(int MyFabulousEd) {
            this.MyFabulousEd = MyFabulousEd;
        }

        public int getMyFavoriteEd() {
            return MyFavoriteEd;
        }

        public void setMyFavoriteEd(int MyFavoriteEd) {
            this.MyFavoriteEd = MyFavoriteEd;
        }

        public int getMyLikeEd() {
            return MyLikeEd;
        }

        public void setMyLikeEd(int MyLikeEd) {
            this.MyLikeEd = MyLikeEd;
        }

        /**
         * Separate class from HotCourseListBean.CourseBasicInfoBean with the same set of fields,
         * except that Intro is declared as Object here, so getIntro needs a cast before String
         * use.
         */
        public static class CourseBasicInfoBeanX {

            private int ID;
            private String Key;
            private String Title;
            private String CoverOri;
            private String CoverThumb;
            private int States;
            private String UserKey;
            private String CreatedTime;
            private String CreatedTimeStr;
            private int IsEnabled;
            private int CourseType;
            private int DelFlag;
            private Object Details;
            private Object Intro;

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

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getCourseType() {
                return CourseType;
            }

            public void setCourseType(int courseType) {
                CourseType = courseType;
            }

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getCoverOri() {
                return CoverOri;
            }

            public void setCoverOri(String CoverOri) {
                this.CoverOri = CoverOri;
            }

            public String getCoverThumb() {
                return CoverThumb;
            }

            public void setCoverThumb(String CoverThumb) {
                this.CoverThumb = CoverThumb;
            }

            public int getStates() {
                return States;
            }

            public void setStates(int States) {
                this.States = States;
            }

            public String getUserKey() {
                return UserKey;
            }

            public void setUserKey(String UserKey) {
                this.UserKey = UserKey;
            }

            public int getIsEnabled() {
                return IsEnabled;
            }

            public void setIsEnabled(int IsEnabled) {
                this.IsEnabled = IsEnabled;
            }

            public int getDelFlag() {
                return DelFlag;
            }

            public void setDelFlag(int DelFlag) {
                this.DelFlag = DelFlag;
            }

            public Object getDetails() {
                return Details;
            }

            public void setDetails(Object Details) {
                this.Details = Details;
            }

            /**
             * Returns Object, so code moving a value from CourseBasicInfoBean.getIntro into here
             * compiles, but the reverse needs a cast to String.
             */
            public Object getIntro() {
                return Intro;
            }

            public void setIntro(Object Intro) {
                this.Intro = Intro;
            }
        }
    }

    /**
     * Static nested class for banner entries: int codes for PositionType, ClickOpType and BusType
     * plus image, click and timestamp Strings, each stored exactly as set.
     */
    public static class TopBannerListBean {

        private int PositionType;
        private int ID;
        private String Key;
        private String Title;
        private String ImgOri;
        private String ImgThumb;
        /**
         * ClickOpKey and ClickOpUrl are both kept regardless of ClickOpType; no method here
         * chooses between them.
         */
        private String ClickOpKey;
        private String ClickOpUrl;
        private int ClickOpType;
        private int BusType;
        private int DelFlag;
        private int IsEnabled;
        /**
         * SortIndex is only stored; getTopBannerList does not sort by it, so any ordering is up to
         * the code that fills or reads the list.
         */
        private int SortIndex;
        private String CreatedTime;
        private String CreatedTimeStr;
        private Object Details;

        public int getBusType() {
            return BusType;
        }

        /**
         * Lower-case busType parameter, so the assignment needs no this.; the same pattern appears
         * in setIsLimitTimeSell and setCourseType.
         */
        public void setBusType(int busType) {
            BusType = busType;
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

        public String getClickOpKey() {
            return ClickOpKey;
        }

        public void setClickOpKey(String ClickOpKey) {
            this.ClickOpKey = ClickOpKey;
        }

        public int getClickOpType() {
            return ClickOpType;
        }

        public void setClickOpType(int ClickOpType) {
            this.ClickOpType = ClickOpType;
        }

        public String getClickOpUrl() {
            return ClickOpUrl;
        }

        public void setClickOpUrl(String ClickOpUrl) {
            this.ClickOpUrl = ClickOpUrl;
        }

        public int getDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(int DelFlag) {
            this.DelFlag = DelFlag;
        }

        /**
         * Details is an Object as in the course and picture beans, so a caller reading it has to
         * check its runtime type before casting.
         */
        public Object getDetails() {
            return Details;
        }

        public void setDetails(Object Details) {
            this.Details = Details;
        }

        public String getImgOri() {
            return ImgOri;
        }

        public void setImgOri(String ImgOri) {
            this.ImgOri = ImgOri;
        }

        public String getImgThumb() {
            return ImgThumb;
        }

        public void setImgThumb(String ImgThumb) {
            this.ImgThumb = ImgThumb;
        }

        public int getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(int IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public int getPositionType() {
            return PositionType;
        }

        public void setPositionType(int PositionType) {
            this.PositionType = PositionType;
        }

        public int getSortIndex() {
            return SortIndex;
        }

        public void setSortIndex(int SortIndex) {
            this.SortIndex = SortIndex;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
