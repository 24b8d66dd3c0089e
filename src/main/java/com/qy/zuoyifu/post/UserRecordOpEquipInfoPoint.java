/*
 * Holds user, equipment and channel keys plus two int codes describing an operation. The fields
 * are public and also have accessors; the strings stay null and the two ints stay 0 until set.
 */
package com.qy.zuoyifu.post;

public class UserRecordOpEquipInfoPoint {
  /**
   * Nothing in this class checks userkey or equipkey for null or empty; they are stored exactly as
   * given.
   */
  public String userkey;
  public String equipkey;
  public String equipname;//手机端参数，表示设备名称
  public String bussinesskey;//渠道商标识
  public int optype;//操作类型
  public int platformtype;//平台类型

  public int getPlatformtype() {
    return platformtype;
  }

  public void setPlatformtype(int platformtype) {
    this.platformtype = platformtype;
  }

  public int getOptype() {
    return optype;
  }

  public void setOptype(int optype) {
    this.optype = optype;
  }


  public String getUserkey() {
    return userkey;
  }

  public void setUserkey(String userkey) {
    this.userkey = userkey;
  }

  public String getEquipkey() {
    return equipkey;
  }

  public void setEquipkey(String equipkey) {
    this.equipkey = equipkey;
  }

  public String getEquipname() {
    return equipname;
  }

  public void setEquipname(String equipname) {
    this.equipname = equipname;
  }

  public String getBussinesskey() {
    return bussinesskey;
  }

  public void setBussinesskey(String bussinesskey) {
    this.bussinesskey = bussinesskey;
  }
}
