/*
 * Holds one style record with flags, keys, a style type, a lock state and two image URLs. The
 * fields are public, so code can change them without going through the accessors, and neither path
 * checks the values.
 */
package com.qy.zuoyifu.bean;

public class PrototypeStyleSVM {

    /**
     * DelFlag and IsEnabled are ints here, unlike the double flags in the measurement record, so
     * the two classes do not share a field type.
     */
    public int DelFlag;
    public int IsEnabled;
    public String Details;
    public String PrototypeLTSJEntityKey;
    public String PrototypeUserKey;
    public int StyleType;
    public int LockState;
    public String StyleImgUrl;
    public String StyleRefImgUrl;

    public int getDelFlag() {
        return DelFlag;
    }

    public void setDelFlag(int DelFlag) {
        // The parameter shares the field's name, so this. is what makes the assignment reach the
        // field; without it the field would keep its old value.
        this.DelFlag = DelFlag;
    }

    public int getIsEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(int IsEnabled) {
        this.IsEnabled = IsEnabled;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String Details) {
        this.Details = Details;
    }

    public String getPrototypeLTSJEntityKey() {
        return PrototypeLTSJEntityKey;
    }

    public void setPrototypeLTSJEntityKey(String PrototypeLTSJEntityKey) {
        this.PrototypeLTSJEntityKey = PrototypeLTSJEntityKey;
    }

    public String getPrototypeUserKey() {
        return PrototypeUserKey;
    }

    public void setPrototypeUserKey(String PrototypeUserKey) {
        this.PrototypeUserKey = PrototypeUserKey;
    }

    public int getStyleType() {
        return StyleType;
    }

    public void setStyleType(int StyleType) {
        this.StyleType = StyleType;
    }

    public int getLockState() {
        return LockState;
    }

    public void setLockState(int LockState) {
        this.LockState = LockState;
    }

    public String getStyleImgUrl() {
        return StyleImgUrl;
    }

    /**
     * Stores the URL string unchanged; StyleRefImgUrl is a separate field and is not touched.
     */
    public void setStyleImgUrl(String StyleImgUrl) {
        this.StyleImgUrl = StyleImgUrl;
    }

    public String getStyleRefImgUrl() {
        return StyleRefImgUrl;
    }

    public void setStyleRefImgUrl(String StyleRefImgUrl) {
        this.StyleRefImgUrl = StyleRefImgUrl;
    }
}
