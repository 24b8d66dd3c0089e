/*
 * String keys: a general "zyf" key plus keys for the phone number and password.
 */
package com.qy.zuoyifu.activity;

/**
 * 常量
 */

public class Constant {

    public static final String ZYF = "zyf";

    public static final String PHONE = "phone";//手机号
    public static final String PWD = "pwd";//密码
}
