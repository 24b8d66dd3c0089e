/*
 * Holds six public strings, among them two image values and a Reel_Title. Each has a getter and a
 * setter and is null until set.
 */
package com.qy.zuoyifu.post;

public class WorksUpload {
  public String title;
  public String imgori;
  public String imgthumb;
  public String userkey;
  public String coursekey;
  public String Reel_Title;

  public String getReel_Title() {
    return Reel_Title;
  }

  public void setReel_Title(String reel_Title) {
    // Reel_Title is capitalised, so the lowercase parameter is a different name and this bare
    // assignment writes the field.
    Reel_Title = reel_Title;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }


  public String getImgori() {
    return imgori;
  }

  public void setImgori(String imgori) {
    this.imgori = imgori;
  }

  public String getImgthumb() {
    return imgthumb;
  }

  public void setImgthumb(String imgthumb) {
    this.imgthumb = imgthumb;
  }

  public String getUserkey() {
    return userkey;
  }

  public void setUserkey(String userkey) {
    this.userkey = userkey;
  }

  public String getCoursekey() {
    return coursekey;
  }

  public void setCoursekey(String coursekey) {
    this.coursekey = coursekey;
  }
}
