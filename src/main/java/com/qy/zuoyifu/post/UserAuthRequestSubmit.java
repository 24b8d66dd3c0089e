/*
 * Holds a user key, an int auth_type and a contact_info string. The fields are public and also
 * have accessors; auth_type is 0 and the strings are null until set.
 */
package com.qy.zuoyifu.post;

public class UserAuthRequestSubmit {
  public String userkey;
  public int auth_type;
  public String contact_info;

  public String getUserkey() {
    return userkey;
  }

  public void setUserkey(String userkey) {
    this.userkey = userkey;
  }

  public int getAuth_type() {
    return auth_type;
  }

  public void setAuth_type(int auth_type) {
    this.auth_type = auth_type;
  }

  public String getContact_info() {
    return contact_info;
  }

  public void setContact_info(String contact_info) {
    this.contact_info = contact_info;
  }
}
