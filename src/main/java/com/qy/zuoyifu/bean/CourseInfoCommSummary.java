/*
 * A plain in-memory holder for one course's summary as seen by the current viewer. It keeps the
 * purchase, viewing and price values as ints, and the like counts and the viewer's like flags as
 * Strings. It also holds the author's profile, the basic and extra course records, and lists of
 * categories, comments, steps and reel images. Every member is a private field with a public
 * getter that returns it and a setter that assigns it. No method validates, converts, copies or
 * defaults a value. The nested static classes model the sub-records, and the comment record nests
 * its own comment and author types.
 */
package com.qy.zuoyifu.bean;

import java.util.List;

/**
 * Instances start empty: int fields read 0 and every String, List and nested-bean field reads null
 * until its setter runs. Code reading a fresh or partly filled object must expect null at every
 * non-int member.
 */
public class CourseInfoCommSummary {

    /**
     * 已购买的人数
     */
    private int PayEd_People_Number;

    /**
     * Returns the stored int as is; 0 means either a real zero or that the setter was never
     * called, and nothing here tells the two apart.
     */
    public int getPayEd_People_Number() {
        return PayEd_People_Number;
    }

    /**
     * Accepts any int, including negatives, because nothing checks the range; the value is kept
     * exactly as passed.
     */
    public void setPayEd_People_Number(int payEd_People_Number) {
        PayEd_People_Number = payEd_People_Number;
    }

    /**
     * 是否购买
     */
    private int MyIsPayEd;

    /**
     * The purchase state is an int rather than a boolean, so the meaning of each number is left to
     * the callers that compare it. An unset object reports 0.
     */
    public int getMyIsPayEd() {
        return MyIsPayEd;
    }

    /**
     * Stores the flag without checking it against MyIsCanView; setting one never changes the
     * other.
     */
    public void setMyIsPayEd(int myIsPayEd) {
        MyIsPayEd = myIsPayEd;
    }

    /**
     * 是否可以查看
     */
    private int MyIsCanView;

    /**
     * Viewing permission is kept apart from the purchase flag, so callers read it on its own
     * rather than deriving it from MyIsPayEd.
     */
    public int getMyIsCanView() {
        return MyIsCanView;
    }

    public void setMyIsCanView(int myIsCanView) {
        MyIsCanView = myIsCanView;
    }

    /**
     * 出售的价格
     */
    private int CourseSellPrice;

    /**
     * The price is a plain int with no unit or scale attached in this class. Any formatting, for
     * example into a currency string, happens in the caller.
     */
    public int getCourseSellPrice() {
        return CourseSellPrice;
    }

    public void setCourseSellPrice(int courseSellPrice) {
        CourseSellPrice = courseSellPrice;
    }

    /**
     * Holds a list of the same element type as CourseProcList, but in a separate field. Filling
     * one list leaves the other untouched.
     */
    private List<CourseProcListBean> CourseDrawProcList;

    /**
     * Returns the stored list reference itself, so adding to or removing from the result changes
     * this object's contents too. The result is null if the setter was never called.
     */
    public List<CourseProcListBean> getCourseDrawProcList() {
        return CourseDrawProcList;
    }

    /**
     * Keeps the caller's list reference without copying it; later changes the caller makes to that
     * list show up here.
     */
    public void setCourseDrawProcList(List<CourseProcListBean> courseDrawProcList) {
        CourseDrawProcList = courseDrawProcList;
    }

