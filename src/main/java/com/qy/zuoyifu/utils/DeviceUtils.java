package com.qy.zuoyifu.utils;

import com.blankj.utilcode.util.AppUtils;

/**
 * Version of the installed app, as sent in the request header. The values come from the package
 * info through AppUtils.
 */
public class DeviceUtils {

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static int getVersionCode() {
        return AppUtils.getAppVersionCode();
    }
}
