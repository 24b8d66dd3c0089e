/*
 * Binds one message conversation to item_chat_list: sender avatar, nickname, message text, time
 * and an unread dot.
 */
package com.qy.zuoyifu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.UserMsgAllInfo;
import com.qy.zuoyifu.utils.CircleTransform;

public class TZChatListAdapter extends BaseQuickAdapter<UserMsgAllInfo.MsgListBean, BaseViewHolder> {
    public TZChatListAdapter() {
        super(R.layout.item_chat_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMsgAllInfo.MsgListBean item) {

        // If the avatar fails to load, the kong drawable is shown; the image is centre-cropped and
        // made circular.
        Glide.with(mContext).load(item.getHeadThumb()).transform(new CenterCrop(mContext), new CircleTransform(mContext))
                .error(R.drawable.kong)
                .into((ImageView) helper.getView(R.id.iv_logo_fans));
        helper.setText(R.id.tv_name_fans, item.getNickname());
        helper.setText(R.id.tv_content, item.getMsgContent());
        helper.setText(R.id.tv_date, item.getCreatedTimeStr());
        // Only 0 shows the dot; setVisible uses INVISIBLE, so the dot keeps its space and the row
        // layout does not shift.
        if (item.getReadStates() == 0){//int，消息阅读标识 0-未读 1-已读
            helper.setVisible(R.id.tv_redp,true);
        }else {
            helper.setVisible(R.id.tv_redp,false);
        }

    }
}
