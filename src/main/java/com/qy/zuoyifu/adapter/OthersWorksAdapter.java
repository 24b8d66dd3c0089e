/*
 * Binds each CourseIndexSummary to an item_drawing_others row, showing the course cover thumbnail,
 * center-cropped and then rounded, with the title. rl_main and ll_del are registered as
 * child-click targets.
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

public class OthersWorksAdapter extends BaseQuickAdapter<CourseIndexSummary, BaseViewHolder> {
    public OthersWorksAdapter() {
        // Reuses the drawing row layout, so the same view ids used by OthersDrawingAdapter must
        // exist there for course items too.
        super(R.layout.item_drawing_others);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseIndexSummary item) {

        Glide.with(mContext)
                .load(item.getCourseBasicInfo().getCoverThumb())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));//加载网络图片

        helper.setText(R.id.tv_title_course, item.getCourseBasicInfo().getTitle());// 设置文本

        helper.addOnClickListener(R.id.rl_main);
        helper.addOnClickListener(R.id.ll_del);


    }
}
