package com.qy.zuoyifu.bean;

/**
 * 课程销售信息记录
 * 
 *
 */
public class CoursePay {
	
    /**
     * Links this sale to a course by key, while Key identifies the sale itself. The two are
     * separate strings and nothing here keeps them in step.
     */
    public String CourseKey;                        //课程的ID标识
    public String CreatedTime;                      //创建时间
    public int DelFlag;                             //逻辑删除
    public String Details;                          //明细信息
    /**
     * An int with no unit or range check, so a negative or zero price is stored as given.
     */
    public int DrawPicSellPrice;                    //销售时的整体推荐价格
    public int Id;                                  //自增id
    public int IsEnabled;                           //发布销售
    public String Key;                              //销售的ID标识
    public String SellMaterial;                     //销售信息实用的固定工具和道具
    public String Tips;                             //销售信息实用小窍门和小Tips
    
    /**
     * Only 1 and 2 are described, so the default 0 of an unset field matches neither type.
     */
    public int CopyRightType;                     //版权类型:1:原创版权,2:绘影临摹
    public String OriTextSrcYWCC;                 //文本转语音生成语音
    public String OriTextSrc;                     //文本：介绍内容
  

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
	public int getDrawPicSellPrice() {
		return DrawPicSellPrice;
	}
	public void setDrawPicSellPrice(int drawPicSellPrice) {
		DrawPicSellPrice = drawPicSellPrice;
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
	public String getSellMaterial() {
		return SellMaterial;
	}
	public void setSellMaterial(String sellMaterial) {
		SellMaterial = sellMaterial;
	}
	public String getTips() {
		return Tips;
	}
	public void setTips(String tips) {
		Tips = tips;
	}
	public int getCopyRightType() {
		return CopyRightType;
	}
	public void setCopyRightType(int copyRightType) {
		CopyRightType = copyRightType;
	}
	public String getOriTextSrcYWCC() {
		return OriTextSrcYWCC;
	}
	public void setOriTextSrcYWCC(String oriTextSrcYWCC) {
		OriTextSrcYWCC = oriTextSrcYWCC;
	}
	public String getOriTextSrc() {
		return OriTextSrc;
	}
	public void setOriTextSrc(String oriTextSrc) {
		OriTextSrc = oriTextSrc;
	}
	
    
	
	
}
