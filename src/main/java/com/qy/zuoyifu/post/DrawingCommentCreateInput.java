/*
 * Request body for commenting on a drawing: message, drawing key, parent comment key and user key.
 */
package com.qy.zuoyifu.post;

//作画评论
public class DrawingCommentCreateInput {

//    CommentMsg	string	Y	评论信息
//    CourseKey	string	Y	作画唯一标识
//    ParentCommentKey	string	Y	父级评论唯一标识【第1层评论该值为空】
//    UserKey	string	Y	用户唯一标识

    public String CommentMsg;
    public String DrawPicKey;
    /**
     * Empty for a top-level comment, per the table above.
     */
    public String ParentCommentKey;
    public String UserKey;

    public String getCommentMsg() {
        return CommentMsg;
    }

    public void setCommentMsg(String commentMsg) {
        CommentMsg = commentMsg;
    }

    /**
     * Named for a course key but reads and writes DrawPicKey, the drawing's key; there is no
     * CourseKey field in this class.
     */
    public String getCourseKey() {
        return DrawPicKey;
    }

    public void setCourseKey(String courseKey) {
        DrawPicKey = courseKey;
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
