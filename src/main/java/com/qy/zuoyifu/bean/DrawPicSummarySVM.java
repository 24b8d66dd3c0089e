/*
 * Holds one drawn picture's summary as a tree of plain objects: the picture's own record, a user
 * record, picture-level counts and per-viewer flags, its category entries, and a list of comments
 * that can nest to any depth. Every type here only stores and returns values; no method computes,
 * checks or converts anything. Reading code starts at the outer object, goes through
 * getDrawPicBasicInfo, getDrawPicCategoryList and getDrawPicCommentList, and then into each
 * comment's next-level list. Until a setter runs, int fields read 0 and object and list fields
 * read null, so callers must check for null before walking.
 */
package com.qy.zuoyifu.bean;

import java.util.List;

/**
 * All state lives in these eight private fields. Each setter stores the given reference as is, so
 * a list passed in stays shared with the caller, and later changes to it show up here.
 */
public class DrawPicSummarySVM {

    /**
     * Null until setDrawPicBasicInfo runs; no getter creates one on demand.
     */
    private DrawPicBasicInfoBean DrawPicBasicInfo;
    /**
     * Declared with the comment node's nested user type, so one class serves both this field and
     * each comment's user. A user object taken from a comment can therefore be stored here without
     * copying.
     */
    private DrawPicCommentListBean.UserBasicInfoBean UserBasicInfo;
    /**
     * Picture-level count, separate from the FabulousCount that each comment carries; nothing here
     * sums the comments' counts into it.
     */
    private int FabulousCount;
    private int FavoriteCount;
    /**
     * These flags are held as int rather than boolean, so any int value is kept. The class gives 0
     * and other values no meaning, and an unset flag reads 0.
     */
    private int MyFabulousEd;
    private int MyFavoriteEd;
    /**
     * Category entries, stored by reference. The list may be null or empty, and entries are not
     * checked against the picture's key.
     */
    private List<DrawPicCategoryListBean> DrawPicCategoryList;
    /**
     * Holds only the first comment level, since replies hang off each entry's
     * CommentBasicInfoList_NextLevel. Counting all comments therefore means recursing through the
     * tree rather than taking this list's size.
     */
    private List<DrawPicCommentListBean> DrawPicCommentList;

    /**
     * Returns the stored reference, or null if it was never set; there is no fallback to any
     * comment's user.
     */
    public DrawPicCommentListBean.UserBasicInfoBean getUserBasicInfo() {
        return UserBasicInfo;
    }

    public void setUserBasicInfo(DrawPicCommentListBean.UserBasicInfoBean userBasicInfo) {
        UserBasicInfo = userBasicInfo;
    }

    /**
     * One comment node, holding its record, its user, its counts and its children. The child list
     * uses this same type, so a reply thread of any depth is a tree of these nodes. A depth-first
     * walk visits a node, then each entry of getCommentBasicInfoList_NextLevel in list order.
     */
    public static class DrawPicCommentListBean {

        private CommentBasicInfoBean CommentBasicInfo;
        private UserBasicInfoBean UserBasicInfo;
        /**
         * Kept apart from CommentBasicInfo's Depth, and no setter syncs the two, so code that
         * reads one must not assume the other matches.
         */
        private int CommentDepth;
        /**
         * Held as a plain string that the class never resolves to another node; any lookup by key
         * is left to the caller.
         */
        private String CommentParentKey;
        /**
         * Per-comment count, independent of the outer summary's FabulousCount.
         */
        private int FabulousCount;
        private int MyFabulousEd;
        /**
         * Child comments. The list is null or empty for a leaf, so a walk must treat both as
         * having no children. Example: a top comment with two replies, where the first reply has
         * one reply of its own, holds a list of two here and a list of one inside that first
         * reply.
         */
        private List<DrawPicCommentListBean> CommentBasicInfoList_NextLevel;

        public CommentBasicInfoBean getCommentBasicInfo() {
            return CommentBasicInfo;
        }

        public void setCommentBasicInfo(CommentBasicInfoBean commentBasicInfo) {
            CommentBasicInfo = commentBasicInfo;
        }

