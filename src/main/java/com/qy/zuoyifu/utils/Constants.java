/*
 * Groups of int codes, plus the storage endpoint and bucket name strings.
 */
package com.qy.zuoyifu.utils;

public class Constants {
    /**
     * Codes repeat across groups (TAKE_PICTURE, MAN and ADULT are all 1), so compare them only
     * within their own group.
     */
    public static final  int TAKE_PICTURE = 0x000001;
    public static final  int GET_PICTURE = 0x000002;
    public static final  int CANCEL = 0x000003;
    public static final  int REPORT = 0x000004;
    public static final  int MAN = 0x000001;
    public static final  int WOMAN = 0x000002;
    public static final  int ADULT = 0x000001;
    public static final  int CHILDREN = 0x000002;
    public static final String endpoint = "http://oss-cn-beijing.aliyuncs.com";
    // 存储空间。
    public static final String BucketName = "zuoyifu-20180411";
}
