/*
 * Shows a list of string items as image tiles. Each row loads an image from a fixed remote address
 * into its cover view, cropped to fill and then given rounded corners with radius 5.
 */
package com.qy.zuoyifu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class DrawingFragmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DrawingFragmentAdapter() {
        super(R.layout.fragment_drawing_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg")
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));
    }
}
