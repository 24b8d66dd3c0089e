/*
 * Request body for a circle post, with the same fields as the picture-and-text input except that
 * ImgList is an ArrayList.
 */
package com.qy.zuoyifu.post;

import java.util.ArrayList;

//圈子发布
public class CircleNewSubmitTalkInput {

//    "Title：标题
//    UserKey：用户唯一标识
//    Content：生活秀发布时的内容
//    ImgList：生活秀发布时的主题列表
//    isAna"

    public String UserKey;       //　用户唯一标识
    public String Title;     //　生活秀发布时的标题
    public String Content;   //　生活秀发布时的内容
    public ArrayList<String> ImgList;   //　生活秀发布时的主题列表
    /**
     * As an int it defaults to 0, which the comment reads as not anonymous.
     */
    public int isAna;        //　是否匿名 0为否，1为匿名

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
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

    public int getIsAna() {
        return isAna;
    }

    public void setIsAna(int isAna) {
        this.isAna = isAna;
    }

    public ArrayList<String> getImgList() {
        return ImgList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the request.
     */
    public void setImgList(ArrayList<String> imgList) {
        ImgList = imgList;
    }
}
