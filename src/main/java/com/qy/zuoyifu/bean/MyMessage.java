package com.qy.zuoyifu.bean;

import java.util.HashMap;
import java.util.UUID;

import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.commons.models.IUser;

/**
 * One text message of the chat list. The type decides the side it is shown on; messages are built
 * from what the server returned, so they count as already sent or received. Each gets its own id.
 * It carries no media, so the path, duration, progress and extras stay empty.
 */
public class MyMessage implements IMessage {

    private String msgId;
    private String text;
    private MessageType type;
    private IUser user;
    private String timeString;

    public MyMessage(String text, MessageType type) {
        this.text = text;
        this.type = type;
        this.msgId = UUID.randomUUID().toString();
    }

    public void setUserInfo(IUser user) {
        this.user = user;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    @Override
    public String getMsgId() {
        return msgId;
    }

    @Override
    public IUser getFromUser() {
        return user;
    }

    @Override
    public String getTimeString() {
        return timeString;
    }

    @Override
    public MessageType getType() {
        return type;
    }

    @Override
    public MessageStatus getMessageStatus() {
        return type == MessageType.SEND_TEXT ? MessageStatus.SEND_SUCCEED : MessageStatus.RECEIVE_SUCCEED;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getMediaFilePath() {
        return null;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public String getProgress() {
        return null;
    }

    @Override
    public HashMap<String, String> getExtras() {
        return null;
    }
}
