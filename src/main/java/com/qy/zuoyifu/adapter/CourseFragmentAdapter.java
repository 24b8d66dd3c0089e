package com.qy.zuoyifu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.DraftBean;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class CourseFragmentAdapter extends BaseQuickAdapter<DraftBean, BaseViewHolder> {
    public CourseFragmentAdapter() {
        super(R.layout.fragment_course_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DraftBean item) {
        // The cover is centre-cropped, then rounded with radius 5.
        Glide
                .with(mContext)
                .load(item.getImageUrl())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));
        // Types 1, 2 and 3 each set their own label and colour. Any other value clears the label
        // but leaves the text colour as it was.
        switch (item.getCopyRightType()) {
            case 1:
                helper.setText(R.id.item_type, "首发").setTextColor(R.id.item_type, mContext.getResources().getColor(R.color.fen));
                break;
            case 2:
                helper.setText(R.id.item_type, "原创").setTextColor(R.id.item_type, mContext.getResources().getColor(R.color.orange));
                break;
            case 3:
                helper.setText(R.id.item_type, "转载").setTextColor(R.id.item_type, mContext.getResources().getColor(R.color.black));
                break;
            default:
                helper.setText(R.id.item_type, "");
                break;
        }
        // TextUtils.isEmpty covers both null and "", so either one gives an empty title; the
        // remark below works the same way.
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.item_title, item.getTitle());
        } else {
            helper.setText(R.id.item_title, "");
        }

        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.tv_content_course, item.getRemark());
        } else {
            helper.setText(R.id.tv_content_course, "");
        }
    }
}
