/*
 * Holds two lists for one index view: notices, each a bean of seven string slots, and talks, each
 * a flat record of author strings, a preformatted time, an image string, a title, a relation key
 * and several ints. The two lists are set and read independently. Nothing links a notice to a talk
 * or orders either list, so any ordering comes from whoever fills them. All accessors pass values
 * through unchanged, and both lists start out null.
 */
package com.qy.zuoyifu.bean;

import java.util.List;

public class CircleNewTeacherTalkIndexSummarySVM {

    /**
     * The two lists are separate fields, so setting one leaves the other as it was. A reader can
     * find one list filled while the other is still null.
     */
    private List<NoticeListBean> NoticeList;
    private List<TalkListBean> TalkList;

    public List<NoticeListBean> getNoticeList() {
        return NoticeList;
    }

    public void setNoticeList(List<NoticeListBean> NoticeList) {
        this.NoticeList = NoticeList;
    }

    public List<TalkListBean> getTalkList() {
        return TalkList;
    }

    public void setTalkList(List<TalkListBean> TalkList) {
        this.TalkList = TalkList;
    }

    /**
     * It has the same seven string slots as the image beans in the other classes but is its own
     * type. Its objects cannot go into those lists without conversion.
     */
    public static class NoticeListBean {
        private String Extra1;
        private String Extra2;
        private String Extra3;
        private String Extra4;
        private String Extra5;
        private String Extra6;
        private String Value;

        public String getExtra1() {
            return Extra1;
        }

        public void setExtra1(String extra1) {
            Extra1 = extra1;
        }

        public String getExtra2() {
            return Extra2;
        }

        public void setExtra2(String extra2) {
            Extra2 = extra2;
        }

        public String getExtra3() {
            return Extra3;
        }

        public void setExtra3(String extra3) {
            Extra3 = extra3;
        }

        public String getExtra4() {
            return Extra4;
        }

        public void setExtra4(String extra4) {
            Extra4 = extra4;
        }

        public String getExtra5() {
            return Extra5;
        }

        public void setExtra5(String extra5) {
            Extra5 = extra5;
        }

        public String getExtra6() {
            return Extra6;
        }

        public void setExtra6(String extra6) {
            Extra6 = extra6;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }
    }

    /**
     * It is static, so it can be built without an enclosing CircleNewTeacherTalkIndexSummarySVM
     * instance. Its accessors follow the same pass-through pattern as the outer class.
     */
    public static class TalkListBean {
        private String AuthorHeadImg;
        private String AuthorName;
        private String AuthorUserKey;
        /**
         * CommentCount and ZanCount are plain ints set from outside. The class holds no comment or
         * item lists from which to derive them.
         */
        private int CommentCount;
        private String CreatedTimeStr;
        private String Img;
        private int IsAnonym;
        private int IsMyCommentEd;
        /**
         * IsTopEd is an int stored as given. The class does not sort TalkList by it, so any such
         * ordering must be applied by the caller.
         */
        private int IsTopEd;
        private String RelationInfoKey;
        private String Title;
        private int ZanCount;

        public int getIsAnonym() {
            return IsAnonym;
        }

        /**
         * The setters here mix two styles: lowercase parameters assigned directly, as in this one,
         * and field-named parameters assigned through this.. Either works, but copying a bare
         * assignment onto a field-named parameter would silently assign the parameter to itself
         * and leave the field unchanged.
         */
        public void setIsAnonym(int isAnonym) {
            IsAnonym = isAnonym;
        }

        public String getAuthorHeadImg() {
            return AuthorHeadImg;
        }

        public void setAuthorHeadImg(String AuthorHeadImg) {
            this.AuthorHeadImg = AuthorHeadImg;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        public int getIsMyCommentEd() {
            return IsMyCommentEd;
        }

        public void setIsMyCommentEd(int IsMyCommentEd) {
            this.IsMyCommentEd = IsMyCommentEd;
        }

        public String getRelationInfoKey() {
            return RelationInfoKey;
        }

        public void setRelationInfoKey(String RelationInfoKey) {
            this.RelationInfoKey = RelationInfoKey;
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

        public int getCommentCount() {
            return CommentCount;
        }

        public void setCommentCount(int CommentCount) {
            this.CommentCount = CommentCount;
        }

        public String getCreatedTimeStr() {
            return CreatedTimeStr;
        }

        public void setCreatedTimeStr(String CreatedTimeStr) {
            this.CreatedTimeStr = CreatedTimeStr;
        }

        public int getIsTopEd() {
            return IsTopEd;
        }

        public void setIsTopEd(int IsTopEd) {
            this.IsTopEd = IsTopEd;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getZanCount() {
            return ZanCount;
        }

        public void setZanCount(int ZanCount) {
            this.ZanCount = ZanCount;
        }
    }
}
