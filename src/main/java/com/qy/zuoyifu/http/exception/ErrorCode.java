/*
 * Integer codes attached to an ApiException: 1 marks success, 1000 to 1003 mark unknown, parse,
 * missing-token and HTTP failures, 401 and 402 token states, and 600 and 601 WeChat login states.
 */
package com.qy.zuoyifu.http.exception;

public class ErrorCode {
    public static final int SUCCESS = 1;

    public static final int UNKNOWN = 1000;

    public static final int TOKEN_NOT_EXIST = 1002;

    public static final int NETWORD_ERROR = 100000;

    public static final int TOKEN_INVALID = 401; //访问令牌失效
    public static final int TOKEN_ERROR = 402;  //访问令牌不存在

    public static final int HTTP_ERROR = 1003;
    public static final int PARSE_ERROR = 1001;

    public static final int WECHATNOTREGISTER=600;//微信登录，此微信没有用来登录过本平台
    public static final int WECHATBINDPHONE=601;
}
