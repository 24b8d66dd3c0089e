/*
 * Holds one body-measurement record together with two image URL strings, as a plain Serializable
 * container with no logic of its own. The outer class keeps the two URLs and a reference to the
 * nested VolumnDataInfoBean, which carries the measurement figures, the type and age codes, the
 * identifiers and the time strings. Callers fill an instance through the setters in any order and
 * read it back through the getters; no setter checks, converts or links its value to another
 * field. Because the nested object is held by reference, a caller that fetches it and changes it
 * also changes what this holder returns.
 */
package com.qy.zuoyifu.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so serializing an instance also writes its fields, including the nested
 * object; that only works because VolumnDataInfoBean below is Serializable as well.
 */
public class LiangTiDataBean implements Serializable {

    /**
     * Both URL fields are plain strings, null until set; nothing here checks their format or
     * whether they point anywhere.
     */
    private String VolumnDataBasicImgUrl;
    private String VolumnDataBussinessBasicImgUrl;
    /**
     * Null until setVolumnDataInfo is called, so a caller reading measurements through
     * getVolumnDataInfo() must handle the null case first.
     */
    private VolumnDataInfoBean VolumnDataInfo;

    /**
     * JavaBeans introspection derives the property name volumnDataBasicImgUrl from this getter,
     * which differs in case from the field name VolumnDataBasicImgUrl; tools that read fields see
     * the capitalised name, tools that read accessors see the lowercase one.
     */
    public String getVolumnDataBasicImgUrl() {
        return VolumnDataBasicImgUrl;
    }

    public void setVolumnDataBasicImgUrl(String volumnDataBasicImgUrl) {
        VolumnDataBasicImgUrl = volumnDataBasicImgUrl;
    }

    public String getVolumnDataBussinessBasicImgUrl() {
        return VolumnDataBussinessBasicImgUrl;
    }

    public void setVolumnDataBussinessBasicImgUrl(String volumnDataBussinessBasicImgUrl) {
        VolumnDataBussinessBasicImgUrl = volumnDataBussinessBasicImgUrl;
    }

    /**
     * Returns the stored reference itself, not a copy, so edits made through the returned object
     * are visible to later calls on this holder.
     */
    public VolumnDataInfoBean getVolumnDataInfo() {
        return VolumnDataInfo;
    }

    public void setVolumnDataInfo(VolumnDataInfoBean volumnDataInfo) {
        VolumnDataInfo = volumnDataInfo;
    }

    /**
     * Declared static, so an instance holds no hidden reference to an outer LiangTiDataBean; it
     * can be created on its own and serialized without pulling an outer object along.
     */
    public static class VolumnDataInfoBean implements Serializable{

