/*
 * Binds each row of the works grid item to one fixed remote image, center-cropped with corners
 * rounded by 5; every row shows the same picture, whatever string is bound.
 */
package com.qy.zuoyifu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class WorksFragmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorksFragmentAdapter() {
        super(R.layout.fragment_works_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The rounding radius 5 matches the one used for cover images in the comment and like
        // lists.
        Glide.with(mContext).
                load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg").
                transform(new CenterCrop(mContext), new GlideRoundTransform(mContext,5)).
                into((ImageView) helper.getView(R.id.iv_logo_course));
    }
}
