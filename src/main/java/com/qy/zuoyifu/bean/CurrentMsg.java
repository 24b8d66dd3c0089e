/*
 * Record for one message to a user, holding its text, type, operation, read state, source and the
 * sending and receiving user keys. All of these are private fields reached through getters and
 * setters. Codes are stored as raw ints with no check against the listed values.
 */
package com.qy.zuoyifu.bean;

public class CurrentMsg {
	
	  	
	  	private String CreatedTime;
		private String CreatedTimeStr;
		private int ID;
		private String Key;
		private int DelFlag;
		private Object Details;
		private int IsEnabled;
		private String Msg;
		/**
		 * An unset message has MsgType 0, which is not one of the four listed kinds.
		 */
		private int MsgType;                           //1,通知;2,系统消息；3，活动消息;4，用户间观察者消息；
		private int OpType;                            //操作类型：1:点赞或喜欢;2:评论;3:转发
		/**
		 * Unread and read are 1 and -1, so the int default 0 of a message whose state was never
		 * set means neither. Code that treats only 1 as unread will count such a message as not
		 * unread.
		 */
		private int ReadState;                         //读取状态：1: 未读取,-1:已读取
		/**
		 * SendUserKey and UserKey are separate keys, and nothing here requires them to differ.
		 */
		private String SendUserKey;
		private String SrcKey;
		private int SrcType;                            //来源类型：1:课程(作品),2:用户(个人或老师),3:用户画作品
		private String UserKey;
		
		public String getCreatedTime() {
			return CreatedTime;
		}
		public void setCreatedTime(String createdTime) {
			CreatedTime = createdTime;
		}
		public String getCreatedTimeStr() {
			return CreatedTimeStr;
		}
		public void setCreatedTimeStr(String createdTimeStr) {
			CreatedTimeStr = createdTimeStr;
		}
		public int getID() {
			return ID;
		}
		public void setID(int iD) {
			ID = iD;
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
		public String getMsg() {
			return Msg;
		}
		public void setMsg(String msg) {
			Msg = msg;
		}
		public int getMsgType() {
			return MsgType;
		}
		public void setMsgType(int msgType) {
			MsgType = msgType;
		}
		public int getOpType() {
			return OpType;
		}
		public void setOpType(int opType) {
			OpType = opType;
		}
		public int getReadState() {
			return ReadState;
		}
		public void setReadState(int readState) {
			ReadState = readState;
		}
		public String getSendUserKey() {
			return SendUserKey;
		}
		public void setSendUserKey(String sendUserKey) {
			SendUserKey = sendUserKey;
		}
		public String getSrcKey() {
			return SrcKey;
		}
		public void setSrcKey(String srcKey) {
			SrcKey = srcKey;
		}
		public int getSrcType() {
			return SrcType;
		}
		public void setSrcType(int srcType) {
			SrcType = srcType;
		}
		public String getUserKey() {
			return UserKey;
		}
		public void setUserKey(String userKey) {
			UserKey = userKey;
		}
		
		
		
		
		
}
