/*
 * Holds one course category record as a set of fields, each read and written through its own
 * getter and setter, plus a local selection flag that no other field depends on.
 */
package com.qy.zuoyifu.bean;

public class AllCourseCategoryBean {

    private String CreatedTime;
    private int ID;
    private String Key;
    private int DelFlag;
    /**
     * Declared as Object, so any value fits and readers must check its runtime type before
     * casting.
     */
    private Object Details;
    private int IsEnabled;
    private String Title;
    /**
     * Starts false; by JavaBeans naming its accessors are isSelect() and setSelect(), so the bean
     * property is called select rather than isSelect.
     */
    private boolean isSelect;

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String CreatedTime) {
        this.CreatedTime = CreatedTime;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public int getDelFlag() {
        return DelFlag;
    }

    public void setDelFlag(int DelFlag) {
        this.DelFlag = DelFlag;
    }

    public Object getDetails() {
        return Details;
    }

    public void setDetails(Object Details) {
        this.Details = Details;
    }

    public int getIsEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(int IsEnabled) {
        this.IsEnabled = IsEnabled;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
