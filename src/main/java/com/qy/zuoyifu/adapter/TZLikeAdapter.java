package com.qy.zuoyifu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.UserMsgAllInfo;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.GlideRoundTransform;

import java.util.List;

public class TZLikeAdapter extends BaseMultiItemQuickAdapter<UserMsgAllInfo.FabulousListBean, BaseViewHolder> {
    /**
     * These view fields are reassigned from the holder in each switch branch and only hold the
     * views of the row being bound.
     */
    TextView mNameT, mTitleT, mTitleTC, mContentT, mContentTC, mDateI;
    TextView mNameI, mTitleI, mContentI;
    TextView mCopyRight, mTpyeI;
    ImageView mLineI;
    TextView mReply;

    /**
     * Maps item type 0 to the text layout and type 1 to the image layout, the same layouts the
     * comment list uses.
     */
    public TZLikeAdapter(List<UserMsgAllInfo.FabulousListBean> lists) {
        super(lists);
        addItemType(0, R.layout.item_comment_text);
        addItemType(1, R.layout.item_comment_img);

    }

    /**
     * Binds one like row. Unlike the comment list, the layout choice for non-discussion items
     * comes from the course's type, not from the business type.
     */
    @Override
    protected void convert(BaseViewHolder helper, final UserMsgAllInfo.FabulousListBean item) {
        // Discussions set type 0. For items with course info, course types 1 and 2 set type 0 and
        // course type 3 sets type 1. Items without course info, or with any other course type,
        // keep their current type.
        if (item.getBusinessType() == 3) {
            item.setItemType(0);
        } else if (item.getBusiness_Course() != null && item.getBusiness_Course().getCourseBasicInfo() != null) {
            if (item.getBusiness_Course().getCourseBasicInfo().getCourseType() == 1 || item.getBusiness_Course().getCourseBasicInfo().getCourseType() == 2) {
                item.setItemType(0);
            } else if (item.getBusiness_Course().getCourseBasicInfo().getCourseType() == 3) {
                item.setItemType(1);
            }
        }
        switch (helper.getItemViewType()) {
            case 0:
                mNameT = (TextView) helper.getView(R.id.tv_name_publish);
                mTitleT = (TextView) helper.getView(R.id.tv_title);
                mTitleTC = (TextView) helper.getView(R.id.tv_title_c);
                mContentT = (TextView) helper.getView(R.id.tv_content);
                mContentTC = (TextView) helper.getView(R.id.tv_content_c);
                mDateI = (TextView) helper.getView(R.id.tv_date);
                mReply = (TextView) helper.getView(R.id.tv_reply);
                mCopyRight = (TextView) helper.getView(R.id.tv_copyright);
                // The reply button is hidden on like rows.
                mReply.setVisibility(View.GONE);
                mNameT.setText(item.getNickname());
                mDateI.setText(item.getCreatedTimeStr());
                mTitleT.setText("喜欢了这个教程");
                mTitleT.setText("赞了这个教程");
                mTitleT.setVisibility(View.VISIBLE);
                // The comment text view is hidden, leaving the caption as the row's message.
                mContentT.setVisibility(View.GONE);
                Glide.with(mContext).
                        load(item.getHeadThumb()).
                        transform(new CenterCrop(mContext), new CircleTransform(mContext)).
                        into((ImageView) helper.getView(R.id.iv_logo_publish));

                // A discussion like shows the discussion panel and hides the course panel;
                // otherwise the reverse.
                if (item.getBusinessType() == 3) {
                    helper.getView(R.id.rl_bottom_yl).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_bottom).setVisibility(View.GONE);
                    if (item.getBusiness_Talk() != null) {
                        // Only the first discussion image is loaded. When there are no images,
                        // that slot is cleared.
                        if (item.getBusiness_Talk().getImgList() != null && item.getBusiness_Talk().getImgList().size() > 0) {
                            Glide.with(mContext).
                                    load(item.getBusiness_Talk().getImgList().get(0).getValue()).
                                    transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).
                                    into((ImageView) helper.getView(R.id.iv_logo_mid_yl));
                        } else {
                            // Clearing cancels any load still pending for this recycled view, so a
                            // late image from an earlier row cannot land in the slot after it is
                            // emptied.
                            Glide.clear((ImageView) helper.getView(R.id.iv_logo_mid_yl));
                            ((ImageView) helper.getView(R.id.iv_logo_mid_yl)).setImageDrawable(null);
                        }
                        helper.setText(R.id.tv_title_c_yl, item.getBusiness_Talk().getTitle());
                        helper.setText(R.id.tv_content_c_yl, item.getBusiness_Talk().getContent());
                    }


                } else {
                    // Non-discussion rows read the course's basic info for the thumbnail cover,
                    // title and intro.
                    helper.getView(R.id.rl_bottom_yl).setVisibility(View.GONE);
                    helper.getView(R.id.rl_bottom).setVisibility(View.VISIBLE);
                    Glide.with(mContext).
                            load(item.getBusiness_Course().getCourseBasicInfo().getCoverThumb()).
                            transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).
                            into((ImageView) helper.getView(R.id.iv_logo_mid));
                    mTitleTC.setText(item.getBusiness_Course().getCourseBasicInfo().getTitle());
                    mContentTC.setText(item.getBusiness_Course().getCourseBasicInfo().getIntro());
                    if (item.getBusiness_Course().getCopyRightType() == 1) {
                        mCopyRight.setText("原创首发");
                    } else if (item.getBusiness_Course().getCopyRightType() == 2) {
                        mCopyRight.setText("原创");
                    } else if (item.getBusiness_Course().getCopyRightType() == 3) {
                        mCopyRight.setText("转载");
                    } else {
                        mCopyRight.setText("");
                    }
                }

                break;
            // The image layout shows the course thumbnail as the item image with the caption
            // "赞了这个作品" (liked this work).
            case 1:
                mNameT = (TextView) helper.getView(R.id.tv_name_publish);
                mTitleT = (TextView) helper.getView(R.id.item_title);
                mContentT = (TextView) helper.getView(R.id.tv_content);
                mTpyeI = (TextView) helper.getView(R.id.item_type);
                mLineI = (ImageView) helper.getView(R.id.iv_line);
                mReply = (TextView) helper.getView(R.id.tv_reply);
                mReply.setVisibility(View.GONE);
                Glide.with(mContext).
                        load(item.getHeadThumb()).
                        transform(new CenterCrop(mContext), new CircleTransform(mContext)).
                        into((ImageView) helper.getView(R.id.iv_logo_publish));
                Glide.with(mContext).
                        load(item.getBusiness_Course().getCourseBasicInfo().getCoverThumb()).
                        transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).
                        into((ImageView) helper.getView(R.id.item_img));
                mNameT.setText(item.getNickname());
                mTitleT.setText("赞了这个作品");
                mTitleT.setVisibility(View.VISIBLE);
                mContentT.setVisibility(View.GONE);
                if (item.getBusiness_Course().getCopyRightType() == 1) {
                    mTpyeI.setText("原创首发");
                } else if (item.getBusiness_Course().getCopyRightType() == 2) {
                    mTpyeI.setText("原创");
                } else if (item.getBusiness_Course().getCopyRightType() == 3) {
                    mTpyeI.setText("转载");
                } else {
                    mTpyeI.setText("");
                }
                // The divider line is hidden on every image row.
                mLineI.setVisibility(View.GONE);

                break;
        }
        // The reply button is not registered here, since it is hidden on all like rows.
        helper.
                addOnClickListener(R.id.iv_logo_publish).
                addOnClickListener(R.id.item_img).
                addOnClickListener(R.id.rl_bottom).
                addOnClickListener(R.id.rl_bottom_yl);
    }
}
