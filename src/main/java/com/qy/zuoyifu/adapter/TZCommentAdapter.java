package com.qy.zuoyifu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.UserMsgAllInfo;
import com.qy.zuoyifu.fragment.CommentFragment;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.GlideRoundTransform;

import java.util.List;

public class TZCommentAdapter extends BaseMultiItemQuickAdapter<UserMsgAllInfo.CommentListBean, BaseViewHolder> {
    /**
     * These view fields are reassigned from the current holder at the start of each switch branch
     * in convert, so they only hold the views of the row being bound at that moment.
     */
    TextView mNameT, mTitleT, mTitleTC, mContentT, mContentTC, mDateI;
    TextView mNameI, mTitleI, mContentI;
    TextView mCopyRight, mTpyeI;
    ImageView mLineI;
    CommentFragment mFragment;
    TextView mBtnReply;
    Context context;

    /**
     * Maps item type 0 to the text layout and type 1 to the image layout. The list goes to the
     * base adapter, and the context and fragment are kept on the adapter.
     */
    public TZCommentAdapter(Context context, CommentFragment fragment, List<UserMsgAllInfo.CommentListBean> lists) {
        super(lists);
        this.context = context;
        mFragment = fragment;
        addItemType(0, R.layout.item_comment_text);
        addItemType(1, R.layout.item_comment_img);

    }

