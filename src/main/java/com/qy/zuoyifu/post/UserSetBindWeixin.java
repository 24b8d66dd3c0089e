/*
 * Pairs a user key with a weixin_account string; both fields are public and also have getters and
 * setters.
 */
package com.qy.zuoyifu.post;

public class UserSetBindWeixin {
  public String userkey;
  public String weixin_account;

  public String getUserkey() {
    return userkey;
  }

  public void setUserkey(String userkey) {
    this.userkey = userkey;
  }

  public String getWeixin_account() {
    return weixin_account;
  }

  public void setWeixin_account(String weixin_account) {
    this.weixin_account = weixin_account;
  }
}
