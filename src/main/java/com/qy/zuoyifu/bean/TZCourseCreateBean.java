package com.qy.zuoyifu.bean;

/**
 * 创建教程时的一个步骤: 图片, 说明, 以及是否显示删除/拖动按钮.
 * img is a local path after picking or a URL when loaded from the server; imgKey is the stored
 * key without host and is only set for steps loaded from the server. visible starts false.
 */
public class TZCourseCreateBean {

    private String img;
    private String imgKey;
    private String description;
    private boolean visible;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
