package com.qy.zuoyifu.event;

/**
 * 描述:用户登录事件
 */
public class LoginEvent {
}
