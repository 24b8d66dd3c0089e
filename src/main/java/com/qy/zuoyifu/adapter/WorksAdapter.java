/*
 * Binds each row of the works layout to one fixed remote image, center-cropped and drawn as a
 * circle; every row shows the same picture, whatever the bound item holds.
 */
package com.qy.zuoyifu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CourseCommentRelation;
import com.qy.zuoyifu.utils.CircleTransform;

public class WorksAdapter extends BaseQuickAdapter<CourseCommentRelation, BaseViewHolder> {


    public WorksAdapter() {
        super(R.layout.item_works);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCommentRelation item) {
        // The image address is a constant, so the result does not depend on the item or its
        // position.
        Glide.with(mContext).
                load("http://newseed.pedaily.cn/Upload/face/201709/20170925110319810.jpg").
                transform(new CenterCrop(mContext), new CircleTransform(mContext)).
                into((ImageView) helper.getView(R.id.iv_works));
    }
}
