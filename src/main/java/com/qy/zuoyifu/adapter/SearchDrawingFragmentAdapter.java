/*
 * Binds a drawing search result to fragment_drawing_item, showing its cover with a centre crop and
 * rounded corners and its title underneath.
 */
package com.qy.zuoyifu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.SearchDrawPic;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class SearchDrawingFragmentAdapter extends BaseQuickAdapter<SearchDrawPic, BaseViewHolder> {
    public SearchDrawingFragmentAdapter() {
        super(R.layout.fragment_drawing_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDrawPic item) {
        SearchDrawPic.DrawPicBasicInfoBean drawPicBasicInfo = item.getDrawPicBasicInfo();
        Glide.with(mContext).load(drawPicBasicInfo.getCoverOri())
                .transform(new CenterCrop(mContext),
                        new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));
        // TextUtils.isEmpty is true for null as well as empty text, so a missing title clears the
        // field instead of leaving a recycled row's old title.
        if (!TextUtils.isEmpty(drawPicBasicInfo.getTitle())){
            helper.setText(R.id.tv_title_course,drawPicBasicInfo.getTitle());
        }
        else {
            helper.setText(R.id.tv_title_course,"");
        }
    }
}
