/*
 * Binds a two-type activity list: type 0 rows use the text layout and type 1 rows the image
 * layout, chosen by the item's type through BaseMultiItemQuickAdapter. In both types convert reads
 * none of the item's fields. It loads the same fixed image address into the avatar and the content
 * image, writes fixed name and action texts, and hides the parts of the layout it does not use.
 * After either branch, a click on the avatar is registered so the adapter's child click listener
 * receives it.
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

public class CommentFragmentAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    /**
     * These fields are reassigned on every bind and point at the views of the row bound last.
     */
    TextView mNameT;
    TextView mTitleT;
    TextView mContentT;
    TextView mTpyeI;
    ImageView mLineI;
    TextView mNameI;
    TextView mTitleI;
    TextView mContentI;

    public CommentFragmentAdapter(List<MultipleItem> data) {
        super(data);
        // The layout for each row is picked by the item type MultipleItem reports, so these keys
        // must match those values.
        addItemType(0, R.layout.item_comment_text);
        addItemType(1, R.layout.item_comment_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                mNameT = helper.getView(R.id.tv_name_publish);
                mTitleT = helper.getView(R.id.tv_title);
                mContentT = helper.getView(R.id.tv_content);
                Glide.with(mContext)
                        .load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg")
                        .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                        .into((ImageView) helper.getView(R.id.iv_logo_publish));
                Glide.with(mContext)
                        .load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg")
                        .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                        .into((ImageView) helper.getView(R.id.iv_logo_mid));
                mNameT.setText("皇冠符号");
                mTitleT.setText("喜欢了这个教程");
                mContentT.setVisibility(View.GONE);
                break;
            case 1:
                mNameT = helper.getView(R.id.tv_name_publish);
                mTitleT = helper.getView(R.id.item_title);
                mContentT = helper.getView(R.id.tv_content);
                mTpyeI = helper.getView(R.id.item_type);
                mLineI = helper.getView(R.id.iv_line);
                Glide.with(mContext)
                        .load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg")
                        .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                        .into((ImageView) helper.getView(R.id.iv_logo_publish));
                Glide.with(mContext)
                        .load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg")
                        .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                        .into((ImageView) helper.getView(R.id.item_img));
                mNameT.setText("皇冠符号");
                mTitleT.setText("赞了这个作品");
                // The image layout's title uses item_title instead of tv_title, and its content
                // text, type label and line are hidden.
                mContentT.setVisibility(View.GONE);
                mTpyeI.setVisibility(View.GONE);
                mLineI.setVisibility(View.GONE);
                break;
        }
        // Registered for both types so the owner can react to taps on the publisher's avatar.
        helper.addOnClickListener(R.id.iv_logo_publish);
    }
}
