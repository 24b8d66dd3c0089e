package com.qy.zuoyifu.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.DraftBean;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class DraftWorksDelAdapter extends BaseQuickAdapter<DraftBean, BaseViewHolder> {

    public DraftWorksDelAdapter() {
        super(R.layout.item_course_my);
    }

    @Override
    protected void convert(BaseViewHolder helper, DraftBean item) {
        // CenterCrop runs before the rounding transform, so the corners are cut on the already
        // cropped bitmap.
        Glide.with(mContext).load(item.getImageUrl())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));

        switch (item.getCopyRightType()) {
            case 1:
                helper.setText(R.id.item_type, "首发")
                        .setTextColor(R.id.item_type, Color.parseColor("#E95381"));
                break;
            case 2:
                helper.setText(R.id.item_type, "原创")
                        .setTextColor(R.id.item_type, Color.parseColor("#f6722a"));
                break;
            case 3:
                helper.setText(R.id.item_type, "转载")
                        .setTextColor(R.id.item_type, Color.parseColor("#000000"));
                break;
            default:
                helper.setText(R.id.item_type, "");
                break;
        }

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

        helper.addOnClickListener(R.id.rl_main);
        helper.addOnClickListener(R.id.ll_del);
    }

}
