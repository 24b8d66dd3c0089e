/*
 * Binds comment rows with the commenter's avatar, name, time and text, the first reply, and a like
 * counter, and sends like or unlike requests when the counter is tapped. convert reads the like
 * state from the item. A successful request updates the item's count and flag and then calls
 * notifyDataSetChanged, so the next bind redraws the counter from the item. When the user is not
 * logged in, a tap opens the login screen through the fragment passed in and sends nothing.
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
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CourseCommentRelationNewSummary;
import com.qy.zuoyifu.fragment.LoginAccountFragment;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CommentLike;
import com.qy.zuoyifu.utils.CircleTransform;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentAdapter extends BaseQuickAdapter<CourseCommentRelationNewSummary, BaseViewHolder> {
    /**
     * Scratch value shared by all rows. Each bind and each successful request overwrites it, so it
     * holds only the count handled last.
     */
    int zannum;
    /**
     * Host fragment, used for the login check and to open the login screen.
     */
    BaseFragment fragment;

    public CommentAdapter(BaseFragment fragment) {
        super(R.layout.item_comment);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseCommentRelationNewSummary item) {
        LinearLayout ll = helper.getView(R.id.ll_reply);
        final TextView zan = helper.getView(R.id.tv_zan);
        Glide.with(mContext)
                .load(item.getUserBasicInfo().getHeadThumb())
                .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                .into((ImageView) helper.getView(R.id.iv_logo_comment));
        helper.setText(R.id.iv_name_cd, item.getUserBasicInfo().getNickname());
        helper.setText(R.id.tv_time, item.getCommentBasicInfo().getCreatedTimeStr());
        helper.setText(R.id.tv_saysth, item.getCommentBasicInfo().getCommentMsg());
        helper.setText(R.id.tv_zan, item.getFabulousCount()+"");
        // Only the first next-level reply is shown. With no replies the reply block is hidden, so
        // a recycled row doesn't keep an old reply.
        if (item.getCommentBasicInfoList_NextLevel().size() > 0) {
            helper.setText(R.id.tv_reply, item.getCommentBasicInfoList_NextLevel().get(0).getCommentBasicInfo().getCommentMsg());
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.GONE);
        }
        zannum = item.getFabulousCount();
        zan.setText(zannum + "");
        // A flag of 0 means the user has not liked this comment and gets the grey icon; any other
        // value shows the pink liked icon.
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
                if (fragment.isLogin()) {
                    // The request sent depends on the item's flag at tap time: exactly 1 sends an
                    // unlike, and any other value sends a like.
                    if (item.getMyFabulousEd() == 1) {
                        cancelLikeComment(zan, UFToken.getToken(), item.getCommentBasicInfo().getKey(), item);
                    } else {
                        likeComment(zan, UFToken.getToken(), item.getCommentBasicInfo().getKey(), item);
                    }
                } else {
                    fragment.start(LoginAccountFragment.newInstance());
                }
            }
        });
    }

    /**
     * Posts the user token and comment key on an IO thread and handles the reply on the main
     * thread. On success the item's count goes up by one and its flag becomes 1; for example 4
     * becomes 5, and the rebind then shows 5 with the liked icon. On failure only an error toast
     * appears and the item is unchanged.
     */
    private void likeComment(final TextView zan, String userKey, String key, final CourseCommentRelationNewSummary item) {
        CommentLike commentLike = new CommentLike();
        commentLike.setUserkey(userKey);
        commentLike.setCommentkey(key);
        RetrofitUtil.getInstance().getProxy().commentFabulous(commentLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(mContext, "点赞成功").show();
                        zannum = item.getFabulousCount() + 1;
                        item.setFabulousCount(zannum);
                        item.setMyFabulousEd(1);
                        notifyDataSetChanged();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(mContext, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Mirror of likeComment using the delete call. On success the count drops by one, for example
     * 5 becomes 4, and the flag returns to 0 before all rows are rebound.
     */
    private void cancelLikeComment(final TextView zan, String userKey, String key, final CourseCommentRelationNewSummary item) {
        CommentLike commentLike = new CommentLike();
        commentLike.setUserkey(userKey);
        commentLike.setCommentkey(key);

        RetrofitUtil.getInstance().getProxy().commentFabulousDelete(commentLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(mContext, "取消点赞").show();
                        zannum = item.getFabulousCount() - 1;
                        item.setFabulousCount(zannum);
                        item.setMyFabulousEd(0);
                        notifyDataSetChanged();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(mContext, e.getDisplayMessage()).show();
                    }
                });
    }
}
