/*
 * Binds each selected drawing on the home page to a tile with a rounded, center-cropped cover
 * thumbnail and a title cut to fit.
 */
package com.qy.zuoyifu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.IndexSummarySM;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class HomeDrawingAdapter extends BaseQuickAdapter<IndexSummarySM.DrawPicSelectedListBean, BaseViewHolder> {

    public HomeDrawingAdapter() {
        super(R.layout.item_draw_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexSummarySM.DrawPicSelectedListBean item) {
        Glide.with(mContext).load(item.getDrawPicBasicInfo().getCoverThumb())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));

        // Titles of up to 8 characters show whole. A 9-character title becomes its first 8
        // characters plus "...", so a shown title is at most 11 characters long. The title must
        // not be null.
        if (item.getDrawPicBasicInfo().getTitle().length() < 9) {
            helper.setText(R.id.tv_title_course, item.getDrawPicBasicInfo().getTitle());
        } else {
            helper.setText(R.id.tv_title_course, item.getDrawPicBasicInfo().getTitle().substring(0, 8) + "...");
        }
    }
}
