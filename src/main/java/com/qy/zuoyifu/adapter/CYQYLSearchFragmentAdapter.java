/*
 * Binds one search result row: a rounded cover image, the title, author and time, and a comment
 * counter whose icon and number come from the item's flags. BaseQuickAdapter calls convert for
 * each visible row with that row's holder. Every view touched here is therefore set in both
 * branches, so a recycled row never keeps the previous item's state.
 */
package com.qy.zuoyifu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CircleNewSearchSummarySVM;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class CYQYLSearchFragmentAdapter extends BaseQuickAdapter<CircleNewSearchSummarySVM.SearchResultListBean, BaseViewHolder> {
    public CYQYLSearchFragmentAdapter() {
        super(R.layout.item_cyqyl_search);
    }
    @Override
    protected void convert(BaseViewHolder helper, CircleNewSearchSummarySVM.SearchResultListBean item) {
        Glide.with(mContext)
                .load(item.getImg())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 8))
                .placeholder(R.drawable.bg_yl_zw)
                .into((ImageView) helper.getView(R.id.iv_logo_course));
        helper.setText(R.id.item_title, item.getTitle());
        helper.setText(R.id.tv_name, item.getAuthorName());
        helper.setText(R.id.tv_time, item.getCreatedTimeStr());
        TextView tv = helper.getView(R.id.iv_message);
        // An anonymity flag of 0 shows the author's avatar. Any other value shows a fixed icon and
        // overwrites the name set above, so this must run after that setText.
        if (item.getIsAnonym() == 0) {
            Glide.with(mContext)
                    .load(item.getAuthorHeadImg())
                    .placeholder(R.drawable.tx)
                    .into((ImageView) helper.getView(R.id.iv_logo));
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.niming)
                    .into((ImageView) helper.getView(R.id.iv_logo));
            helper.setText(R.id.tv_name, "匿名");
        }
        if (item.getIsMyCommentEd() == 0) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.yl_comment, 0, 0);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.yl_comment_select, 0, 0);
        }
        // A zero count clears the text instead of showing 0; for example 3 shows "3" and 0 shows
        // nothing.
        if (item.getPinglun_Ed() != 0) {
            tv.setText(item.getPinglun_Ed() + "");
        } else {
            tv.setText("");
        }

    }
}
