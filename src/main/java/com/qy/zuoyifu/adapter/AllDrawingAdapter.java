/*
 * Binds drawing cards with a rounded cover, a shortened title, the total like count and the view
 * count. The count text and icon are styled by whether the user has liked the drawing. Taps on the
 * card area are reported through the adapter's child click listener.
 */
package com.qy.zuoyifu.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.IndexTzAllSummarySVM;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class AllDrawingAdapter extends BaseQuickAdapter<IndexTzAllSummarySVM, BaseViewHolder> {

    public AllDrawingAdapter() {
        super(R.layout.item_all_draw_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, final IndexTzAllSummarySVM item) {
        Glide.with(mContext).load(item.getTuzhiEntity().getCoverThumb())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_drawing));
        // Titles shorter than 9 characters are shown whole. Longer ones are cut to the first 8
        // characters plus "...", so a 12-character title shows 8 characters and the ellipsis.
        if (item.getTuzhiEntity().getTitle().length() <9){
            helper.setText(R.id.tv_title_drawing, item.getTuzhiEntity().getTitle());
        }else {
            String title = item.getTuzhiEntity().getTitle().substring(0, 8);
            helper.setText(R.id.tv_title_drawing, title+"...");
        }
        helper.setText(R.id.tv_fabulous_drawing, item.getLikeAllCount() + "");
        if (item.getMy_Like_Ed() == 1) {
            helper.setBackgroundRes(R.id.iv_ico_zan, R.mipmap.ico_tzz);
            helper.setTextColor(R.id.tv_fabulous_drawing, Color.parseColor("#E95381"));
        } else {
            helper.setBackgroundRes(R.id.iv_ico_zan, R.drawable.sc1);
            helper.setTextColor(R.id.tv_fabulous_drawing, Color.parseColor("#666666"));
        }
        helper.setText(R.id.tv_clicks,item.getTuzhiEntity().getClicks()+"人在看");
        // Sends clicks on view_allclick to the OnItemChildClickListener that the screen using this
        // adapter has set.
        helper.addOnClickListener(R.id.view_allclick);
    }
}
