/*
 * Holds one set of body measurements plus identity, status and image fields for a user record, as
 * a mutable value object. Every field is public and also has a getter and setter that read or
 * write that same field directly, so both routes share the same state. No method validates,
 * converts or derives anything, so values come back exactly as they were put in. Numeric fields
 * start at 0 and reference fields at null until assigned.
 */
package com.qy.zuoyifu.bean;

public class PrototypeUserSVM {
    public String UserKey;

    public String PrototypeName;
    /**
     * SexType, AdultType and AgeType are plain ints with no range check, so any integer, including
     * a negative one, is stored as given; this class gives their values no meaning.
     */
    public int SexType;
    public int AdultType;

    /**
     * Age and AgeType are independent; changing Age does not recompute AgeType, nor the reverse.
     */
    public int Age;
    public int AgeType;

    /**
     * Height is an int while the other body measurements are doubles, so a caller holding a
     * fractional height must convert it first, and an (int) cast of 170.6 stores 170.
     */
    public int Height;

    /**
     * The measurement doubles default to 0.0, so reading a field cannot tell an unset measurement
     * from a measured zero.
     */
    public double HeadCircum;
    public double NeckCircum;
    public double WristCircum;

    public double Bust;

    public double BackLng;
    public double ShoulderSum;
    public double Waist;
    public double Hipline;
    public double UpperCrotchLng;
    public double Sleeve;

    public double FrontDepth;
    public double BackDepth;

    /**
     * ShoudlerWidth and ShoulderSum are separate fields; neither is computed from the other here.
     */
    public double ShoudlerWidth;
    public double VerticalCrotchLng;
    /**
     * ArmLng and WholeArmLng are stored independently, with no rule here tying one to the other.
     */
    public double ArmLng;

    /**
     * The Custom-prefixed measurements sit beside the plain ones, such as CustomHeadCircumference
     * next to HeadCircum; this class never copies or reconciles one into the other, so callers
     * must set each one they need.
     */
    public double CustomHeadCircumference;   //头围
    public double CustomBackWidth;             //后背宽
    public double CustomUpperArmCircumference; //上臂围
    public double CustomCalfCircumference;   //小腿围
    public double CustomChestWidth;        //胸部宽度
    public double CustomKneeCircumference;   //膝盖围
    public double CustomThighCircumference;  //大腿围
    public double WholeArmLng;      //全手臂长

    /**
     * IsEnabled and DelFlag are ints rather than booleans, so any integer passes through; no
     * particular value is interpreted here.
     */
    public int IsEnabled;
    /**
     * Details is a free String with no format imposed here.
     */
    public String Details;
    public int DelFlag;

    /**
     * Each image URL field and its _SrcFormat_WithoutHost counterpart are stored separately;
     * setting one leaves the other unchanged, so code that updates an image must set both if it
     * relies on both.
     */
    public String VolumnDataImgUrl;
    public String VolumnDataImgUrl_SrcFormat_WithoutHost;
    public String VolumnDataBusinessImgUrl;
    public String VolumnDataBusinessImgUrl_SrcFormat_WithoutHost;


    /**
     * No relation to UserKey or any other field is enforced in this class.
     */
    public String PreUpdatePrototypeKey;

    public int getDelFlag() {
        return DelFlag;
    }

    public void setDelFlag(int delFlag) {
        DelFlag = delFlag;
    }

