/*
 * A course category record of id, key, title, details, timestamps and integer delete and enabled
 * flags. Fields are public with matching getters and setters and no checks.
 */
package com.qy.zuoyifu.bean;

public class CourseCategory {

    /**
     * CreatedTime and CreatedTimeStr are two independent strings; setting one leaves the other
     * unchanged.
     */
    public String CreatedTime;
    public String CreatedTimeStr;
    public int DelFlag;
    public String Details;
    public int Id;
    public int IsEnabled;
    public String Key;
    public String Title;

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String CreatedTime) {
        this.CreatedTime = CreatedTime;
    }

    public String getCreatedTimeStr() {
        return CreatedTimeStr;
    }

    public void setCreatedTimeStr(String CreatedTimeStr) {
        this.CreatedTimeStr = CreatedTimeStr;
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

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
