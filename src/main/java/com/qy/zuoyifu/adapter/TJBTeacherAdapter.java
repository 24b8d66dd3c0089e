/*
 * Binds one recommended teacher to item_tjb: teacher name, circular head thumbnail, count
 * sentence, and a progress bar whose text is the padded count and whose fill is the heat value.
 */
package com.qy.zuoyifu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CircleNewTeacherRecommendSummarySVM;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.TextFollowingProgressBar;

public class TJBTeacherAdapter extends BaseQuickAdapter<CircleNewTeacherRecommendSummarySVM.RecommentListBean, BaseViewHolder> {
    public TJBTeacherAdapter() {
        super(R.layout.item_tjb);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleNewTeacherRecommendSummarySVM.RecommentListBean item) {
        // The teacher name field is shown here rather than a general name field; null or empty
        // clears the label for reused rows.
        if (!TextUtils.isEmpty(item.getTeacherName())){
            helper.setText(R.id.iv_name_cd,item.getTeacherName());
        } else {
            helper.setText(R.id.iv_name_cd,"");
        }



        Glide.with(mContext).load(item.getHeadThumb())
        .placeholder(R.drawable.tx)
        .transform(new CenterCrop(mContext), new CircleTransform(mContext)).into((ImageView) helper.getView(R.id.iv_logo_cd));

        // For an amount of 3 this reads 已有3人推荐, and the bar text below shows 3 followed by three
        // spaces.
        helper.setText(R.id.tv_tj_num,"已有"+item.getRecommendEdAmount()+"人推荐");
        TextFollowingProgressBar progressBar = helper.getView(R.id.progress_bar_parent);
        progressBar.setText(item.getRecommendEdAmount()+"   ");
        progressBar.setProgress(item.getHotCx());
    }
}
