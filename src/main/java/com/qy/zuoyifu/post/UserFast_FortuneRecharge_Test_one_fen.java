/*
 * Holds a single user key, which is public and also reachable through accessors.
 */
package com.qy.zuoyifu.post;

public class UserFast_FortuneRecharge_Test_one_fen {
  public String userkey;

  public String getUserkey() {
    return userkey;
  }

  public void setUserkey(String userkey) {
    this.userkey = userkey;
  }
}
