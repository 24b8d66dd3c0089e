/*
 * Binds comment rows and lets the user like or unlike a comment from its like counter. convert
 * fills in the avatar, name, time, text, like count and first reply. It styles the counter by the
 * item's liked flag and routes the counter's click to likeComment or cancelLikeComment based on
 * that flag. On success those methods change the item's count and flag in place and call
 * notifyDataSetChanged, so the next convert redraws the row from the updated item. On failure only
 * an error toast is shown and the item stays as it was.
 */
package com.qy.zuoyifu.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CourseCommentRelationNewSummary;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CommentLike;
import com.qy.zuoyifu.utils.CircleTransform;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllCommentAdapter extends BaseQuickAdapter<CourseCommentRelationNewSummary, BaseViewHolder> {

    public AllCommentAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseCommentRelationNewSummary item) {
        // The reply strip is shown only when the comment has at least one next-level reply.
        LinearLayout liner = helper.getView(R.id.ll_reply);
        final TextView zan = helper.getView(R.id.tv_zan);

        Glide.with(mContext).load(item.getUserBasicInfo().getHeadThumb())
                .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                .into((ImageView) helper.getView(R.id.iv_logo_comment));
        helper.setText(R.id.iv_name_cd, item.getUserBasicInfo().getNickname())
                .setText(R.id.tv_time, item.getCommentBasicInfo().getCreatedTimeStr())
                .setText(R.id.tv_saysth, item.getCommentBasicInfo().getCommentMsg())
                .setText(R.id.tv_zan, item.getFabulousCount() + "");
        // Only the first reply's text is displayed. Setting GONE hides the strip for comments
        // without replies, including a recycled row that showed one before.
        if (item.getCommentBasicInfoList_NextLevel().size() > 0) {
            helper.setText(R.id.tv_reply, item.getCommentBasicInfoList_NextLevel().get(0).getCommentBasicInfo().getCommentMsg());
            liner.setVisibility(View.VISIBLE);
        } else {
            liner.setVisibility(View.GONE);
        }
        // A flag of 0 gets the grey unliked icon and colour; any other value gets the pink liked
        // style.
        if (item.getMyFabulousEd() == 0) {
            zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dzwz, 0, 0, 0);
            zan.setTextColor(Color.parseColor("#666666"));
        } else {
            zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dzwz1, 0, 0, 0);
            zan.setTextColor(Color.parseColor("#ea5281"));
        }
        zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time, so it reflects any update an earlier request's
                // onNext made to the same item.
                if (item.getMyFabulousEd() == 1) {
                    cancelLikeComment(zan, UFToken.getToken(), item.getCommentBasicInfo().getKey(), item);
                } else {
                    likeComment(zan, UFToken.getToken(), item.getCommentBasicInfo().getKey(), item);
                }
            }
        });
    }

    /**
     * Holds the new count; both request callbacks write to it.
     */
    int zannum;

    private void likeComment(final TextView zan, String token, String key, final CourseCommentRelationNewSummary item) {
        CommentLike commentLike = new CommentLike();
        commentLike.setUserkey(token);
        commentLike.setCommentkey(key);
        RetrofitUtil.getInstance().getProxy().commentFabulous(commentLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(mContext, ex.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(Object o) {
                        Toasty.success(mContext, "点赞成功").show();
                        // The count grows by one from the item's current value, e.g. 5 becomes 6,
                        // and the flag turns to 1 so the next click sends an unlike.
                        zannum = item.getFabulousCount() + 1;
                        item.setFabulousCount(zannum);
                        item.setMyFabulousEd(1);
                        // notifyDataSetChanged rebinds all rows, which reruns convert for this row
                        // with the new count and icon.
                        notifyDataSetChanged();
                    }
                });
    }

    private void cancelLikeComment(final TextView zan, String token, String key, final CourseCommentRelationNewSummary item) {
        CommentLike commentLike = new CommentLike();
        commentLike.setUserkey(token);
        commentLike.setCommentkey(key);
        RetrofitUtil.getInstance().getProxy().commentFabulousDelete(commentLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(mContext, ex.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(Object o) {
                        Toasty.success(mContext, "取消点赞").show();
                        // This mirrors the like path: 6 becomes 5 and the flag goes back to 0, so
                        // the next click sends a like.
                        zannum = item.getFabulousCount() - 1;
                        item.setFabulousCount(zannum);
                        item.setMyFabulousEd(0);
                        notifyDataSetChanged();
                    }
                });
    }
}
