/*
 * Binds a teacher talk post to item_cyqyl_search, which holds two alternative layouts: a full row
 * and a compact pinned row. An IsTopEd of 0 shows the full row with image, author, time and
 * comment badge, and any other value shows only the pinned title. Each bind sets the visibility of
 * both containers, since a recycled holder may have shown the other layout.
 */
package com.qy.zuoyifu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CircleNewTeacherTalkIndexSummarySVM;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class TLQTeacherAdapter extends BaseQuickAdapter<CircleNewTeacherTalkIndexSummarySVM.TalkListBean, BaseViewHolder> {
    public TLQTeacherAdapter() {
        super(R.layout.item_cyqyl_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleNewTeacherTalkIndexSummarySVM.TalkListBean item) {

        if (item.getIsTopEd() == 0) {
            helper.getView(R.id.rl_item).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_zd).setVisibility(View.GONE);

            helper.setText(R.id.item_title, item.getTitle());

            // This TextView is the comment badge: its icon sits on top and its text is the count.
            TextView iv = helper.getView(R.id.iv_message);
            Glide.with(mContext).load(item.getImg())
                    .transform(
                            new CenterCrop(mContext),
                            new GlideRoundTransform(mContext, 8))
                    .placeholder(R.drawable.ico_sm1)
                    .into((ImageView) helper.getView(R.id.iv_logo_course));

            // Anonymous posts load the local niming image and the fixed name 匿名 instead of the
            // author's avatar and name.
            if (item.getIsAnonym() == 0) {//匿名状态 0 - 否 1 - 是

                Glide.with(mContext).load(item.getAuthorHeadImg()).
                        transform(new CenterCrop(mContext), new CircleTransform(mContext))
                        .placeholder(R.drawable.nv).into((ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_name, item.getAuthorName());

            } else {
                Glide.with(mContext).load(R.mipmap.niming).into((ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_name, "匿名");

            }

            helper.setText(R.id.tv_time, item.getCreatedTimeStr());
            // The top icon switches to the selected comment icon when the current user has
            // commented.
            if (item.getIsMyCommentEd() == 0) {
                iv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.yl_comment, 0, 0);
            } else {
                iv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.yl_comment_select, 0, 0);
            }
            // A count of 0 shows no number, only the icon.
            if (item.getCommentCount() != 0) {
                iv.setText(item.getCommentCount() + "");
            } else {
                iv.setText("");
            }
        } else {
            helper.getView(R.id.rl_item).setVisibility(View.GONE);
            helper.getView(R.id.rl_zd).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_zd_title, item.getTitle());
        }

    }
}
