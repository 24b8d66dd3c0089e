package com.qy.zuoyifu.post;

/**
 * 提交修出作品. CourseCreateProduction takes the same body that XiuChuZP posts there, a ShareTZ
 * wrapping its content under psvm, so this is that class under the name the endpoint declares.
 */
public class CourseCreateProductionInput extends ShareTZ {
}
