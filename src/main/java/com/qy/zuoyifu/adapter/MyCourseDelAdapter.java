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

public class MyCourseDelAdapter extends BaseQuickAdapter<CourseIndexSummary, BaseViewHolder> {


    public MyCourseDelAdapter() {
        super(R.layout.item_course_my);

    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseIndexSummary item) {
        Glide.with(mContext).load(item.getCourseBasicInfo().getCoverThumb()).
                transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));
        int tyle = item.getCopyRightType();
        switch (tyle) {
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


        // A null or empty title or intro becomes "", so recycled rows do not show stale text. The
        // basic info itself must not be null.
        if (!TextUtils.isEmpty(item.getCourseBasicInfo().getTitle())) {
            helper.setText(R.id.item_title, item.getCourseBasicInfo().getTitle());
        } else {
            helper.setText(R.id.item_title, "");
        }
        if (!TextUtils.isEmpty(item.getCourseBasicInfo().getIntro())) {
            helper.setText(R.id.tv_content_course, item.getCourseBasicInfo().getIntro());
        } else {
            helper.setText(R.id.tv_content_course, "");
        }

        // The course type here comes from basic info, while the collected list reads it from the
        // summary. Type 1 keeps the pay icon visible, type 2 removes it, and other values leave it
        // unchanged.
        if (item.getCourseBasicInfo().getCourseType() == 1) {
            helper.setGone(R.id.iv_pay, false);
        } else if (item.getCourseBasicInfo().getCourseType() == 2) {
            helper.setGone(R.id.iv_pay, true);
        }

        // Taps on the row and on the delete area both go to the child-click listener, which tells
        // them apart by id.
        helper.addOnClickListener(R.id.rl_main);
        helper.addOnClickListener(R.id.ll_del);
    }
}
