package com.qy.zuoyifu.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CourseIndexSummary;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class OthersCourseAdapter extends BaseQuickAdapter<CourseIndexSummary, BaseViewHolder> {
    public OthersCourseAdapter() {
        super(R.layout.item_course_others);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseIndexSummary item) {

        Glide.with(mContext)
                .load(item.getCourseBasicInfo().getCoverThumb())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));//加载网络图片


        switch (item.getCopyRightType()) {
            case 1:
                helper.setText(R.id.item_type, "首发");
                helper.setTextColor(R.id.item_type, Color.parseColor("#E95381"));
                break;
            case 2:
                helper.setText(R.id.item_type, "原创");
                helper.setTextColor(R.id.item_type, Color.parseColor("#f6722a"));
                break;
            case 3:
                helper.setText(R.id.item_type, "转载");
                helper.setTextColor(R.id.item_type, Color.parseColor("#000000"));
                break;
        }


        // A null or empty title is written as "" so that a recycled row does not keep the title of
        // an earlier course.
        if (!TextUtils.isEmpty(item.getCourseBasicInfo().getTitle())) {
            helper.setText(R.id.item_title, item.getCourseBasicInfo().getTitle());
        } else {
            helper.setText(R.id.item_title, "");
        }

        // The intro gets the same treatment: it is set even when empty, which clears text left
        // from a reused row.
        if (!TextUtils.isEmpty(item.getCourseBasicInfo().getIntro())) {
            helper.setText(R.id.tv_content_course, item.getCourseBasicInfo().getIntro());
        } else {
            helper.setText(R.id.tv_content_course, "");
        }


        // BaseViewHolder.setGone(id, false) makes the view GONE and true makes it VISIBLE. So
        // courseType 1 hides iv_pay and 2 shows it; other values leave it as it was.
        if (item.getCourseBasicInfo().getCourseType() == 1) {
            helper.setGone(R.id.iv_pay, false);
        } else if (item.getCourseBasicInfo().getCourseType() == 2) {
            helper.setGone(R.id.iv_pay, true);
        }

        // Taps on rl_main and ll_del reach the host's child-click listener, where the view id
        // distinguishes them.
        helper.addOnClickListener(R.id.rl_main);
        helper.addOnClickListener(R.id.ll_del);


    }
}
