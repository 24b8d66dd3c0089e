/*
 * Pairs a user key with an int type, and type reads 0 until setType is called.
 */
package com.qy.zuoyifu.post;

public class UpdUserMsgAllInfoRead {
  public String userkey;
  public int type;

  public String getUserkey() {
    return userkey;
  }

  public void setUserkey(String userkey) {
    this.userkey = userkey;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }
}
