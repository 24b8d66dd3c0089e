/*
 * Holds a list of recommendation entries, each a small record with two head image strings, a name,
 * a relation key and two int counters.
 */
package com.qy.zuoyifu.bean;

import java.util.List;

public class CircleNewClothRecommendSummarySVM {

    /**
     * Null until setRecommentList runs; the getter returns the stored list itself, so edits to it
     * change this object's contents.
     */
    private List<RecommentListBean> RecommentList;

    public List<RecommentListBean> getRecommentList() {
        return RecommentList;
    }

    public void setRecommentList(List<RecommentListBean> RecommentList) {
        this.RecommentList = RecommentList;
    }

    /**
     * Static nested type, so entries can be built without an outer instance.
     */
    public static class RecommentListBean {

        private String HeadOri;
        private String HeadThumb;
        /**
         * HotCx and RecommendEdAmount are ints with no range check; nothing here keeps them
         * consistent with each other.
         */
        private int HotCx;
        private String Name;
        private int RecommendEdAmount;
        private String RelationInfoKey;

        public String getRelationInfoKey() {
            return RelationInfoKey;
        }

        public void setRelationInfoKey(String relationInfoKey) {
            RelationInfoKey = relationInfoKey;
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

        public int getHotCx() {
            return HotCx;
        }

        public void setHotCx(int HotCx) {
            this.HotCx = HotCx;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getRecommendEdAmount() {
            return RecommendEdAmount;
        }

        public void setRecommendEdAmount(int RecommendEdAmount) {
            this.RecommendEdAmount = RecommendEdAmount;
        }
    }
}
