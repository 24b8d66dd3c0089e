/*
 * Holds a user key and eight int push settings, one per Push_ field. Each field is public and has
 * a getter and a setter. Every int is 0 until set, so an unset setting and an explicit 0 look the
 * same.
 */
package com.qy.zuoyifu.post;

public class UserSetPushs {
  public String userkey;
  /**
   * The Push_ fields start with a capital letter, so each setter's lowercase parameter is a
   * different name and can be assigned without this. Renaming a parameter to match its field would
   * make the assignment write the parameter to itself.
   */
  public int Push_Global;
  public int Push_AtWode;
  public int Push_PinglunWode;
  public int Push_XihuanAndZan;
  public int Push_XinFensi;
  public int Push_YunxuMoshengrenSixin;
  public int Push_CaiyouquanGengxin;
  public int Push_FubiShouruTixing;
  public String getUserkey() {
    return userkey;
  }

  public void setUserkey(String userkey) {
    this.userkey = userkey;
  }

  public int getPush_Global() {
    return Push_Global;
  }

  public void setPush_Global(int push_Global) {
    Push_Global = push_Global;
  }

  public int getPush_AtWode() {
    return Push_AtWode;
  }

  public void setPush_AtWode(int push_AtWode) {
    Push_AtWode = push_AtWode;
  }

  public int getPush_PinglunWode() {
    return Push_PinglunWode;
  }

  public void setPush_PinglunWode(int push_PinglunWode) {
    Push_PinglunWode = push_PinglunWode;
  }

  public int getPush_XihuanAndZan() {
    return Push_XihuanAndZan;
  }

  public void setPush_XihuanAndZan(int push_XihuanAndZan) {
    Push_XihuanAndZan = push_XihuanAndZan;
  }

  public int getPush_XinFensi() {
    return Push_XinFensi;
  }

  public void setPush_XinFensi(int push_XinFensi) {
    Push_XinFensi = push_XinFensi;
  }

  public int getPush_YunxuMoshengrenSixin() {
    return Push_YunxuMoshengrenSixin;
  }

  public void setPush_YunxuMoshengrenSixin(int push_YunxuMoshengrenSixin) {
    Push_YunxuMoshengrenSixin = push_YunxuMoshengrenSixin;
  }

  public int getPush_CaiyouquanGengxin() {
    return Push_CaiyouquanGengxin;
  }

  public void setPush_CaiyouquanGengxin(int push_CaiyouquanGengxin) {
    Push_CaiyouquanGengxin = push_CaiyouquanGengxin;
  }

  public int getPush_FubiShouruTixing() {
    return Push_FubiShouruTixing;
  }

  public void setPush_FubiShouruTixing(int push_FubiShouruTixing) {
    Push_FubiShouruTixing = push_FubiShouruTixing;
  }
}