        /**
         * Key (a String) and ID (an int) are two separate identifiers kept side by side; nothing
         * here keeps them consistent with each other.
         */
        private String Key;
        /**
         * Both creation-time fields are plain strings stored exactly as given; nothing parses
         * them, compares them or derives one from the other.
         */
        private String CreatedTimeStr;
        private String CreatedTime;
        /**
         * IsEnabled and DelFlag are stored as double, so a flag value of 1 reads back as 1.0;
         * comparing them with == works only while the stored numbers are exact.
         */
        private double IsEnabled;
        private double DelFlag;
        /**
         * Typed as Object, so it accepts any value; serializing the enclosing object succeeds only
         * while this holds null or a Serializable value, otherwise a NotSerializableException is
         * thrown.
         */
        private Object Details;
        private int ID;
        /**
         * Height has no matching Max or Min field, unlike the measurements listed after it; all
         * double fields start at 0.0, so an unset reading cannot be told apart from a stored zero.
         */
        private double Height;
        /**
         * Bust, Hipline, UpperCrotchLng, Waist and OstFoot each pair with Max and Min fields
         * declared further down; the three values are set independently, so for example
         * setBust(88.5) leaves getBustMax() and getBustMin() at 0.0 until they are set as well.
         */
        private double Bust;
        private double Hipline;
        private double UpperCrotchLng;
        private double Waist;
        private double OstFoot;
        /**
         * ShapeType is held as a double even though it is a type code; any number is accepted.
         */
        private double ShapeType;
        /**
         * The Max and Min bounds are ordinary doubles with no check that Min is below Max or that
         * the base value lies between them; any ordering is up to whoever fills the object.
         */
        private double BustMax;
        private double BustMin;
        private double HiplineMax;
        private double HiplineMin;
        private double WaistMax;
        private double WaistMin;
        private double UpperCrotchLngMax;
        private double UpperCrotchLngMin;
        private double OstFootMax;
        private double OstFootMin;
        /**
         * These four codes are ints that default to 0, so an unset SexType or Age reads the same
         * as a stored 0.
         */
        private int SexType;
        private int Age;
        private int AdultType;
        private int AgeType;
        /**
         * Sleeve and ShoulderSum follow the same value, Max and Min pattern as the measurements
         * above, with each of the three stored independently.
         */
        private double Sleeve;
        private double ShoulderSum;
        private double SleeveMax;
        private double SleeveMin;
        private double ShoulderSumMax;
        private double ShoulderSumMin;
        /**
         * The circumference and width fields, and BackLng and WholeArmLng below, also come with
         * separate Max and Min fields of their own.
         */
        private double HeadCircum;
        private double NeckCircum;
        private double WristCircum;
        private double ChestWidth;
        private double BackWidth;
        private double ChestWidthMax;
        private double ChestWidthMin;
        private double BackWidthMax;
        private double BackWidthMin;
        private double NeckCircumMax;
        private double NeckCircumMin;
        private double WristCircumMax;
        private double WristCircumMin;
        private double HeadCircumMax;
        private double HeadCircumMin;
        private double BackLng;
        private double WholeArmLng;
        private double BackLngMax;
        private double BackLngMin;
        private double WholeArmLngMax;
        private double WholeArmLngMin;

        /**
         * The accessors below are not in field order; each one only reads or writes its own field,
         * with no rounding, range check or conversion.
         */
        public double getChestWidth() {
            return ChestWidth;
        }

        public void setChestWidth(double chestWidth) {
            ChestWidth = chestWidth;
        }

        public double getChestWidthMin() {
            return ChestWidthMin;
        }

        public void setChestWidthMin(double chestWidthMin) {
            ChestWidthMin = chestWidthMin;
        }

        public double getChestWidthMax() {
            return ChestWidthMax;
        }

        public void setChestWidthMax(double chestWidthMax) {
            ChestWidthMax = chestWidthMax;
        }

        public double getBackWidth() {
            return BackWidth;
        }

        public void setBackWidth(double backWidth) {
            BackWidth = backWidth;
        }

        public double getBackWidthMin() {
            return BackWidthMin;
        }

        public void setBackWidthMin(double backWidthMin) {
            BackWidthMin = backWidthMin;
        }

        public double getBackWidthMax() {
            return BackWidthMax;
        }

        public void setBackWidthMax(double backWidthMax) {
            BackWidthMax = backWidthMax;
        }

        /**
         * OstFoot's accessors sit beside ChestWidth's and BackWidth's rather than next to the
         * other lower-body fields; the order of the methods has no effect.
         */
        public double getOstFoot() {
            return OstFoot;
        }

        public void setOstFoot(double ostFoot) {
            OstFoot = ostFoot;
        }

        public double getOstFootMin() {
            return OstFootMin;
        }

        public void setOstFootMin(double ostFootMin) {
            OstFootMin = ostFootMin;
        }

        public double getOstFootMax() {
            return OstFootMax;
        }

        public void setOstFootMax(double ostFootMax) {
            OstFootMax = ostFootMax;
        }

        /**
         * Returns the stored string as given, null if it was never set.
         */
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

        public int getID() {
            return ID;
        }

        /**
         * The parameter has the same name as the field, so the this. prefix is what makes the
         * assignment reach the field; without it the parameter would only be assigned to itself
         * and ID would stay 0.
         */
        public void setID(int ID) {
            this.ID = ID;
        }