    /**
     * Binds one comment row. Every view a branch touches is looked up from the holder first,
     * because rows are recycled and the holder's views differ by layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, final UserMsgAllInfo.CommentListBean item) {
        //BusinessType	业务类型	1课程2画作3讨论
        if (item.getBusinessType() == 1) {
            item.setItemType(0);
        } else if (item.getBusinessType() == 2) {
            item.setItemType(1);
        } else if (item.getBusinessType() == 3) {
            item.setItemType(0);
        }
        // The branch follows the holder's view type, which decides which layout, and therefore
        // which view ids, this row has.
        switch (helper.getItemViewType()) {
            case 0:
                mNameT = (TextView) helper.getView(R.id.tv_name_publish);
                mTitleT = (TextView) helper.getView(R.id.tv_title);
                mTitleTC = (TextView) helper.getView(R.id.tv_title_c);
                mContentT = (TextView) helper.getView(R.id.tv_content);
                mContentTC = (TextView) helper.getView(R.id.tv_content_c);
                mDateI = (TextView) helper.getView(R.id.tv_date);
                mCopyRight = (TextView) helper.getView(R.id.tv_copyright);
                mBtnReply = (TextView) helper.getView(R.id.tv_reply);
                // The avatar is center-cropped and then drawn as a circle.
                Glide.with(mContext).
                        load(item.getHeadThumb()).
                        transform(new CenterCrop(mContext), new CircleTransform(mContext)).
                        into((ImageView) helper.getView(R.id.iv_logo_publish));
                mNameT.setText(item.getNickname());
                mDateI.setText(item.getCreatedTimeStr());

                // The text layout holds both a discussion panel and a course panel; a discussion
                // comment shows the first and hides the second, and the other branch does the
                // reverse.
                if (item.getBusinessType() == 3) {
                    helper.getView(R.id.rl_bottom_yl).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_bottom).setVisibility(View.GONE);
                    if (item.getBusiness_Talk() != null) {

                        // Only the first discussion image is shown; a null or empty image list
                        // hides the image slot instead.
                        if (item.getBusiness_Talk().getImgList() != null && item.getBusiness_Talk().getImgList().size() > 0) {
                            helper.getView(R.id.iv_logo_mid_yl).setVisibility(View.VISIBLE);
                            Glide.with(mContext).
                                    load(item.getBusiness_Talk().getImgList().get(0).getValue()).
                                    transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).
                                    into((ImageView) helper.getView(R.id.iv_logo_mid_yl));
                        } else {
                            helper.getView(R.id.iv_logo_mid_yl).setVisibility(View.GONE);
                        }
                        helper.setText(R.id.tv_title_c_yl, item.getBusiness_Talk().getTitle());
                        helper.setText(R.id.tv_content_c_yl, item.getBusiness_Talk().getContent());
                        // An anonymous discussion replaces the nickname set above with "匿名"
                        // (anonymous), so this must run after the nickname is filled.
                        if (item.getBusiness_Talk().getIsAnonym() == 1) {
                            mNameT.setText("匿名");
                        }
                    }

                } else {
                    helper.getView(R.id.rl_bottom_yl).setVisibility(View.GONE);
                    helper.getView(R.id.rl_bottom).setVisibility(View.VISIBLE);
                    if (item.getBusiness_Course() != null) {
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
                        }
                    } else if (item.getBusiness_DrawPic() != null) {
                        if (item.getBusiness_DrawPic().getDrawPicBasicInfo() != null) {
                            Glide.with(mContext).
                                    load(item.getBusiness_DrawPic().getDrawPicBasicInfo().getCoverThumb()).
                                    transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).
                                    into((ImageView) helper.getView(R.id.iv_logo_mid));
                        }
                    }
                    // Course and drawing rows both get the caption "喜欢了这个教程" (liked this
                    // tutorial).
                    mTitleT.setText("喜欢了这个教程");
                }
                mContentT.setText(item.getCommentContent());

                // A reply state of 0 shows an active "回复" (reply) button; any other value shows
                // "已回复" (replied) in grey and turns off clicking.
                if (item.getCustom_State_Reply() == 0) {
                    mBtnReply.setText("回复");
                    mBtnReply.setTextColor(Color.parseColor("#24cdb8"));
                    mBtnReply.setClickable(true);
                } else {
                    mBtnReply.setText("已回复");
                    mBtnReply.setTextColor(Color.parseColor("#999999"));
                    mBtnReply.setClickable(false);
                }

                break;
            // The image layout loads the original cover (CoverOri) rather than the thumbnail,
            // again preferring course data over drawing data.
            case 1:
                mNameT = (TextView) helper.getView(R.id.tv_name_publish);
                mTitleT = (TextView) helper.getView(R.id.item_title);
                mContentT = (TextView) helper.getView(R.id.tv_content);
                mTpyeI = (TextView) helper.getView(R.id.item_type);
                mLineI = (ImageView) helper.getView(R.id.iv_line);
                mBtnReply = (TextView) helper.getView(R.id.tv_reply);
                Glide.with(mContext).
                        load(item.getHeadThumb()).
                        transform(new CenterCrop(mContext), new CircleTransform(mContext)).
                        into((ImageView) helper.getView(R.id.iv_logo_publish));

                if (item.getBusiness_Course() != null) {
                    Glide.with(mContext).
                            load(item.getBusiness_Course().getCourseBasicInfo().getCoverOri()).
                            transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).
                            into((ImageView) helper.getView(R.id.item_img));
                    if (item.getBusiness_Course().getCopyRightType() == 1) {
                        mTpyeI.setText("原创首发");
                    } else if (item.getBusiness_Course().getCopyRightType() == 2) {
                        mTpyeI.setText("原创");
                    } else if (item.getBusiness_Course().getCopyRightType() == 3) {
                        mTpyeI.setText("转载");
                    }
                } else if (item.getBusiness_DrawPic() != null) {
                    if (item.getBusiness_DrawPic().getDrawPicBasicInfo() != null) {
                        Glide.with(mContext).
                                load(item.getBusiness_DrawPic().getDrawPicBasicInfo().getCoverOri()).
                                transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).
                                into((ImageView) helper.getView(R.id.item_img));
                    }
                }
                mNameT.setText(item.getNickname());
                // Image rows always get the caption "赞了这个作品" (liked this work).
                mTitleT.setText("赞了这个作品");
                mContentT.setText(item.getCommentContent());
                // The divider line is hidden on every image row.
                mLineI.setVisibility(View.GONE);
                if (item.getCustom_State_Reply() == 0) {
                    mBtnReply.setText("回复");
                    mBtnReply.setTextColor(Color.parseColor("#24cdb8"));
                    mBtnReply.setClickable(true);
                } else {
                    mBtnReply.setText("已回复");
                    mBtnReply.setTextColor(Color.parseColor("#999999"));
                    mBtnReply.setClickable(false);
                }

                break;
        }
        // These ids are registered on every row whatever its layout; the handler tells taps apart
        // by the clicked view's id.
        helper.
                addOnClickListener(R.id.rl_bottom).
                addOnClickListener(R.id.iv_logo_publish).
                addOnClickListener(R.id.tv_reply).
                addOnClickListener(R.id.item_img).
                addOnClickListener(R.id.rl_bottom_yl);
    }
}
