/*
 * Carries four Strings: an image URL, a link URL, a title and a description. Each is private and
 * is set or read through a plain accessor with no check, so any that are never set stay null.
 */
package com.qy.zuoyifu.bean;

public class ShareBean {

    private String ImgUrl;
    private String LinkUrl;
    private String Title;
    private String Desc;

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }
}
