/*
 * Pairs a source user key with a destination user key; which user is which depends only on the
 * field each key is written into.
 */
package com.qy.zuoyifu.post;

public class UserFollow {
  public String srcuserkey;
  public String destuserkey;

  public String getSrcuserkey() {
    return srcuserkey;
  }

  public void setSrcuserkey(String srcuserkey) {
    this.srcuserkey = srcuserkey;
  }

  public String getDestuserkey() {
    return destuserkey;
  }

  public void setDestuserkey(String destuserkey) {
    this.destuserkey = destuserkey;
  }
}
