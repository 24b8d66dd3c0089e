/*
 * Wraps a single ShareTzContent in psvm. ShareTzContent is an inner, non-static class, so each
 * instance is bound to a ShareTZ; initShareTzContent creates one bound to this object but does not
 * store it, so callers must pass the result to setPsvm.
 */
package com.qy.zuoyifu.post;

import java.util.List;

public class ShareTZ {

    private ShareTzContent psvm;

    public ShareTzContent getPsvm() {
        return psvm;
    }

    public void setPsvm(ShareTzContent psvm) {
        this.psvm = psvm;
    }

    /**
     * Outside code could otherwise only write shareTz.new ShareTzContent(); the new object keeps a
     * hidden reference to this ShareTZ, and psvm is unchanged until setPsvm is called.
     */
    public ShareTzContent initShareTzContent() {
        return new ShareTzContent();
    }

    public class ShareTzContent {
        /**
         * Fields start upper-case while accessors use names such as getUserKey, so the JavaBeans
         * property names, such as userKey and draft_CourseBasic_Key, differ from the field names.
         */
        private String Draft_CourseBasic_Key;
        private String Draft_DrawPicBasic_Key;
        private String UserKey;
        private String CoverImgOri;
        private String CoverImgThumb;
        private String Title;
        private List<String> CourseCategoryList;
        private String Intro;

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String intro) {
            Intro = intro;
        }

        public String getDraft_DrawPicBasic_Key() {
            return Draft_DrawPicBasic_Key;
        }

        public void setDraft_DrawPicBasic_Key(String draftDrawPicBasicKey) {
            Draft_DrawPicBasic_Key = draftDrawPicBasicKey;
        }

        public String getUserKey() {
            return UserKey;
        }

        public void setUserKey(String userKey) {
            UserKey = userKey;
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

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public List<String> getCourseCategoryList() {
            return CourseCategoryList;
        }

        /**
         * Stores the caller's list itself, so later adds or removes on that list show through
         * getCourseCategoryList; null is accepted.
         */
        public void setCourseCategoryList(List<String> courseCategoryList) {
            CourseCategoryList = courseCategoryList;
        }

        public String getDraft_CourseBasic_Key() {
            return Draft_CourseBasic_Key;
        }

        public void setDraft_CourseBasic_Key(String draftCourseBasicKey) {
            Draft_CourseBasic_Key = draftCourseBasicKey;
        }
    }
}
