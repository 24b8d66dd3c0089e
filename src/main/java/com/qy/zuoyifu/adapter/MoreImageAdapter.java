/*
 * Shows one zoomable image per row. Each bean's value is parsed as a URI and handed to the
 * BigImageView in the fragment_image layout, and the Activity kept by the constructor is used only
 * to build the Fresco-backed loader.
 */
package com.qy.zuoyifu.adapter;

import android.app.Activity;
import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.fresco.FrescoImageLoader;
import com.github.piasy.biv.view.BigImageView;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CircleNewInfoTalkSummarySVM;

public class MoreImageAdapter extends BaseQuickAdapter<CircleNewInfoTalkSummarySVM.ImgListBean, BaseViewHolder> {

    private Activity mActivity;

    public MoreImageAdapter(Activity mActivity) {
        super(R.layout.fragment_image);
        this.mActivity = mActivity;
    }


    @Override
    protected void convert(BaseViewHolder helper, CircleNewInfoTalkSummarySVM.ImgListBean item) {


        // The viewer's Fresco loader is set up here, before showImage is called on this row's
        // view. This runs again on every bind.
        BigImageViewer.initialize(FrescoImageLoader.with(mActivity));
        final BigImageView bigImageView = helper.getView(R.id.mBigImage);
        // Uri.parse does not validate its input, and a null value throws here.
        bigImageView.showImage(Uri.parse(item.getValue()));

    }
}
