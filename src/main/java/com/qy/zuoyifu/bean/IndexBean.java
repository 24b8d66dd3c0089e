package com.qy.zuoyifu.bean;

import java.util.List;

/**
 * Both lists stay null until set; neither getter creates an empty list.
 */
public class IndexBean {


    private List<TopBannerListBean> TopBannerList; //顶部轮播图

    private List<HotCourseListBean> HotCourseList;

    public List<HotCourseListBean> getHotCourseList() {
        return HotCourseList;
    }

    public void setHotCourseList(List<HotCourseListBean> hotCourseList) {
        HotCourseList = hotCourseList;
    }

    /**
     * A banner entry holds only a String Value and an untyped Extra1; the class does not say what
     * Value contains.
     */
    public static class TopBannerListBean {

        /**
         * Object-typed, so callers must check its runtime type before casting.
         */
        private Object Extra1;
        private String Value;

        public Object getExtra1() {
            return Extra1;
        }

        public void setExtra1(Object extra1) {
            Extra1 = extra1;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }
    }

    /**
     * Returns the stored list itself, so changes made through it affect this bean.
     */
    public List<TopBannerListBean> getTopBannerList() {
        return TopBannerList;
    }

    public void setTopBannerList(List<TopBannerListBean> topBannerList) {
        TopBannerList = topBannerList;
    }

    public static class HotCourseListBean {

        /**
         * An int code with no values defined here; unset, it reads 0.
         */
        private int CopyRightType;
        private CourseBasicInfoBean CourseBasicInfo;

        public int getCopyRightType() {
            return CopyRightType;
        }

        public void setCopyRightType(int copyRightType) {
            CopyRightType = copyRightType;
        }

        public CourseBasicInfoBean getCourseBasicInfo() {
            return CourseBasicInfo;
        }

        public void setCourseBasicInfo(CourseBasicInfoBean courseBasicInfo) {
            CourseBasicInfo = courseBasicInfo;
        }

        /**
         * A course record. Unlike the records in the drawing summary type, its Details field is a
         * String rather than an Object.
         */
        public static class CourseBasicInfoBean {

            private String CreatedTime;
            private int ID;
            private String Key;
            private int CourseType;
            private String CoverOri;
            private String CoverThumb;
            private int DelFlag;
            private String Details;
            private String Intro;
            private int IsEnabled;
            /**
             * Like CourseType, an int whose values this class does not define.
             */
            private int States;
            private String Title;
            private String UserKey;

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String createdTime) {
                CreatedTime = createdTime;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                // Needs "this." because the parameter shadows the field; without it, ID would stay
                // 0.
                this.ID = ID;
            }

            public String getKey() {
                return Key;
            }

            public void setKey(String key) {
                Key = key;
            }

            public int getCourseType() {
                return CourseType;
            }

            public void setCourseType(int courseType) {
                CourseType = courseType;
            }

            public String getCoverOri() {
                return CoverOri;
            }

            public void setCoverOri(String coverOri) {
                CoverOri = coverOri;
            }

            public String getCoverThumb() {
                return CoverThumb;
            }

            public void setCoverThumb(String coverThumb) {
                CoverThumb = coverThumb;
            }

            public int getDelFlag() {
                return DelFlag;
            }

            public void setDelFlag(int delFlag) {
                DelFlag = delFlag;
            }

            public String getDetails() {
                return Details;
            }

            public void setDetails(String details) {
                Details = details;
            }

            public String getIntro() {
                return Intro;
            }

            public void setIntro(String intro) {
                Intro = intro;
            }

            public int getIsEnabled() {
                return IsEnabled;
            }

            public void setIsEnabled(int isEnabled) {
                IsEnabled = isEnabled;
            }

            public int getStates() {
                return States;
            }

            public void setStates(int states) {
                States = states;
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
        }
    }
}
