/*
 * Binds each CourseIndexSummary to one fragment_mydrawing_item row. convert loads the course cover
 * thumbnail into iv_logo_course and sets the course title. CenterCrop runs before
 * GlideRoundTransform, so the corners are rounded on the cropped bitmap.
 */
package com.qy.zuoyifu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CourseIndexSummary;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class MyWorksAdapter extends BaseQuickAdapter<CourseIndexSummary, BaseViewHolder> {
    public MyWorksAdapter() {
        super(R.layout.fragment_mydrawing_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseIndexSummary item) {

        Glide.with(mContext)
                .load(item.getCourseBasicInfo().getCoverThumb())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));//加载网络图片

        helper.setText(R.id.tv_title_course, item.getCourseBasicInfo().getTitle());// 设置文本

        // Both rl_main and ll_del are registered as child clicks, so the host's item-child click
        // listener tells them apart by view id.
        helper.addOnClickListener(R.id.rl_main);
        helper.addOnClickListener(R.id.ll_del);


    }
}
