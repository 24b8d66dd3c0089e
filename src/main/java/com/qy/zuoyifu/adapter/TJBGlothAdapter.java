/*
 * Binds one recommended cloth entry to item_tjb: name, circular avatar, and a progress bar showing
 * the recommendation count as text and a heat value as its fill.
 */
package com.qy.zuoyifu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CircleNewClothRecommendSummarySVM;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.TextFollowingProgressBar;

public class TJBGlothAdapter extends BaseQuickAdapter<CircleNewClothRecommendSummarySVM.RecommentListBean, BaseViewHolder> {
    public TJBGlothAdapter() {
        super(R.layout.item_tjb);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleNewClothRecommendSummarySVM.RecommentListBean item) {
        helper.setText(R.id.iv_name_cd,item.getName());

        // The tx drawable is shown while the avatar loads; the image is centre-cropped, then cut
        // into a circle.
        Glide.with(mContext).load(item.getHeadThumb())
        .placeholder(R.drawable.tx)
        .transform(new CenterCrop(mContext), new CircleTransform(mContext)).into((ImageView) helper.getView(R.id.iv_logo_cd));

        TextFollowingProgressBar progressBar = helper.getView(R.id.progress_bar_parent);
        // The three trailing spaces pad the count inside the bar's text, while the progress comes
        // from the separate heat value rather than the count.
        progressBar.setText(item.getRecommendEdAmount()+"   ");
        progressBar.setProgress(item.getHotCx());
        helper.setText(R.id.tv_tj_num,"已有"+item.getRecommendEdAmount()+"人推荐");

    }
}
