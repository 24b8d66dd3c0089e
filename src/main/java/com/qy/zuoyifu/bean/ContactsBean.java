/*
 * Plain data holders for a contact list, split into named groups that each carry a list of users.
 * Each user entry extends the index library's pinyin base class and hands it the nickname through
 * getTarget, so a list of entries can be ordered and indexed by that name. The classes only store
 * and return what callers set: nothing is validated, copied or derived apart from that one
 * override.
 */
package com.qy.zuoyifu.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * One group of contacts; the group name and its user list are set and read independently, and
 * either stays null until set.
 */
public class ContactsBean {

    private String GroupName;
    /**
     * The caller's list is stored and returned as the same object, so changes made through the
     * getter show up in this group.
     */
    private List<UserListBean> UserList;

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    public List<UserListBean> getUserList() {
        return UserList;
    }

    public void setUserList(List<UserListBean> UserList) {
        this.UserList = UserList;
    }

    /**
     * Static, so an entry can be built without an enclosing group; the inherited pinyin base class
     * holds whatever index state the library works out from getTarget.
     */
    public static class UserListBean extends BaseIndexPinyinBean {

        private String CreatedTime;
        private String CreatedTimeStr;
        private int ID;
        private String Key;
        /**
         * Typed as Object, so any value is accepted here and a caller must cast or check the type
         * before using it.
         */
        private Object AgeAttriute;
        private Object Area;
        private int DelFlag;
        private Object Details;
        private Object Email;
        private String HeadOri;
        private String HeadThumb;
        private int IsEnabled;
        private String Nickname;
        private String Password;
        private String Phone;
        private int Sex;
        private int Vip;

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public String getCreatedTimeStr() {
            return CreatedTimeStr;
        }

        public void setCreatedTimeStr(String CreatedTimeStr) {
            this.CreatedTimeStr = CreatedTimeStr;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public Object getAgeAttriute() {
            return AgeAttriute;
        }

        public void setAgeAttriute(Object AgeAttriute) {
            this.AgeAttriute = AgeAttriute;
        }

        public Object getArea() {
            return Area;
        }

        public void setArea(Object Area) {
            this.Area = Area;
        }

        public int getDelFlag() {
            return DelFlag;
        }

        public void setDelFlag(int DelFlag) {
            this.DelFlag = DelFlag;
        }

        public Object getDetails() {
            return Details;
        }

        public void setDetails(Object Details) {
            this.Details = Details;
        }

        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public String getHeadOri() {
            return HeadOri;
        }

        public void setHeadOri(String HeadOri) {
            this.HeadOri = HeadOri;
        }

        public String getHeadThumb() {
            return HeadThumb;
        }

        public void setHeadThumb(String HeadThumb) {
            this.HeadThumb = HeadThumb;
        }

        public int getIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(int IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public int getVip() {
            return Vip;
        }

        public void setVip(int Vip) {
            this.Vip = Vip;
        }

        /**
         * The nickname is the only field given to the index library; entries with the same
         * nickname get the same index text, and a null nickname is passed on as null.
         */
        @Override
        public String getTarget() {
            return Nickname;
        }
    }
}
