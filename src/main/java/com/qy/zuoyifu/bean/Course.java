/*
 * Holds one post-style record: cover images in two forms, title, intro, body details, owner key
 * and integer codes for content type, visibility, deletion and enabled state. Every field is
 * public and also has a getter and setter, so code may use either way and both reach the same
 * value. No method checks or converts anything, so a code outside the listed ranges is stored just
 * as given.
 */
package com.qy.zuoyifu.bean;

public class Course {
    /**
     * Kept apart from CoverOri below; the two are set separately and nothing here fills one from
     * the other.
     */
    public String CoverOri_SrcFormat_WithoutHost;//封面图片  原图
    public String CoverThumb_SrcFormat_WithoutHost;//封面图片  缩略图

    /**
     * Stored next to CreatedTime as a separate string; neither is derived from the other, so they
     * can disagree if set apart.
     */
    public String CreatedTimeStr;
    public int CourseType;//帖子内容类型 0 文本 纯文字    1纯图片     2 音频   3 视频  4 文本和图片结合   5网页   6其他待扩展
    public String CoverOri;//封面图片  原图
    public String CoverThumb;//封面图片  缩略图
    public String CreatedTime;
    public int DelFlag;//删除标记 0正常  1删除
    public String Details;
    /**
     * Id is a numeric field and Key a separate string; nothing in this class ties the two
     * together.
     */
    public int Id;
    public String Intro;
    public int IsEnabled;//是否启用 0禁用 1启用
    public String Key;
    public int States;//帖子类型  0:公开   1：作者可见的     2：粉丝可见   3：密码可见     4：纯内容帖子   5其他待扩展
    public String Title;//帖子标题
    public String UserKey;//作者 用户唯一标识

    public String getCreatedTimeStr() {
        return CreatedTimeStr;
    }

    public void setCreatedTimeStr(String CreatedTimeStr) {
        this.CreatedTimeStr = CreatedTimeStr;
    }

    public int getCourseType() {
        return CourseType;
    }

    public void setCourseType(int CourseType) {
        this.CourseType = CourseType;
    }

    public String getCoverOri() {
        return CoverOri;
    }

    public void setCoverOri(String CoverOri) {
        this.CoverOri = CoverOri;
    }

    public String getCoverThumb() {
        return CoverThumb;
    }

    public void setCoverThumb(String CoverThumb) {
        this.CoverThumb = CoverThumb;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String CreatedTime) {
        this.CreatedTime = CreatedTime;
    }

    public int getDelFlag() {
        return DelFlag;
    }

    public void setDelFlag(int DelFlag) {
        this.DelFlag = DelFlag;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String Details) {
        this.Details = Details;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getIntro() {
        return Intro;
    }

    public void setIntro(String Intro) {
        this.Intro = Intro;
    }

    public int getIsEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(int IsEnabled) {
        this.IsEnabled = IsEnabled;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public int getStates() {
        return States;
    }

    public void setStates(int States) {
        this.States = States;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String UserKey) {
        this.UserKey = UserKey;
    }

    public String getCoverOri_SrcFormat_WithoutHost() {
        return CoverOri_SrcFormat_WithoutHost;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare name
     * on the left is the field; giving the parameter the field's exact name would make this assign
     * the parameter to itself.
     */
    public void setCoverOri_SrcFormat_WithoutHost(String coverOri_SrcFormat_WithoutHost) {
        CoverOri_SrcFormat_WithoutHost = coverOri_SrcFormat_WithoutHost;
    }

    public String getCoverThumb_SrcFormat_WithoutHost() {
        return CoverThumb_SrcFormat_WithoutHost;
    }

    /**
     * Same naming pattern as the setter above: the lowercase parameter is what makes the
     * unqualified assignment reach the field.
     */
    public void setCoverThumb_SrcFormat_WithoutHost(String coverThumb_SrcFormat_WithoutHost) {
        CoverThumb_SrcFormat_WithoutHost = coverThumb_SrcFormat_WithoutHost;
    }

}
