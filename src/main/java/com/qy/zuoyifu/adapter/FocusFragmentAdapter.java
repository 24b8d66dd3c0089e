/*
 * Binds each follow notice to a row with a round avatar, a "关注了你" line built from the nickname,
 * and the creation time text. The avatar is registered as a child click for the host.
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

public class FocusFragmentAdapter extends BaseQuickAdapter<UserMsgAllInfo.FollowListBean, BaseViewHolder> {
    public FocusFragmentAdapter() {
        super(R.layout.item_focus);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMsgAllInfo.FollowListBean item) {
        Glide.with(mContext).load(item.getHeadThumb())
                .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                .into((ImageView) helper.getView(R.id.iv_logo_fans));

        // Nicknames longer than 7 characters keep only their first 3, so an 8-character name
        // becomes those 3 characters plus "...". A null nickname throws here.
        if (item.getNickname().length() > 7) {
            helper.setText(R.id.tv_name_fans, item.getNickname().substring(0, 3) + "...  关注了你");
        } else {
            helper.setText(R.id.tv_name_fans, item.getNickname() + "  关注了你");
        }

        helper.setText(R.id.tv_time, item.getCreatedTimeStr());

        helper.addOnClickListener(R.id.iv_logo_fans);
    }
}
