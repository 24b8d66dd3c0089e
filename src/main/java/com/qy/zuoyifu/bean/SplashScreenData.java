/*
 * Holds the display data for one image entry: identity, title, image strings, sort and position
 * values, and click-related type, key and URL fields. All fields are private, and each accessor
 * copies one value in or out with no check. Numeric fields default to 0 and the others to null.
 */
package com.qy.zuoyifu.bean;

public class SplashScreenData {

    private String CreatedTime;
    private String CreatedTimeStr;
    private int ID;
    private String Key;
    /**
     * ClickOpKey and TxtColor are typed Object, so callers must check the runtime type before
     * casting what they read back.
     */
    private Object ClickOpKey;
    /**
     * ClickOpType, ClickOpKey and ClickOpUrl are independent; setting the type neither clears nor
     * requires the other two.
     */
    private int ClickOpType;
    private String ClickOpUrl;
    private int DelFlag;
    private Object Details;
    private String ImgOri;
    private String ImgThumb;
    private int IsEnabled;
    private int PositionType;
    /**
     * SortIndex is only stored; no ordering happens in this class, so sorting a list of these is
     * up to the caller.
     */
    private int SortIndex;
    private String Title;
    private Object TxtColor;

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String createdTime) {
        CreatedTime = createdTime;
    }

    public String getCreatedTimeStr() {
        return CreatedTimeStr;
    }

    public void setCreatedTimeStr(String createdTimeStr) {
        CreatedTimeStr = createdTimeStr;
    }

    public int getID() {
        return ID;
    }

    /**
     * The parameter is named ID like the field, so this.ID is needed; a bare ID = ID would assign
     * the parameter to itself and leave the field at 0.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public Object getClickOpKey() {
        return ClickOpKey;
    }

    public void setClickOpKey(Object clickOpKey) {
        ClickOpKey = clickOpKey;
    }

    public int getClickOpType() {
        return ClickOpType;
    }

    public void setClickOpType(int clickOpType) {
        ClickOpType = clickOpType;
    }

    public String getClickOpUrl() {
        return ClickOpUrl;
    }

    public void setClickOpUrl(String clickOpUrl) {
        ClickOpUrl = clickOpUrl;
    }

    public int getDelFlag() {
        return DelFlag;
    }

    public void setDelFlag(int delFlag) {
        DelFlag = delFlag;
    }

    public Object getDetails() {
        return Details;
    }

    public void setDetails(Object details) {
        Details = details;
    }

    public String getImgOri() {
        return ImgOri;
    }

    public void setImgOri(String imgOri) {
        ImgOri = imgOri;
    }

    public String getImgThumb() {
        return ImgThumb;
    }

    public void setImgThumb(String imgThumb) {
        ImgThumb = imgThumb;
    }

    public int getIsEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        IsEnabled = isEnabled;
    }

    public int getPositionType() {
        return PositionType;
    }

    public void setPositionType(int positionType) {
        PositionType = positionType;
    }

    public int getSortIndex() {
        return SortIndex;
    }

    public void setSortIndex(int sortIndex) {
        SortIndex = sortIndex;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public Object getTxtColor() {
        return TxtColor;
    }

    public void setTxtColor(Object txtColor) {
        TxtColor = txtColor;
    }
}
