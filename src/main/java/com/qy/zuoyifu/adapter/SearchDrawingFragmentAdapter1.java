/*
 * Binds a drawing search result to item_drawing_search: a rounded, centre-cropped cover, its
 * title, and a favourite count whose icon shows whether the current user has favourited it. Every
 * view is set on each bind because rows are reused.
 */
package com.qy.zuoyifu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.SearchDrawPic;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class SearchDrawingFragmentAdapter1 extends BaseQuickAdapter<SearchDrawPic, BaseViewHolder> {
    public SearchDrawingFragmentAdapter1() {
        super(R.layout.item_drawing_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDrawPic item) {
        SearchDrawPic.DrawPicBasicInfoBean drawPicBasicInfo = item.getDrawPicBasicInfo();
        Glide.with(mContext).load(drawPicBasicInfo.getCoverOri())
                .transform(new CenterCrop(mContext),
                        new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));
        // A null or empty title writes an empty string, so a reused row does not keep the previous
        // drawing's title.
        if (!TextUtils.isEmpty(drawPicBasicInfo.getTitle())){
            helper.setText(R.id.item_title,drawPicBasicInfo.getTitle());
        }
        else {
            helper.setText(R.id.item_title,"");
        }
        TextView tv_collect = helper.getView(R.id.tv_collect);
        helper.setText(R.id.tv_collect, item.getFavoriteCount() + "");
        // 0 picks the sc1 icon and every other value picks sc2, drawn to the left of the count.
        if (item.getMyFavoriteEd() == 0){//收藏 0 - 否 1 - 是
            tv_collect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc1,0,0,0);
        }else {
            tv_collect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc2,0,0,0);
        }

    }
}