        public int getCommentDepth() {
            return CommentDepth;
        }

        public void setCommentDepth(int commentDepth) {
            CommentDepth = commentDepth;
        }

        public String getCommentParentKey() {
            return CommentParentKey;
        }

        public void setCommentParentKey(String commentParentKey) {
            CommentParentKey = commentParentKey;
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

        public UserBasicInfoBean getUserBasicInfo() {
            return UserBasicInfo;
        }

        public void setUserBasicInfo(UserBasicInfoBean userBasicInfo) {
            UserBasicInfo = userBasicInfo;
        }

        /**
         * Returns the live list, not a copy, so adding to it changes this node's children
         * directly.
         */
        public List<DrawPicCommentListBean> getCommentBasicInfoList_NextLevel() {
            return CommentBasicInfoList_NextLevel;
        }

        /**
         * Replaces the whole child list by reference, dropping the node's earlier children.
         */
        public void setCommentBasicInfoList_NextLevel(List<DrawPicCommentListBean> commentBasicInfoList_NextLevel) {
            CommentBasicInfoList_NextLevel = commentBasicInfoList_NextLevel;
        }

        /**
         * Holds the same comment fields as DrawPicCommentListBean but uses its own X-suffixed
         * record and user types. Its values therefore cannot be assigned to the other node's
         * fields without copying each one across.
         */
        public static class CommentBasicInfoListNextLevelBean {

            private CommentBasicInfoBeanX CommentBasicInfo;
            /**
             * Typed Object, so any value, whether a list or not, is stored unchecked, and code
             * reading it must test the runtime type before casting.
             */
            private Object CommentBasicInfoList_NextLevel;
            private UserBasicInfoBeanX UserBasicInfo;
            private int CommentDepth;
            private String CommentParentKey;
            private int FabulousCount;
            private int MyFabulousEd;

            public CommentBasicInfoBeanX getCommentBasicInfo() {
                return CommentBasicInfo;
            }

            public void setCommentBasicInfo(CommentBasicInfoBeanX commentBasicInfo) {
                CommentBasicInfo = commentBasicInfo;
            }

            /**
             * Returns whatever was stored, with no cast. A caller that expects a list and casts it
             * gets a ClassCastException if something else was set.
             */
            public Object getCommentBasicInfoList_NextLevel() {
                return CommentBasicInfoList_NextLevel;
            }

            public void setCommentBasicInfoList_NextLevel(Object commentBasicInfoList_NextLevel) {
                CommentBasicInfoList_NextLevel = commentBasicInfoList_NextLevel;
            }

            public UserBasicInfoBeanX getUserBasicInfo() {
                return UserBasicInfo;
            }

            public void setUserBasicInfo(UserBasicInfoBeanX userBasicInfo) {
                UserBasicInfo = userBasicInfo;
            }

            public int getCommentDepth() {
                return CommentDepth;
            }

            public void setCommentDepth(int commentDepth) {
                CommentDepth = commentDepth;
            }

            public String getCommentParentKey() {
                return CommentParentKey;
            }

            public void setCommentParentKey(String commentParentKey) {
                CommentParentKey = commentParentKey;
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
             * Has the same twelve fields with the same types as CommentBasicInfoBean, but it is a
             * distinct class, so an instance of one is never an instance of the other.
             */
            public static class CommentBasicInfoBeanX {

                /**
                 * Both time fields are kept as the given strings. Nothing parses them or derives
                 * one from the other, so they can disagree.
                 */
                private String CreatedTime;
                private String CreatedTimeStr;
                private int DelFlag;
                private int Depth;
                /**
                 * Object-typed, so its content has no fixed shape in this class.
                 */
                private Object Details;
                private String DrawPicKey;
                private int ID;
                private int IsEnabled;
                private String Key;
                private String ParentKey;
                private String CommentMsg;
                private String UserKey;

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

                public int getDepth() {
                    return Depth;
                }

                public void setDepth(int depth) {
                    Depth = depth;
                }

                public Object getDetails() {
                    return Details;
                }

                public void setDetails(Object details) {
                    Details = details;
                }

                public String getDrawPicKey() {
                    return DrawPicKey;
                }

                public void setDrawPicKey(String drawPicKey) {
                    DrawPicKey = drawPicKey;
                }

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    // The parameter has the same name as the field, so "this." is needed here. A
                    // bare ID = ID would assign the parameter to itself and leave the field at 0.
                    // The other setters avoid this because their lowercase parameters differ from
                    // the capitalised fields.
                    this.ID = ID;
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

                public String getParentKey() {
                    return ParentKey;
                }

                public void setParentKey(String parentKey) {
                    ParentKey = parentKey;
                }

                public String getCommentMsg() {
                    return CommentMsg;
                }

                public void setCommentMsg(String commentMsg) {
                    CommentMsg = commentMsg;
                }

                public String getUserKey() {
                    return UserKey;
                }

                public void setUserKey(String userKey) {
                    UserKey = userKey;
                }
            }

            /**
             * Holds the same twenty fields with the same types as UserBasicInfoBean, but as a
             * separate class. Moving a user between the two node types therefore means copying its
             * fields one by one.
             */
            public static class UserBasicInfoBeanX {

                private String HeadOri;
                private String HeadOri_SrcFormat_WithoutHost;
                private String HeadThumb;
                private String HeadThumb_SrcFormat_WithoutHost;
                /**
                 * Typed Object rather than String, so a caller must check the type before treating
                 * the value as text.
                 */
                private Object Email;
                private Object Details;
                private int DelFlag;
                private int FollowCount;
                private int FansCount;
                private String Area;
                private String AgeAttriute;
                private String Nickname;
                private String Phone;
                private int ID;
                private String UserKey;
                private int Sex;
                private int IsEnabled;
                private int Vip;
                /**
                 * Viewer-relative flags kept as int. Any value is stored, and an unset flag reads
                 * 0.
                 */
                private int IsFollowEd;
                private int IsMyCurrentUser;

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

                public Object getEmail() {
                    return Email;
                }

                public void setEmail(Object email) {
                    Email = email;
                }

                public Object getDetails() {
                    return Details;
                }

                public void setDetails(Object details) {
                    Details = details;
                }

                public int getDelFlag() {
                    return DelFlag;
                }

                public void setDelFlag(int delFlag) {
                    DelFlag = delFlag;
                }

                public int getFollowCount() {
                    return FollowCount;
                }

                public void setFollowCount(int followCount) {
                    FollowCount = followCount;
                }

                public int getFansCount() {
                    return FansCount;
                }

                public void setFansCount(int fansCount) {
                    FansCount = fansCount;
                }

                public String getArea() {
                    return Area;
                }

                public void setArea(String area) {
                    Area = area;
                }

                public String getAgeAttriute() {
                    return AgeAttriute;
                }

                public void setAgeAttriute(String ageAttriute) {
                    AgeAttriute = ageAttriute;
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

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    // Needs "this." for the same reason as CommentBasicInfoBeanX.setID: the
                    // parameter shadows the field.
                    this.ID = ID;
                }

                public String getUserKey() {
                    return UserKey;
                }

                public void setUserKey(String userKey) {
                    UserKey = userKey;
                }

                public int getSex() {
                    return Sex;
                }

                public void setSex(int sex) {
                    Sex = sex;
                }

                public int getIsEnabled() {
                    return IsEnabled;
                }

                public void setIsEnabled(int isEnabled) {
                    IsEnabled = isEnabled;
                }

                public int getVip() {
                    return Vip;
                }

                public void setVip(int vip) {
                    Vip = vip;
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
            }
        }

        /**
         * The comment record held by each DrawPicCommentListBean node. It stores text, keys and
         * times as given and has no link to any other object.
         */
        public static class CommentBasicInfoBean {

            private String CreatedTime;
            private String CreatedTimeStr;
            private int DelFlag;
            /**
             * A second depth value, set independently of the enclosing node's CommentDepth; no
             * code aligns the two.
             */
            private int Depth;
            private Object Details;
            private String DrawPicKey;
            private int ID;
            private int IsEnabled;
            private String Key;
            /**
             * Only a string key, with no reference to a node object.
             */
            private String ParentKey;
            private String CommentMsg;
            private String UserKey;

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

            public int getDepth() {
                return Depth;
            }

            public void setDepth(int depth) {
                Depth = depth;
            }

            public Object getDetails() {
                return Details;
            }

            public void setDetails(Object details) {
                Details = details;
            }

            public String getDrawPicKey() {
                return DrawPicKey;
            }

            public void setDrawPicKey(String drawPicKey) {
                DrawPicKey = drawPicKey;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                // Needs "this." because the parameter shadows the field; without it the field
                // would stay 0.
                this.ID = ID;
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

            public String getParentKey() {
                return ParentKey;
            }

            public void setParentKey(String parentKey) {
                ParentKey = parentKey;
            }

            public String getCommentMsg() {
                return CommentMsg;
            }

            public void setCommentMsg(String commentMsg) {
                CommentMsg = commentMsg;
            }

            public String getUserKey() {
                return UserKey;
            }

            public void setUserKey(String userKey) {
                UserKey = userKey;
            }
        }

        /**
         * Used both by each comment node and by the outer summary's UserBasicInfo field. When the
         * same instance is stored in both places, a change made through one place shows up in the
         * other.
         */
        public static class UserBasicInfoBean {

            private String UserKey;
            private int Sex;
            private int ID;
            private String Nickname;
            private String HeadOri;
            private String HeadOri_SrcFormat_WithoutHost;
            private String HeadThumb;
            private String HeadThumb_SrcFormat_WithoutHost;
            private Object Email;
            private String Phone;
            private int Vip;
            /**
             * Object-typed, like Email, so callers must check its runtime type before using it.
             */
            private Object Details;
            private int IsEnabled;
            private int DelFlag;
            private int FollowCount;
            private int FansCount;
            private String Area;
            private String AgeAttriute;
            private int IsFollowEd;
            private int IsMyCurrentUser;

            public String getUserKey() {
                return UserKey;
            }

            public void setUserKey(String userKey) {
                UserKey = userKey;
            }

            public int getSex() {
                return Sex;
            }

            public void setSex(int sex) {
                Sex = sex;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                // Needs "this." because the parameter shadows the field; a bare assignment would
                // leave ID at 0.
                this.ID = ID;
            }

            public String getNickname() {
                return Nickname;
            }

            public void setNickname(String nickname) {
                Nickname = nickname;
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

            public Object getEmail() {
                return Email;
            }

            public void setEmail(Object email) {
                Email = email;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String phone) {
                Phone = phone;
            }

            public int getVip() {
                return Vip;
            }

            public void setVip(int vip) {
                Vip = vip;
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

            public int getDelFlag() {
                return DelFlag;
            }

            public void setDelFlag(int delFlag) {
                DelFlag = delFlag;
            }

            public int getFollowCount() {
                return FollowCount;
            }

            public void setFollowCount(int followCount) {
                FollowCount = followCount;
            }

            public int getFansCount() {
                return FansCount;
            }

            public void setFansCount(int fansCount) {
                FansCount = fansCount;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String area) {
                Area = area;
            }

            public String getAgeAttriute() {
                return AgeAttriute;
            }

            public void setAgeAttriute(String ageAttriute) {
                AgeAttriute = ageAttriute;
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
        }
    }

    /**
     * One category entry of the picture. Key, DrawPicKey and CategoryKey are three separate
     * strings that the class never compares, so matching an entry to the picture or to a category
     * is up to the caller.
     */
    public static class DrawPicCategoryListBean {

        private String CreatedTime;
        private String CreatedTimeStr;
        private int DelFlag;
        /**
         * Object-typed with no fixed shape here.
         */
        private Object Details;
        private String DrawPicKey;
        private int ID;
        private int IsEnabled;
        private String Key;
        private String Title;
        private String CategoryKey;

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

        public Object getDetails() {
            return Details;
        }

        public void setDetails(Object details) {
            Details = details;
        }

        public String getDrawPicKey() {
            return DrawPicKey;
        }

        public void setDrawPicKey(String drawPicKey) {
            DrawPicKey = drawPicKey;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            // Needs "this." because the parameter shadows the field.
            this.ID = ID;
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

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getCategoryKey() {
            return CategoryKey;
        }

        public void setCategoryKey(String categoryKey) {
            CategoryKey = categoryKey;
        }
    }

    /**
     * The picture's own record, covering keys, title, cover image strings, status and click count;
     * each value is stored as given, with no checks.
     */
    public static class DrawPicBasicInfoBean {

        private String CreatedTime;
        private String CreatedTimeStr;
        private int DelFlag;
        private Object Details;
        private int ID;
        private int IsEnabled;
        private String Key;
        /**
         * Int with no values defined in this class; an unset record reads 0.
         */
        private int States;
        private String Title;
        private String UserKey;
        /**
         * The four cover strings are stored separately and none is built from another, so they can
         * disagree.
         */
        private String CoverOri;
        private String CoverOri_SrcFormat_WithoutHost;
        private String CoverThumb;
        private String CoverThumb_SrcFormat_WithoutHost;
        /**
         * The setter accepts any int, including a negative one, and no method here increments the
         * count.
         */
        private int Clicks;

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

        public Object getDetails() {
            return Details;
        }

        public void setDetails(Object details) {
            Details = details;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            // Needs "this." because the parameter shadows the field.
            this.ID = ID;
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

        public String getCoverOri() {
            return CoverOri;
        }

        public void setCoverOri(String coverOri) {
            CoverOri = coverOri;
        }

        public String getCoverOri_SrcFormat_WithoutHost() {
            return CoverOri_SrcFormat_WithoutHost;
        }

        public void setCoverOri_SrcFormat_WithoutHost(String coverOri_SrcFormat_WithoutHost) {
            CoverOri_SrcFormat_WithoutHost = coverOri_SrcFormat_WithoutHost;
        }

        public String getCoverThumb() {
            return CoverThumb;
        }

        public void setCoverThumb(String coverThumb) {
            CoverThumb = coverThumb;
        }

        public String getCoverThumb_SrcFormat_WithoutHost() {
            return CoverThumb_SrcFormat_WithoutHost;
        }

        public void setCoverThumb_SrcFormat_WithoutHost(String coverThumb_SrcFormat_WithoutHost) {
            CoverThumb_SrcFormat_WithoutHost = coverThumb_SrcFormat_WithoutHost;
        }

        public int getClicks() {
            return Clicks;
        }

        public void setClicks(int clicks) {
            Clicks = clicks;
        }
    }

    /**
     * Returns null until setDrawPicBasicInfo is called, so callers reading a title or cover must
     * check for null first.
     */
    public DrawPicBasicInfoBean getDrawPicBasicInfo() {
        return DrawPicBasicInfo;
    }

    public void setDrawPicBasicInfo(DrawPicBasicInfoBean drawPicBasicInfo) {
        DrawPicBasicInfo = drawPicBasicInfo;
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

    /**
     * Returns the stored list itself, not a copy, and may return null.
     */
    public List<DrawPicCategoryListBean> getDrawPicCategoryList() {
        return DrawPicCategoryList;
    }

    public void setDrawPicCategoryList(List<DrawPicCategoryListBean> drawPicCategoryList) {
        DrawPicCategoryList = drawPicCategoryList;
    }

    /**
     * Returns the stored top-level list itself, which may be null or empty when no comments were
     * set.
     */
    public List<DrawPicCommentListBean> getDrawPicCommentList() {
        return DrawPicCommentList;
    }

    /**
     * Stores the list by reference, so a caller that keeps adding to its own list also changes
     * this summary's comments.
     */
    public void setDrawPicCommentList(List<DrawPicCommentListBean> drawPicCommentList) {
        DrawPicCommentList = drawPicCommentList;
    }
}