    public int getIsEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        IsEnabled = isEnabled;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String userKey) {
        UserKey = userKey;
    }

    public String getPrototypeName() {
        return PrototypeName;
    }

    public void setPrototypeName(String prototypeName) {
        PrototypeName = prototypeName;
    }

    public int getSexType() {
        return SexType;
    }

    public void setSexType(int sexType) {
        SexType = sexType;
    }

    public int getAdultType() {
        return AdultType;
    }

    public void setAdultType(int adultType) {
        AdultType = adultType;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public int getAgeType() {
        return AgeType;
    }

    public void setAgeType(int ageType) {
        AgeType = ageType;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public double getBust() {
        return Bust;
    }

    public void setBust(double bust) {
        Bust = bust;
    }

    public double getBackLng() {
        return BackLng;
    }

    public void setBackLng(double backLng) {
        BackLng = backLng;
    }

    public double getWholeArmLng() {
        return WholeArmLng;
    }

    public void setWholeArmLng(double wholeArmLng) {
        WholeArmLng = wholeArmLng;
    }

    public double getNeckCircum() {
        return NeckCircum;
    }

    public void setNeckCircum(double neckCircum) {
        NeckCircum = neckCircum;
    }

    public double getShoulderSum() {
        return ShoulderSum;
    }

    public void setShoulderSum(double shoulderSum) {
        ShoulderSum = shoulderSum;
    }

    public double getWaist() {
        return Waist;
    }

    public void setWaist(double waist) {
        Waist = waist;
    }

    public double getHipline() {
        return Hipline;
    }

    public void setHipline(double hipline) {
        Hipline = hipline;
    }

    public double getUpperCrotchLng() {
        return UpperCrotchLng;
    }

    public void setUpperCrotchLng(double upperCrotchLng) {
        UpperCrotchLng = upperCrotchLng;
    }

    public double getSleeve() {
        return Sleeve;
    }

    public void setSleeve(double sleeve) {
        Sleeve = sleeve;
    }

    public double getHeadCircum() {
        return HeadCircum;
    }

    public void setHeadCircum(double headCircum) {
        HeadCircum = headCircum;
    }

    public double getWristCircum() {
        return WristCircum;
    }

    public void setWristCircum(double wristCircum) {
        WristCircum = wristCircum;
    }

    public double getFrontDepth() {
        return FrontDepth;
    }

    public void setFrontDepth(double frontDepth) {
        FrontDepth = frontDepth;
    }

    public double getBackDepth() {
        return BackDepth;
    }

    public void setBackDepth(double backDepth) {
        BackDepth = backDepth;
    }

    public String getVolumnDataImgUrl() {
        return VolumnDataImgUrl;
    }

    public void setVolumnDataImgUrl(String volumnDataImgUrl) {
        VolumnDataImgUrl = volumnDataImgUrl;
    }

    public String getVolumnDataBusinessImgUrl() {
        return VolumnDataBusinessImgUrl;
    }

    public void setVolumnDataBusinessImgUrl(String volumnDataBusinessImgUrl) {
        VolumnDataBusinessImgUrl = volumnDataBusinessImgUrl;
    }

    public double getCustomHeadCircumference() {
        return CustomHeadCircumference;
    }

    public void setCustomHeadCircumference(double customHeadCircumference) {
        CustomHeadCircumference = customHeadCircumference;
    }

    public double getCustomBackWidth() {
        return CustomBackWidth;
    }

    public void setCustomBackWidth(double customBackWidth) {
        CustomBackWidth = customBackWidth;
    }

    public double getCustomUpperArmCircumference() {
        return CustomUpperArmCircumference;
    }

    public void setCustomUpperArmCircumference(double customUpperArmCircumference) {
        CustomUpperArmCircumference = customUpperArmCircumference;
    }

    public double getCustomCalfCircumference() {
        return CustomCalfCircumference;
    }

    public void setCustomCalfCircumference(double customCalfCircumference) {
        CustomCalfCircumference = customCalfCircumference;
    }

    public double getCustomChestWidth() {
        return CustomChestWidth;
    }

    public void setCustomChestWidth(double customChestWidth) {
        CustomChestWidth = customChestWidth;
    }

    public double getCustomKneeCircumference() {
        return CustomKneeCircumference;
    }

    public void setCustomKneeCircumference(double customKneeCircumference) {
        CustomKneeCircumference = customKneeCircumference;
    }

    public double getCustomThighCircumference() {
        return CustomThighCircumference;
    }

    public void setCustomThighCircumference(double customThighCircumference) {
        CustomThighCircumference = customThighCircumference;
    }

    /**
     * The accessor names keep the field spelling ShoudlerWidth, so callers must use that exact
     * name.
     */
    public double getShoudlerWidth() {
        return ShoudlerWidth;
    }

    public void setShoudlerWidth(double shoudlerWidth) {
        ShoudlerWidth = shoudlerWidth;
    }

    public double getVerticalCrotchLng() {
        return VerticalCrotchLng;
    }

    public void setVerticalCrotchLng(double verticalCrotchLng) {
        VerticalCrotchLng = verticalCrotchLng;
    }

    public double getArmLng() {
        return ArmLng;
    }

    public void setArmLng(double armLng) {
        ArmLng = armLng;
    }

    public String getVolumnDataImgUrl_SrcFormat_WithoutHost() {
        return VolumnDataImgUrl_SrcFormat_WithoutHost;
    }

    /**
     * The parameter name drops the field's underscores, so the assignment needs no this. qualifier
     * to tell the two apart.
     */
    public void setVolumnDataImgUrl_SrcFormat_WithoutHost(String volumnDataImgUrlSrcFormatWithoutHost) {
        VolumnDataImgUrl_SrcFormat_WithoutHost = volumnDataImgUrlSrcFormatWithoutHost;
    }

    public String getVolumnDataBusinessImgUrl_SrcFormat_WithoutHost() {
        return VolumnDataBusinessImgUrl_SrcFormat_WithoutHost;
    }

    public void setVolumnDataBusinessImgUrl_SrcFormat_WithoutHost(String volumnDataBusinessImgUrlSrcFormatWithoutHost) {
        VolumnDataBusinessImgUrl_SrcFormat_WithoutHost = volumnDataBusinessImgUrlSrcFormatWithoutHost;
    }

    public String getPreUpdatePrototypeKey() {
        return PreUpdatePrototypeKey;
    }

    public void setPreUpdatePrototypeKey(String preUpdatePrototypeKey) {
        PreUpdatePrototypeKey = preUpdatePrototypeKey;
    }
}
