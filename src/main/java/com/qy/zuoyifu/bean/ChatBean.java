/*
 * Holds one chat message record: the text and its type, sender and receiver head images, keys for
 * the user, sender and source, and read and operation states, each behind a plain getter and
 * setter. Nothing ties the fields together, so a caller must set every one it later reads.
 */
package com.qy.zuoyifu.bean;

public class ChatBean {

    private int ID;
    private String CreatedTime;
    private String Key;
    private int DelFlag;
    /**
     * Object-typed, so readers must check the runtime type before casting.
     */
    private Object Details;
    private int IsEnabled;
    /**
     * An int rather than a boolean, starting at zero; any int value is kept as set.
     */
    private int IsMyMsg;
    /**
     * The receiver and sender head image strings are stored separately and either may be null.
     */
    private String ReciveUser_HeadImg;
    private String SendUser_HeadImg;
    private String SendUserKey;
    /**
     * CreatedTimeStr is not derived from CreatedTime; each is set on its own.
     */
    private String CreatedTimeStr;
    private int OpType;
    private String SrcKey;
    private int SrcType;
    /**
     * Msg is the only free-text field; MsgType, OpType, SrcType and ReadState are raw ints with no
     * checks, so interpreting them falls to the callers.
     */
    private String Msg;
    private int MsgType;
    private int ReadState;
    private String UserKey;

    public int getIsMyMsg() {
        return IsMyMsg;
    }

    public void setIsMyMsg(int isMyMsg) {
        IsMyMsg = isMyMsg;
    }

    public String getReciveUser_HeadImg() {
        return ReciveUser_HeadImg;
    }

    public void setReciveUser_HeadImg(String reciveUser_HeadImg) {
        ReciveUser_HeadImg = reciveUser_HeadImg;
    }

    public String getSendUser_HeadImg() {
        return SendUser_HeadImg;
    }

    public void setSendUser_HeadImg(String sendUser_HeadImg) {
        SendUser_HeadImg = sendUser_HeadImg;
    }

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

    public int getIsEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(int IsEnabled) {
        this.IsEnabled = IsEnabled;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getMsgType() {
        return MsgType;
    }

    public void setMsgType(int MsgType) {
        this.MsgType = MsgType;
    }

    public int getOpType() {
        return OpType;
    }

    public void setOpType(int OpType) {
        this.OpType = OpType;
    }

    public int getReadState() {
        return ReadState;
    }

    public void setReadState(int ReadState) {
        this.ReadState = ReadState;
    }

    public String getSendUserKey() {
        return SendUserKey;
    }

    public void setSendUserKey(String SendUserKey) {
        this.SendUserKey = SendUserKey;
    }

    public String getSrcKey() {
        return SrcKey;
    }

    public void setSrcKey(String SrcKey) {
        this.SrcKey = SrcKey;
    }

    public int getSrcType() {
        return SrcType;
    }

    public void setSrcType(int SrcType) {
        this.SrcType = SrcType;
    }

    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String UserKey) {
        this.UserKey = UserKey;
    }
}
