/*
 * Plain record for one step of a course sale's process, holding keys, timing, flags, a remark and
 * two image paths. Each is a public field with a matching getter and setter. Nothing is validated
 * or derived, so unset strings stay null and unset ints stay 0.
 */
package com.qy.zuoyifu.bean;

/**
 * 课程销售专场的过程步骤记录
 *
 */
public class CoursePayProc {
	
	
	 public String CourseKey;                         //课程的标识ID
	 public String CreatedTime;                       //创建时间
	 public int DelFlag;                              //逻辑删除
	 public String Details;                           //明细信息
	 public int Id;                                   //自增id
	 public int IsEnabled;                            //发布销售
	 public String Key;                               //销售专场的ID标识
	 /**
	  * StepOri and StepThumb are separate strings with no link enforced between them, so one can
	  * be set while the other stays null.
	  */
	 public String StepOri;                           //课程销售专场的过程步骤的原图原-原始路径
	 public String StepRemark;                        //课程销售专场的过程步骤的说明
	 public String StepThumb;                         //课程销售专场的过程步骤的出缩-原始路径
	
	
	
	/**
	 * CourseKey ties this step to a course. No field here gives an order, so the step order in a
	 * summary's list comes from whoever builds that list.
	 */
	public String getCourseKey() {
		return CourseKey;
	}
	public void setCourseKey(String courseKey) {
		CourseKey = courseKey;
	}
	public String getCreatedTime() {
		return CreatedTime;
	}
	public void setCreatedTime(String createdTime) {
		CreatedTime = createdTime;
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
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public int getIsEnabled() {
		return IsEnabled;
	}
	public void setIsEnabled(int isEnabled) {
		IsEnabled = isEnabled;
	}
	public String getKey() {
		return Key;
	}
	public void setKey(String key) {
		Key = key;
	}
	public String getStepOri() {
		return StepOri;
	}
	public void setStepOri(String stepOri) {
		StepOri = stepOri;
	}
	public String getStepRemark() {
		return StepRemark;
	}
	public void setStepRemark(String stepRemark) {
		StepRemark = stepRemark;
	}
	public String getStepThumb() {
		return StepThumb;
	}
	public void setStepThumb(String stepThumb) {
		StepThumb = stepThumb;
	}
	
	
  

	
	
}
