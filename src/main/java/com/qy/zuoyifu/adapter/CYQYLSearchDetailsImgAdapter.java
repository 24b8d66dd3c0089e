/*
 * Loads each image value into a centre-cropped view with corners of radius 8, showing a
 * placeholder while loading and an error drawable on failure. Each bind, load failure and load
 * success is written to the error log with the image value.
 */
package com.qy.zuoyifu.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CircleNewInfoTalkSummarySVM;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class CYQYLSearchDetailsImgAdapter extends BaseQuickAdapter<CircleNewInfoTalkSummarySVM.ImgListBean, BaseViewHolder> {

    public CYQYLSearchDetailsImgAdapter() {
        super(R.layout.item_cyqylsearchdetailsimg);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CircleNewInfoTalkSummarySVM.ImgListBean item) {
        // Logs the image value on every bind, before any load result is known.
        Log.e(TAG, "onException: "+item.getValue() );
        Glide.with(mContext)
                .load(item.getValue())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext,8))
                .placeholder(R.drawable.bg_yl_zw)
                .error(R.drawable.img_error)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // e may be null here, hence the check before reading its message.
                        Log.e(TAG, "onException: "+(e == null ? null : e.getMessage())+model+isFirstResource );
                        // Returning false lets Glide go on to show the error drawable itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        Log.e(TAG, "onResourceReady: "+model+isFirstResource+isFirstResource );
                        // Returning false lets Glide set the loaded image on the view itself.
                        return false;
                    }
                })
                .into((ImageView)helper.getView(R.id.iv_process));

    }
}
