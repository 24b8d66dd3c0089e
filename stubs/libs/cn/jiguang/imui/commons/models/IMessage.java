// Stand-in for Aurora IMUI's cn.jiguang.imui.commons.models.IMessage: one chat message. MsgListAdapter shows
// text messages: getType() picks the side (SEND_* right, RECEIVE_* left), getText() the bubble, getFromUser()
// the avatar and getTimeString() the time above it.
package cn.jiguang.imui.commons.models;

import java.util.HashMap;

public interface IMessage {

    String getMsgId();

    IUser getFromUser();

    String getTimeString();

    MessageType getType();

    MessageStatus getMessageStatus();

    String getText();

    String getMediaFilePath();

    long getDuration();

    String getProgress();

    HashMap<String, String> getExtras();

    enum MessageType {
        SEND_TEXT,
        RECEIVE_TEXT
    }

    enum MessageStatus {
        CREATED,
        SEND_GOING,
        SEND_SUCCEED,
        SEND_FAILED,
        RECEIVE_GOING,
        RECEIVE_SUCCEED,
        RECEIVE_FAILED
    }
}
