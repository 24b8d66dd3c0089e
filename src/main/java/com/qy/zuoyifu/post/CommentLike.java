/*
 * Request body for liking a comment, naming the comment and the user by their keys in lower-case
 * fields.
 */
package com.qy.zuoyifu.post;

//评论点赞提交类.
public class CommentLike {


    public String commentkey;
    public String userkey;

    public String getCommentkey() {
        return commentkey;
    }

    public void setCommentkey(String commentkey) {
        this.commentkey = commentkey;
    }

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }
}
