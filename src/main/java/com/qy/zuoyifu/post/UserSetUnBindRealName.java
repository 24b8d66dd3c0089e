/*
 * Holds three public strings, a user key, a real name and a zfb value, each with a getter and a
 * setter; all are null until set.
 */
package com.qy.zuoyifu.post;

public class UserSetUnBindRealName {
  public String userkey;
  public String realname;
  public String zfb;

  public String getUserkey() {
    return userkey;
  }

  public void setUserkey(String userkey) {
    this.userkey = userkey;
  }

  public String getRealname() {
    return realname;
  }

  public void setRealname(String realname) {
    this.realname = realname;
  }

  public String getZfb() {
    return zfb;
  }

  public void setZfb(String zfb) {
    this.zfb = zfb;
  }
}
