/*
 * Request body for posting a picture-and-text entry: user key, title, content, a list of image
 * strings and an isAna flag. Fields are public and also have accessors, so either route sets the
 * same value.
 */
package com.qy.zuoyifu.post;

import java.util.List;

//图文发布
public class CYQYLSubmitInput {

    public String UserKey;       //　用户唯一标识
    public String Title;     //　生活秀发布时的标题
    public String Content;   //　生活秀发布时的内容
    public List<String> ImgList;   //　生活秀发布时的主题列表
    /**
     * An int flag; the circle-post input documents 0 as not anonymous and 1 as anonymous.
     */
    public int isAna;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public List<String> getImgList() {
        return ImgList;
    }

    public void setImgList(List<String> imgList) {
        ImgList = imgList;
    }

    public int getIsAna() {
        return isAna;
    }

    public void setIsAna(int isAna) {
        this.isAna = isAna;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String userKey) {
        UserKey = userKey;
    }
}
