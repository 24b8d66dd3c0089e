/*
 * Describes one circle info item: title, content, a key, a recommended flag and count, and two
 * lists of image and tag entries. The outer class and both nested entry classes implement
 * Serializable, so the whole object graph can be written with Java serialization. Image and tag
 * entries share one shape, a value plus six extra strings, yet remain separate types.
 */
package com.qy.zuoyifu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure,
 * and adding or removing members changes it.
 */
public class CircleNewInfoSummarySVM implements Serializable {

    /**
     * IsRecommendEd is an int while RecommendEdCount is a String; the two are never reconciled
     * here, and a caller doing arithmetic on the count must parse it first.
     */
    private int IsRecommendEd;
    private String Content;
    private String MyKey;
    private String RecommendEdCount;
    private String Title;
    /**
     * The declared type is List, which is not Serializable itself; serialization succeeds only if
     * the runtime list instance is, and every element is serialized with it.
     */
    private List<ImgListBean> ImgList;
    private List<TagListBean> TagList;

    public int getIsRecommendEd() {
        return IsRecommendEd;
    }

    public void setIsRecommendEd(int IsRecommendEd) {
        this.IsRecommendEd = IsRecommendEd;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getMyKey() {
        return MyKey;
    }

    public void setMyKey(String MyKey) {
        this.MyKey = MyKey;
    }

    public String getRecommendEdCount() {
        return RecommendEdCount;
    }

    public void setRecommendEdCount(String RecommendEdCount) {
        this.RecommendEdCount = RecommendEdCount;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public List<ImgListBean> getImgList() {
        return ImgList;
    }

    public void setImgList(List<ImgListBean> ImgList) {
        this.ImgList = ImgList;
    }

    public List<TagListBean> getTagList() {
        return TagList;
    }

    public void setTagList(List<TagListBean> TagList) {
        this.TagList = TagList;
    }

    /**
     * Must stay Serializable: writing the outer object writes each list element, and a
     * non-serializable element would make writeObject throw NotSerializableException.
     */
    public static class ImgListBean implements Serializable {

        /**
         * The six Extra strings carry no fixed meaning in this class; each is stored and returned
         * as given.
         */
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

        public String getExtra6() {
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

    /**
     * Identical in shape to ImgListBean but a distinct type, so a tag entry cannot be put into
     * ImgList or the reverse.
     */
    public static class TagListBean  implements Serializable {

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

        public String getExtra6() {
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
