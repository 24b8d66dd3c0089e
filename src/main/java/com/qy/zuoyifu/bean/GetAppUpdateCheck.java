/*
 * Holds the fields of one app update check: a remark, a download address, a force flag, the latest
 * version and a platform code, each stored as given.
 */
package com.qy.zuoyifu.bean;

public class GetAppUpdateCheck {

    private String UpdateRemark;
    private String ApkDownloadUrl;
    /**
     * Stored as an int, not a boolean; the class gives its values no meaning, and an unset field
     * reads 0.
     */
    private int IsUpdateForce;
    /**
     * A plain string; any version comparison is left to callers.
     */
    private String LastVersion;
    private int PlatformType;

    public String getUpdateRemark() {
        return UpdateRemark;
    }

    public void setUpdateRemark(String updateRemark) {
        UpdateRemark = updateRemark;
    }

    public String getApkDownloadUrl() {
        return ApkDownloadUrl;
    }

    public void setApkDownloadUrl(String apkDownloadUrl) {
        ApkDownloadUrl = apkDownloadUrl;
    }

    public int getIsUpdateForce() {
        return IsUpdateForce;
    }

    public void setIsUpdateForce(int isUpdateForce) {
        IsUpdateForce = isUpdateForce;
    }

    public String getLastVersion() {
        return LastVersion;
    }

    public void setLastVersion(String lastVersion) {
        LastVersion = lastVersion;
    }

    public int getPlatformType() {
        return PlatformType;
    }

    public void setPlatformType(int platformType) {
        PlatformType = platformType;
    }
}
