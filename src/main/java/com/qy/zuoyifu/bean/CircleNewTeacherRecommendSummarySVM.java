/*
 * Wraps a list of recommendation entries, each holding two head image strings, two int counters, a
 * relation key and a name, all stored and returned unchanged by getters and setters. The list is
 * null until set, and each entry's ints start at 0.
 */
package com.qy.zuoyifu.bean;

import java.util.List;

public class CircleNewTeacherRecommendSummarySVM {

    private List<RecommentListBean> RecommentList;

    public List<RecommentListBean> getRecommentList() {
        return RecommentList;
    }

    public void setRecommentList(List<RecommentListBean> RecommentList) {
        this.RecommentList = RecommentList;
    }

    public static class RecommentListBean {
        /**
         * HeadOri and HeadThumb are independent strings, and neither is derived from the other. A
         * caller that needs both must set both.
         */
        private String HeadOri;
        private String HeadThumb;
        private int HotCx;
        private int RecommendEdAmount;
        private String RelationInfoKey;
        private String TeacherName;

        public String getRelationInfoKey() {
            return RelationInfoKey;
        }

        /**
         * This setter uses a lowercase parameter and a bare assignment, while the other setters
         * use field-named parameters with this.. Both forms write the field, because the names
         * either differ in case or are qualified.
         */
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

        public int getRecommendEdAmount() {
            return RecommendEdAmount;
        }

        public void setRecommendEdAmount(int RecommendEdAmount) {
            this.RecommendEdAmount = RecommendEdAmount;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public void setTeacherName(String TeacherName) {
            this.TeacherName = TeacherName;
        }
    }
}
