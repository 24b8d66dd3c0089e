package com.qy.zuoyifu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.DraftSummary;
import com.qy.zuoyifu.utils.GlideRoundTransform;

/**
 * Description: 我的收藏教程的页面的Adapter
 */

public class MyCollectCourseAdapter extends BaseQuickAdapter<DraftSummary, BaseViewHolder> {


    public MyCollectCourseAdapter() {
        super(R.layout.fragment_course_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, final DraftSummary item) {
        Glide.with(mContext).load(item.getImageUrl()).
                transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));
        int tyle = item.getCopyRightType();
        switch (tyle) {
            case 1:
                helper.setText(R.id.item_type, "首发")
                        .setTextColor(R.id.item_type,mContext.getResources().getColor(R.color.fen));;
                break;
            case 2:
                helper.setText(R.id.item_type, "原创")
                        .setTextColor(R.id.item_type,mContext.getResources().getColor(R.color.orange));;
                break;
            case 3:
                helper.setText(R.id.item_type, "转载")
                        .setTextColor(R.id.item_type,mContext.getResources().getColor(R.color.black));;
                break;

        }


        // A null or empty title is written as an empty string, so a recycled holder cannot keep
        // the previous row's title. The remark below is handled the same way.
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.item_title, item.getTitle());
        } else {
            helper.setText(R.id.item_title, "");
        }
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.tv_content_course, item.getRemark());
        } else {
            helper.setText(R.id.tv_content_course, "");
        }

        // Course type 1 shows the pay icon, because setGone with false keeps it visible, and type
        // 2 removes it. Other values leave its visibility as it was.
        if (item.getCourseType() == 1) {
            helper.setGone(R.id.iv_pay, false);
        }else if (item.getCourseType() == 2){
            helper.setGone(R.id.iv_pay, true);
        }

        // Both ids go to the base adapter's child-click listener, which tells them apart by view
        // id.
        helper.addOnClickListener(R.id.rl_main);
        helper.addOnClickListener(R.id.ll_del);
    }
}
