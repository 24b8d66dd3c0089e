package com.qy.zuoyifu.event;

/**
 * 课程购买成功事件
 */
public class CourseBuyedEvent {
}
