/*
 * Carries a list of search results, each a flat record of author strings, a preformatted time, an
 * image string, a title, a relation key and four int fields, all passed through plain getters and
 * setters. Nothing is computed or validated. The list remains null until setSearchResultList is
 * called, and a reader must handle that separately from an empty list.
 */
package com.qy.zuoyifu.bean;

import java.util.List;

public class CircleNewSearchSummarySVM {

    private List<SearchResultListBean> SearchResultList;

    public List<SearchResultListBean> getSearchResultList() {
        return SearchResultList;
    }

    public void setSearchResultList(List<SearchResultListBean> SearchResultList) {
        this.SearchResultList = SearchResultList;
    }

    public static class SearchResultListBean {
        private String AuthorHeadImg;
        private String AuthorName;
        private String CreatedTimeStr;
        private String Img;
        private int IsAnonym;
        private int IsMyCommentEd;
        /**
         * Pinglun_Ed and IsMyCommentEd are independent ints, each stored as given. Neither is
         * derived from the other or from any list.
         */
        private int Pinglun_Ed;
        private String RelationInfoKey;
        private String Title;
        /**
         * TzInfoType is an int stored as given. This class defines no allowed values, so any
         * branching on it is done by callers.
         */
        private int TzInfoType;

        public int getPinglun_Ed() {
            return Pinglun_Ed;
        }

        /**
         * The parameter names start with a lowercase letter, so the bare assignment reaches the
         * capitalised field. If a parameter were renamed to match its field exactly, the setter
         * would need this. to avoid assigning the parameter to itself.
         */
        public void setPinglun_Ed(int pinglun_Ed) {
            Pinglun_Ed = pinglun_Ed;
        }

        public int getIsAnonym() {
            return IsAnonym;
        }

        public void setIsAnonym(int isAnonym) {
            IsAnonym = isAnonym;
        }

        public int getTzInfoType() {
            return TzInfoType;
        }

        public void setTzInfoType(int tzInfoType) {
            TzInfoType = tzInfoType;
        }

        public String getRelationInfoKey() {
            return RelationInfoKey;
        }

        public void setRelationInfoKey(String relationInfoKey) {
            RelationInfoKey = relationInfoKey;
        }

        public int getIsMyCommentEd() {
            return IsMyCommentEd;
        }

        public void setIsMyCommentEd(int isMyCommentEd) {
            IsMyCommentEd = isMyCommentEd;
        }

        public String getAuthorHeadImg() {
            return AuthorHeadImg;
        }

        public void setAuthorHeadImg(String authorHeadImg) {
            AuthorHeadImg = authorHeadImg;
        }

        public String getAuthorName() {
            return AuthorName;
        }

        public void setAuthorName(String authorName) {
            AuthorName = authorName;
        }

        public String getCreatedTimeStr() {
            return CreatedTimeStr;
        }

        public void setCreatedTimeStr(String createdTimeStr) {
            CreatedTimeStr = createdTimeStr;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