    /**
     * The counts and the viewer's like flags are Strings, not numbers. Arithmetic or comparisons
     * need parsing first, and that parsing must cope with null and with text that is not a number.
     */
    private String FabulousCount;
    private String LikeCount;
    private String MyFabulousEd;
    private String MyLikeEd;
    /**
     * The author record uses the outer UserBasicInfoBean type. Comment authors use the separate
     * UserBasicInfoBeanX type, so the two kinds of user objects cannot be assigned to each other.
     */
    private UserBasicInfoBean UserBasicInfo;
    private CourseBasicBean CourseBasic;
    private CourseOtherBean CourseOther;
    /**
     * Each list field is independent and may be null, empty or filled. Nothing here sorts,
     * deduplicates or cross-checks their entries against CourseBasic.
     */
    private List<CourseCategoryListBean> CourseCategoryList;
    private List<CourseCommentListBean> CourseCommentList;
    /**
     * The step entries carry CourseKey values of their own, but no code in this class compares
     * them with CourseBasic's Key.
     */
    private List<CourseProcListBean> CourseProcList;
    private List<CourseReelListBean> CourseReelList;

    /**
     * Returns the nested record reference directly, so changes made through it alter what this
     * summary holds.
     */
    public CourseBasicBean getCourseBasic() {
        return CourseBasic;
    }

    /**
     * Replaces the whole basic record at once; the fields of the previous record are not merged
     * into the new one.
     */
    public void setCourseBasic(CourseBasicBean courseBasic) {
        CourseBasic = courseBasic;
    }

    public CourseOtherBean getCourseOther() {
        return CourseOther;
    }

    public void setCourseOther(CourseOtherBean courseOther) {
        CourseOther = courseOther;
    }

    /**
     * Returned unparsed, exactly as stored. A count such as "12" stays the text "12", and an unset
     * count is null, not "0".
     */
    public String getFabulousCount() {
        return FabulousCount;
    }

    public void setFabulousCount(String fabulousCount) {
        FabulousCount = fabulousCount;
    }

    public String getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(String likeCount) {
        LikeCount = likeCount;
    }

    /**
     * The viewer's like flag is a String here, while the purchase flags above are ints. Code
     * comparing them must use String equality for this one.
     */
    public String getMyFabulousEd() {
        return MyFabulousEd;
    }

    public void setMyFabulousEd(String myFabulousEd) {
        MyFabulousEd = myFabulousEd;
    }

    public String getMyLikeEd() {
        return MyLikeEd;
    }

    public void setMyLikeEd(String myLikeEd) {
        MyLikeEd = myLikeEd;
    }

    /**
     * Gives the author profile object itself, or null when no profile was set.
     */
    public UserBasicInfoBean getUserBasicInfo() {
        return UserBasicInfo;
    }

    public void setUserBasicInfo(UserBasicInfoBean userBasicInfo) {
        UserBasicInfo = userBasicInfo;
    }

    /**
     * Like the other list getters, this exposes the internal list with no defensive copy or
     * empty-list fallback.
     */
    public List<CourseCategoryListBean> getCourseCategoryList() {
        return CourseCategoryList;
    }

    public void setCourseCategoryList(List<CourseCategoryListBean> courseCategoryList) {
        CourseCategoryList = courseCategoryList;
    }

    /**
     * Top-level comments and replies are held in one flat list. The nesting is only expressed by
     * each entry's depth and parent-key strings, which this class never reads.
     */
    public List<CourseCommentListBean> getCourseCommentList() {
        return CourseCommentList;
    }

    public void setCourseCommentList(List<CourseCommentListBean> courseCommentList) {
        CourseCommentList = courseCommentList;
    }

    /**
     * Returns the step list that is separate from CourseDrawProcList, even though both hold
     * CourseProcListBean entries.
     */
    public List<CourseProcListBean> getCourseProcList() {
        return CourseProcList;
    }

    public void setCourseProcList(List<CourseProcListBean> courseProcList) {
        CourseProcList = courseProcList;
    }

    /**
     * The reel list is separate from both step lists and uses its own CourseReelListBean element
     * type.
     */
    public List<CourseReelListBean> getCourseReelList() {
        return CourseReelList;
    }

    public void setCourseReelList(List<CourseReelListBean> courseReelList) {
        CourseReelList = courseReelList;
    }

