/*
 * Request body for basic body measurements; each accessor stores or returns one value unchanged,
 * with no range checks.
 */
package com.qy.zuoyifu.post;

/**
 * 基础量体数据的输入: sex, adult or child, age, height, bust and waist. Unset numbers read as 0.
 */
public class GetLiangTiTu {

    /**
     * sextype, adulttype and agetype are integer codes; this class attaches no meaning or limits
     * to them.
     */
    private int sextype;
    private int adulttype;
    private int agetype;
    /**
     * age and height are whole numbers, so any fraction is lost before it reaches here.
     */
    private int age;
    private int height;
    /**
     * bust and waist are floats and keep fractional values.
     */
    private float bust;
    private float waist;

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

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getBust() {
        return bust;
    }

    public void setBust(float bust) {
        this.bust = bust;
    }

    public float getWaist() {
        return waist;
    }

    public void setWaist(float waist) {
        this.waist = waist;
    }
}
