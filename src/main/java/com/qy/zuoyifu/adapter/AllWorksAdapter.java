/*
 * Binds works cards using the same layout and rules as the drawing-card adapter. The cover, title
 * and view count come from the works entity, and the liked state uses a works-specific icon. The
 * like state only changes how the card looks. Clicks go out through the child click listener on
 * view_allclick.
 */
package com.qy.zuoyifu.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.IndexZpAllSummarySVM;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class AllWorksAdapter extends BaseQuickAdapter<IndexZpAllSummarySVM, BaseViewHolder> {

    public AllWorksAdapter() {
        super(R.layout.item_all_draw_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, final IndexZpAllSummarySVM item) {
        Glide.with(mContext).load(item.getZuopinEntity().getCoverThumb())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_drawing));
        // A title of 8 characters or fewer is shown unchanged. From 9 characters on, substring(0,
        // 8) keeps 8 characters and "..." is appended.
        if (item.getZuopinEntity().getTitle().length() <9){
            helper.setText(R.id.tv_title_drawing, item.getZuopinEntity().getTitle());
        }else {
            String title = item.getZuopinEntity().getTitle().substring(0, 8);
            helper.setText(R.id.tv_title_drawing, title+"...");
        }
        helper.setText(R.id.tv_fabulous_drawing, item.getLikeAllCount() + "");
        // A flag of 1 shows ico_zpz with pink text; every other value falls back to the grey
        // unliked style.
        if (item.getMy_Like_Ed() == 1) {
            helper.setBackgroundRes(R.id.iv_ico_zan, R.mipmap.ico_zpz);
            helper.setTextColor(R.id.tv_fabulous_drawing, Color.parseColor("#E95381"));
        } else {
            helper.setBackgroundRes(R.id.iv_ico_zan, R.drawable.dzwz);
            helper.setTextColor(R.id.tv_fabulous_drawing, Color.parseColor("#666666"));
        }
        helper.setText(R.id.tv_clicks,item.getZuopinEntity().getClicks()+"人在看");
        helper.addOnClickListener(R.id.view_allclick);
    }
}
