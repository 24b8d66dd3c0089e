/*
 * Holds a fuller measurement record: name, userKey and myKey strings, two image URL strings, the
 * same four int fields as PostLiangTiData (sextype, adulttype, agetype, age), two extra doubles,
 * and the two nested measurement objects borrowed from PostLiangTiData. Because those nested types
 * are shared, a volumnData object built for PostLiangTiData can be placed here unchanged.
 */
package com.qy.zuoyifu.post;

import java.io.Serializable;

/**
 * Serializable, and so are the nested types of volumnData and customData, so the whole record can
 * be written out; any new field type must be Serializable too.
 */
public class PostSecondLiangTiData implements Serializable {

    private String name;
    private String userKey;
    private String myKey;
    /**
     * Two separate URL strings; nothing here derives one from the other or requires either to be
     * set.
     */
    private String volumnDataImgUrl;
    private String volumnDataBusinessImgUrl;
    private PostLiangTiData.PrototypeVolumnDataInputParamSM volumnData;
    private PostLiangTiData.PrototypeCustomDataInputParamSM customData;
    private int sextype;
    private int adulttype;
    private int agetype;
    private int age;
    /**
     * Plain doubles outside the nested blocks that default to 0.0; they are not copied into or
     * read from volumnData.
     */
    private double backDepth;
    private double frontDepth;

    public String getMyKey() {
        return myKey;
    }

    public void setMyKey(String myKey) {
        this.myKey = myKey;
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

    /**
     * Stores the caller's object directly, so one instance may be shared with another holder and
     * edited through either.
     */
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getVolumnDataBusinessImgUrl() {
        return volumnDataBusinessImgUrl;
    }

    public void setVolumnDataBusinessImgUrl(String volumnDataBusinessImgUrl) {
        this.volumnDataBusinessImgUrl = volumnDataBusinessImgUrl;
    }

    public String getVolumnDataImgUrl() {
        return volumnDataImgUrl;
    }

    public void setVolumnDataImgUrl(String volumnDataImgUrl) {
        this.volumnDataImgUrl = volumnDataImgUrl;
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
