/*
 * Binds a likes feed that has two row kinds. Type 0 inflates the text comment layout and type 1
 * the image comment layout; the base multi-item adapter picks the layout from each item's type
 * before it calls convert. Every row loads the same fixed remote image twice through Glide. One
 * copy is cropped to a circle for the publisher avatar, and the other gets rounded corners for the
 * middle or item picture. Each row then gets fixed name and caption text, its unused views are
 * hidden, and its avatar is registered for clicks.
 */
package com.qy.zuoyifu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.MultipleItem;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.GlideRoundTransform;

import java.util.List;

/**
 * Description: 作者点赞页的Adapter
 */

public class LikeFragmentAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    /**
     * These view fields are reassigned on every convert call. They only point at the views of the
     * row bound most recently and hold no per-row state.
     */
    TextView mNameT;
    TextView mTitleT;
    TextView mContentT;
    TextView mTpyeI;
    TextView mTitleI;
    TextView mNameI;
    TextView mContentI;
    ImageView mLineI;

    public LikeFragmentAdapter(List<MultipleItem> data) {
        super(data);
        // The keys 0 and 1 must match the item types that MultipleItem reports, because the base
        // adapter looks up the layout by that value.
        addItemType(0, R.layout.item_comment_text);
        addItemType(1, R.layout.item_comment_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        // The view type comes from the item the holder was created for, so the branch taken always
        // matches the layout that was inflated.
        switch (helper.getItemViewType()) {
            case 0:
                mNameT = (TextView) helper.getView(R.id.tv_name_publish);
                mTitleT = (TextView) helper.getView(R.id.tv_title);
                mContentT = (TextView) helper.getView(R.id.tv_content);

                Glide.with(mContext).load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg")
                        .transform(new CenterCrop(mContext), new CircleTransform(mContext)).into((ImageView) helper.getView(R.id.iv_logo_publish));
                Glide.with(mContext).load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg")
                        .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).into((ImageView) helper.getView(R.id.iv_logo_mid));

                mNameT.setText("皇冠符号");
                mTitleT.setText("喜欢了这个教程");
                // The content line is hidden in both branches, so these rows only show avatar,
                // name, caption and picture.
                mContentT.setVisibility(View.GONE);
                break;
            case 1:
                mNameT = (TextView) helper.getView(R.id.tv_name_publish);
                mTitleT = (TextView) helper.getView(R.id.item_title);
                mContentT = (TextView) helper.getView(R.id.tv_content);
                mTpyeI = (TextView) helper.getView(R.id.item_type);
                mLineI = (ImageView) helper.getView(R.id.iv_line);
                //Glide 加载图片简单用法
                Glide.with(mContext).load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg")
                        .transform(new CenterCrop(mContext), new CircleTransform(mContext)).into((ImageView) helper.getView(R.id.iv_logo_publish));
                Glide.with(mContext).load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg")
                        .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).into((ImageView) helper.getView(R.id.item_img));

                mNameT.setText("皇冠符号");
                mTitleT.setText("赞了这个作品");
                mContentT.setVisibility(View.GONE);
                // The image layout also has a type label and a divider line, and both are hidden
                // for like rows.
                mTpyeI.setVisibility(View.GONE);
                mLineI.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // This is registered after the switch, so it applies to every row, including the default
        // branch. The base adapter's child-click listener receives taps on the avatar.
        helper.addOnClickListener(R.id.iv_logo_publish);
    }
}
