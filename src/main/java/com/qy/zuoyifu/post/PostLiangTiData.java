/*
 * Holds measurement input as one serializable object: three int type fields and an int age at top
 * level, plus two nested measurement objects. PrototypeVolumnDataInputParamSM carries the main
 * lengths and circumferences, all doubles except an int height, and
 * PrototypeCustomDataInputParamSM carries seven further double measurements. Both nested classes
 * are static and Serializable, so they can be built without an outer instance and written out
 * together with it. PostSecondLiangTiData and PrototypeStyleSummaryInputParamSVM reuse both nested
 * types, so a field change here changes what they carry too. No setter checks its value, so zero,
 * negative or NaN measurements are stored as given.
 */
package com.qy.zuoyifu.post;

import java.io.Serializable;

/**
 * 原型量体接口的输入
 */
public class PostLiangTiData implements Serializable {
    /**
     * Int with no range check; it is 0 when never set, which a reader cannot tell apart from an
     * explicit 0.
     */
    private int sextype;
    /**
     * Held by reference and left null unless setVolumnData is called, so readers must handle a
     * missing measurement block.
     */
    private PrototypeVolumnDataInputParamSM volumnData;
    /**
     * Optional in the same way as volumnData: null until setCustomData stores an instance.
     */
    private PrototypeCustomDataInputParamSM customData;
    private int adulttype;
    private int agetype;
    /**
     * Plain int; nothing here ties it to agetype or adulttype, so the three can disagree.
     */
    private int age;

    public int getSextype() {
        return sextype;
    }

    public void setSextype(int sextype) {
        this.sextype = sextype;
    }

    public int getAdulttype() {
        return adulttype;
    }

    public void setAdulttype(int adulttype) {
        this.adulttype = adulttype;
    }

    public int getAgetype() {
        return agetype;
    }

