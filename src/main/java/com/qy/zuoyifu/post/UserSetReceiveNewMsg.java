/*
 * Pairs a user key with an int ReceiveNewMsg, which is 0 until set.
 */
package com.qy.zuoyifu.post;

public class UserSetReceiveNewMsg {
  public String userkey;
  public int ReceiveNewMsg;

  public String getUserkey() {
    return userkey;
  }

  public void setUserkey(String userkey) {
    this.userkey = userkey;
  }

  public int getReceiveNewMsg() {
    return ReceiveNewMsg;
  }

  public void setReceiveNewMsg(int receiveNewMsg) {
    // The parameter starts in lowercase, so the bare name on the left is the field.
    ReceiveNewMsg = receiveNewMsg;
  }
}
