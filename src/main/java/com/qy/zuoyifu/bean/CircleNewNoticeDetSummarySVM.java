/*
 * Holds one notice's detail as plain data: author strings, a key, a title and a message, a
 * preformatted creation time, three groups of int counter and int marker, a further int counter, a
 * comment list and an image list. Every field has a getter and setter that pass the value through
 * unchanged. The image list reuses CircleNewInfoTalkSummarySVM.ImgListBean even though a separate
 * nested ImgListBean is declared here, so this class depends on the other file's nested type.
 * Unset ints read 0, and unset strings and lists read null.
 */
package com.qy.zuoyifu.bean;

import java.util.List;

public class CircleNewNoticeDetSummarySVM {

    private String AuthorHeadImg;
    private String AuthorUserName;
    /**
     * Each count and its _IsMyEd companion are independent ints. Setting one never updates the
     * other.
     */
    private int DZ_Count;
    private int DZ_IsMyEd;
    private int FX_Count;
    private int FX_IsMyEd;
    /**
     * The time is kept as text and never parsed, so comparing two notices by it is a string
     * comparison.
     */
    private String NoticeCreatedTimeStr;
    private String NoticeKey;
    private String NoticeMsg;
    private String NoticeTitle;
    private int PL_Count;
    private int PL_IsMyEd;
    private int Yueduliang;
    private List<ImgListBean> CommentList;
    /**
     * The elements of this list are the other class's ImgListBean, so renaming or changing that
     * nested type changes what this list holds. Code that fills the list must build
     * CircleNewInfoTalkSummarySVM.ImgListBean objects, not the ImgListBean declared below.
     */
    private List<CircleNewInfoTalkSummarySVM.ImgListBean> ImgList;

    public String getAuthorHeadImg() {
        return AuthorHeadImg;
    }

    public void setAuthorHeadImg(String AuthorHeadImg) {
        this.AuthorHeadImg = AuthorHeadImg;
    }

    public String getAuthorUserName() {
        return AuthorUserName;
    }

    public void setAuthorUserName(String AuthorUserName) {
        this.AuthorUserName = AuthorUserName;
    }

    public int getDZ_Count() {
        return DZ_Count;
    }

    public void setDZ_Count(int DZ_Count) {
        this.DZ_Count = DZ_Count;
    }

    public int getDZ_IsMyEd() {
        return DZ_IsMyEd;
    }

    public void setDZ_IsMyEd(int DZ_IsMyEd) {
        this.DZ_IsMyEd = DZ_IsMyEd;
    }

    public int getFX_Count() {
        return FX_Count;
    }

    public void setFX_Count(int FX_Count) {
        this.FX_Count = FX_Count;
    }

    public int getFX_IsMyEd() {
        return FX_IsMyEd;
    }

    public void setFX_IsMyEd(int FX_IsMyEd) {
        this.FX_IsMyEd = FX_IsMyEd;
    }

    public String getNoticeCreatedTimeStr() {
        return NoticeCreatedTimeStr;
    }

    public void setNoticeCreatedTimeStr(String NoticeCreatedTimeStr) {
        this.NoticeCreatedTimeStr = NoticeCreatedTimeStr;
    }

    public String getNoticeKey() {
        return NoticeKey;
    }

    public void setNoticeKey(String NoticeKey) {
        this.NoticeKey = NoticeKey;
    }

    public String getNoticeMsg() {
        return NoticeMsg;
    }

    public void setNoticeMsg(String NoticeMsg) {
        this.NoticeMsg = NoticeMsg;
    }

    public String getNoticeTitle() {
        return NoticeTitle;
    }

    public void setNoticeTitle(String NoticeTitle) {
        this.NoticeTitle = NoticeTitle;
    }

    public int getPL_Count() {
        return PL_Count;
    }

    public void setPL_Count(int PL_Count) {
        this.PL_Count = PL_Count;
    }

    public int getPL_IsMyEd() {
        return PL_IsMyEd;
    }

    public void setPL_IsMyEd(int PL_IsMyEd) {
        this.PL_IsMyEd = PL_IsMyEd;
    }

    public int getYueduliang() {
        return Yueduliang;
    }

    public void setYueduliang(int Yueduliang) {
        this.Yueduliang = Yueduliang;
    }

    public List<ImgListBean> getCommentList() {
        return CommentList;
    }

    public void setCommentList(List<ImgListBean> CommentList) {
        this.CommentList = CommentList;
    }

    public List<CircleNewInfoTalkSummarySVM.ImgListBean> getImgList() {
        return ImgList;
    }

    /**
     * The caller's list reference is stored without copying. Later edits to the list that was
     * passed in remain visible through getImgList.
     */
    public void setImgList(List<CircleNewInfoTalkSummarySVM.ImgListBean> ImgList) {
        this.ImgList = ImgList;
    }

    /**
     * This static nested type has the same seven string slots as the image bean in
     * CircleNewInfoTalkSummarySVM, but it is a distinct class. Instances of one cannot be placed
     * in a list typed for the other.
     */
    public static class ImgListBean {
        private String Extra1;
        private String Extra2;
        private String Extra3;
        private String Extra4;
        private String Extra5;
        private String Extra6;
        private String Value;

        public String getExtra1() {
            return Extra1;
        }

        public void setExtra1(String Extra1) {
            this.Extra1 = Extra1;
        }

        public String getExtra2() {
            return Extra2;
        }

        public void setExtra2(String Extra2) {
            this.Extra2 = Extra2;
        }

        public String getExtra3() {
            return Extra3;
        }

        public void setExtra3(String Extra3) {
            this.Extra3 = Extra3;
        }

        public String getExtra4() {
            return Extra4;
        }

        public void setExtra4(String Extra4) {
            this.Extra4 = Extra4;
        }

        public String getExtra5() {
            return Extra5;
        }

        public void setExtra5(String Extra5) {
            this.Extra5 = Extra5;
        }

        public String getExtra6() {
            return Extra6;
        }

        public void setExtra6(String Extra6) {
            this.Extra6 = Extra6;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }

}
