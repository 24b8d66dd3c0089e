/*
 * Binds each excellent production on the home page to a tile that shows only its cover thumbnail,
 * center-cropped to fill the view and then given rounded corners with radius 5.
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

public class HomeWorksAdapter extends BaseQuickAdapter<IndexSummarySM.ProductionExcellentListBean, BaseViewHolder> {

    public HomeWorksAdapter() {
        super(R.layout.item_works_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexSummarySM.ProductionExcellentListBean item) {
        // The cover comes from the nested course info, so that object must not be null.
        Glide.with(mContext).load(item.getCourseBasicInfo().getCoverThumb())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));
    }
}
