/*
 * Wraps one list of recommendation entries, each with an image string, a name, two int counters
 * and a relation key, all stored and returned through plain getters and setters without checks.
 * The list is null until setRecommentList runs, and each entry's ints start at 0.
 */
package com.qy.zuoyifu.bean;

import java.util.List;

public class CircleNewMachineRecommendSummarySVM {

    private List<RecommentListBean> RecommentList;

    public List<RecommentListBean> getRecommentList() {
        return RecommentList;
    }

    public void setRecommentList(List<RecommentListBean> RecommentList) {
        this.RecommentList = RecommentList;
    }

    public static class RecommentListBean {
        private int HotCx;
        private String MachineImg;
        private String Name;
        private int RecommendEdAmount;
        private String RelationInfoKey;

        public String getMachineImg() {
            return MachineImg;
        }

        /**
         * The parameter name is lowercase, so MachineImg = machineImg reaches the field without
         * this.. Renaming the parameter to match the field would turn this line into a
         * self-assignment.
         */
        public void setMachineImg(String machineImg) {
            MachineImg = machineImg;
        }

        public String getRelationInfoKey() {
            return RelationInfoKey;
        }

        public void setRelationInfoKey(String relationInfoKey) {
            RelationInfoKey = relationInfoKey;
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
