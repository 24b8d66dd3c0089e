// Stand-in for Aurora IMUI's cn.jiguang.imui.messages.MessageList: a RecyclerView laid out from the bottom, so
// that MsgListAdapter's first message (the newest) sits at the bottom of the screen.
package cn.jiguang.imui.messages;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MessageList extends RecyclerView {

    public MessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true));
    }
}
