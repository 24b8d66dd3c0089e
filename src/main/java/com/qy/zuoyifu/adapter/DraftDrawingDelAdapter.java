package com.qy.zuoyifu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.DraftBean;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class DraftDrawingDelAdapter extends BaseQuickAdapter<DraftBean, BaseViewHolder> {


    public DraftDrawingDelAdapter() {
        super(R.layout.item_course_my);
    }

    @Override
    protected void convert(BaseViewHolder helper, DraftBean item) {
        Glide.with(mContext)
                .load(item.getImageUrl())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));
        // Both views are hidden on every bind, since this adapter never shows a type.
        helper.getView(R.id.item_type).setVisibility(View.GONE);
        helper.getView(R.id.line).setVisibility(View.GONE);
        // A null or empty title or remark is set to "", so recycled rows are cleared.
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
        helper.addOnClickListener(R.id.rl_main);
        helper.addOnClickListener(R.id.ll_del);
    }


}
