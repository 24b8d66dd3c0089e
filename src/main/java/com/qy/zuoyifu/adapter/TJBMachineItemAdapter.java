/*
 * Binds a recommended machine to item_tjb exactly as TJBMachineAdapter does: name, circular
 * machine image with the tx placeholder, padded count text on the progress bar, heat as progress,
 * and the count sentence.
 */
package com.qy.zuoyifu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CircleNewMachineRecommendSummarySVM;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.TextFollowingProgressBar;

public class TJBMachineItemAdapter extends BaseQuickAdapter<CircleNewMachineRecommendSummarySVM.RecommentListBean, BaseViewHolder> {
    public TJBMachineItemAdapter() {
        super(R.layout.item_tjb);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleNewMachineRecommendSummarySVM.RecommentListBean item) {

        // An empty or null name is written as an empty string, since the holder is reused and
        // would otherwise keep the previous row's name.
        if (!TextUtils.isEmpty(item.getName())){
            helper.setText(R.id.iv_name_cd,item.getName());
        } else {
            helper.setText(R.id.iv_name_cd,"");
        }

        Glide.with(mContext).load(item.getMachineImg())
                .placeholder(R.drawable.tx)
                .transform(new CenterCrop(mContext), new CircleTransform(mContext)).into((ImageView) helper.getView(R.id.iv_logo_cd));
        TextFollowingProgressBar progressBar = helper.getView(R.id.progress_bar_parent);
        progressBar.setText(item.getRecommendEdAmount()+"   ");
        // Progress is the heat value, not the count, so two rows with equal counts can show
        // different bar lengths.
        progressBar.setProgress(item.getHotCx());
        helper.setText(R.id.tv_tj_num,"已有"+item.getRecommendEdAmount()+"人推荐");
    }
}
