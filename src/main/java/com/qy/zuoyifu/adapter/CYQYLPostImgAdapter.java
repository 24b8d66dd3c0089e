/*
 * Shows picked images as rounded thumbnails. An item whose image is the literal "add" stands for
 * the add button and hides its delete icon; every other item shows it.
 */
package com.qy.zuoyifu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CircleNewIndexListSummarySVM;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class CYQYLPostImgAdapter extends BaseQuickAdapter<CircleNewIndexListSummarySVM.BtnListBean,BaseViewHolder> {

    public CYQYLPostImgAdapter() {
        super(R.layout.item_post_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleNewIndexListSummarySVM.BtnListBean item) {
        // getBtnImg must not be null, or equals throws.
        if (item.getBtnImg().equals("add")){
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);
        }
        // The "add" item is passed to Glide as well; each image is centre-cropped and given
        // corners of radius 8.
        Glide.with(mContext).load(item.getBtnImg())
                .centerCrop()
                .transform(new CenterCrop(mContext),new GlideRoundTransform(mContext,8))
                .into((ImageView)helper.getView(R.id.iv_img));

    }
}
