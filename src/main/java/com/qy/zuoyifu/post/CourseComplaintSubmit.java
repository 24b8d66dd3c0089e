/*
 * Request body for a course complaint: user and course keys, a complaint number, reason and
 * business type codes, and free-text remark and contact. The accessors store and return values
 * unchanged, with no checks.
 */
package com.qy.zuoyifu.post;

/**
 * 举报提交. The two ints read 0 until set; the strings stay null until set.
 */
public class CourseComplaintSubmit {

    private String userkey;
    /**
     * Field names stay in snake_case. When serialized with Gson, as the API client does, they
     * become the JSON keys, so renaming one changes the request.
     */
    private String complaint_number;
    private String coursekey;
    /**
     * Plain int codes; no range is enforced here.
     */
    private int reason_type;
    private int bus_type;
    private String remark;
    private String contact;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getComplaint_number() {
        return complaint_number;
    }

    public void setComplaint_number(String complaint_number) {
        this.complaint_number = complaint_number;
    }

    public String getCoursekey() {
        return coursekey;
    }

    public void setCoursekey(String coursekey) {
        this.coursekey = coursekey;
    }

    public int getReason_type() {
        return reason_type;
    }

    public void setReason_type(int reason_type) {
        this.reason_type = reason_type;
    }

    public int getBus_type() {
        return bus_type;
    }

    public void setBus_type(int bus_type) {
        this.bus_type = bus_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
