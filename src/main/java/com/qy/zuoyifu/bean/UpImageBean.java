package com.qy.zuoyifu.bean;

/**
 * 待上传的一张图片: name is the object key it is stored under, path the local file.
 */
public class UpImageBean {

    private String name;
    private String path;

    public UpImageBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
