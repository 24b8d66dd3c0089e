/*
 * Pairs one comment record with the author's user info, without any child comments; the getters
 * return exactly what the setters stored.
 */
package com.qy.zuoyifu.bean;

public class CourseCommentRelationSummary  {

    public CourseCommentRelation CommentBasicInfo;
    public UserInfo UserBasicInfo;

    public CourseCommentRelation getCommentBasicInfo() {
        return CommentBasicInfo;
    }

    public void setCommentBasicInfo(CourseCommentRelation CommentBasicInfo) {
        this.CommentBasicInfo = CommentBasicInfo;
    }

    public UserInfo getUserBasicInfo() {
        return UserBasicInfo;
    }

    public void setUserBasicInfo(UserInfo UserBasicInfo) {
        this.UserBasicInfo = UserBasicInfo;
    }

}
