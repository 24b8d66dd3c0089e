/*
 * Holds a prototypeLtsjKey string and an int StyleId beside the same measurement fields as
 * PostSecondLiangTiData, without its name, myKey and image URLs. The nested volume and custom
 * objects come from PostLiangTiData, so one measurement set can move between these classes by
 * passing the same references.
 */
package com.qy.zuoyifu.post;

import java.io.Serializable;

public class PrototypeStyleSummaryInputParamSVM implements Serializable {

    /**
     * Public, so callers can set it directly or through setPrototypeLtsjKey; both paths reach this
     * field.
     */
    public String prototypeLtsjKey;

    /**
     * Starts with a capital letter while its accessors are getStyleId and setStyleId, so the
     * JavaBeans property name is styleId; the setter's bare assignment works because its parameter
     * differs from the field in case.
     */
    public int StyleId;

    private PostLiangTiData.PrototypeVolumnDataInputParamSM volumnData;
    private PostLiangTiData.PrototypeCustomDataInputParamSM customData;
    private int sextype;
    private int adulttype;
    private int agetype;
    private int age;
    private String userKey;
    /**
     * Defaults to 0.0, like frontDepth; neither is checked against the nested measurements.
     */
    private double backDepth;
    private double frontDepth;

    public String getPrototypeLtsjKey() {
        return prototypeLtsjKey;
    }

    public void setPrototypeLtsjKey(String prototypeLtsjKey) {
        this.prototypeLtsjKey = prototypeLtsjKey;
    }

    public int getStyleId() {
        return StyleId;
    }

    public void setStyleId(int styleId) {
        StyleId = styleId;
    }

    public PostLiangTiData.PrototypeCustomDataInputParamSM getCustomData() {
        return customData;
    }

    public void setCustomData(PostLiangTiData.PrototypeCustomDataInputParamSM customData) {
        this.customData = customData;
    }

    public PostLiangTiData.PrototypeVolumnDataInputParamSM getVolumnData() {
        return volumnData;
    }

    public void setVolumnData(PostLiangTiData.PrototypeVolumnDataInputParamSM volumnData) {
        this.volumnData = volumnData;
    }

    public double getBackDepth() {
        return backDepth;
    }

    public void setBackDepth(double backDepth) {
        this.backDepth = backDepth;
    }

    public double getFrontDepth() {
        return frontDepth;
    }

    public void setFrontDepth(double frontDepth) {
        this.frontDepth = frontDepth;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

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
}