    public void setAgetype(int agetype) {
        this.agetype = agetype;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public PrototypeCustomDataInputParamSM getCustomData() {
        return customData;
    }

    public void setCustomData(PrototypeCustomDataInputParamSM customData) {
        this.customData = customData;
    }

    public PrototypeVolumnDataInputParamSM getVolumnData() {
        return volumnData;
    }

    /**
     * Stores the given object itself, not a copy, so later edits to it by the caller show through
     * this holder.
     */
    public void setVolumnData(PrototypeVolumnDataInputParamSM volumnData) {
        this.volumnData = volumnData;
    }


    /**
     * Static, so it can be created as new PostLiangTiData.PrototypeVolumnDataInputParamSM() with
     * no enclosing instance; it must stay Serializable, or serializing a PostLiangTiData whose
     * volumnData is set fails with NotSerializableException.
     */
    public static class PrototypeVolumnDataInputParamSM implements Serializable {
        /// 颈围
        private double neckCircum;
        /// 头围
        private double headCircum;
        /// 胸围
        private double bust;
        /// 腰围
        private double waist;
        /// 臀围
        private double hipline;
        /// 身高
        private int height;
        /**
         * Kept apart from wholeArmLng below; the two are independent fields and nothing keeps them
         * consistent.
         */
        private double armLng;
        /// 袖长
        private double sleeve;
        /// 肩宽
        private double shoudlerWidth;

        private double wristCircum;
        /**
         * The field name starts upper-case while its accessors are getOstFoot and setOstFoot, so
         * the JavaBeans property name is ostFoot, which differs from the field name.
         */
        private double OstFoot;
        /**
         * 上裆长
         */
        private double upperCrotchLng;
        /**
         * 垂直裆长
         */
        private double verticalCrotchLng;
        /**
         * 背长
         */
        private double backLng;
        /**
         * 臂长
         */
        private double wholeArmLng;
        /**
         * Stored on its own; it is not computed from shoudlerWidth or from any other field here.
         */
        private double shoulderSum;

        public double getNeckCircum() {
            return neckCircum;
        }

        public void setNeckCircum(double neckCircum) {
            this.neckCircum = neckCircum;
        }

        public double getHeadCircum() {
            return headCircum;
        }

        public void setHeadCircum(double headCircum) {
            this.headCircum = headCircum;
        }

        public double getBust() {
            return bust;
        }

        public void setBust(double bust) {
            this.bust = bust;
        }

        public double getWaist() {
            return waist;
        }

        public void setWaist(double waist) {
            this.waist = waist;
        }

        public double getHipline() {
            return hipline;
        }

        public void setHipline(double hipline) {
            this.hipline = hipline;
        }

        public int getHeight() {
            return height;
        }

        /**
         * Takes an int, so a fractional height must be rounded or cut by the caller first; a value
         * such as 172.5 cannot be held.
         */
        public void setHeight(int height) {
            this.height = height;
        }

        public double getArmLng() {
            return armLng;
        }

        public void setArmLng(double armLng) {
            this.armLng = armLng;
        }

        public double getSleeve() {
            return sleeve;
        }

        public void setSleeve(double sleeve) {
            this.sleeve = sleeve;
        }

        public double getShoudlerWidth() {
            return shoudlerWidth;
        }

        public void setShoudlerWidth(double shoudlerWidth) {
            this.shoudlerWidth = shoudlerWidth;
        }

        public double getWristCircum() {
            return wristCircum;
        }

        public void setWristCircum(double wristCircum) {
            this.wristCircum = wristCircum;
        }

        public double getOstFoot() {
            return OstFoot;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment targets the
         * field OstFoot; naming the parameter OstFoot would make it assign to itself.
         */
        public void setOstFoot(double ostFoot) {
            OstFoot = ostFoot;
        }

        public double getUpperCrotchLng() {
            return upperCrotchLng;
        }

        public void setUpperCrotchLng(double upperCrotchLng) {
            this.upperCrotchLng = upperCrotchLng;
        }

        public double getVerticalCrotchLng() {
            return verticalCrotchLng;
        }

        public void setVerticalCrotchLng(double verticalCrotchLng) {
            this.verticalCrotchLng = verticalCrotchLng;
        }

        public double getBackLng() {
            return backLng;
        }

        public void setBackLng(double backLng) {
            this.backLng = backLng;
        }

        public double getWholeArmLng() {
            return wholeArmLng;
        }

        public void setWholeArmLng(double wholeArmLng) {
            this.wholeArmLng = wholeArmLng;
        }

        public double getShoulderSum() {
            return shoulderSum;
        }

        public void setShoulderSum(double shoulderSum) {
            this.shoulderSum = shoulderSum;
        }
    }

    /**
     * Static and Serializable for the same reasons as the volume class; all seven fields are
     * doubles that default to 0.0.
     */
    public static class PrototypeCustomDataInputParamSM implements Serializable {
        /// 胸宽
        private double chestWidth;
        /// 背宽
        private double backWidth;
        /// 上臂围
        private double upperArmCircumference;
        /// 大腿围
        private double thighCircumference;
        /// 膝围
        private double kneeCircumference;
        /// 小腿围
        private double calfCircumference;
        /// 头围
        private double headCircumference;

        public double getBackWidth() {
            return backWidth;
        }

        public void setBackWidth(double backWidth) {
            this.backWidth = backWidth;
        }

        public double getCalfCircumference() {
            return calfCircumference;
        }

        public void setCalfCircumference(double calfCircumference) {
            this.calfCircumference = calfCircumference;
        }

        public double getChestWidth() {
            return chestWidth;
        }

        public void setChestWidth(double chestWidth) {
            this.chestWidth = chestWidth;
        }

        /**
         * Independent of headCircum in the volume class; when both blocks are filled, nothing here
         * makes the two values agree.
         */
        public double getHeadCircumference() {
            return headCircumference;
        }

        public void setHeadCircumference(double headCircumference) {
            this.headCircumference = headCircumference;
        }

        public double getKneeCircumference() {
            return kneeCircumference;
        }

        public void setKneeCircumference(double kneeCircumference) {
            this.kneeCircumference = kneeCircumference;
        }

        public double getThighCircumference() {
            return thighCircumference;
        }

        public void setThighCircumference(double thighCircumference) {
            this.thighCircumference = thighCircumference;
        }

        public double getUpperArmCircumference() {
            return upperArmCircumference;
        }

        public void setUpperArmCircumference(double upperArmCircumference) {
            this.upperArmCircumference = upperArmCircumference;
        }
    }

}
