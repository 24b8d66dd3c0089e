/*
 * Binds each DrawPicSummary to an item_drawing_others row. It shows the drawing's cover thumbnail,
 * center-cropped and then rounded, plus its title, both read from DrawPicBasicInfo.
 */
package com.qy.zuoyifu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.DrawPicSummary;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class OthersDrawingAdapter extends BaseQuickAdapter<DrawPicSummary, BaseViewHolder> {
    public OthersDrawingAdapter() {
        super(R.layout.item_drawing_others);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawPicSummary item) {

        Glide.with(mContext)
                .load(item.getDrawPicBasicInfo().getCoverThumb())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));//加载网络图片

        helper.setText(R.id.tv_title_course, item.getDrawPicBasicInfo().getTitle());// 设置文本

        // rl_main and ll_del are child-click targets, so the host separates an open tap from a
        // delete tap by view id.
        helper.addOnClickListener(R.id.rl_main);
        helper.addOnClickListener(R.id.ll_del);


    }
}