    /**
     * Author profile of the course. Unlike the comment-author type, it also carries the two
     * SrcFormat_WithoutHost image strings, and it keeps IsFollowEd as an int.
     */
    public static class UserBasicInfoBean {

        /**
         * All profile fields except IsFollowEd are Strings, even those that read like flags, such
         * as IsEnabled, DelFlag, IsMyCurrentUser and Vip.
         */
        private String ID;
        private String UserKey;
        private String Nickname;
        private String Email;
        private String Phone;
        private String Sex;
        private String AgeAttriute;

        /**
         * The accessors for the two SrcFormat_WithoutHost strings appear before their fields; Java
         * allows this, and it has no effect on behaviour.
         */
        public String getHeadThumb_SrcFormat_WithoutHost() {
            return HeadThumb_SrcFormat_WithoutHost;
        }

        public void setHeadThumb_SrcFormat_WithoutHost(String headThumb_SrcFormat_WithoutHost) {
            HeadThumb_SrcFormat_WithoutHost = headThumb_SrcFormat_WithoutHost;
        }

        public String getHeadOri_SrcFormat_WithoutHost() {
            return HeadOri_SrcFormat_WithoutHost;
        }

        public void setHeadOri_SrcFormat_WithoutHost(String headOri_SrcFormat_WithoutHost) {
            HeadOri_SrcFormat_WithoutHost = headOri_SrcFormat_WithoutHost;
        }

        /**
         * The plain and SrcFormat_WithoutHost variants of each head image are stored
         * independently. Setting HeadOri does not fill or update HeadOri_SrcFormat_WithoutHost,
         * and the reverse holds too.
         */
        private String HeadOri;
        private String HeadOri_SrcFormat_WithoutHost;
        private String HeadThumb;
        private String HeadThumb_SrcFormat_WithoutHost;
        private String Details;
        private String Area;
        private String IsEnabled;
        private String DelFlag;
        private String IsMyCurrentUser;
        private String Vip;
        /**
         * An int, so an unset profile reports 0. The comment-author type stores the same-named
         * value as a String that stays null when unset.
         */
        private int IsFollowEd;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUserKey() {
            return UserKey;
        }

