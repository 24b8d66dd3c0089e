package com.qy.zuoyifu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CourseIndexSummary;
import com.qy.zuoyifu.utils.GlideRoundTransform;

/**
 * Description:   我的教程
 */

public class MyCourseAdapter extends BaseQuickAdapter<CourseIndexSummary, BaseViewHolder> {


    public MyCourseAdapter() {
        super(R.layout.fragment_course_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseIndexSummary item) {
        //Glide 加载图片简单用法
        Glide.with(mContext).load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg").
                transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));
        int tyle = item.getCopyRightType();
        switch (tyle) {
            case 1:
                helper.setText(R.id.item_type, "首发")
                        .setTextColor(R.id.item_type,mContext.getResources().getColor(R.color.fen));;
                break;
            case 2:
                helper.setText(R.id.item_type, "原创")
                        .setTextColor(R.id.item_type,mContext.getResources().getColor(R.color.orange));;
                break;
            case 3:
                helper.setText(R.id.item_type, "转载")
                        .setTextColor(R.id.item_type,mContext.getResources().getColor(R.color.black));;
                break;

        }

        // getCourseBasicInfo is called on each access, so a bean without basic info throws before
        // the empty check is reached. Empty text falls back to "" so no stale title or intro
        // remains.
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




    }
}
