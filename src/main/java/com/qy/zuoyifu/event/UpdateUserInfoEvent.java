package com.qy.zuoyifu.event;

/**
 * 描述:更新用户信息
 */
public class UpdateUserInfoEvent {
}
