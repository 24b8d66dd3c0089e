package com.qy.zuoyifu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.BuyEdList;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class BuyEdListAdapter extends BaseQuickAdapter<BuyEdList, BaseViewHolder> {

    public BuyEdListAdapter() {
        super(R.layout.item_buyedlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyEdList item) {
        // CenterCrop runs before the rounding transform, so the image is cropped to the view's
        // shape before its corners are rounded.
        Glide.with(mContext).load(item.getCourseBasicInfo().getCoverThumb())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext,5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));

        // Types 1, 2 and 3 each set the label text and colour. Any other value sets nothing, so
        // the label keeps whatever the view held before.
        switch (item.getCopyRightType()) {
            case 1:
                helper.setText(R.id.item_type, "首发")
                        .setTextColor(R.id.item_type, mContext.getResources().getColor(R.color.fen));
                break;

            case 2:
                helper.setText(R.id.item_type, "原创")
                        .setTextColor(R.id.item_type, mContext.getResources().getColor(R.color.orange));
                break;

            case 3:
                helper.setText(R.id.item_type, "转载")
                        .setTextColor(R.id.item_type, mContext.getResources().getColor(R.color.black));
                break;
        }
        // An empty or null title still sets "", so a reused row never shows the previous course's
        // title.
        if (!TextUtils.isEmpty(item.getCourseBasicInfo().getTitle())) {
            helper.setText(R.id.item_title, item.getCourseBasicInfo().getTitle());
        }else {
            helper.setText(R.id.item_title, "");
        }
        // The intro follows the same rule: an empty or null intro clears the field instead of
        // leaving old text behind.
        if (!TextUtils.isEmpty(item.getCourseBasicInfo().getIntro())) {
            helper.setText(R.id.tv_content_course, item.getCourseBasicInfo().getIntro());
        }else {
            helper.setText(R.id.tv_content_course, "");
        }
    }
}
