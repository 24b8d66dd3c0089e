package com.qy.zuoyifu.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.SearchCourse;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class SearchCourseFragmentAdapter1 extends BaseQuickAdapter<SearchCourse, BaseViewHolder> {
    /**
     * Passes the row layout to BaseQuickAdapter, which inflates it for each holder.
     */
    public SearchCourseFragmentAdapter1() {
        super(R.layout.item_course_search1);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCourse item) {
        SearchCourse.CourseBasicInfoBean courseBasicInfo = item.getCourseBasicInfo();
        // Centre-crops the cover first, then rounds its corners with radius 5, so the rounding
        // applies to the already cropped image.
        Glide.with(mContext).load(courseBasicInfo.getCoverOri())
                .transform(new CenterCrop(mContext),
                        new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));
        // With setGone, true means VISIBLE and false means GONE; free type 1 and any unknown type
        // hide both the price and the pay icon, so only type 2 shows them.
        switch (item.getCourseBasicInfo().getCourseType()) {
            case 1:  //免费

                helper.setGone(R.id.tv_fb, false);
                helper.setGone(R.id.iv_pay, false);
                break;
            case 2: //付费

                helper.setGone(R.id.tv_fb, true);
                // Concatenating with an empty string turns the price into text before it is set.
                helper.setText(R.id.tv_fb, item.getSellPrice() + "");
                helper.setGone(R.id.iv_pay, true);
                break;
            default:
                helper.setGone(R.id.tv_fb, false);
                helper.setGone(R.id.iv_pay, false);
                break;
        }

        // For types 1 to 3 the title gets a coloured tag prefix, and other types show the bare
        // title. For example, type 2 with title "A" renders a coloured 原创 followed by " | A".
        switch (item.getCopyRightType()) {

            //        版权方式 1 - 首发 2 - 原创 3 - 转载
            case 1:
                helper.setText(R.id.item_title, Html.fromHtml("<font color='#E95381'>首发</font>" + " | " + courseBasicInfo.getTitle()));
                break;
            case 2:
                helper.setText(R.id.item_title, Html.fromHtml("<font color='#f6722a'>原创</font>" + " | " + courseBasicInfo.getTitle()));
                break;
            case 3:
                helper.setText(R.id.item_title, Html.fromHtml("<font color='#000000'>转载</font>" + " | " + courseBasicInfo.getTitle()));
                break;
            default:
                helper.setText(R.id.item_title, courseBasicInfo.getTitle());
                break;
        }
        TextView tv_like = helper.getView(R.id.tv_like);
        TextView tv_collect = helper.getView(R.id.tv_collect);
        helper.setText(R.id.tv_like, item.getLikeCount() + "");
        helper.setText(R.id.tv_collect, item.getFavoriteCount() + "");
        // Any value other than 0 counts as liked and shows xh2; the drawable sits to the left of
        // the count text.
        if (item.getMyLikeEd() == 0) {//点赞 0 - 否 1 - 是
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xh1, 0, 0, 0);
        } else {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xh2, 0, 0, 0);
        }
        if (item.getMyFavoriteEd() == 0) {//收藏 0 - 否 1 - 是
            tv_collect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc1, 0, 0, 0);
        } else {
            tv_collect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc2, 0, 0, 0);
        }
        Glide.with(mContext).load(item.getUserBasicInfo().getHeadThumb()).into((ImageView) helper.getView(R.id.iv_logo));
        // setVisible uses INVISIBLE rather than GONE, so the verified mark keeps its space and the
        // name does not shift; only status 1 shows it.
        if (item.getUserBasicInfo().getAuthStatus() == 1) {
            helper.setVisible(R.id.iv_v, true);
        } else {
            helper.setVisible(R.id.iv_v, false);
        }
        helper.setText(R.id.tv_name, item.getUserBasicInfo().getNickname());
    }
}
