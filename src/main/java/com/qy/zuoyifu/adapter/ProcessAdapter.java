/*
 * Shows each CoursePayProc step as its original image above its remark text in an item_process
 * row. Glide displays img_default while the image loads and img_error if loading fails. A
 * RequestListener only logs both outcomes under TAG and leaves the display to Glide.
 */
package com.qy.zuoyifu.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CoursePayProc;

public class ProcessAdapter extends BaseQuickAdapter<CoursePayProc, BaseViewHolder> {

    public ProcessAdapter() {
        super(R.layout.item_process);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePayProc item) {


        // 设置网络图片
        Glide.with(mContext)
                .load(item.getStepOri())
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_error)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // e can be null here, hence the guard before getMessage. The model is the
                        // step image URL string that was passed to load.
                        Log.e(TAG, "onException: "+ (e == null ? null : e.getMessage()) + model+isFirstResource);
                        // Returning false lets Glide go on and show the error drawable; returning
                        // true would mean the listener had handled the failure itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        Log.e(TAG, "onResourceReady: " + model+isFirstResource+isFirstResource);
                        // false lets Glide put the loaded drawable into iv_process as usual.
                        return false;
                    }
                })
                .into((ImageView) helper.getView(R.id.iv_process));


        // 步骤描述
        helper.setText(R.id.tv_desc_process, item.getStepRemark());

    }
}
