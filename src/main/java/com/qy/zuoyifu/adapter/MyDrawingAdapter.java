/*
 * Binds the user's drawings into the same fragment_mydrawing_item layout as collected drawings.
 * The cover thumbnail and title are read from each DrawPicSummary's basic info, so that info must
 * be present. The row and its delete area are registered for child clicks.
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

public class MyDrawingAdapter extends BaseQuickAdapter<DrawPicSummary, BaseViewHolder> {


    public MyDrawingAdapter() {
        super(R.layout.fragment_mydrawing_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DrawPicSummary item) {
        Glide.with(mContext).load(item.getDrawPicBasicInfo().getCoverThumb()).
                transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));


        helper.setText(R.id.tv_title_course, item.getDrawPicBasicInfo().getTitle());

        // rl_main and ll_del share the child-click listener, and the host branches on the clicked
        // view id.
        helper.addOnClickListener(R.id.rl_main);
        helper.addOnClickListener(R.id.ll_del);
    }
}
