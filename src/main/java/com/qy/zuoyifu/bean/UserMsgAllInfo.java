/*
 * Holds one combined snapshot of a user's message data: five unread counters and five lists, with
 * each list typed by a nested static class. The nested types form a tree. Comment and fabulous
 * rows carry optional course, draw-pic and talk payloads, and those payloads nest basic records,
 * comment threads and image lists. CommentListBean, FabulousListBean and SysMsgListBean implement
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, so a multi-type adapter can read a per-row
 * view type that callers store beforehand with setItemType. Every accessor is a plain read or a
 * single assignment, with no validation or copying, so lists are shared by reference and unset
 * fields read as 0 or null.
 */
package com.qy.zuoyifu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Root object of the payload. The counters and lists sit side by side and nothing ties a counter
 * to the size of its list, so a count of 3 can come with a list of any length, or with null.
 */
public class UserMsgAllInfo {
    /**
     * Unread counters are plain ints. A counter that was never set stays 0, and the setters keep
     * negative values unchanged because no range check is made.
     */
    private int Comment_NoneRead_Count;

    private int Fabulous_NoneRead_Count;

    private int Follow_NoneRead_Count;

    private int Msg_NoneRead_Count;

    /**
     * List fields start as null, not empty. A caller that loops over Comment_List or calls size()
     * on it must test for null first.
     */
    private List<CommentListBean> Comment_List;

    private List<FabulousListBean> Fabulous_List;

    private List<FollowListBean> Follow_List;

    private List<MsgListBean> Msg_List;

    /**
     * The system-message counter sits among the other fields, but its list field Sys_Msg_List is
     * declared further down, after its own accessors. Java resolves fields anywhere in the class
     * body, so that order has no effect.
     */
    private int Sys_Msg_NoneRead_Count;

    public int getSys_Msg_NoneRead_Count() {
        return Sys_Msg_NoneRead_Count;
    }

    /**
     * The parameter is lower-case, so it does not shadow the field and the bare assignment reaches
     * the field without this.
     */
    public void setSys_Msg_NoneRead_Count(int sys_Msg_NoneRead_Count) {
        Sys_Msg_NoneRead_Count = sys_Msg_NoneRead_Count;
    }

    /**
     * Returns the stored list itself, not a copy. Rows added or removed through the returned
     * reference show up in later calls to this getter.
     */
    public List<SysMsgListBean> getSys_Msg_List() {
        return Sys_Msg_List;
    }

    public void setSys_Msg_List(List<SysMsgListBean> sys_Msg_List) {
        Sys_Msg_List = sys_Msg_List;
    }

    /**
     * Its element type SysMsgListBean implements MultiItemEntity, so this list can feed a
     * multi-type adapter directly once the rows have their item types set.
     */
    private List<SysMsgListBean> Sys_Msg_List;

    public int getComment_NoneRead_Count() {
        return Comment_NoneRead_Count;
    }

    /**
     * The parameter has the same name as the field and shadows it, so the this. prefix is what
     * sends the write to the field. Without it the parameter would be assigned to itself and the
     * counter would stay 0.
     */
    public void setComment_NoneRead_Count(int Comment_NoneRead_Count) {
        this.Comment_NoneRead_Count = Comment_NoneRead_Count;
    }

    public int getFabulous_NoneRead_Count() {
        return Fabulous_NoneRead_Count;
    }

    public void setFabulous_NoneRead_Count(int Fabulous_NoneRead_Count) {
        this.Fabulous_NoneRead_Count = Fabulous_NoneRead_Count;
    }

    public int getFollow_NoneRead_Count() {
        return Follow_NoneRead_Count;
    }

    public void setFollow_NoneRead_Count(int Follow_NoneRead_Count) {
        this.Follow_NoneRead_Count = Follow_NoneRead_Count;
    }

    public int getMsg_NoneRead_Count() {
        return Msg_NoneRead_Count;
    }

    public void setMsg_NoneRead_Count(int Msg_NoneRead_Count) {
        this.Msg_NoneRead_Count = Msg_NoneRead_Count;
    }

    /**
     * Hands back the shared reference: after setComment_List(x), this returns the very object x.
     */
    public List<CommentListBean> getComment_List() {
        return Comment_List;
    }

    /**
     * Stores the caller's list as it is. Later changes the caller makes to that list are visible
     * here, and passing null clears the field.
     */
    public void setComment_List(List<CommentListBean> Comment_List) {
        this.Comment_List = Comment_List;
    }

    /**
     * Same sharing rule as the comment list: the returned list is the stored object, not a
     * snapshot.
     */
    public List<FabulousListBean> getFabulous_List() {
        return Fabulous_List;
    }

    public void setFabulous_List(List<FabulousListBean> Fabulous_List) {
        this.Fabulous_List = Fabulous_List;
    }

    /**
     * FollowListBean does not implement MultiItemEntity, so rows from this list carry no item type
     * for a multi-type adapter.
     */
    public List<FollowListBean> getFollow_List() {
        return Follow_List;
    }

    public void setFollow_List(List<FollowListBean> Follow_List) {
        this.Follow_List = Follow_List;
    }

    /**
     * MsgListBean rows are not MultiItemEntity either. Their read state is the int ReadStates, not
     * a boolean.
     */
    public List<MsgListBean> getMsg_List() {
        return Msg_List;
    }

    public void setMsg_List(List<MsgListBean> Msg_List) {
        this.Msg_List = Msg_List;
    }

    /**
     * Top-level picture record. Inside CommentListBean.BusinessDrawPicBean, a nested class with
     * the same name hides this one, so the DrawPicBasicInfo field there refers to the nested copy.
     * The two share field names but are distinct types, and neither can be assigned to the other.
     */
    public static class DrawPicBasicInfoBean {
        /**
         * CreatedTime and CreatedTimeStr are both raw strings. Nothing here parses them or keeps
         * the two consistent with each other.
         */
        private String CreatedTime;
        private String CreatedTimeStr;
        /**
         * ID is numeric and Key is textual. This class neither derives one from the other nor
         * checks that either is present.
         */
        private int ID;
        private String Key;
        private int Clicks;
        /**
         * Cover values come in pairs, a plain value and a _SrcFormat_WithoutHost value. Both are
         * stored as given, and no code here builds one from the other.
         */
        private String CoverOri;
        private String CoverOri_SrcFormat_WithoutHost;
        private String CoverThumb;
        private String CoverThumb_SrcFormat_WithoutHost;
        /**
         * DelFlag, IsEnabled and States are int flags with no enum or range check. Any integer
         * passed in is kept, and an unset one reads 0.
         */
        private int DelFlag;
        /**
         * Details is typed Object, so its runtime type depends on whatever fills it. Callers must
         * test it with instanceof before casting.
         */
        private Object Details;
        private int IsEnabled;
        private int States;
        private String Title;
        private String UserKey;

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

        public int getClicks() {
            return Clicks;
        }

        public void setClicks(int Clicks) {
            this.Clicks = Clicks;
        }

        public String getCoverOri() {
            return CoverOri;
        }

        public void setCoverOri(String CoverOri) {
            this.CoverOri = CoverOri;
        }

