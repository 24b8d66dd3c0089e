package com.qy.zuoyifu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.IndexSummarySM;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class HomeFragmentAdapter extends BaseQuickAdapter<IndexSummarySM.HotCourseListBean, BaseViewHolder> {

    public HomeFragmentAdapter() {
        super(R.layout.fragment_home_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexSummarySM.HotCourseListBean item) {
        // Colours here come from color resources rather than literal hex values.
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
        int courseType = item.getCourseBasicInfo().getCourseType();
        // setVisible(false) makes a view invisible but keeps its space, while setGone(false)
        // removes it from the layout. Type 1 and unknown types both hide the price and the pay
        // icon; only type 2 shows the sell price text and the pay icon.
        switch (courseType) {
            case 1:
                helper.setVisible(R.id.tv_fb, false);
                helper.setGone(R.id.iv_pay, false);
                break;
            case 2:
                helper.setVisible(R.id.tv_fb, true);
                helper.setText(R.id.tv_fb, item.getSellPrice() + "");
                helper.setGone(R.id.iv_pay, true);
                break;
            default:
                helper.setVisible(R.id.tv_fb, false);
                helper.setGone(R.id.iv_pay, false);
                break;
        }
        // Only a flag of exactly 1 shows the limited-time badge; otherwise the badge is removed
        // from the layout.
        if (item.getIsLimitTimeSell() == 1) {
            helper.setVisible(R.id.iv_Specials, true);
        } else {
            helper.setGone(R.id.iv_Specials, false);
        }

        Glide.with(mContext).load(item.getCourseBasicInfo().getCoverOri())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.item_img));

        //是否认证V标识
        if (item.getUserBasicInfo().getAuthStatus() == 1) {
            helper.setVisible(R.id.iv_v, true);
        } else {
            helper.setVisible(R.id.iv_v, false);
        }

        helper.setText(R.id.item_title, item.getCourseBasicInfo().getTitle());
        helper.setText(R.id.item_ms, item.getCourseBasicInfo().getIntro());

        TextView like = helper.getView(R.id.tv_like);
        TextView collect = helper.getView(R.id.tv_collect);

        // Counts are turned into text by appending an empty string, because an int passed to
        // setText would be treated as a string resource id.
        helper.setText(R.id.tv_like, item.getLikeCount() + "");
        helper.setText(R.id.tv_collect, item.getFavoriteCount() + "");

        // For each state flag, 0 puts the first icon (xh1 or sc1) to the left of the text, and any
        // other value puts the second.
        if (item.getMyLikeEd() == 0) {//是否点赞
            like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xh1, 0, 0, 0);
        } else {
            like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xh2, 0, 0, 0);
        }
        if (item.getMyFavoriteEd() == 0) {//是否收藏
            collect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc1, 0, 0, 0);
        } else {
            collect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc2, 0, 0, 0);
        }

        Glide.with(mContext).load(item.getUserBasicInfo().getHeadThumb())
                .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                .into((ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, item.getUserBasicInfo().getNickname() + "");

        helper.addOnClickListener(R.id.iv_logo);
    }

}
