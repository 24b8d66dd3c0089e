/*
 * Binds collected drawings from DraftSummary beans into fragment_mydrawing_item with a rounded
 * cover image and a title. The row and its delete area are registered for child clicks.
 */
package com.qy.zuoyifu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.DraftSummary;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class MyCollectDrawingAdapter extends BaseQuickAdapter<DraftSummary, BaseViewHolder> {


    public MyCollectDrawingAdapter() {
        super(R.layout.fragment_mydrawing_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DraftSummary item) {
        Glide.with(mContext).load(item.getImageUrl()).
                transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));


        // The title is written without an empty check, unlike the course lists, which substitute
        // an empty string.
        helper.setText(R.id.tv_title_course, item.getTitle());

        // rl_main and ll_del reach the same child-click listener, and the host distinguishes open
        // from delete by id.
        helper.addOnClickListener(R.id.rl_main);
        helper.addOnClickListener(R.id.ll_del);
    }
}
