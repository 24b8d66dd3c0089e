/*
 * Request body for editing the profile: user key, nickname, sex, area, age attribute, and original
 * and thumbnail head image keys. The accessors store and return values unchanged, with no checks.
 */
package com.qy.zuoyifu.post;

/**
 * 修改个人信息. The head image fields carry stored keys without host; sex reads 0 until set.
 */
public class UpdateUserInfo {

    private String userkey;
    private String nickname;
    /**
     * sex is an int code; this class sets no range for it.
     */
    private int sex;
    private String area;
    /**
     * age_attr is a string, not a number like sex.
     */
    private String age_attr;
    /**
     * Original and thumbnail are separate fields, so changing the head image means setting both.
     */
    private String head_imgurl_ori;
    private String head_imgurl_thumb;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAge_attr() {
        return age_attr;
    }

    public void setAge_attr(String age_attr) {
        this.age_attr = age_attr;
    }

    public String getHead_imgurl_ori() {
        return head_imgurl_ori;
    }

    public void setHead_imgurl_ori(String head_imgurl_ori) {
        this.head_imgurl_ori = head_imgurl_ori;
    }

    public String getHead_imgurl_thumb() {
        return head_imgurl_thumb;
    }

    public void setHead_imgurl_thumb(String head_imgurl_thumb) {
        this.head_imgurl_thumb = head_imgurl_thumb;
    }
}
