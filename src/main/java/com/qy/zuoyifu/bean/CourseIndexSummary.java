package com.qy.zuoyifu.bean;

public class CourseIndexSummary {

    public int CopyRightType;//版权类型  0暂无设定 1原创 2转载
    public Course CourseBasicInfo;
    public int FabulousCount;//点赞个数
    public int FavoriteCount;//收藏个数
    public int LikeCount;//喜欢个数
    public int MyFabulousEd;//当前用户是否点过赞   0 未点   1已点
    public int MyFavoriteEd;//是否收藏了该课程 0未收藏   1已收藏
    public int MyLikeEd;//是否喜欢该课程   0不喜欢  1喜欢
    /**
     * Private, unlike the counts above, so code outside this class must use the getter and setter.
     */
    private int PayEd_People_Number;//购买人数
    private int SellPrice;//售价（积分数）
    /**
     * Uses the nested user type from IndexSummarySM rather than UserInfo as the comment summaries
     * do, so author data from the two sources cannot be swapped without conversion.
     */
    private IndexSummarySM.UserBasicInfoBean UserBasicInfo;

    public int getPayEd_People_Number() {
        return PayEd_People_Number;
    }

    public void setPayEd_People_Number(int payEd_People_Number) {
        this.PayEd_People_Number = payEd_People_Number;
    }

    /**
     * These accessors come before the field they use; Java allows that because members are visible
     * across the whole class body.
     */
    public int getMyIsPayEd() {
        return MyIsPayEd;
    }

    public void setMyIsPayEd(int MyIsPayEd) {
        this.MyIsPayEd = MyIsPayEd;
    }

    /**
     * Public and with accessors, like the other current-user flags; no value range is enforced.
     */
    public int MyIsPayEd;//是否购买了该课程

    public int getCopyRightType() {
        return CopyRightType;
    }

    public void setCopyRightType(int CopyRightType) {
        this.CopyRightType = CopyRightType;
    }

    public Course getCourseBasicInfo() {
        return CourseBasicInfo;
    }

    public void setCourseBasicInfo(Course CourseBasicInfo) {
        this.CourseBasicInfo = CourseBasicInfo;
    }

    public int getFabulousCount() {
        return FabulousCount;
    }

    public void setFabulousCount(int FabulousCount) {
        this.FabulousCount = FabulousCount;
    }

    public int getFavoriteCount() {
        return FavoriteCount;
    }

    public void setFavoriteCount(int FavoriteCount) {
        this.FavoriteCount = FavoriteCount;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int LikeCount) {
        this.LikeCount = LikeCount;
    }

    public int getMyFabulousEd() {
        return MyFabulousEd;
    }

    public void setMyFabulousEd(int MyFabulousEd) {
        this.MyFabulousEd = MyFabulousEd;
    }

    public int getMyFavoriteEd() {
        return MyFavoriteEd;
    }

    public void setMyFavoriteEd(int MyFavoriteEd) {
        this.MyFavoriteEd = MyFavoriteEd;
    }

    public int getMyLikeEd() {
        return MyLikeEd;
    }

    public void setMyLikeEd(int MyLikeEd) {
        this.MyLikeEd = MyLikeEd;
    }

    public int getSellPrice() {
        return SellPrice;
    }

    public void setSellPrice(int SellPrice) {
        this.SellPrice = SellPrice;
    }

    public IndexSummarySM.UserBasicInfoBean getUserBasicInfo() {
        return UserBasicInfo;
    }

    public void setUserBasicInfo(IndexSummarySM.UserBasicInfoBean UserBasicInfo) {
        this.UserBasicInfo = UserBasicInfo;
    }
}