        public void setUserKey(String UserKey) {
            this.UserKey = UserKey;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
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

        public String getAgeAttriute() {
            return AgeAttriute;
        }

        public void setAgeAttriute(String AgeAttriute) {
            this.AgeAttriute = AgeAttriute;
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

        public String getDetails() {
            return Details;
        }

        public void setDetails(String Details) {
            this.Details = Details;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(String IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        /**
         * DelFlag is kept as opaque text, and nothing in this class filters out or hides a profile
         * because of its value.
         */
        public String getDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(String DelFlag) {
            this.DelFlag = DelFlag;
        }

        /**
         * Stored as text with no comparison to any current-user state held elsewhere in this
         * class.
         */
        public String getIsMyCurrentUser() {
            return IsMyCurrentUser;
        }

        public void setIsMyCurrentUser(String IsMyCurrentUser) {
            this.IsMyCurrentUser = IsMyCurrentUser;
        }

        public String getVip() {
            return Vip;
        }

        public void setVip(String Vip) {
            this.Vip = Vip;
        }

        /**
         * Returns the int follow state, which is 0 when never set.
         */
        public int getIsFollowEd() {
            return IsFollowEd;
        }

        public void setIsFollowEd(int IsFollowEd) {
            this.IsFollowEd = IsFollowEd;
        }
    }

    /**
     * Core course record. CourseType and CircleReprintFlag are ints, while every other field,
     * including the time, state and enable flags, is a String.
     */
    public static class CourseBasicBean {

        private String ID;
        private String Key;
        private String UserKey;
        /**
         * CreatedTime and CreatedTimeStr are two independent strings. Neither is computed from the
         * other, so each must be set separately.
         */
        private String CreatedTime;
        private String CreatedTimeStr;
        /**
         * States is held as text with no list of allowed values enforced here.
         */
        private String States;
        private String Intro;
        /**
         * The type code is an int that defaults to 0, and any branching on its value happens
         * outside this class.
         */
        private int CourseType;
        private String Title;
        private String Details;
        /**
         * The cover image exists in four independent strings: original and thumbnail, each also in
         * a SrcFormat_WithoutHost form. Setting one never updates the others.
         */
        private String CoverOri;
        private String CoverThumb;
        private String CoverOri_SrcFormat_WithoutHost;
        private String CoverThumb_SrcFormat_WithoutHost;
        private String IsEnabled;
        private String DelFlag;
        /**
         * An int flag that defaults to 0 when unset; its accessors sit at the top of the class,
         * ahead of the others.
         */
        private int CircleReprintFlag;

        public int getCircleReprintFlag() {
            return CircleReprintFlag;
        }

        public void setCircleReprintFlag(int circleReprintFlag) {
            CircleReprintFlag = circleReprintFlag;
        }

        public String getCoverThumb_SrcFormat_WithoutHost() {
            return CoverThumb_SrcFormat_WithoutHost;
        }

        public void setCoverThumb_SrcFormat_WithoutHost(String coverThumb_SrcFormat_WithoutHost) {
            CoverThumb_SrcFormat_WithoutHost = coverThumb_SrcFormat_WithoutHost;
        }

        public String getCoverOri_SrcFormat_WithoutHost() {
            return CoverOri_SrcFormat_WithoutHost;
        }

        public void setCoverOri_SrcFormat_WithoutHost(String coverOri_SrcFormat_WithoutHost) {
            CoverOri_SrcFormat_WithoutHost = coverOri_SrcFormat_WithoutHost;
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

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        /**
         * Returns the stored int code unchanged, with no mapping to names.
         */
        public int getCourseType() {
            return CourseType;
        }

        public void setCourseType(int CourseType) {
            this.CourseType = CourseType;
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

        public String getDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(String DelFlag) {
            this.DelFlag = DelFlag;
        }

        public String getDetails() {
            return Details;
        }

        public void setDetails(String Details) {
            this.Details = Details;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public String getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(String IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public String getStates() {
            return States;
        }

        public void setStates(String States) {
            this.States = States;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        /**
         * The owner's UserKey is stored as given. Nothing here checks that it matches the UserKey
         * of the UserBasicInfo profile held by the outer summary.
         */
        public String getUserKey() {
            return UserKey;
        }

        public void setUserKey(String UserKey) {
            this.UserKey = UserKey;
        }
    }

    public static class CourseOtherBean {

        private String ID;
        private String Key;
        private String CreatedTime;
        private String CreatedTimeStr;
        private String CourseKey;
        /**
         * An int that reads 0 when unset. No values are defined or checked in this class.
         */
        private int CopyRightType;
        /**
         * This price is stored separately from the outer CourseSellPrice, and neither setter reads
         * or changes the other.
         */
        private int DrawPicSellPrice;
        /**
         * SellMaterial and Tips are free text with no length or format rules applied here.
         */
        private String SellMaterial;
        private String Tips;
        private String Details;
        private String IsEnabled;
        private String DelFlag;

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

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public int getCopyRightType() {
            return CopyRightType;
        }

        public void setCopyRightType(int CopyRightType) {
            this.CopyRightType = CopyRightType;
        }

        public String getCourseKey() {
            return CourseKey;
        }

        public void setCourseKey(String CourseKey) {
            this.CourseKey = CourseKey;
        }

        public String getDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(String DelFlag) {
            this.DelFlag = DelFlag;
        }

        public String getDetails() {
            return Details;
        }

        public void setDetails(String Details) {
            this.Details = Details;
        }

        /**
         * Returns the int price as stored, 0 when never set.
         */
        public int getDrawPicSellPrice() {
            return DrawPicSellPrice;
        }

        public void setDrawPicSellPrice(int DrawPicSellPrice) {
            this.DrawPicSellPrice = DrawPicSellPrice;
        }

        public String getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(String IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public String getSellMaterial() {
            return SellMaterial;
        }

        public void setSellMaterial(String SellMaterial) {
            this.SellMaterial = SellMaterial;
        }

        public String getTips() {
            return Tips;
        }

        public void setTips(String Tips) {
            this.Tips = Tips;
        }
    }

    /**
     * One category entry in the course's category list. It holds only String fields and does not
     * refer to the course or to other categories.
     */
    public static class CourseCategoryListBean {

        private String ID;
        private String Key;
        private String CreatedTime;
        private String CreatedTimeStr;
        private String Title;
        private String Details;
        private String IsEnabled;
        private String DelFlag;

        /**
         * Returns the raw creation time text; it is not converted to a date type here.
         */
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

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(String DelFlag) {
            this.DelFlag = DelFlag;
        }

        public String getDetails() {
            return Details;
        }

        public void setDetails(String Details) {
            this.Details = Details;
        }

        public String getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(String IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }

    /**
     * One comment entry that wraps the comment record, its author and its like data. CommentDepth
     * and CommentParentKey sit here alongside Depth and ParentKey inside CommentBasicInfo.
     */
    public static class CourseCommentListBean {

        private CommentBasicInfoBean CommentBasicInfo;
        /**
         * Depth is a String, not a number, so it must be parsed before any numeric comparison or
         * indentation math.
         */
        private String CommentDepth;
        /**
         * Kept separate from CommentBasicInfo's ParentKey. Setting one leaves the other unchanged,
         * so code that builds reply threads must choose which field to read.
         */
        private String CommentParentKey;
        /**
         * These like values belong to the comment and are independent of the course-level
         * FabulousCount and MyFabulousEd on the outer summary.
         */
        private String FabulousCount;
        private String MyFabulousEd;
        /**
         * Typed as UserBasicInfoBeanX, which lacks the SrcFormat_WithoutHost head-image fields and
         * stores IsFollowEd as a String.
         */
        private UserBasicInfoBeanX UserBasicInfo;

        public CommentBasicInfoBean getCommentBasicInfo() {
            return CommentBasicInfo;
        }

        public void setCommentBasicInfo(CommentBasicInfoBean CommentBasicInfo) {
            this.CommentBasicInfo = CommentBasicInfo;
        }

        public String getCommentDepth() {
            return CommentDepth;
        }

        public void setCommentDepth(String CommentDepth) {
            this.CommentDepth = CommentDepth;
        }

        public String getCommentParentKey() {
            return CommentParentKey;
        }

        public void setCommentParentKey(String CommentParentKey) {
            this.CommentParentKey = CommentParentKey;
        }

        public String getFabulousCount() {
            return FabulousCount;
        }

        public void setFabulousCount(String FabulousCount) {
            this.FabulousCount = FabulousCount;
        }

        public String getMyFabulousEd() {
            return MyFabulousEd;
        }

        public void setMyFabulousEd(String MyFabulousEd) {
            this.MyFabulousEd = MyFabulousEd;
        }

        public UserBasicInfoBeanX getUserBasicInfo() {
            return UserBasicInfo;
        }

        public void setUserBasicInfo(UserBasicInfoBeanX UserBasicInfo) {
            this.UserBasicInfo = UserBasicInfo;
        }

        /**
         * The stored comment itself: its own ID and Key, the course and user keys it points to,
         * the message text, and its parent and depth as Strings.
         */
        public static class CommentBasicInfoBean {

            private String ID;
            private String Key;
            private String CreatedTime;
            private String CreatedTimeStr;
            private String CourseKey;
            private String UserKey;
            /**
             * The message text is returned exactly as stored, with no trimming, escaping or length
             * limit applied.
             */
            private String CommentMsg;
            /**
             * A parent key links a reply to another comment's Key only by value. No code here
             * checks that such a comment exists in CourseCommentList.
             */
            private String ParentKey;
            private String Depth;
            private String Details;
            private String IsEnabled;
            private String DelFlag;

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

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public String getCommentMsg() {
                return CommentMsg;
            }

            public void setCommentMsg(String CommentMsg) {
                this.CommentMsg = CommentMsg;
            }

            public String getCourseKey() {
                return CourseKey;
            }

            public void setCourseKey(String CourseKey) {
                this.CourseKey = CourseKey;
            }

            public String getDelFlag() {
                return DelFlag;
            }

            public void setDelFlag(String DelFlag) {
                this.DelFlag = DelFlag;
            }

            /**
             * Returns the depth text unparsed, or null when it was never set.
             */
            public String getDepth() {
                return Depth;
            }

            public void setDepth(String Depth) {
                this.Depth = Depth;
            }

            public String getDetails() {
                return Details;
            }

            public void setDetails(String Details) {
                this.Details = Details;
            }

            public String getIsEnabled() {
                return IsEnabled;
            }

            public void setIsEnabled(String IsEnabled) {
                this.IsEnabled = IsEnabled;
            }

            public String getParentKey() {
                return ParentKey;
            }

            public void setParentKey(String ParentKey) {
                this.ParentKey = ParentKey;
            }

            public String getUserKey() {
                return UserKey;
            }

            public void setUserKey(String UserKey) {
                this.UserKey = UserKey;
            }
        }

        /**
         * Comment-author profile that mirrors the outer UserBasicInfoBean fields, except that it
         * has no SrcFormat_WithoutHost head-image strings and its follow state is a String.
         */
        public static class UserBasicInfoBeanX {

            private String ID;
            private String UserKey;
            private String Nickname;
            private String Email;
            private String Phone;
            private String Sex;
            private String AgeAttriute;
            /**
             * Only the plain original and thumbnail head-image strings exist here; callers
             * expecting the SrcFormat_WithoutHost variants will not find them on comment authors.
             */
            private String HeadOri;
            private String HeadThumb;
            private String Details;
            private String Area;
            private String IsEnabled;
            private String DelFlag;
            private String IsMyCurrentUser;
            private String Vip;
            /**
             * A String, unlike the int IsFollowEd on the course author, so it is null rather than
             * 0 when unset and needs String comparison.
             */
            private String IsFollowEd;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getUserKey() {
                return UserKey;
            }

            public void setUserKey(String UserKey) {
                this.UserKey = UserKey;
            }

            public String getNickname() {
                return Nickname;
            }

            public void setNickname(String Nickname) {
                this.Nickname = Nickname;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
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

            public String getAgeAttriute() {
                return AgeAttriute;
            }

            public void setAgeAttriute(String AgeAttriute) {
                this.AgeAttriute = AgeAttriute;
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

            public String getDetails() {
                return Details;
            }

            public void setDetails(String Details) {
                this.Details = Details;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public String getIsEnabled() {
                return IsEnabled;
            }

            public void setIsEnabled(String IsEnabled) {
                this.IsEnabled = IsEnabled;
            }

            public String getDelFlag() {
                return DelFlag;
            }

            public void setDelFlag(String DelFlag) {
                this.DelFlag = DelFlag;
            }

            public String getIsMyCurrentUser() {
                return IsMyCurrentUser;
            }

            public void setIsMyCurrentUser(String IsMyCurrentUser) {
                this.IsMyCurrentUser = IsMyCurrentUser;
            }

            public String getVip() {
                return Vip;
            }

            public void setVip(String Vip) {
                this.Vip = Vip;
            }

            /**
             * Returns the follow state as text; converting it to match the int form used by
             * UserBasicInfoBean is up to the caller.
             */
            public String getIsFollowEd() {
                return IsFollowEd;
            }

            public void setIsFollowEd(String IsFollowEd) {
                this.IsFollowEd = IsFollowEd;
            }
        }
    }

    /**
     * One step entry, used as the element type of both CourseProcList and CourseDrawProcList. It
     * holds an original and a thumbnail image in plain and SrcFormat_WithoutHost forms, plus a
     * remark.
     */
    public static class CourseProcListBean {

        private String ID;
        private String Key;
        private String CreatedTime;
        private String CreatedTimeStr;
        private String CourseKey;
        private String StepThumb;
        /**
         * Like the cover and head images, each step image has a plain and a SrcFormat_WithoutHost
         * string that are set and read independently.
         */
        private String StepThumb_SrcFormat_WithoutHost;
        private String StepOri;
        private String StepOri_SrcFormat_WithoutHost;
        /**
         * The step remark is free text stored as given.
         */
        private String StepRemark;
        private String Details;
        private String IsEnabled;
        private String DelFlag;

        /**
         * The SrcFormat_WithoutHost accessors come first in the class; their order has no effect
         * on behaviour.
         */
        public String getStepThumb_SrcFormat_WithoutHost() {
            return StepThumb_SrcFormat_WithoutHost;
        }

        public void setStepThumb_SrcFormat_WithoutHost(String stepThumb_SrcFormat_WithoutHost) {
            StepThumb_SrcFormat_WithoutHost = stepThumb_SrcFormat_WithoutHost;
        }

        public String getStepOri_SrcFormat_WithoutHost() {
            return StepOri_SrcFormat_WithoutHost;
        }

        public void setStepOri_SrcFormat_WithoutHost(String stepOri_SrcFormat_WithoutHost) {
            StepOri_SrcFormat_WithoutHost = stepOri_SrcFormat_WithoutHost;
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

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        /**
         * Returns the owning course key as text. Nothing here checks it against the outer
         * CourseBasic record.
         */
        public String getCourseKey() {
            return CourseKey;
        }

        public void setCourseKey(String CourseKey) {
            this.CourseKey = CourseKey;
        }

        public String getDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(String DelFlag) {
            this.DelFlag = DelFlag;
        }

        public String getDetails() {
            return Details;
        }

        public void setDetails(String Details) {
            this.Details = Details;
        }

        public String getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(String IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public String getStepOri() {
            return StepOri;
        }

        public void setStepOri(String StepOri) {
            this.StepOri = StepOri;
        }

        public String getStepRemark() {
            return StepRemark;
        }

        public void setStepRemark(String StepRemark) {
            this.StepRemark = StepRemark;
        }

        public String getStepThumb() {
            return StepThumb;
        }

        public void setStepThumb(String StepThumb) {
            this.StepThumb = StepThumb;
        }
    }

    /**
     * One reel image entry, linked to a course and a user only by the CourseKey and UserKey
     * strings it carries.
     */
    public static class CourseReelListBean {

        private String ID;
        private String Key;
        private String CreatedTime;
        private String CreatedTimeStr;
        private String CourseKey;
        private String UserKey;
        /**
         * Only plain thumbnail and original image strings exist for reel entries. There are no
         * SrcFormat_WithoutHost variants here, unlike the step and cover images.
         */
        private String ImgThumb;
        private String ImgOri;
        private String Details;
        private String IsEnabled;
        private String DelFlag;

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

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getCourseKey() {
            return CourseKey;
        }

        public void setCourseKey(String CourseKey) {
            this.CourseKey = CourseKey;
        }

        public String getDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(String DelFlag) {
            this.DelFlag = DelFlag;
        }

        public String getDetails() {
            return Details;
        }

        public void setDetails(String Details) {
            this.Details = Details;
        }

        /**
         * Returns the stored original image string unchanged, null when unset.
         */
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

        public String getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(String IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        /**
         * Returns the entry's UserKey as stored. Nothing compares it to the course owner's
         * UserKey.
         */
        public String getUserKey() {
            return UserKey;
        }

        public void setUserKey(String UserKey) {
            this.UserKey = UserKey;
        }
    }

}
