/*
 * Holds two lists for an index screen: banner entries that carry images plus click targets, and
 * button entries that carry an image, a label and two int flags. Each list and each entry field is
 * null or zero until set, and the getters return stored references directly.
 */
package com.qy.zuoyifu.bean;

import java.util.List;

public class CircleNewIndexListSummarySVM {

    private List<BannerListBean> BannerList;
    private List<BtnListBean> BtnList;

    public List<BannerListBean> getBannerList() {
        return BannerList;
    }

    public void setBannerList(List<BannerListBean> BannerList) {
        this.BannerList = BannerList;
    }

    public List<BtnListBean> getBtnList() {
        return BtnList;
    }

    public void setBtnList(List<BtnListBean> BtnList) {
        this.BtnList = BtnList;
    }

    /**
     * Click behaviour is spread over ClickOpType, ClickOpKey and ClickOpUrl; the class sets none
     * of them from another, so a caller must fill each one it needs.
     */
    public static class BannerListBean {

        private int BusType;
        private String ClickOpKey;
        private int ClickOpType;
        private String ClickOpUrl;
        /**
         * ImgOri and ImgThumb are separate strings; either may be null.
         */
        private String ImgOri;
        private String ImgThumb;

        public int getClickOpType() {
            return ClickOpType;
        }

        public void setClickOpType(int clickOpType) {
            ClickOpType = clickOpType;
        }

        public int getBusType() {
            return BusType;
        }

        public void setBusType(int BusType) {
            this.BusType = BusType;
        }

        public String getClickOpKey() {
            return ClickOpKey;
        }

        public void setClickOpKey(String ClickOpKey) {
            this.ClickOpKey = ClickOpKey;
        }

        public String getClickOpUrl() {
            return ClickOpUrl;
        }

        public void setClickOpUrl(String ClickOpUrl) {
            this.ClickOpUrl = ClickOpUrl;
        }

        public String getImgOri() {
            return ImgOri;
        }

        public void setImgOri(String ImgOri) {
            this.ImgOri = ImgOri;
        }

        public String getImgThumb() {
            return ImgThumb;
        }

        public void setImgThumb(String ImgThumb) {
            this.ImgThumb = ImgThumb;
        }
    }

    /**
     * Button entry; IsOpenEd and InfoType are raw ints, starting at zero, that accept any value.
     */
    public static class BtnListBean {

        private String BtnImg;
        private String BtnText;
        private int IsOpenEd;
        private int InfoType;

        public int getInfoType() {
            return InfoType;
        }

        public void setInfoType(int infoType) {
            InfoType = infoType;
        }

        public String getBtnImg() {
            return BtnImg;
        }

        public void setBtnImg(String BtnImg) {
            this.BtnImg = BtnImg;
        }

        public String getBtnText() {
            return BtnText;
        }

        public void setBtnText(String BtnText) {
            this.BtnText = BtnText;
        }

        public int getIsOpenEd() {
            return IsOpenEd;
        }

        public void setIsOpenEd(int IsOpenEd) {
            this.IsOpenEd = IsOpenEd;
        }
    }
}
