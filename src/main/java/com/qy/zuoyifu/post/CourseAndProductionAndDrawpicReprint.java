/*
 * Request body for reprinting a course, work, drawing or article, named by source type and key,
 * with the user key and a remark.
 */
package com.qy.zuoyifu.post;

public class CourseAndProductionAndDrawpicReprint {

//    userkey	string	Y	用户唯一标识
//    srctype	int	Y	来源类型 1课程，2作品，3画稿，4心得文章
//    srckey	string	N	来源唯一标识
//    remark

    public String userkey;
    /**
     * Per the table above: 1 course, 2 work, 3 drawing, 4 article; as an int it defaults to 0,
     * which matches none of them.
     */
    public int srctype;
    public String srckey;
    public String remark;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public int getSrctype() {
        return srctype;
    }

    public void setSrctype(int srctype) {
        this.srctype = srctype;
    }

    public String getSrckey() {
        return srckey;
    }

    public void setSrckey(String srckey) {
        this.srckey = srckey;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
