/*
 * Pairs one author record with that author's list of courses. The outer class holds a nested
 * author object and a List of SearchCourse, and both stay null until their setters are called. The
 * nested static class carries the author's profile, contact, avatar and status fields with plain
 * accessors, so it can be created without an outer instance.
 */
package com.qy.zuoyifu.bean;

import java.util.List;

public class SearchAuthor {

    /**
     * The field reuses the nested type's name; Java keeps type and variable names apart, so this
     * declares a SearchUser_Author instance named SearchUser_Author. The accessors spell the type
     * as SearchAuthor.SearchUser_Author.
     */
    private SearchUser_Author SearchUser_Author;
    /**
     * The getter returns this same list object, not a copy, so adding to or clearing the returned
     * list changes what this bean holds.
     */
    private List<SearchCourse> SearchUser_CourseList;

    public List<SearchCourse> getSearchUser_CourseList() {
        return SearchUser_CourseList;
    }

    public void setSearchUser_CourseList(List<SearchCourse> searchUserCourseList) {
        SearchUser_CourseList = searchUserCourseList;
    }
    public SearchAuthor.SearchUser_Author getSearchUser_Author() {
        return SearchUser_Author;
    }

    public void setSearchUser_Author(SearchAuthor.SearchUser_Author searchUserAuthor) {
        SearchUser_Author = searchUserAuthor;
    }

    /**
     * Static, so instances exist independently of any SearchAuthor and can be built on their own.
     */
    public static class SearchUser_Author {

        private String Key;
        private String AgeAttriute;
        private String Area;
        /**
         * CreatedTime and CreatedTimeStr are two separate Strings; no parsing or formatting links
         * them here. Only CreatedTimeStr is public, so it can also be written without its setter.
         */
        private String CreatedTime;
        public String CreatedTimeStr;
        private int DelFlag;
        /**
         * Typed Object, so whatever is stored comes back as Object, and a caller must check its
         * runtime type before casting.
         */
        private Object Details;
        private String Email;
        private String Extra_Wx_LoginOpenId;
        private String HeadOri;
        /**
         * HeadOri, HeadThumb and their _SrcFormat_WithoutHost counterparts are four independent
         * Strings; changing one updates none of the others.
         */
        private String HeadOri_SrcFormat_WithoutHost;
        private String HeadThumb;
        private String HeadThumb_SrcFormat_WithoutHost;
        /**
         * ID and Key are separate identifiers; nothing here checks that they agree or are set
         * together.
         */
        private int ID;
        private int IsEnabled;
        private String Nickname;
        private String Phone;
        /**
         * Sex, UserType, Vip, DelFlag and IsEnabled are unchecked ints that default to 0 until
         * set.
         */
        private int Sex;
        private int UserType;
        private int Vip;

        public String getAgeAttriute() {
            return AgeAttriute;
        }

        public void setAgeAttriute(String ageAttriute) {
            AgeAttriute = ageAttriute;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String area) {
            Area = area;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getExtra_Wx_LoginOpenId() {
            return Extra_Wx_LoginOpenId;
        }

        public void setExtra_Wx_LoginOpenId(String extraWxLoginOpenId) {
            Extra_Wx_LoginOpenId = extraWxLoginOpenId;
        }

        public String getHeadOri() {
            return HeadOri;
        }

        public void setHeadOri(String headOri) {
            HeadOri = headOri;
        }

        public String getHeadOri_SrcFormat_WithoutHost() {
            return HeadOri_SrcFormat_WithoutHost;
        }

        public void setHeadOri_SrcFormat_WithoutHost(String headOriSrcFormatWithoutHost) {
            HeadOri_SrcFormat_WithoutHost = headOriSrcFormatWithoutHost;
        }

        public String getHeadThumb() {
            return HeadThumb;
        }

        public void setHeadThumb(String headThumb) {
            HeadThumb = headThumb;
        }

        public String getHeadThumb_SrcFormat_WithoutHost() {
            return HeadThumb_SrcFormat_WithoutHost;
        }

        public void setHeadThumb_SrcFormat_WithoutHost(String headThumbSrcFormatWithoutHost) {
            HeadThumb_SrcFormat_WithoutHost = headThumbSrcFormatWithoutHost;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String nickname) {
            Nickname = nickname;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int sex) {
            Sex = sex;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int userType) {
            UserType = userType;
        }

        public int getVip() {
            return Vip;
        }

        public void setVip(int vip) {
            Vip = vip;
        }
        public String getCreatedTimeStr() {
            return CreatedTimeStr;
        }

        public void setCreatedTimeStr(String createdTimeStr) {
            CreatedTimeStr = createdTimeStr;
        }
        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String createdTime) {
            CreatedTime = createdTime;
        }

        public int getID() {
            return ID;
        }

        public void setID(int id) {
            ID = id;
        }
        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        public int getDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(int delFlag) {
            DelFlag = delFlag;
        }

        public Object getDetails() {
            return Details;
        }

        public void setDetails(Object details) {
            Details = details;
        }

        public int getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(int isEnabled) {
            IsEnabled = isEnabled;
        }

    }
}
