package com.qy.zuoyifu.event;

/**
 * 描述:退出登录事件
 */
public class ExitLoginEvent {

}
