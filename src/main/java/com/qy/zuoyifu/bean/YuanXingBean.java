/*
 * Holds one set of body measurements together with its record metadata: keys, creation time, a
 * name, flags and two image URLs. Each private field is read and written only through its own
 * getter and setter pair, and nothing here validates, converts or derives a value. No setter
 * touches any field but its own, so related fields such as the two time strings or the two keys
 * must be set one by one. Numeric fields start at zero and object fields start at null until a
 * setter runs, so an unfilled instance reports 0 or 0.0 for every size.
 */
package com.qy.zuoyifu.bean;

public class YuanXingBean {

    /**
     * CreatedTime and CreatedTimeStr are separate strings with no link between them, so setting
     * one leaves the other unchanged.
     */
    private String CreatedTime;
    private String CreatedTimeStr;
    /**
     * Key identifies this record and UserKey (below) holds a separate key; the class never
     * compares or copies one into the other.
     */
    private String Key;
    /**
     * AdultType is stored as an int and set through setAdultType(int), but its getter returns
     * double.
     */
    private int AdultType;
    private int Age;
    private int AgeType;
    /**
     * The body sizes from here on are plain doubles that stay 0.0 until set; no unit, rounding or
     * range is applied.
     */
    private double ArmLng;
    private double BackDepth;
    private double BackLng;
    private double Bust;
    private double CustomBackWidth;
    private double CustomCalfCircumference;
    private double CustomChestWidth;
    private double CustomHeadCircumference;
    private double CustomKneeCircumference;
    private double CustomThighCircumference;
    private double CustomUpperArmCircumference;
    /**
     * DelFlag and IsEnabled are kept as doubles, so callers compare them as numbers (for example
     * 1.0) rather than as booleans.
     */
    private double DelFlag;
    /**
     * Details is typed Object, so any value can be stored and readers must cast it to whatever
     * type they expect.
     */
    private Object Details;
    private double FrontDepth;
    private double HeadCircum;
    private double Height;
    private double Hipline;
    /**
     * ID defaults to 0 until setID is called.
     */
    private int ID;
    private double IsEnabled;
    private double NeckCircum;
    private String PrototypeName;
    private int SexType;
    /**
     * The field is spelled ShoudlerWidth, and its getter and setter use the same spelling, so
     * renaming the field means renaming both accessors and every caller.
     */
    private double ShoudlerWidth;
    private double ShoulderSum;
    private double Sleeve;
    private double UpperCrotchLng;
    private String UserKey;
    private double VerticalCrotchLng;
    /**
     * Both image URL fields are stored exactly as given, with no parsing or checking of the
     * address.
     */
    private String VolumnDataBusinessImgUrl;
    private String VolumnDataImgUrl;
    private double Waist;
    private double WholeArmLng;
    private double WristCircum;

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

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    /**
     * Returns the int field widened to double, so a stored AdultType of 2 comes back as 2.0.
     */
    public double getAdultType() {
        return AdultType;
    }

    public int getID() {
        return ID;
    }

    /**
     * This setter needs "this.ID" because its parameter has the same name as the field; the other
     * setters take lowercase names and assign without it.
     */
    public void setID(int ID) {
        this.ID = ID;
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

    public double getArmLng() {
        return ArmLng;
    }

    public void setArmLng(double armLng) {
        ArmLng = armLng;
    }

    public double getBackDepth() {
        return BackDepth;
    }

    public void setBackDepth(double backDepth) {
        BackDepth = backDepth;
    }

    public double getBackLng() {
        return BackLng;
    }

    public void setBackLng(double backLng) {
        BackLng = backLng;
    }

    public double getBust() {
        return Bust;
    }

    public void setBust(double bust) {
        Bust = bust;
    }

    public double getCustomBackWidth() {
        return CustomBackWidth;
    }

    public void setCustomBackWidth(double customBackWidth) {
        CustomBackWidth = customBackWidth;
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

    public double getCustomHeadCircumference() {
        return CustomHeadCircumference;
    }

    public void setCustomHeadCircumference(double customHeadCircumference) {
        CustomHeadCircumference = customHeadCircumference;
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

    public double getCustomUpperArmCircumference() {
        return CustomUpperArmCircumference;
    }

    public void setCustomUpperArmCircumference(double customUpperArmCircumference) {
        CustomUpperArmCircumference = customUpperArmCircumference;
    }

    public double getDelFlag() {
        return DelFlag;
    }

    public void setDelFlag(double delFlag) {
        DelFlag = delFlag;
    }

    /**
     * Returns the same reference that setDetails stored, so changes made through either reference
     * are shared.
     */
    public Object getDetails() {
        return Details;
    }

    public void setDetails(Object details) {
        Details = details;
    }

    public double getFrontDepth() {
        return FrontDepth;
    }

    public void setFrontDepth(double frontDepth) {
        FrontDepth = frontDepth;
    }

    public double getHeadCircum() {
        return HeadCircum;
    }

    public void setHeadCircum(double headCircum) {
        HeadCircum = headCircum;
    }

    public double getHeight() {
        return Height;
    }

    public void setHeight(double height) {
        Height = height;
    }

    public double getHipline() {
        return Hipline;
    }

    public void setHipline(double hipline) {
        Hipline = hipline;
    }

    public double getIsEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(double isEnabled) {
        IsEnabled = isEnabled;
    }

    public double getNeckCircum() {
        return NeckCircum;
    }

    public void setNeckCircum(double neckCircum) {
        NeckCircum = neckCircum;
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

    public double getShoudlerWidth() {
        return ShoudlerWidth;
    }

    public void setShoudlerWidth(double shoudlerWidth) {
        ShoudlerWidth = shoudlerWidth;
    }

    public double getShoulderSum() {
        return ShoulderSum;
    }

    public void setShoulderSum(double shoulderSum) {
        ShoulderSum = shoulderSum;
    }

    public double getSleeve() {
        return Sleeve;
    }

    public void setSleeve(double sleeve) {
        Sleeve = sleeve;
    }

    public double getUpperCrotchLng() {
        return UpperCrotchLng;
    }

    public void setUpperCrotchLng(double upperCrotchLng) {
        UpperCrotchLng = upperCrotchLng;
    }

    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String userKey) {
        UserKey = userKey;
    }

    public double getVerticalCrotchLng() {
        return VerticalCrotchLng;
    }

    public void setVerticalCrotchLng(double verticalCrotchLng) {
        VerticalCrotchLng = verticalCrotchLng;
    }

    public String getVolumnDataBusinessImgUrl() {
        return VolumnDataBusinessImgUrl;
    }

    public void setVolumnDataBusinessImgUrl(String volumnDataBusinessImgUrl) {
        VolumnDataBusinessImgUrl = volumnDataBusinessImgUrl;
    }

    public String getVolumnDataImgUrl() {
        return VolumnDataImgUrl;
    }

    public void setVolumnDataImgUrl(String volumnDataImgUrl) {
        VolumnDataImgUrl = volumnDataImgUrl;
    }

    public double getWaist() {
        return Waist;
    }

    public void setWaist(double waist) {
        Waist = waist;
    }

    public double getWholeArmLng() {
        return WholeArmLng;
    }

    public void setWholeArmLng(double wholeArmLng) {
        WholeArmLng = wholeArmLng;
    }

    public double getWristCircum() {
        return WristCircum;
    }

    public void setWristCircum(double wristCircum) {
        WristCircum = wristCircum;
    }
}
