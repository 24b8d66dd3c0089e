/*
 * Pairs a user key with a zhifubao_account string.
 */
package com.qy.zuoyifu.post;

public class UserSetBindZhifubao {
  public String userkey;
  public String zhifubao_account;

  public String getUserkey() {
    return userkey;
  }

  public void setUserkey(String userkey) {
    this.userkey = userkey;
  }

  /**
   * This getter and the setter below are named for weixin_account but read and write
   * zhifubao_account.
   */
  public String getWeixin_account() {
    return zhifubao_account;
  }

  public void setWeixin_account(String s) {
    this.zhifubao_account = s;
  }
}