        public String getCoverOri_SrcFormat_WithoutHost() {
            return CoverOri_SrcFormat_WithoutHost;
        }

        public void setCoverOri_SrcFormat_WithoutHost(String CoverOri_SrcFormat_WithoutHost) {
            this.CoverOri_SrcFormat_WithoutHost = CoverOri_SrcFormat_WithoutHost;
        }

        public String getCoverThumb() {
            return CoverThumb;
        }

        public void setCoverThumb(String CoverThumb) {
            this.CoverThumb = CoverThumb;
        }

        public String getCoverThumb_SrcFormat_WithoutHost() {
            return CoverThumb_SrcFormat_WithoutHost;
        }

        public void setCoverThumb_SrcFormat_WithoutHost(String CoverThumb_SrcFormat_WithoutHost) {
            this.CoverThumb_SrcFormat_WithoutHost = CoverThumb_SrcFormat_WithoutHost;
        }

        public int getDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(int DelFlag) {
            this.DelFlag = DelFlag;
        }

        /**
         * Returns Details exactly as stored, which is null when it was never set.
         */
        public Object getDetails() {
            return Details;
        }

        public void setDetails(Object Details) {
            this.Details = Details;
        }

        public int getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(int IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public int getStates() {
            return States;
        }

        public void setStates(int States) {
            this.States = States;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getUserKey() {
            return UserKey;
        }

        public void setUserKey(String UserKey) {
            this.UserKey = UserKey;
        }
    }

    /**
     * Row type for the comment list. It implements MultiItemEntity, whose getItemType result a
     * multi-type RecyclerView adapter uses to choose a layout. The value comes from setItemType at
     * the bottom of this class, not from any data field.
     */
    public static class CommentListBean implements MultiItemEntity {
        private String CreatedTime;
        private String CreatedTimeStr;
        /**
         * MsgKey and BusinessKey are separate strings. Nothing here links BusinessKey to the keys
         * held inside the Business_* payloads.
         */
        private String MsgKey;
        private String BusinessKey;
        /**
         * BusinessType is stored as given. The class does not use it to decide which of the three
         * Business_* fields is filled, so more than one of them, or none, may be non-null.
         */
        private int BusinessType;
        private BusinessCourseBean Business_Course;
        private BusinessDrawPicBean Business_DrawPic;
        private BusinessTalkBean Business_Talk;
        /**
         * CommentContent is plain text with no length or null check.
         */
        private String CommentContent;
        /**
         * CommentMyMode is an int kept as passed in; this class defines no constants for its
         * values.
         */
        private int CommentMyMode;
        /**
         * HeadThumb is Object here. Reading it as text needs a null check and then a cast or
         * toString.
         */
        private Object HeadThumb;
        private String Nickname;
        private String UserKey;
        /**
         * Custom_State_Reply defaults to 0. Like the other ints it is written only through its
         * setter and is never derived from other fields.
         */
        private int Custom_State_Reply;

        /**
         * Returns the talk payload, or null when none was set.
         */
        public BusinessTalkBean getBusiness_Talk() {
            return Business_Talk;
        }

        public void setBusiness_Talk(BusinessTalkBean business_Talk) {
            Business_Talk = business_Talk;
        }

        public int getCustom_State_Reply() {
            return Custom_State_Reply;
        }

        public void setCustom_State_Reply(int custom_State_Reply) {
            Custom_State_Reply = custom_State_Reply;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        /**
         * The lower-case parameter does not shadow CreatedTime, so no this. is needed.
         */
        public void setCreatedTime(String createdTime) {
            CreatedTime = createdTime;
        }

        public String getCreatedTimeStr() {
            return CreatedTimeStr;
        }

        public void setCreatedTimeStr(String createdTimeStr) {
            CreatedTimeStr = createdTimeStr;
        }

        public String getMsgKey() {
            return MsgKey;
        }

        /**
         * The parameter shadows the field here, so this. is required for the value to reach the
         * field.
         */
        public void setMsgKey(String MsgKey) {
            this.MsgKey = MsgKey;
        }

        public String getBusinessKey() {
            return BusinessKey;
        }

        public void setBusinessKey(String BusinessKey) {
            this.BusinessKey = BusinessKey;
        }

        public int getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(int BusinessType) {
            this.BusinessType = BusinessType;
        }

        /**
         * Returns the course payload. It is null unless setBusiness_Course received a value.
         */
        public BusinessCourseBean getBusiness_Course() {
            return Business_Course;
        }

        public void setBusiness_Course(BusinessCourseBean Business_Course) {
            this.Business_Course = Business_Course;
        }

        /**
         * Returns the draw-pic payload, typed by the nested BusinessDrawPicBean below. It is null
         * when absent.
         */
        public BusinessDrawPicBean getBusiness_DrawPic() {
            return Business_DrawPic;
        }

        public void setBusiness_DrawPic(BusinessDrawPicBean Business_DrawPic) {
            this.Business_DrawPic = Business_DrawPic;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public void setCommentContent(String CommentContent) {
            this.CommentContent = CommentContent;
        }

        public int getCommentMyMode() {
            return CommentMyMode;
        }

        public void setCommentMyMode(int CommentMyMode) {
            this.CommentMyMode = CommentMyMode;
        }

        /**
         * The getter hands out the Object as stored, with no conversion to String.
         */
        public Object getHeadThumb() {
            return HeadThumb;
        }

        public void setHeadThumb(Object HeadThumb) {
            this.HeadThumb = HeadThumb;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }

        public String getUserKey() {
            return UserKey;
        }

        public void setUserKey(String UserKey) {
            this.UserKey = UserKey;
        }


        /**
         * Draw-pic payload of a comment row. Its basic record is typed by the class nested below,
         * while the category list, comment list and user fields are Object, so their shape is not
         * fixed by this code.
         */
        public static class BusinessDrawPicBean {
            /**
             * The simple name DrawPicBasicInfoBean resolves to the member class declared inside
             * this class, which hides UserMsgAllInfo.DrawPicBasicInfoBean. An instance of the
             * top-level type cannot be passed to setDrawPicBasicInfo.
             */
            private DrawPicBasicInfoBean DrawPicBasicInfo;
            /**
             * DrawPicCategoryList and DrawPicCommentList are Object despite their names, so
             * callers must check their runtime type before treating them as lists.
             */
            private Object DrawPicCategoryList;
            private Object DrawPicCommentList;
            /**
             * Tallies for this item. They are plain ints that read 0 when unset and are not
             * checked against each other.
             */
            private int FabulousCount;
            private int FavoriteCount;
            /**
             * MyFabulousEd and MyFavoriteEd are ints rather than booleans, and any value passes
             * through unchanged.
             */
            private int MyFabulousEd;
            private int MyFavoriteEd;
            /**
             * UserBasicInfo is untyped, so callers get back whatever object was stored.
             */
            private Object UserBasicInfo;

            /**
             * Returns the nested-type basic record, or null when none was set.
             */
            public DrawPicBasicInfoBean getDrawPicBasicInfo() {
                return DrawPicBasicInfo;
            }

            public void setDrawPicBasicInfo(DrawPicBasicInfoBean DrawPicBasicInfo) {
                this.DrawPicBasicInfo = DrawPicBasicInfo;
            }

            public Object getDrawPicCategoryList() {
                return DrawPicCategoryList;
            }

            public void setDrawPicCategoryList(Object DrawPicCategoryList) {
                this.DrawPicCategoryList = DrawPicCategoryList;
            }

            public Object getDrawPicCommentList() {
                return DrawPicCommentList;
            }

            public void setDrawPicCommentList(Object DrawPicCommentList) {
                this.DrawPicCommentList = DrawPicCommentList;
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

            public Object getUserBasicInfo() {
                return UserBasicInfo;
            }

            public void setUserBasicInfo(Object UserBasicInfo) {
                this.UserBasicInfo = UserBasicInfo;
            }

            /**
             * Matches the top-level DrawPicBasicInfoBean field for field. It is still a separate
             * class, so editing one leaves the other unchanged.
             */
            public static class DrawPicBasicInfoBean {
                private String CreatedTime;
                private String CreatedTimeStr;
                private int ID;
                private String Key;
                private int Clicks;
                private String CoverOri;
                private String CoverOri_SrcFormat_WithoutHost;
                private String CoverThumb;
                private String CoverThumb_SrcFormat_WithoutHost;
                private int DelFlag;
                /**
                 * Object-typed like its top-level twin, so reading it needs an instanceof check.
                 */
                private Object Details;
                private int IsEnabled;
                private int States;
                private String Title;
                private String UserKey;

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

                public int getClicks() {
                    return Clicks;
                }

                public void setClicks(int Clicks) {
                    this.Clicks = Clicks;
                }

                public String getCoverOri() {
                    return CoverOri;
                }

                public void setCoverOri(String CoverOri) {
                    this.CoverOri = CoverOri;
                }

                public String getCoverOri_SrcFormat_WithoutHost() {
                    return CoverOri_SrcFormat_WithoutHost;
                }

                public void setCoverOri_SrcFormat_WithoutHost(String CoverOri_SrcFormat_WithoutHost) {
                    this.CoverOri_SrcFormat_WithoutHost = CoverOri_SrcFormat_WithoutHost;
                }

                public String getCoverThumb() {
                    return CoverThumb;
                }

                public void setCoverThumb(String CoverThumb) {
                    this.CoverThumb = CoverThumb;
                }

                public String getCoverThumb_SrcFormat_WithoutHost() {
                    return CoverThumb_SrcFormat_WithoutHost;
                }

                public void setCoverThumb_SrcFormat_WithoutHost(String CoverThumb_SrcFormat_WithoutHost) {
                    this.CoverThumb_SrcFormat_WithoutHost = CoverThumb_SrcFormat_WithoutHost;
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

                public int getIsEnabled() {
                    return IsEnabled;
                }

                public void setIsEnabled(int IsEnabled) {
                    this.IsEnabled = IsEnabled;
                }

                public int getStates() {
                    return States;
                }

                public void setStates(int States) {
                    this.States = States;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public String getUserKey() {
                    return UserKey;
                }

                public void setUserKey(String UserKey) {
                    this.UserKey = UserKey;
                }
            }
        }

        /**
         * Course payload of a comment row. It has the same fields as
         * FabulousListBean.BusinessCourseBeanX but is a distinct type, so values can move between
         * the two only by copying field by field.
         */
        public static class BusinessCourseBean {
            private CourseBasicInfoBean CourseBasicInfo;
            private int CopyRightType;
            private int FabulousCount;
            private int FavoriteCount;
            /**
             * LikeCount is kept apart from FabulousCount and FavoriteCount. No code here sums or
             * compares them.
             */
            private int LikeCount;
            private int MyFabulousEd;
            private int MyFavoriteEd;
            /**
             * MyLikeEd is an int, like the other My*Ed fields, and defaults to 0.
             */
            private int MyLikeEd;

            public int getCopyRightType() {
                return CopyRightType;
            }

            public void setCopyRightType(int copyRightType) {
                CopyRightType = copyRightType;
            }

            /**
             * Returns the nested course record, or null if unset.
             */
            public CourseBasicInfoBean getCourseBasicInfo() {
                return CourseBasicInfo;
            }

            public void setCourseBasicInfo(CourseBasicInfoBean CourseBasicInfo) {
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
             * Basic course record. Unlike the draw-pic record it has CourseType and Intro, and it
             * lacks Clicks and the _SrcFormat_WithoutHost cover fields.
             */
            public static class CourseBasicInfoBean {
                private String CreatedTime;
                private String CreatedTimeStr;
                private int ID;
                private String Key;
                private String CoverOri;
                private String CoverThumb;
                /**
                 * CourseType is a bare int with no range check.
                 */
                private int CourseType;
                private int DelFlag;
                /**
                 * Details is Object here too, so its contents need runtime type checks.
                 */
                private Object Details;
                /**
                 * Intro is free text and may be null.
                 */
                private String Intro;
                private int IsEnabled;
                private int States;
                private String Title;
                private String UserKey;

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

                public String getIntro() {
                    return Intro;
                }

                public void setIntro(String Intro) {
                    this.Intro = Intro;
                }

                public int getIsEnabled() {
                    return IsEnabled;
                }

                public void setIsEnabled(int IsEnabled) {
                    this.IsEnabled = IsEnabled;
                }

                public int getStates() {
                    return States;
                }

                public void setStates(int States) {
                    this.States = States;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public String getUserKey() {
                    return UserKey;
                }

                public void setUserKey(String UserKey) {
                    this.UserKey = UserKey;
                }
            }
        }


        /**
         * Talk payload of a comment row: author fields, int tallies, a typed comment thread and an
         * image list. FabulousListBean declares its own BusinessTalkBean of the same shape, which
         * is a separate type.
         */
        public static class BusinessTalkBean {

            /**
             * The Author* strings are stored independently and nothing checks that they agree with
             * one another.
             */
            private String AuthorHeadImg;
            private String AuthorName;
            private String AuthorUserKey;
            private String Content;
            /**
             * The _Count fields are tallies and the _IsMy fields are ints paired with them. Both
             * default to 0 and are never checked against each other.
             */
            private int DZ_Ed_Count;
            private int DZ_Ed_IsMy;
            private int FX_Ed_Count;
            private int FX_Ed_IsMy;
            /**
             * IsAnonym is an int. The author fields are not cleared when it is nonzero.
             */
            private int IsAnonym;
            /**
             * MyFollowAuthor is an int flag with no boolean conversion.
             */
            private int MyFollowAuthor;
            /**
             * MyKey is the talk's own key string, separate from the owning row's BusinessKey.
             */
            private String MyKey;
            private int PL_Ed_Count;
            private int PL_Ed_IsMy;
            /**
             * PubCreatedTimeStr is a preformatted string. Nothing here parses it.
             */
            private String PubCreatedTimeStr;
            /**
             * ReadEdCount is a plain tally and reads 0 when unset.
             */
            private int ReadEdCount;
            private String Title;
            /**
             * Top-level comments are typed CommentListBean1. A nested class may not share the
             * simple name of a class that encloses it, so CommentListBean is not available as a
             * name here.
             */
            private List<CommentListBean1> CommentList;
            /**
             * The image entries are typed ImgListBean, declared at the end of this class.
             */
            private List<ImgListBean> ImgList;
            /**
             * InfoType is declared after the other fields while its accessors come first, which
             * Java allows. It is an int with no range check.
             */
            private int InfoType;

            public int getInfoType() {
                return InfoType;
            }

            public void setInfoType(int infoType) {
                InfoType = infoType;
            }

            public String getAuthorHeadImg() {
                return AuthorHeadImg;
            }

            public void setAuthorHeadImg(String AuthorHeadImg) {
                this.AuthorHeadImg = AuthorHeadImg;
            }

            public String getAuthorName() {
                return AuthorName;
            }

            public void setAuthorName(String AuthorName) {
                this.AuthorName = AuthorName;
            }

            public String getAuthorUserKey() {
                return AuthorUserKey;
            }

            public void setAuthorUserKey(String AuthorUserKey) {
                this.AuthorUserKey = AuthorUserKey;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public int getDZ_Ed_Count() {
                return DZ_Ed_Count;
            }

            public void setDZ_Ed_Count(int DZ_Ed_Count) {
                this.DZ_Ed_Count = DZ_Ed_Count;
            }

            public int getDZ_Ed_IsMy() {
                return DZ_Ed_IsMy;
            }

            public void setDZ_Ed_IsMy(int DZ_Ed_IsMy) {
                this.DZ_Ed_IsMy = DZ_Ed_IsMy;
            }

            public int getFX_Ed_Count() {
                return FX_Ed_Count;
            }

            public void setFX_Ed_Count(int FX_Ed_Count) {
                this.FX_Ed_Count = FX_Ed_Count;
            }

            public int getFX_Ed_IsMy() {
                return FX_Ed_IsMy;
            }

            public void setFX_Ed_IsMy(int FX_Ed_IsMy) {
                this.FX_Ed_IsMy = FX_Ed_IsMy;
            }

            public int getIsAnonym() {
                return IsAnonym;
            }

            public void setIsAnonym(int IsAnonym) {
                this.IsAnonym = IsAnonym;
            }

            public int getMyFollowAuthor() {
                return MyFollowAuthor;
            }

            public void setMyFollowAuthor(int MyFollowAuthor) {
                this.MyFollowAuthor = MyFollowAuthor;
            }

            public String getMyKey() {
                return MyKey;
            }

            public void setMyKey(String MyKey) {
                this.MyKey = MyKey;
            }

            public int getPL_Ed_Count() {
                return PL_Ed_Count;
            }

            public void setPL_Ed_Count(int PL_Ed_Count) {
                this.PL_Ed_Count = PL_Ed_Count;
            }

            public int getPL_Ed_IsMy() {
                return PL_Ed_IsMy;
            }

            public void setPL_Ed_IsMy(int PL_Ed_IsMy) {
                this.PL_Ed_IsMy = PL_Ed_IsMy;
            }

            public String getPubCreatedTimeStr() {
                return PubCreatedTimeStr;
            }

            public void setPubCreatedTimeStr(String PubCreatedTimeStr) {
                this.PubCreatedTimeStr = PubCreatedTimeStr;
            }

            public int getReadEdCount() {
                return ReadEdCount;
            }

            public void setReadEdCount(int ReadEdCount) {
                this.ReadEdCount = ReadEdCount;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            /**
             * Returns the live thread list, or null if none was set.
             */
            public List<CommentListBean1> getCommentList() {
                return CommentList;
            }

            public void setCommentList(List<CommentListBean1> CommentList) {
                this.CommentList = CommentList;
            }

            /**
             * Returns the live image list, or null if none was set.
             */
            public List<ImgListBean> getImgList() {
                return ImgList;
            }

            public void setImgList(List<ImgListBean> ImgList) {
                this.ImgList = ImgList;
            }

            /**
             * One top-level comment in a thread. Its children are typed ChildCommentListBean, but
             * a child's own ChildCommentList is only an Object, so typed nesting stops after two
             * levels.
             */
            public static class CommentListBean1 {
                private String CommentContent;
                /**
                 * CommentDepth is stored as given. No code checks that it matches the nesting this
                 * object actually holds.
                 */
                private int CommentDepth;
                private int IsAnonym;
                /**
                 * IsMyZan is an int flag and ZanCount a tally. Both default to 0 and are not kept
                 * in step.
                 */
                private int IsMyZan;
                private String MyCreatedTimeStr;
                private String MyKey;
                /**
                 * ParentCommentKey is a string. Nothing here looks it up against the MyKey of
                 * other entries.
                 */
                private String ParentCommentKey;
                private String UserHeadImg;
                private String UserName;
                private int ZanCount;
                /**
                 * Reply list. It is null when absent and shared by reference through its
                 * accessors.
                 */
                private List<ChildCommentListBean> ChildCommentList;

                public String getCommentContent() {
                    return CommentContent;
                }

                public void setCommentContent(String CommentContent) {
                    this.CommentContent = CommentContent;
                }

                public int getCommentDepth() {
                    return CommentDepth;
                }

                public void setCommentDepth(int CommentDepth) {
                    this.CommentDepth = CommentDepth;
                }

                public int getIsAnonym() {
                    return IsAnonym;
                }

                public void setIsAnonym(int IsAnonym) {
                    this.IsAnonym = IsAnonym;
                }

                public int getIsMyZan() {
                    return IsMyZan;
                }

                public void setIsMyZan(int IsMyZan) {
                    this.IsMyZan = IsMyZan;
                }

                public String getMyCreatedTimeStr() {
                    return MyCreatedTimeStr;
                }

                public void setMyCreatedTimeStr(String MyCreatedTimeStr) {
                    this.MyCreatedTimeStr = MyCreatedTimeStr;
                }

                public String getMyKey() {
                    return MyKey;
                }

                public void setMyKey(String MyKey) {
                    this.MyKey = MyKey;
                }

                public String getParentCommentKey() {
                    return ParentCommentKey;
                }

                public void setParentCommentKey(String ParentCommentKey) {
                    this.ParentCommentKey = ParentCommentKey;
                }

                public String getUserHeadImg() {
                    return UserHeadImg;
                }

                public void setUserHeadImg(String UserHeadImg) {
                    this.UserHeadImg = UserHeadImg;
                }

                public String getUserName() {
                    return UserName;
                }

                public void setUserName(String UserName) {
                    this.UserName = UserName;
                }

                public int getZanCount() {
                    return ZanCount;
                }

                public void setZanCount(int ZanCount) {
                    this.ZanCount = ZanCount;
                }

                /**
                 * Returns the stored reply list itself. Changes made through it affect this
                 * comment.
                 */
                public List<ChildCommentListBean> getChildCommentList() {
                    return ChildCommentList;
                }

                public void setChildCommentList(List<ChildCommentListBean> ChildCommentList) {
                    this.ChildCommentList = ChildCommentList;
                }

                /**
                 * A reply under a CommentListBean1. It has the same fields as the parent type
                 * except that ChildCommentList is Object.
                 */
                public static class ChildCommentListBean {
                    /**
                     * Deeper replies, if any, arrive as whatever object the code that fills this
                     * bean builds. Reading them needs instanceof checks before use.
                     */
                    private Object ChildCommentList;
                    private String CommentContent;
                    private int CommentDepth;
                    private int IsAnonym;
                    private int IsMyZan;
                    private String MyCreatedTimeStr;
                    private String MyKey;
                    private String ParentCommentKey;
                    private String UserHeadImg;
                    private String UserName;
                    private int ZanCount;

                    public Object getChildCommentList() {
                        return ChildCommentList;
                    }

                    /**
                     * Accepts any object, since the field is untyped.
                     */
                    public void setChildCommentList(Object childCommentList) {
                        ChildCommentList = childCommentList;
                    }

                    public String getCommentContent() {
                        return CommentContent;
                    }

                    public void setCommentContent(String commentContent) {
                        CommentContent = commentContent;
                    }

                    public int getCommentDepth() {
                        return CommentDepth;
                    }

                    public void setCommentDepth(int commentDepth) {
                        CommentDepth = commentDepth;
                    }

                    public int getIsAnonym() {
                        return IsAnonym;
                    }

                    public void setIsAnonym(int isAnonym) {
                        IsAnonym = isAnonym;
                    }

                    public int getIsMyZan() {
                        return IsMyZan;
                    }

                    public void setIsMyZan(int isMyZan) {
                        IsMyZan = isMyZan;
                    }

                    public String getMyCreatedTimeStr() {
                        return MyCreatedTimeStr;
                    }

                    public void setMyCreatedTimeStr(String myCreatedTimeStr) {
                        MyCreatedTimeStr = myCreatedTimeStr;
                    }

                    public String getMyKey() {
                        return MyKey;
                    }

                    public void setMyKey(String myKey) {
                        MyKey = myKey;
                    }

                    public String getParentCommentKey() {
                        return ParentCommentKey;
                    }

                    public void setParentCommentKey(String parentCommentKey) {
                        ParentCommentKey = parentCommentKey;
                    }

                    public String getUserHeadImg() {
                        return UserHeadImg;
                    }

                    public void setUserHeadImg(String userHeadImg) {
                        UserHeadImg = userHeadImg;
                    }

                    public String getUserName() {
                        return UserName;
                    }

                    public void setUserName(String userName) {
                        UserName = userName;
                    }

                    public int getZanCount() {
                        return ZanCount;
                    }

                    public void setZanCount(int zanCount) {
                        ZanCount = zanCount;
                    }
                }


            }

            /**
             * One image entry. Value is the one String field, while Extra1 to Extra6 are Object
             * and carry no type information.
             */
            public static class ImgListBean {
                private Object Extra1;
                private Object Extra2;
                private Object Extra3;
                private Object Extra4;
                private Object Extra5;
                private Object Extra6;
                /**
                 * Value is stored as given, with no format check.
                 */
                private String Value;

                public Object getExtra1() {
                    return Extra1;
                }

                public void setExtra1(Object Extra1) {
                    this.Extra1 = Extra1;
                }

                public Object getExtra2() {
                    return Extra2;
                }

                public void setExtra2(Object Extra2) {
                    this.Extra2 = Extra2;
                }

                public Object getExtra3() {
                    return Extra3;
                }

                public void setExtra3(Object Extra3) {
                    this.Extra3 = Extra3;
                }

                public Object getExtra4() {
                    return Extra4;
                }

                public void setExtra4(Object Extra4) {
                    this.Extra4 = Extra4;
                }

                public Object getExtra5() {
                    return Extra5;
                }

                public void setExtra5(Object Extra5) {
                    this.Extra5 = Extra5;
                }

                public Object getExtra6() {
                    return Extra6;
                }

                public void setExtra6(Object Extra6) {
                    this.Extra6 = Extra6;
                }

                public String getValue() {
                    return Value;
                }

                public void setValue(String Value) {
                    this.Value = Value;
                }
            }

        }

        /**
         * Implements MultiItemEntity.getItemType by returning the stored field. It computes
         * nothing from BusinessType or any other field, so the row reports 0 until setItemType is
         * called.
         */
        @Override
        public int getItemType() {

            return itemType;
        }

        /**
         * This field is lower-case, unlike the data fields, and is declared after the getter that
         * reads it. Inside method bodies Java allows that.
         */
        private int itemType;

        /**
         * The one writer of itemType. For example, setItemType(2) makes getItemType() return 2.
         * Call it before the row reaches an adapter that depends on the type, or the row reports
         * 0.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }

    /**
     * Row type for the fabulous list, also a MultiItemEntity. Compared with CommentListBean it has
     * FabuMyMode in place of CommentMyMode and no comment text, Business_DrawPic is Object, and
     * its course and talk payloads use this class's own nested types.
     */
    public static class FabulousListBean implements MultiItemEntity {
        private String CreatedTime;
        private String CreatedTimeStr;
        private String MsgKey;
        private String BusinessKey;
        private int BusinessType;
        /**
         * The course payload is typed BusinessCourseBeanX, declared below, not
         * CommentListBean.BusinessCourseBean.
         */
        private BusinessCourseBeanX Business_Course;
        /**
         * Untyped here, unlike the typed draw-pic payload on comment rows, so callers must check
         * its runtime type.
         */
        private Object Business_DrawPic;
        /**
         * FabuMyMode is an int kept as passed in, with no constants defined for it.
         */
        private int FabuMyMode;
        /**
         * HeadThumb is a String field in this class, whereas CommentListBean stores it as Object.
         */
        private String HeadThumb;
        private String Nickname;
        private String UserKey;
        /**
         * Within FabulousListBean, the simple name BusinessTalkBean means the class nested here,
         * not CommentListBean.BusinessTalkBean.
         */
        private BusinessTalkBean Business_Talk;

        public BusinessTalkBean getBusiness_Talk() {
            return Business_Talk;
        }

        public void setBusiness_Talk(BusinessTalkBean business_Talk) {
            Business_Talk = business_Talk;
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

        public String getMsgKey() {
            return MsgKey;
        }

        public void setMsgKey(String MsgKey) {
            this.MsgKey = MsgKey;
        }

        public String getBusinessKey() {
            return BusinessKey;
        }

        public void setBusinessKey(String BusinessKey) {
            this.BusinessKey = BusinessKey;
        }

        public int getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(int BusinessType) {
            this.BusinessType = BusinessType;
        }

        public BusinessCourseBeanX getBusiness_Course() {
            return Business_Course;
        }

        public void setBusiness_Course(BusinessCourseBeanX Business_Course) {
            this.Business_Course = Business_Course;
        }

        public Object getBusiness_DrawPic() {
            return Business_DrawPic;
        }

        public void setBusiness_DrawPic(Object Business_DrawPic) {
            this.Business_DrawPic = Business_DrawPic;
        }

        public int getFabuMyMode() {
            return FabuMyMode;
        }

        public void setFabuMyMode(int FabuMyMode) {
            this.FabuMyMode = FabuMyMode;
        }

        /**
         * The declared return type is Object although the field is a String. Callers receive a
         * String at runtime but must cast before using String methods.
         */
        public Object getHeadThumb() {
            return HeadThumb;
        }

        /**
         * Takes a String, matching the field rather than the getter's Object return type.
         */
        public void setHeadThumb(String HeadThumb) {
            this.HeadThumb = HeadThumb;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }

        public String getUserKey() {
            return UserKey;
        }

        public void setUserKey(String UserKey) {
            this.UserKey = UserKey;
        }

        /**
         * Course payload for fabulous rows. It has the same fields as
         * CommentListBean.BusinessCourseBean but a separate type, with its basic record typed
         * CourseBasicInfoBeanX.
         */
        public static class BusinessCourseBeanX {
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

            public void setCopyRightType(int copyRightType) {
                CopyRightType = copyRightType;
            }

            /**
             * Returns the X-suffixed basic record, which cannot be assigned to CommentListBean's
             * CourseBasicInfoBean.
             */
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
             * Matches CommentListBean.BusinessCourseBean.CourseBasicInfoBean field for field, as
             * its own class.
             */
            public static class CourseBasicInfoBeanX {
                private String CreatedTime;
                private String CreatedTimeStr;
                private int ID;
                private String Key;
                private String CoverOri;
                private String CoverThumb;
                private int CourseType;
                private int DelFlag;
                private Object Details;
                private String Intro;
                private int IsEnabled;
                private int States;
                private String Title;
                private String UserKey;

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

                public String getIntro() {
                    return Intro;
                }

                public void setIntro(String Intro) {
                    this.Intro = Intro;
                }

                public int getIsEnabled() {
                    return IsEnabled;
                }

                public void setIsEnabled(int IsEnabled) {
                    this.IsEnabled = IsEnabled;
                }

                public int getStates() {
                    return States;
                }

                public void setStates(int States) {
                    this.States = States;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public String getUserKey() {
                    return UserKey;
                }

                public void setUserKey(String UserKey) {
                    this.UserKey = UserKey;
                }
            }
        }

        /**
         * Talk payload for fabulous rows. Its scalar fields match the comment-side class, while
         * its two lists use the comment-side element types.
         */
        public static class BusinessTalkBean {

            private String AuthorHeadImg;
            private String AuthorName;
            private String AuthorUserKey;
            private String Content;
            private int DZ_Ed_Count;
            private int DZ_Ed_IsMy;
            private int FX_Ed_Count;
            private int FX_Ed_IsMy;
            private int IsAnonym;
            private int MyFollowAuthor;
            private String MyKey;
            private int PL_Ed_Count;
            private int PL_Ed_IsMy;
            private String PubCreatedTimeStr;
            private int ReadEdCount;
            private String Title;
            // Element types are the comment-side classes, not the ones nested here
            private List<CommentListBean.BusinessTalkBean.CommentListBean1> CommentList;
            private List<CommentListBean.BusinessTalkBean.ImgListBean> ImgList;
            private int InfoType;

            public int getInfoType() {
                return InfoType;
            }

            public void setInfoType(int infoType) {
                InfoType = infoType;
            }

            public String getAuthorHeadImg() {
                return AuthorHeadImg;
            }

            public void setAuthorHeadImg(String AuthorHeadImg) {
                this.AuthorHeadImg = AuthorHeadImg;
            }

            public String getAuthorName() {
                return AuthorName;
            }

            public void setAuthorName(String AuthorName) {
                this.AuthorName = AuthorName;
            }

            public String getAuthorUserKey() {
                return AuthorUserKey;
            }

            public void setAuthorUserKey(String AuthorUserKey) {
                this.AuthorUserKey = AuthorUserKey;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public int getDZ_Ed_Count() {
                return DZ_Ed_Count;
            }

            public void setDZ_Ed_Count(int DZ_Ed_Count) {
                this.DZ_Ed_Count = DZ_Ed_Count;
            }

            public int getDZ_Ed_IsMy() {
                return DZ_Ed_IsMy;
            }

            public void setDZ_Ed_IsMy(int DZ_Ed_IsMy) {
                this.DZ_Ed_IsMy = DZ_Ed_IsMy;
            }

            public int getFX_Ed_Count() {
                return FX_Ed_Count;
            }

            public void setFX_Ed_Count(int FX_Ed_Count) {
                this.FX_Ed_Count = FX_Ed_Count;
            }

            public int getFX_Ed_IsMy() {
                return FX_Ed_IsMy;
            }

            public void setFX_Ed_IsMy(int FX_Ed_IsMy) {
                this.FX_Ed_IsMy = FX_Ed_IsMy;
            }

            public int getIsAnonym() {
                return IsAnonym;
            }

            public void setIsAnonym(int IsAnonym) {
                this.IsAnonym = IsAnonym;
            }

            public int getMyFollowAuthor() {
                return MyFollowAuthor;
            }

            public void setMyFollowAuthor(int MyFollowAuthor) {
                this.MyFollowAuthor = MyFollowAuthor;
            }

            public String getMyKey() {
                return MyKey;
            }

            public void setMyKey(String MyKey) {
                this.MyKey = MyKey;
            }

            public int getPL_Ed_Count() {
                return PL_Ed_Count;
            }

            public void setPL_Ed_Count(int PL_Ed_Count) {
                this.PL_Ed_Count = PL_Ed_Count;
            }

            public int getPL_Ed_IsMy() {
                return PL_Ed_IsMy;
            }

            public void setPL_Ed_IsMy(int PL_Ed_IsMy) {
                this.PL_Ed_IsMy = PL_Ed_IsMy;
            }

            public String getPubCreatedTimeStr() {
                return PubCreatedTimeStr;
            }

            public void setPubCreatedTimeStr(String PubCreatedTimeStr) {
                this.PubCreatedTimeStr = PubCreatedTimeStr;
            }

            public int getReadEdCount() {
                return ReadEdCount;
            }

            public void setReadEdCount(int ReadEdCount) {
                this.ReadEdCount = ReadEdCount;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            /**
             * Returns comment-side CommentListBean1 objects. Code reading this list must qualify
             * or import CommentListBean.BusinessTalkBean.CommentListBean1, because the
             * CommentListBean1 nested just below is a different class.
             */
            public List<CommentListBean.BusinessTalkBean.CommentListBean1> getCommentList() {
                return CommentList;
            }

            public void setCommentList(List<CommentListBean.BusinessTalkBean.CommentListBean1> CommentList) {
                this.CommentList = CommentList;
            }

            /**
             * Likewise returns comment-side ImgListBean objects, not instances of the ImgListBean
             * declared further down in this class.
             */
            public List<CommentListBean.BusinessTalkBean.ImgListBean> getImgList() {
                return ImgList;
            }

            public void setImgList(List<CommentListBean.BusinessTalkBean.ImgListBean> ImgList) {
                this.ImgList = ImgList;
            }

            /**
             * Separate from the comment-side class of the same name, which is what the CommentList
             * field above holds. Its ChildCommentList is also typed with the comment-side child
             * class, not the ChildCommentListBean declared inside it.
             */
            public static class CommentListBean1 {
                private String CommentContent;
                private int CommentDepth;
                private int IsAnonym;
                private int IsMyZan;
                private String MyCreatedTimeStr;
                private String MyKey;
                private String ParentCommentKey;
                private String UserHeadImg;
                private String UserName;
                private int ZanCount;
                /**
                 * The fully qualified element type points at CommentListBean's
                 * ChildCommentListBean, so the sibling class nested here does not apply to this
                 * list.
                 */
                private List<CommentListBean.BusinessTalkBean.CommentListBean1.ChildCommentListBean> ChildCommentList;

                public String getCommentContent() {
                    return CommentContent;
                }

                public void setCommentContent(String CommentContent) {
                    this.CommentContent = CommentContent;
                }

                public int getCommentDepth() {
                    return CommentDepth;
                }

                public void setCommentDepth(int CommentDepth) {
                    this.CommentDepth = CommentDepth;
                }

                public int getIsAnonym() {
                    return IsAnonym;
                }

                public void setIsAnonym(int IsAnonym) {
                    this.IsAnonym = IsAnonym;
                }

                public int getIsMyZan() {
                    return IsMyZan;
                }

                public void setIsMyZan(int IsMyZan) {
                    this.IsMyZan = IsMyZan;
                }

                public String getMyCreatedTimeStr() {
                    return MyCreatedTimeStr;
                }

                public void setMyCreatedTimeStr(String MyCreatedTimeStr) {
                    this.MyCreatedTimeStr = MyCreatedTimeStr;
                }

                public String getMyKey() {
                    return MyKey;
                }

                public void setMyKey(String MyKey) {
                    this.MyKey = MyKey;
                }

                public String getParentCommentKey() {
                    return ParentCommentKey;
                }

                public void setParentCommentKey(String ParentCommentKey) {
                    this.ParentCommentKey = ParentCommentKey;
                }

                public String getUserHeadImg() {
                    return UserHeadImg;
                }

                public void setUserHeadImg(String UserHeadImg) {
                    this.UserHeadImg = UserHeadImg;
                }

                public String getUserName() {
                    return UserName;
                }

                public void setUserName(String UserName) {
                    this.UserName = UserName;
                }

                public int getZanCount() {
                    return ZanCount;
                }

                public void setZanCount(int ZanCount) {
                    this.ZanCount = ZanCount;
                }

                public List<CommentListBean.BusinessTalkBean.CommentListBean1.ChildCommentListBean> getChildCommentList() {
                    return ChildCommentList;
                }

                public void setChildCommentList(List<CommentListBean.BusinessTalkBean.CommentListBean1.ChildCommentListBean> ChildCommentList) {
                    this.ChildCommentList = ChildCommentList;
                }

                /**
                 * Same shape as the comment-side ChildCommentListBean, with its own
                 * ChildCommentList left as Object.
                 */
                public static class ChildCommentListBean {
                    private Object ChildCommentList;
                    private String CommentContent;
                    private int CommentDepth;
                    private int IsAnonym;
                    private int IsMyZan;
                    private String MyCreatedTimeStr;
                    private String MyKey;
                    private String ParentCommentKey;
                    private String UserHeadImg;
                    private String UserName;
                    private int ZanCount;

                    public Object getChildCommentList() {
                        return ChildCommentList;
                    }

                    public void setChildCommentList(Object childCommentList) {
                        ChildCommentList = childCommentList;
                    }

                    public String getCommentContent() {
                        return CommentContent;
                    }

                    public void setCommentContent(String commentContent) {
                        CommentContent = commentContent;
                    }

                    public int getCommentDepth() {
                        return CommentDepth;
                    }

                    public void setCommentDepth(int commentDepth) {
                        CommentDepth = commentDepth;
                    }

                    public int getIsAnonym() {
                        return IsAnonym;
                    }

                    public void setIsAnonym(int isAnonym) {
                        IsAnonym = isAnonym;
                    }

                    public int getIsMyZan() {
                        return IsMyZan;
                    }

                    public void setIsMyZan(int isMyZan) {
                        IsMyZan = isMyZan;
                    }

                    public String getMyCreatedTimeStr() {
                        return MyCreatedTimeStr;
                    }

                    public void setMyCreatedTimeStr(String myCreatedTimeStr) {
                        MyCreatedTimeStr = myCreatedTimeStr;
                    }

                    public String getMyKey() {
                        return MyKey;
                    }

                    public void setMyKey(String myKey) {
                        MyKey = myKey;
                    }

                    public String getParentCommentKey() {
                        return ParentCommentKey;
                    }

                    public void setParentCommentKey(String parentCommentKey) {
                        ParentCommentKey = parentCommentKey;
                    }

                    public String getUserHeadImg() {
                        return UserHeadImg;
                    }

                    public void setUserHeadImg(String userHeadImg) {
                        UserHeadImg = userHeadImg;
                    }

                    public String getUserName() {
                        return UserName;
                    }

                    public void setUserName(String userName) {
                        UserName = userName;
                    }

                    public int getZanCount() {
                        return ZanCount;
                    }

                    public void setZanCount(int zanCount) {
                        ZanCount = zanCount;
                    }
                }


            }

            /**
             * Same shape as the comment-side ImgListBean: six Object extras and a String Value.
             */
            public static class ImgListBean {
                private Object Extra1;
                private Object Extra2;
                private Object Extra3;
                private Object Extra4;
                private Object Extra5;
                private Object Extra6;
                private String Value;

                public Object getExtra1() {
                    return Extra1;
                }

                public void setExtra1(Object Extra1) {
                    this.Extra1 = Extra1;
                }

                public Object getExtra2() {
                    return Extra2;
                }

                public void setExtra2(Object Extra2) {
                    this.Extra2 = Extra2;
                }

                public Object getExtra3() {
                    return Extra3;
                }

                public void setExtra3(Object Extra3) {
                    this.Extra3 = Extra3;
                }

                public Object getExtra4() {
                    return Extra4;
                }

                public void setExtra4(Object Extra4) {
                    this.Extra4 = Extra4;
                }

                public Object getExtra5() {
                    return Extra5;
                }

                public void setExtra5(Object Extra5) {
                    this.Extra5 = Extra5;
                }

                public Object getExtra6() {
                    return Extra6;
                }

                public void setExtra6(Object Extra6) {
                    this.Extra6 = Extra6;
                }

                public String getValue() {
                    return Value;
                }

                public void setValue(String Value) {
                    this.Value = Value;
                }
            }


        }

        /**
         * Returns the stored itemType, exactly as in CommentListBean. Nothing about the payload
         * fields feeds into it.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Defaults to 0 and is written only through setItemType below.
         */
        private int itemType;

        /**
         * For example, after setItemType(1), getItemType() returns 1. Each row needs its own call,
         * since the field lives on the instance.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }

    /**
     * Follow list row. It does not implement MultiItemEntity. Every field is a String, and unlike
     * MsgListBean it has no ReadStates.
     */
    public static class FollowListBean {

        private String CreatedTime;
        private String CreatedTimeStr;
        private String HeadThumb;
        private String MsgContent;
        private String MsgKey;
        private String Nickname;

        /**
         * UserKey is declared apart from the other fields and accessed like them.
         */
        private String UserKey;

        public String getUserKey() {
            return UserKey;
        }

        public void setUserKey(String userKey) {
            UserKey = userKey;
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

        public String getMsgKey() {
            return MsgKey;
        }

        public void setMsgKey(String MsgKey) {
            this.MsgKey = MsgKey;
        }

        public String getHeadThumb() {
            return HeadThumb;
        }

        public void setHeadThumb(String HeadThumb) {
            this.HeadThumb = HeadThumb;
        }


        public String getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(String MsgContent) {
            this.MsgContent = MsgContent;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }


    }

    /**
     * Has the same String fields as FollowListBean plus an int ReadStates. It is still a separate
     * type, so neither can stand in for the other.
     */
    public static class MsgListBean {
        private String CreatedTime;
        private String CreatedTimeStr;
        private String HeadThumb;
        private String MsgContent;
        private String MsgKey;
        private String Nickname;
        private String UserKey;
        /**
         * ReadStates reads 0 when unset. This class defines no constants for its values.
         */
        private int ReadStates;


        public String getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(String msgContent) {
            MsgContent = msgContent;
        }

        public int getReadStates() {
            return ReadStates;
        }

        public void setReadStates(int readStates) {
            ReadStates = readStates;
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

        public String getMsgKey() {
            return MsgKey;
        }

        public void setMsgKey(String msgKey) {
            MsgKey = msgKey;
        }

        public String getHeadThumb() {
            return HeadThumb;
        }

        public void setHeadThumb(String headThumb) {
            HeadThumb = headThumb;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String nickname) {
            Nickname = nickname;
        }

        public String getUserKey() {
            return UserKey;
        }

        public void setUserKey(String userKey) {
            UserKey = userKey;
        }
    }

    /**
     * System message row and the third MultiItemEntity in this file. setItemType sits at the top
     * of the class and getItemType at the bottom, and both use the same itemType field.
     */
    public static class SysMsgListBean implements MultiItemEntity {
        private String CreatedTime;
        private String CreatedTimeStr;
        /**
         * MsgBusKey, MsgKey and InterActive_Lm_Obj_Msg_Key are separate strings. Nothing here
         * derives one from another.
         */
        private String MsgBusKey;
        private String MsgKey;
        private String HeadThumb;
        private String MsgContent;
        private String MsgTitle;
        /**
         * MsgType is stored as given and does not feed into getItemType.
         */
        private int MsgType;
        /**
         * ReadStates is an int with no boolean conversion, the same as in MsgListBean.
         */
        private int ReadStates;
        private String CommentMyContent;//评论内容
        private String CommentMyKey;//评论主键
        private String CommentParentContent;//父节点评论内容
        private String UserKey;
        private String Nickname;
        private String CommentParentKey;//父节点评论主键
        /**
         * A second head-thumb string stored beside HeadThumb. Neither is built from the other
         * here.
         */
        private String HeadThumb_SrcFormat_WithoutHost;
        /**
         * Stored as an int, so callers must compare it with a number rather than read it as a
         * boolean.
         */
        private int IsCanMsgClick;//是否能点击跳转
        private String InterActive_Lm_Obj_Msg_Key;
        private String ExtraOther1;//课程标题
        /**
         * Extra1 is a String here, unlike the Object-typed Extra1 in ImgListBean.
         */
        private String Extra1;//课程封面
        /**
         * ExtraOther2 is a plain string with no meaning fixed by this class.
         */
        private String ExtraOther2;
        /**
         * itemType is view-type state kept on the row. It is not part of the message fields and
         * reads 0 until set.
         */
        private int itemType;

        /**
         * The one writer of itemType in this class. A row handed to a multi-type adapter without
         * this call reports 0.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getExtraOther2() {
            return ExtraOther2;
        }

        public void setExtraOther2(String extraOther2) {
            ExtraOther2 = extraOther2;
        }

        public String getExtra1() {
            return Extra1;
        }

        public void setExtra1(String extra1) {
            Extra1 = extra1;
        }

        public String getExtraOther1() {
            return ExtraOther1;
        }

        public void setExtraOther1(String extraOther1) {
            ExtraOther1 = extraOther1;
        }

        public String getInterActive_Lm_Obj_Msg_Key() {
            return InterActive_Lm_Obj_Msg_Key;
        }

        public void setInterActive_Lm_Obj_Msg_Key(String interActive_Lm_Obj_Msg_Key) {
            InterActive_Lm_Obj_Msg_Key = interActive_Lm_Obj_Msg_Key;
        }

        public int getIsCanMsgClick() {
            return IsCanMsgClick;
        }

        public void setIsCanMsgClick(int isCanMsgClick) {
            IsCanMsgClick = isCanMsgClick;
        }

        public String getCommentMyContent() {
            return CommentMyContent;
        }

        public void setCommentMyContent(String commentMyContent) {
            CommentMyContent = commentMyContent;
        }

        public String getCommentMyKey() {
            return CommentMyKey;
        }

        public void setCommentMyKey(String commentMyKey) {
            CommentMyKey = commentMyKey;
        }

        public String getCommentParentContent() {
            return CommentParentContent;
        }

        public void setCommentParentContent(String commentParentContent) {
            CommentParentContent = commentParentContent;
        }

        public String getCommentParentKey() {
            return CommentParentKey;
        }

        public void setCommentParentKey(String commentParentKey) {
            CommentParentKey = commentParentKey;
        }

        public String getHeadThumb_SrcFormat_WithoutHost() {
            return HeadThumb_SrcFormat_WithoutHost;
        }

        public void setHeadThumb_SrcFormat_WithoutHost(String headThumb_SrcFormat_WithoutHost) {
            HeadThumb_SrcFormat_WithoutHost = headThumb_SrcFormat_WithoutHost;
        }

        public String getMsgBusKey() {
            return MsgBusKey;
        }

        public void setMsgBusKey(String msgBusKey) {
            MsgBusKey = msgBusKey;
        }

        public int getMsgType() {
            return MsgType;
        }

        public void setMsgType(int msgType) {
            MsgType = msgType;
        }

        public String getMsgTitle() {
            return MsgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            MsgTitle = msgTitle;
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

        public String getMsgKey() {
            return MsgKey;
        }

        public void setMsgKey(String msgKey) {
            MsgKey = msgKey;
        }

        public String getHeadThumb() {
            return HeadThumb;
        }

        public void setHeadThumb(String headThumb) {
            HeadThumb = headThumb;
        }

        public String getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(String msgContent) {
            MsgContent = msgContent;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String nickname) {
            Nickname = nickname;
        }

        public int getReadStates() {
            return ReadStates;
        }

        public void setReadStates(int readStates) {
            ReadStates = readStates;
        }

        public String getUserKey() {
            return UserKey;
        }

        public void setUserKey(String userKey) {
            UserKey = userKey;
        }

        /**
         * Returns the stored itemType. MsgType is a separate field, so a row whose MsgType is 3
         * still reports 0 until setItemType runs.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