        public String getKey() {
            return Key;
        }

        /**
         * Here this. is optional, because the parameter key differs in case from the field Key and
         * Java names are case-sensitive.
         */
        public void setKey(String key) {
            this.Key = key;
        }

        public int getAdultType() {
            return AdultType;
        }

        public void setAdultType(int adultType) {
            this.AdultType = adultType;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int age) {
            this.Age = age;
        }

        public int getAgeType() {
            return AgeType;
        }

        public void setAgeType(int ageType) {
            this.AgeType = ageType;
        }

        public double getBackLng() {
            return BackLng;
        }

        public void setBackLng(double backLng) {
            this.BackLng = backLng;
        }

        public double getBackLngMax() {
            return BackLngMax;
        }

        public void setBackLngMax(double backLngMax) {
            this.BackLngMax = backLngMax;
        }

        public double getBackLngMin() {
            return BackLngMin;
        }

        public void setBackLngMin(double backLngMin) {
            this.BackLngMin = backLngMin;
        }

        public double getBust() {
            return Bust;
        }

        public void setBust(double bust) {
            this.Bust = bust;
        }

        public double getBustMax() {
            return BustMax;
        }

        public void setBustMax(double bustMax) {
            this.BustMax = bustMax;
        }

        public double getBustMin() {
            return BustMin;
        }

        public void setBustMin(double bustMin) {
            this.BustMin = bustMin;
        }

        /**
         * Returns the flag as a double; a caller testing it against an int literal gets numeric
         * promotion, so 1 and 1.0 compare equal.
         */
        public double getDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(double delFlag) {
            this.DelFlag = delFlag;
        }

        /**
         * Callers must cast the returned Object to whatever type was stored; a wrong cast throws
         * ClassCastException at the call site, not here.
         */
        public Object getDetails() {
            return Details;
        }

        public void setDetails(Object details) {
            this.Details = details;
        }

        public double getHeadCircum() {
            return HeadCircum;
        }

        public void setHeadCircum(double headCircum) {
            this.HeadCircum = headCircum;
        }

        public double getHeadCircumMax() {
            return HeadCircumMax;
        }

        public void setHeadCircumMax(double headCircumMax) {
            this.HeadCircumMax = headCircumMax;
        }

        public double getHeadCircumMin() {
            return HeadCircumMin;
        }

        public void setHeadCircumMin(double headCircumMin) {
            this.HeadCircumMin = headCircumMin;
        }

        public double getHeight() {
            return Height;
        }

        /**
         * Accepts any double, including negative values and NaN; nothing here keeps the
         * measurement in a sensible range.
         */
        public void setHeight(double height) {
            this.Height = height;
        }

        public double getHipline() {
            return Hipline;
        }

        public void setHipline(double hipline) {
            this.Hipline = hipline;
        }

        public double getHiplineMax() {
            return HiplineMax;
        }

        public void setHiplineMax(double hiplineMax) {
            this.HiplineMax = hiplineMax;
        }

        public double getHiplineMin() {
            return HiplineMin;
        }

        public void setHiplineMin(double hiplineMin) {
            this.HiplineMin = hiplineMin;
        }

        /**
         * Returns the stored double as is; with nothing set it returns 0.0.
         */
        public double getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(double isEnabled) {
            this.IsEnabled = isEnabled;
        }

        public double getNeckCircum() {
            return NeckCircum;
        }

        public void setNeckCircum(double neckCircum) {
            this.NeckCircum = neckCircum;
        }

        public double getNeckCircumMax() {
            return NeckCircumMax;
        }

        public void setNeckCircumMax(double neckCircumMax) {
            this.NeckCircumMax = neckCircumMax;
        }

        public double getNeckCircumMin() {
            return NeckCircumMin;
        }

        public void setNeckCircumMin(double neckCircumMin) {
            this.NeckCircumMin = neckCircumMin;
        }

        public int getSexType() {
            return SexType;
        }

