/*
 * One comment on a course, holding the message, the course key and author key, a parent key and
 * depth for nesting, and the usual id, key, timestamp and flag fields. It stores values only;
 * nothing here builds the nesting or checks it.
 */
package com.qy.zuoyifu.bean;

public class CourseCommentRelation {

    public String CommentMsg;
    public String CourseKey;
    public String CreatedTime;
    public String CreatedTimeStr;
    public int DelFlag;
    /**
     * Depth and ParentKey are set apart, so nothing here makes a top-level depth agree with an
     * empty parent or a nested depth with a real parent key.
     */
    public int Depth;
    /**
     * CommentMsg holds the comment text, while Details is a separate string field that is set on
     * its own.
     */
    public String Details;
    public int Id;
    public int IsEnabled;
    public String Key;
    public String ParentKey;
    public String UserKey;

    public String getCreatedTimeStr() {
        return CreatedTimeStr;
    }

    public void setCreatedTimeStr(String CreatedTimeStr) {
        this.CreatedTimeStr = CreatedTimeStr;
    }

    public String getCommentMsg() {
        return CommentMsg;
    }

    public void setCommentMsg(String CommentMsg) {
        this.CommentMsg = CommentMsg;
    }

    public String getCourseKey() {
        return CourseKey;
    }

    public void setCourseKey(String CourseKey) {
        this.CourseKey = CourseKey;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String CreatedTime) {
        this.CreatedTime = CreatedTime;
    }

    public int getDelFlag() {
        return DelFlag;
    }

    public void setDelFlag(int DelFlag) {
        this.DelFlag = DelFlag;
    }

    public int getDepth() {
        return Depth;
    }

    public void setDepth(int Depth) {
        this.Depth = Depth;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String Details) {
        this.Details = Details;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getIsEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(int IsEnabled) {
        this.IsEnabled = IsEnabled;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public String getParentKey() {
        return ParentKey;
    }

    public void setParentKey(String ParentKey) {
        this.ParentKey = ParentKey;
    }

    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String UserKey) {
        this.UserKey = UserKey;
    }
}
