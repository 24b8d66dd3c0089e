/*
 * Turns a circle feed of course summaries into four kinds of row. getDefItemViewType first stamps
 * each item with a type from its content, then the base class picks the layout by that type, and
 * convert fills the row for that type. Publish and works rows (0 and 2) read the course info,
 * forward rows (1) read only the follow state from the reprint info, and author rows (3) show a
 * horizontal strip of users taken from the owning fragment. The fields CircleReprintFlag,
 * isFollowEd and courseType are scratch values shared by all rows and overwritten on each bind.
 */
package com.qy.zuoyifu.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CircleCourseOrReelDataSummary;
import com.qy.zuoyifu.bean.UserInfo;
import com.qy.zuoyifu.fragment.CYQFragment;
import com.qy.zuoyifu.fragment.OthersFragment;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.GlideRoundTransform;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class CYQAdapter extends BaseMultiItemQuickAdapter<CircleCourseOrReelDataSummary, BaseViewHolder> {

    /**
     * Verb chosen for the publish row being bound; it only means something during that row's bind.
     */
    private String CircleReprintFlag;
    /**
     * Follow state of the row being bound, reused by types 0, 1 and 2: 0 selects the follow
     * prompt, any other value the followed look.
     */
    private int isFollowEd;
    /**
     * Registers one layout per item type; the fragment is kept so author rows can read its user
     * list and open a profile through its parent.
     */
    public CYQAdapter(CYQFragment fragment,List<CircleCourseOrReelDataSummary> data) {
        super(data);
        this.fragment=fragment;
        addItemType(0, R.layout.fragment_cyp_list_item_publish);
        addItemType(1, R.layout.fragment_cyp_list_item_forward);
        addItemType(2, R.layout.item_cyq_works);
        addItemType(3, R.layout.item_cyq_author);

    }
    /**
     * Owning feed fragment; author rows read getUList from it and start profiles through its
     * parent, which must be a SupportFragment or the cast fails.
     */
    CYQFragment fragment;

    /**
     * Sets each item's type from its content before the adapter picks the holder's layout by it.
     */
    @Override
    protected int getDefItemViewType(int position) {
        CircleCourseOrReelDataSummary item = getData().get(position);
        // Course type 3 is shown as a works item, other courses as published items
        if (item.getCourseOrReel_Info()!=null) {
            // getCourseBasic must not be null whenever course info is present, or this call
            // throws.
            if (item.getCourseOrReel_Info().getCourseBasic().getCourseType()==3) {
                item.setItemType(2);
            }else {
                item.setItemType(0);
            }
        } else if (item.getCourseOrReel_Info_Reprint()!=null) {
            // Reached only when course info is null; an item with neither info is not restamped
            // and keeps the type it already has, and this method never stamps type 3, so author
            // rows rely on that preset type.
            item.setItemType(1);
        }
        // The base class reads the type back from the item, so the stamping above must happen
        // first.
        return super.getDefItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleCourseOrReelDataSummary item) {

        switch (helper.getItemViewType()) {
            case 0:
                if (item.getCourseOrReel_Info()!=null){


                    Glide.with(mContext)
                            .load(item.getCourseOrReel_Info().getUserBasicInfo().getHeadThumb())
                            .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                            .placeholder(R.drawable.kong)
                            .into((ImageView) helper.getView(R.id.iv_logo_publish));
                    // A reprint flag of 0 picks the published verb; any other value picks the
                    // reprinted one.
                    if (item.getCourseOrReel_Info().getCourseBasic().getCircleReprintFlag()==0) {
                        CircleReprintFlag="发表了";
                    }else {
                        CircleReprintFlag="转载了";
                    }
                    // Course type 1001 ends the caption with the drawing noun, any other type with
                    // the tutorial noun; e.g. nickname A, flag 0, type 1001 gives "A   发表了图纸".
                    if (item.getCourseOrReel_Info().getCourseBasic().getCourseType()==1001){
                        helper.setText(R.id.tv_name_publish, item.getCourseOrReel_Info().getUserBasicInfo().getNickname()+"   "+CircleReprintFlag+"图纸");
                    }else {
                        helper.setText(R.id.tv_name_publish, item.getCourseOrReel_Info().getUserBasicInfo().getNickname()+"   "+CircleReprintFlag+"教程");
                    }

                    helper.setText(R.id.tv_time, item.getCourseOrReel_Info().getCourseBasic().getCreatedTimeStr());

                    // 0 shows the follow prompt in white on the login-button shape; any other
                    // value shows the followed text in grey on a grey background.
                    isFollowEd = item.getCourseOrReel_Info().getUserBasicInfo().getIsFollowEd();
                    if (isFollowEd==0) {
                        helper.setText(R.id.tv_follow, "关注我");
                        helper.setBackgroundRes(R.id.tv_follow, R.drawable.login_btn_shape);
                        helper.setTextColor(R.id.tv_follow, Color.WHITE);
                    }else {
                        helper.setText(R.id.tv_follow, "已关注");
                        helper.setBackgroundRes(R.id.tv_follow, R.drawable.bg_gray);
                        helper.setTextColor(R.id.tv_follow, Color.parseColor("#999999"));
                    }

                    // Hides the follow button on the viewer's own posts and shows it on others',
                    // since a recycled row may have hidden it. The owner's user key must not be null.
                    helper.setGone(R.id.tv_follow, !item.getCourseOrReel_Info().getCourseBasic().getUserKey().equals(UFToken.getToken()));

                    int intType = item.getCourseOrReel_Info().getCourseOther().getCopyRightType();
                    switch (intType) {
                        case 1:
                            helper.setText(R.id.tv_type, "首发")
                                    .setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.fen));
                            break;
                        case 2:
                            helper.setText(R.id.tv_type, "原创")
                                    .setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.orange));
                            break;
                        case 3:
                            helper.setText(R.id.tv_type, "转载")
                                    .setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.black));
                            break;
                    }
                    helper.setText(R.id.tv_title_c, item.getCourseOrReel_Info().getCourseBasic().getTitle());
                    helper.setText(R.id.tv_intro, item.getCourseOrReel_Info().getCourseBasic().getIntro());

                    // The cover is centre-cropped first and then given corners of radius 5.
                    Glide.with(mContext)
                            .load(item.getCourseOrReel_Info().getCourseBasic().getCoverOri())
                            .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                            .into((ImageView) helper.getView(R.id.iv_logo_mid));
                    // setGone(id, true) shows a view, so type 1 hides the pay icon, type 2 shows
                    // it, and any other type leaves the recycled visibility untouched.
                    courseType = item.getCourseOrReel_Info().getCourseBasic().getCourseType();
                    if (courseType==1) {
                        helper.setGone(R.id.iv_pay,false);
                    }else if (courseType==2) {
                        helper.setGone(R.id.iv_pay,true);

                    }
                }
                break;
            case 1:
                Glide.with(mContext)
                        .load("http://mpic.tiankong.com/d72/0f2/d720f2ad91282f7264cf00dcc2d10dfa/640.jpg");

                // Forward rows bind only the follow button; getDefItemViewType gives type 1 only
                // when the reprint info is non-null, and its user info, course basic and user key
                // must be non-null too.
                isFollowEd = item.getCourseOrReel_Info_Reprint().getUserBasicInfo().getIsFollowEd();
                if (isFollowEd==0) {
                    helper.setText(R.id.tv_follow, "关注我");
                    helper.setBackgroundRes(R.id.tv_follow, R.drawable.login_btn_shape);
                    helper.setTextColor(R.id.tv_follow, Color.WHITE);
                }else {
                    helper.setText(R.id.tv_follow, "已关注");
                    helper.setBackgroundRes(R.id.tv_follow, R.drawable.bg_gray);
                    helper.setTextColor(R.id.tv_follow, Color.parseColor("#999999"));
                }

                helper.setGone(R.id.tv_follow, !item.getCourseOrReel_Info_Reprint().getCourseBasic().getUserKey().equals(UFToken.getToken()));
                break;
            case 2:
                Glide.with(mContext)
                        .load(item.getCourseOrReel_Info().getUserBasicInfo().getHeadThumb())
                        .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                        .placeholder(R.drawable.kong)
                        .into((ImageView) helper.getView(R.id.iv_logo_publish));
                helper.setText(R.id.tv_name_publish, item.getCourseOrReel_Info().getUserBasicInfo().getNickname()+"   分享了作品");
                helper.setText(R.id.tv_time, item.getCourseOrReel_Info().getCourseBasic().getCreatedTimeStr());
                Glide.with(mContext)
                        .load(item.getCourseOrReel_Info().getCourseBasic().getCoverOri())
                        .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                        .into((ImageView) helper.getView(R.id.iv_logo_mid));
                isFollowEd = item.getCourseOrReel_Info().getUserBasicInfo().getIsFollowEd();
                if (isFollowEd==0) {
                    helper.setText(R.id.tv_follow, "关注我");
                    helper.setBackgroundRes(R.id.tv_follow, R.drawable.login_btn_shape);
                    helper.setTextColor(R.id.tv_follow, Color.WHITE);
                }else {
                    helper.setText(R.id.tv_follow, "已关注");
                    helper.setBackgroundRes(R.id.tv_follow, R.drawable.bg_gray);
                    helper.setTextColor(R.id.tv_follow, Color.parseColor("#999999"));
                }
                helper.setGone(R.id.tv_follow, !item.getCourseOrReel_Info().getCourseBasic().getUserKey().equals(UFToken.getToken()));
                break;
            case 3:
                 // Every bind of an author row creates a fresh layout manager and
                 // CyqAuthorAdapter; the rv_author and adapter fields point to the most recent
                 // one.
                 rv_author = helper.getView(R.id.rv_author);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                rv_author.setLayoutManager(linearLayoutManager);
                adapter = new CyqAuthorAdapter();
                rv_author.setAdapter(adapter);
                // The strip's authors are whatever fragment.getUList returns when this row binds.
                adapter.setNewData(fragment.getUList());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                        Bundle bundle = new Bundle();
                        // Reads from the adapter field, i.e. the strip created by the latest
                        // author-row bind, and passes that user's key to OthersFragment under
                        // "userKey".
                        bundle.putString("userKey",((UserInfo) adapter.getData().get(position)).getUserKey());
                        ((SupportFragment)fragment.getParentFragment()).start(OthersFragment.newInstance(bundle));
                    }
                });

                break;
        }
        // Runs for every row type, so avatar taps reach any item-child click listener set on this
        // adapter.
        helper.addOnClickListener(R.id.iv_logo_publish);



    }

    /**
     * Set only by author-row binds; they hold the last strip created.
     */
    RecyclerView rv_author;
    CyqAuthorAdapter adapter;
    private int courseType;


}
