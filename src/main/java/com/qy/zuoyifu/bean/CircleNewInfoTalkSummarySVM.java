/*
 * Holds one post's detail as plain data: author strings, text, a title, several int counters and
 * int markers, a creation time kept as preformatted text, a list of comments and a list of images.
 * Every member is a private field with a public getter and setter that store or return the value
 * unchanged, with no checks and no derived values. Comments nest one typed level: each
 * CommentListBean carries a list of ChildCommentListBean, whose own ChildCommentList is an untyped
 * Object. Ints start at 0 and strings and lists start at null until the setters run, so readers
 * must null-check before iterating.
 */
package com.qy.zuoyifu.bean;

import java.util.List;

public class CircleNewInfoTalkSummarySVM {

    /**
     * The author details are plain strings. Nothing here checks that AuthorUserKey or
     * AuthorHeadImg is non-null or non-empty, so a blank or missing value reaches whoever reads
     * it.
     */
    private String AuthorHeadImg;
    private String AuthorName;
    private String AuthorUserKey;
    private String Content;
    /**
     * The DZ, FX and PL groups each pair an _Count int with an _IsMy int. The two are set
     * independently, so nothing keeps them consistent, and a group that was never set reads as 0
     * and 0.
     */
    private int DZ_Ed_Count;
    private int DZ_Ed_IsMy;
    private int FX_Ed_Count;
    private int FX_Ed_IsMy;
    /**
     * IsAnonym and MyFollowAuthor are ints rather than booleans, so any integer can be stored.
     * Code that reads them must decide how to treat values other than 0 and 1.
     */
    private int IsAnonym;
    private int MyFollowAuthor;
    private String MyKey;
    private int PL_Ed_Count;
    private int PL_Ed_IsMy;
    /**
     * The time is held as text and is never parsed here. Sorting or comparing posts by it compares
     * strings, not instants.
     */
    private String PubCreatedTimeStr;
    private int ReadEdCount;
    private String Title;

    /**
     * This list stays null until it is set. A list set to an empty List is therefore different
     * from one never set, and readers must handle both.
     */
    private List<CommentListBean> CommentList;

    private List<ImgListBean> ImgList;

    public String getAuthorHeadImg() {
        return AuthorHeadImg;
    }

    /**
     * Each parameter has exactly the same name as its field, so the setter has to write this.X =
     * X. Without this., the parameter would be assigned to itself and the field would stay
     * unchanged.
     */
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

    public List<CommentListBean> getCommentList() {
        return CommentList;
    }

    /**
     * The list reference is stored as given, not copied. Later changes the caller makes to that
     * list show up through getCommentList, and changes made through the getter show up in the
     * caller's list.
     */
    public void setCommentList(List<CommentListBean> CommentList) {
        this.CommentList = CommentList;
    }

    public List<ImgListBean> getImgList() {
        return ImgList;
    }

    public void setImgList(List<ImgListBean> ImgList) {
        this.ImgList = ImgList;
    }

    /**
     * The class is static, so it can be created without an enclosing CircleNewInfoTalkSummarySVM
     * instance. That lets it be built on its own as an element of CommentList.
     */
    public static class CommentListBean {
        private String CommentContent;
        /**
         * CommentDepth is stored exactly as given. The class does not derive it from how deeply a
         * comment actually sits in the ChildCommentList nesting.
         */
        private int CommentDepth;
        private int IsAnonym;
        private int IsMyZan;
        private String MyCreatedTimeStr;
        private String MyKey;
        /**
         * ParentCommentKey is a plain string. Nothing here checks that it matches the MyKey of any
         * comment held in these lists.
         */
        private String ParentCommentKey;
        private String UserHeadImg;
        private String UserName;
        private int ZanCount;

        /**
         * This is the second typed level of comments. Each child has the same text, user and count
         * fields as this class, plus its own ChildCommentList.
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

        public List<ChildCommentListBean> getChildCommentList() {
            return ChildCommentList;
        }

        public void setChildCommentList(List<ChildCommentListBean> ChildCommentList) {
            this.ChildCommentList = ChildCommentList;
        }

        /**
         * It mirrors CommentListBean field for field but is a separate type, so any change to one
         * class's fields must be repeated in the other by hand. It is static and nested inside
         * CommentListBean, so it also needs no enclosing instance.
         */
        public static class ChildCommentListBean {
            /**
             * This field is typed as Object, so any deeper nesting is not mapped to beans.
             * Whatever value is set is returned unchanged, and a caller must inspect and cast it.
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

            public void setChildCommentList(Object ChildCommentList) {
                this.ChildCommentList = ChildCommentList;
            }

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
        }
    }

    /**
     * The class has seven string slots, Value and Extra1 to Extra6, and each is stored as passed
     * in. The class attaches no meaning to any slot.
     */
    public static class ImgListBean {
        private String Extra1;
        private String Extra2;
        private String Extra3;
        private String Extra4;
        private String Extra5;
        private String Extra6;
        private String Value;

        public Object getExtra1() {
            return Extra1;
        }

        public void setExtra1(String Extra1) {
            this.Extra1 = Extra1;
        }

        public String getExtra2() {
            return Extra2;
        }

        public void setExtra2(String Extra2) {
            this.Extra2 = Extra2;
        }

        public String getExtra3() {
            return Extra3;
        }

        public void setExtra3(String Extra3) {
            this.Extra3 = Extra3;
        }

        public String getExtra4() {
            return Extra4;
        }

        public void setExtra4(String Extra4) {
            this.Extra4 = Extra4;
        }

        public String getExtra5() {
            return Extra5;
        }

        public void setExtra5(String Extra5) {
            this.Extra5 = Extra5;
        }

        public Object getExtra6() {
            return Extra6;
        }

        public void setExtra6(String Extra6) {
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
