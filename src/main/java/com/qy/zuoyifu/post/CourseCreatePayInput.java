package com.qy.zuoyifu.post;

import java.util.ArrayList;

public class CourseCreatePayInput {
//    UserKey	string	Y	用户唯一标识
//    Title	string	Y	课程标题
//    Intro	string	Y	课程描述
//    CoverImgOri	string	Y	课程封面原图
//    CoverImgThumb	string	Y	课程封面压缩图
//    DrawPicSellPrice	int	Y	出售画稿价格 0表示不出售[该字段为兼容字段]
//    SellMaterial	string	Y	售卖材料
//    CourseCategoryList	string	N	方向分类（多个以逗号分隔）
//    Tips# 小窍门
//    CouseProcList# 【课程步骤助》
//    StepImgOri	string	N	步骤原图
//    StepImgThumb	string	N	步骤压缩图
//    Remark	string	N	步骤说明
//    CouseDrawProcList# 【画稿步骤	string	N	步骤助】 Y	步骤
//    StepImgOri	string	N	步骤原图
//    StepImgThumb	string	N	步骤压缩图
//    Remark	string	N	步骤说明

    public String UserKey;
    public String Title;
    public String Intro;
    public String CoverImgOri;
    public String CoverImgThumb;
    /**
     * Per the note, 0 means the drawings are not for sale. Any int passes here, negative included.
     */
    public int DrawPicSellPrice;
    public String SellMaterial;
    public ArrayList<String> CourseCategoryList;
    public String Tips;
    public ArrayList<CourseCreatePayInputProc> CouseProcList;
    public ArrayList<CourseCreatePayInputProc> CouseDrawProcList;

    public ArrayList<String> getCourseCategoryList() {
        return CourseCategoryList;
    }

    public void setCourseCategoryList(ArrayList<String> courseCategoryList) {
        CourseCategoryList = courseCategoryList;
    }

    public ArrayList<CourseCreatePayInputProc> getCouseProcList() {
        return CouseProcList;
    }

    public void setCouseProcList(ArrayList<CourseCreatePayInputProc> couseProcList) {
        CouseProcList = couseProcList;
    }

    public String getCoverImgOri() {
        return CoverImgOri;
    }

    public void setCoverImgOri(String coverImgOri) {
        CoverImgOri = coverImgOri;
    }

    public String getCoverImgThumb() {
        return CoverImgThumb;
    }

    public void setCoverImgThumb(String coverImgThumb) {
        CoverImgThumb = coverImgThumb;
    }

    public int getDrawPicSellPrice() {
        return DrawPicSellPrice;
    }

    public void setDrawPicSellPrice(int drawPicSellPrice) {
        DrawPicSellPrice = drawPicSellPrice;
    }

    public String getIntro() {
        return Intro;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    public String getSellMaterial() {
        return SellMaterial;
    }

    public void setSellMaterial(String sellMaterial) {
        SellMaterial = sellMaterial;
    }

    public String getTips() {
        return Tips;
    }

    public void setTips(String tips) {
        Tips = tips;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String userKey) {
        UserKey = userKey;
    }

    public ArrayList<CourseCreatePayInputProc> getCouseDrawProcList() {
        return CouseDrawProcList;
    }

    public void setCouseDrawProcList(ArrayList<CourseCreatePayInputProc> couseDrawProcList) {
        CouseDrawProcList = couseDrawProcList;
    }

    /**
     * Same shape as CourseCreateFreeInputProc but a separate type, so step objects cannot be moved
     * between the free and paid bodies.
     */
    public static class CourseCreatePayInputProc {
        public String StepImgOri;
        public String StepImgThumb;
        public String Remark;

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getStepImgOri() {
            return StepImgOri;
        }

        public void setStepImgOri(String stepImgOri) {
            StepImgOri = stepImgOri;
        }

        public String getStepImgThumb() {
            return StepImgThumb;
        }

        public void setStepImgThumb(String stepImgThumb) {
            StepImgThumb = stepImgThumb;
        }
    }
}
