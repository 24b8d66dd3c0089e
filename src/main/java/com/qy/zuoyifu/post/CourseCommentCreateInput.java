/*
 * Request body for commenting on a course: message, course key, parent comment key and user key.
 */
package com.qy.zuoyifu.post;

public class CourseCommentCreateInput {

//    CommentMsg	string	Y	评论信息
//    CourseKey	string	Y	课程唯一标识
//    ParentCommentKey	string	Y	父级评论唯一标识【第1层评论该值为空】
//    UserKey	string	Y	用户唯一标识

    public String CommentMsg;
    public String CourseKey;
    /**
     * Per the table above, left empty for a top-level comment and set to the parent comment's key
     * for a reply.
     */
    public String ParentCommentKey;
    public String UserKey;

    public String getCommentMsg() {
        return CommentMsg;
    }

    public void setCommentMsg(String commentMsg) {
        CommentMsg = commentMsg;
    }

    public String getCourseKey() {
        return CourseKey;
    }

    public void setCourseKey(String courseKey) {
        CourseKey = courseKey;
    }

    public String getParentCommentKey() {
        return ParentCommentKey;
    }

    public void setParentCommentKey(String parentCommentKey) {
        ParentCommentKey = parentCommentKey;
    }

    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String userKey) {
        UserKey = userKey;
    }
}
