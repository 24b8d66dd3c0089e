/*
 * Binds the message list. Type 0 rows use the system-message layout, and types 1 to 3 share one
 * reply layout. convert copies each item's message type into its item type and then branches on
 * the view type already fixed for the row. System rows get a randomly picked icon, a title, a
 * time, content and an unread dot. Reply rows get the sender's rounded head thumbnail, nickname,
 * the user's own comment and the parent comment. The bottom area of every row is registered for
 * child clicks.
 */
package com.qy.zuoyifu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.UserMsgAllInfo;
import com.qy.zuoyifu.utils.GlideRoundTransform;

import java.util.List;
import java.util.Random;

/**
 * Description:  消息页的数据加载Adapter
 */

public class MsgFragmentAdapter  extends BaseMultiItemQuickAdapter<UserMsgAllInfo.SysMsgListBean, BaseViewHolder> {


    public MsgFragmentAdapter(List<UserMsgAllInfo.SysMsgListBean> data) {
        super(data);
        // Types 1, 2 and 3 map to the same layout, and their branches below are identical, so rows
        // of those types look alike.
        addItemType(0, R.layout.item_msg);
        addItemType(1, R.layout.item_msg_zzhf);
        addItemType(2, R.layout.item_msg_zzhf);
        addItemType(3, R.layout.item_msg_zzhf);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserMsgAllInfo.SysMsgListBean item) {

        // The switch below reads the view type that was fixed when this row's layout was created.
        // The value set here therefore does not change which branch this call takes.
        item.setItemType(item.getMsgType());

        switch (helper.getItemViewType()) {
            case 0:
                // nextInt(3) returns 0, 1 or 2, and each value selects one of three icons. A new
                // pick is made on every bind, so a row's icon can change when it is rebound after
                // scrolling.
                int type = new Random().nextInt(3);
                if(type==0) {
                    Glide.with(mContext).load(R.drawable.ico_sm1).
                            transform(new CenterCrop(mContext), new GlideRoundTransform(mContext)).
                            into((ImageView) helper.getView(R.id.item_img));
                }else if(type==1){
                    Glide.with(mContext).load(R.drawable.ico_sm2).
                            transform(new CenterCrop(mContext), new GlideRoundTransform(mContext)).
                            into((ImageView) helper.getView(R.id.item_img));
                }else{
                    Glide.with(mContext).load(R.drawable.ico_sm3).
                            transform(new CenterCrop(mContext), new GlideRoundTransform(mContext)).
                            into((ImageView) helper.getView(R.id.item_img));
                }

                helper.setText(R.id.tv_title,item.getMsgTitle());
                helper.setText(R.id.tv_time, item.getCreatedTimeStr());
                helper.setText(R.id.tv_content, item.getMsgContent());
                // A read state of 0 shows the red dot, and any other value hides it. Both cases
                // are written because recycled holders would otherwise keep the dot from a
                // previous row.
                if(item.getReadStates()==0){
                    helper.setVisible(R.id.tv_redp,true);
                }else{
                    helper.setVisible(R.id.tv_redp,false);
                }
                break;
            // Reply rows load the sender's head thumbnail with corner value 5 and fill the text
            // fields directly from the bean.
            case 1:
                //Glide 加载图片简单用法
                Glide.with(mContext).load(item.getHeadThumb()).
                        transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                        .into((ImageView) helper.getView(R.id.iv_logo_mid));
                helper.setText(R.id.tv_commentMyContent,item.getCommentMyContent());
                helper.setText(R.id.tv_createdTimeStr,item.getCreatedTimeStr());
                helper.setText(R.id.tv_title_c,item.getNickname());
                helper.setText(R.id.tv_content_c,item.getCommentParentContent());
                break;
            case 2:
                //Glide 加载图片简单用法
                Glide.with(mContext).load(item.getHeadThumb()).
                        transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                        .into((ImageView) helper.getView(R.id.iv_logo_mid));
                helper.setText(R.id.tv_commentMyContent,item.getCommentMyContent());
                helper.setText(R.id.tv_createdTimeStr,item.getCreatedTimeStr());
                helper.setText(R.id.tv_title_c,item.getNickname());
                helper.setText(R.id.tv_content_c,item.getCommentParentContent());
                break;
            case 3:
                //Glide 加载图片简单用法
                Glide.with(mContext).load(item.getHeadThumb()).
                        transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                        .into((ImageView) helper.getView(R.id.iv_logo_mid));
                helper.setText(R.id.tv_commentMyContent,item.getCommentMyContent());
                helper.setText(R.id.tv_createdTimeStr,item.getCreatedTimeStr());
                helper.setText(R.id.tv_title_c,item.getNickname());
                helper.setText(R.id.tv_content_c,item.getCommentParentContent());
                break;
            default:
                break;
        }
        // The bottom area is registered after the switch, so every row, including unknown types,
        // reports taps on it to the child-click listener.
        helper.addOnClickListener(R.id.rl_bottom);
    }
}