        public void setSexType(int sexType) {
            this.SexType = sexType;
        }

        /**
         * Returns the code exactly as stored, with no mapping to a named shape.
         */
        public double getShapeType() {
            return ShapeType;
        }

        public void setShapeType(double shapeType) {
            this.ShapeType = shapeType;
        }

        public double getShoulderSum() {
            return ShoulderSum;
        }

        public void setShoulderSum(double shoulderSum) {
            this.ShoulderSum = shoulderSum;
        }

        public double getShoulderSumMax() {
            return ShoulderSumMax;
        }

        public void setShoulderSumMax(double shoulderSumMax) {
            this.ShoulderSumMax = shoulderSumMax;
        }

        public double getShoulderSumMin() {
            return ShoulderSumMin;
        }

        public void setShoulderSumMin(double shoulderSumMin) {
            this.ShoulderSumMin = shoulderSumMin;
        }

        public double getSleeve() {
            return Sleeve;
        }

        public void setSleeve(double sleeve) {
            this.Sleeve = sleeve;
        }

        public double getSleeveMax() {
            return SleeveMax;
        }

        public void setSleeveMax(double sleeveMax) {
            this.SleeveMax = sleeveMax;
        }

        public double getSleeveMin() {
            return SleeveMin;
        }

        public void setSleeveMin(double sleeveMin) {
            this.SleeveMin = sleeveMin;
        }

        /**
         * The value and its Max and Min accessors just below are separate fields, so updating one
         * does not move the others.
         */
        public double getUpperCrotchLng() {
            return UpperCrotchLng;
        }

        public void setUpperCrotchLng(double upperCrotchLng) {
            this.UpperCrotchLng = upperCrotchLng;
        }

        public double getUpperCrotchLngMax() {
            return UpperCrotchLngMax;
        }

        public void setUpperCrotchLngMax(double upperCrotchLngMax) {
            this.UpperCrotchLngMax = upperCrotchLngMax;
        }

        public double getUpperCrotchLngMin() {
            return UpperCrotchLngMin;
        }

        public void setUpperCrotchLngMin(double upperCrotchLngMin) {
            this.UpperCrotchLngMin = upperCrotchLngMin;
        }

        public double getWaist() {
            return Waist;
        }

        public void setWaist(double waist) {
            this.Waist = waist;
        }

        public double getWaistMax() {
            return WaistMax;
        }

        public void setWaistMax(double waistMax) {
            this.WaistMax = waistMax;
        }

        public double getWaistMin() {
            return WaistMin;
        }

        public void setWaistMin(double waistMin) {
            this.WaistMin = waistMin;
        }

        public double getWholeArmLng() {
            return WholeArmLng;
        }

        public void setWholeArmLng(double wholeArmLng) {
            this.WholeArmLng = wholeArmLng;
        }

        public double getWholeArmLngMax() {
            return WholeArmLngMax;
        }

        public void setWholeArmLngMax(double wholeArmLngMax) {
            this.WholeArmLngMax = wholeArmLngMax;
        }

        public double getWholeArmLngMin() {
            return WholeArmLngMin;
        }

        public void setWholeArmLngMin(double wholeArmLngMin) {
            this.WholeArmLngMin = wholeArmLngMin;
        }

        public double getWristCircum() {
            return WristCircum;
        }

        /**
         * Assigns without this., which works because the parameter wristCircum and the field
         * WristCircum differ in case.
         */
        public void setWristCircum(double wristCircum) {
            WristCircum = wristCircum;
        }

        public double getWristCircumMax() {
            return WristCircumMax;
        }

        public void setWristCircumMax(double wristCircumMax) {
            WristCircumMax = wristCircumMax;
        }

        public double getWristCircumMin() {
            return WristCircumMin;
        }

        /**
         * Like the other Min setters, this stores the bound even if it is larger than the matching
         * Max or the current WristCircum.
         */
        public void setWristCircumMin(double wristCircumMin) {
            WristCircumMin = wristCircumMin;
        }
    }
}
