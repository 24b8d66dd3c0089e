/*
 * One node of a comment tree: the comment record, its author, like figures and a list of child
 * nodes of the same type. A caller walks the tree by recursing into the next-level list of each
 * node. Depth and parent key are kept here as well as inside the comment record, and no method
 * keeps the two copies in step.
 */
package com.qy.zuoyifu.bean;

import java.util.ArrayList;

public class CourseCommentRelationNewSummary {

    public CourseCommentRelation CommentBasicInfo;
    /**
     * A second copy next to CommentBasicInfo's Depth; an update to one is not seen in the other.
     */
    public int CommentDepth;
    public String CommentParentKey;
    public UserInfo UserBasicInfo;
    public int FabulousCount;//点赞个数
    public int MyFabulousEd;//当前用户是否给当前评论点过赞   0 未点   1已点
    /**
     * Each entry is a full node with its own child list, so the structure can nest to any depth; a
     * null or empty list ends a branch, and a recursive walk has to allow for null here.
     */
    public ArrayList<CourseCommentRelationNewSummary> CommentBasicInfoList_NextLevel;

    public CourseCommentRelation getCommentBasicInfo() {
        return CommentBasicInfo;
    }

    public void setCommentBasicInfo(CourseCommentRelation CommentBasicInfo) {
        this.CommentBasicInfo = CommentBasicInfo;
    }

    /**
     * Returns the stored list itself, so adding to it changes this node's children.
     */
    public ArrayList<CourseCommentRelationNewSummary> getCommentBasicInfoList_NextLevel() {
        return CommentBasicInfoList_NextLevel;
    }

    public void setCommentBasicInfoList_NextLevel(ArrayList<CourseCommentRelationNewSummary> CommentBasicInfoList_NextLevel) {
        this.CommentBasicInfoList_NextLevel = CommentBasicInfoList_NextLevel;
    }

    public int getCommentDepth() {
        return CommentDepth;
    }

    public void setCommentDepth(int CommentDepth) {
        this.CommentDepth = CommentDepth;
    }

    public String getCommentParentKey() {
        return CommentParentKey;
    }

    public void setCommentParentKey(String CommentParentKey) {
        this.CommentParentKey = CommentParentKey;
    }

    public UserInfo getUserBasicInfo() {
        return UserBasicInfo;
    }

    public void setUserBasicInfo(UserInfo UserBasicInfo) {
        this.UserBasicInfo = UserBasicInfo;
    }

    public int getFabulousCount() {
        return FabulousCount;
    }

    public void setFabulousCount(int fabulousCount) {
        this.FabulousCount = fabulousCount;
    }

    public int getMyFabulousEd() {
        return MyFabulousEd;
    }

    public void setMyFabulousEd(int myFabulousEd) {
        this.MyFabulousEd = myFabulousEd;
    }

}
