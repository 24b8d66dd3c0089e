package com.qy.zuoyifu.post;

import java.util.ArrayList;

//课程免费发布
public class CourseCreateFreeInput {

//    UserKey	string	Y	用户唯一标识
//    Title	string	Y	课程标题
//    Intro	string	Y	课程描述
//    CopyRightType	int	Y	版权类型 0-作者不对作品版权负责，允许授权他人使用； 1-作者对作品版权负责，不允许授权他人使用
//    CoverImgOri	string	Y	课程封面原图
//    CoverImgThumb	string	Y	课程封面压缩图
//    SellMaterial	string	Y	售卖材料
//    CourseCategoryList	string	N	方向分类（多个以逗号分隔）
//    Tips# 小窍门
//    OriTextSrc# 来源
//    OriTextSrcYWCC# 有无平台ID?Y有;N无
//    CouseProcList# 【课程步骤助》
//    StepImgOri	string	N	步骤原图
//    StepImgThumb	string	N	步骤压缩图
//    Remark	string	N	步骤说明
//    CouseDrawProcList# 【课程步骤御	string	N	步骤助】 Y	步骤
//    StepImgOri	string	N	步骤原图
//    StepImgThumb	string	N	步骤压缩图
//    Remark	string	N	步骤说明

    public String UserKey;
    public String Title;
    public String Intro;
    /**
     * Per the table above, 0 lets others be licensed to use the work and 1 makes the author
     * responsible and forbids that; 0 is also the default.
     */
    public int CopyRightType;
    /**
     * Original cover image; CoverImgThumb holds the compressed copy.
     */
    public String CoverImgOri;
    public String CoverImgThumb;
    public String SellMaterial;
    /**
     * One category per entry; the table above marks this field optional.
     */
    public ArrayList<String> CourseCategoryList;
    public String Tips;
    public String OriTextSrc;
    /**
     * Per the table above, Y when the source has a platform ID and N when it has none.
     */
    public String OriTextSrcYWCC;
    /**
     * Course steps in order, each with an original image, a thumbnail and a remark.
     */
    public ArrayList<CourseCreateFreeInputProc> CouseProcList;
    /**
     * Drawing steps, using the same step class as the course steps.
     */
    public ArrayList<CourseCreateFreeInputProc> CouseDrawProcList;

    /**
     * Null unless set, since nothing here gives it a default.
     */
    public String Draft_CourseBasic_Key;//草稿箱标志
    /**
     * Drawing sale price; the paid-course table treats 0 as not for sale.
     */
    public int DrawPicSellPrice;//出售画稿标志

    public String getDraft_CourseBasic_Key() {
        return Draft_CourseBasic_Key;
    }

    public void setDraft_CourseBasic_Key(String draft_CourseBasic_Key) {
        Draft_CourseBasic_Key = draft_CourseBasic_Key;
    }

    public int getCopyRightType() {
        return CopyRightType;
    }

    public void setCopyRightType(int copyRightType) {
        CopyRightType = copyRightType;
    }

    public ArrayList<String> getCourseCategoryList() {
        return CourseCategoryList;
    }

    /**
     * Stores the list passed in, not a copy, so later edits to it change this request.
     */
    public void setCourseCategoryList(ArrayList<String> courseCategoryList) {
        CourseCategoryList = courseCategoryList;
    }

    public ArrayList<CourseCreateFreeInputProc> getCouseProcList() {
        return CouseProcList;
    }

    public void setCouseProcList(ArrayList<CourseCreateFreeInputProc> couseProcList) {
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

    public ArrayList<CourseCreateFreeInputProc> getCouseDrawProcList() {
        return CouseDrawProcList;
    }

    public void setCouseDrawProcList(ArrayList<CourseCreateFreeInputProc> couseDrawProcList) {
        CouseDrawProcList = couseDrawProcList;
    }

    public String getOriTextSrcYWCC() {
        return OriTextSrcYWCC;
    }

    public void setOriTextSrcYWCC(String oriTextSrcYWCC) {
        OriTextSrcYWCC = oriTextSrcYWCC;
    }

    public String getOriTextSrc() {
        return OriTextSrc;
    }

    public void setOriTextSrc(String oriTextSrc) {
        OriTextSrc = oriTextSrc;
    }

    /**
     * One step entry: an original image, its compressed version and the step's remark; static, so
     * it is built without a course input instance.
     */
    public static class CourseCreateFreeInputProc {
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
