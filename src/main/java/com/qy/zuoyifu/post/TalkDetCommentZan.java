/*
 * Holds three string keys: a tz key, a comment key and a user key. The fields are public, so
 * callers can set them directly as well as through the setters.
 */
package com.qy.zuoyifu.post;

public class TalkDetCommentZan {
  public String tzkey;
  public String commentkey;
  public String userkey;

  public String getTzkey() {
    return tzkey;
  }

  public void setTzkey(String tzkey) {
    this.tzkey = tzkey;
  }

  public String getCommentkey() {
    return commentkey;
  }

  public void setCommentkey(String commentkey) {
    this.commentkey = commentkey;
  }


  public String getUserkey() { return userkey; }

  public void setUserkey(String userkey) { this.userkey = userkey; }
}
