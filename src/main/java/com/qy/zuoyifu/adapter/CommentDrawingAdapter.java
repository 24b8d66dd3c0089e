/*
 * Binds drawing comment rows and sends like or unlike requests from the counter, like
 * CommentAdapter but without rebinding the list after a request. convert writes the item's like
 * state into the counter view's tag, and a tap reads that tag to pick the request. A successful
 * response rewrites the tapped view's icon, colour, text and tag directly, and also copies the new
 * count and flag into the item. The new count is computed from the number currently shown in the
 * view, not from the item.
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
import com.qy.zuoyifu.bean.DrawPicSummarySVM;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CommentLike;
import com.qy.zuoyifu.utils.CircleTransform;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uses the same item_comment layout as CommentAdapter. Like state lives in the tapped view's tag,
 * not in the item. No login check is made before sending.
 */
public class CommentDrawingAdapter extends BaseQuickAdapter<DrawPicSummarySVM.DrawPicCommentListBean, BaseViewHolder> {

    public CommentDrawingAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DrawPicSummarySVM.DrawPicCommentListBean item) {
        LinearLayout ll = helper.getView(R.id.ll_reply);
        final TextView zan = helper.getView(R.id.tv_zan);
        Glide.with(mContext)
                .load(item.getUserBasicInfo().getHeadThumb())
                .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                .into((ImageView) helper.getView(R.id.iv_logo_comment));
        helper.setText(R.id.iv_name_cd, item.getUserBasicInfo().getNickname());
        helper.setText(R.id.tv_time, item.getCommentBasicInfo().getCreatedTimeStr());
        helper.setText(R.id.tv_saysth, item.getCommentBasicInfo().getCommentMsg());
        helper.setText(R.id.tv_zan, item.getFabulousCount() + "");
        // Only the first reply is shown. With none, the block is hidden so recycled rows lose any
        // earlier reply.
        if (item.getCommentBasicInfoList_NextLevel().size() > 0) {
            helper.setText(R.id.tv_reply, item.getCommentBasicInfoList_NextLevel().get(0).getCommentBasicInfo().getCommentMsg());
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.GONE);
        }
        zannum = item.getFabulousCount();
        zan.setText(zannum + "");
        // A flag of 0 gives the grey unliked look and false; any other value gives the pink liked
        // look and true.
        if (item.getMyFabulousEd() == 0) {
            zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dzwz, 0, 0, 0);
            zan.setTextColor(Color.parseColor("#666666"));
            iszan = false;
        } else {
            zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dzwz1, 0, 0, 0);
            zan.setTextColor(Color.parseColor("#ea5281"));
            iszan = true;
        }
        // The boolean is stored on each view so every row keeps its own state. The iszan field is
        // shared across rows and would hold only the value of the row bound last.
        zan.setTag(iszan);
        zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's state is read from the view tag when tapped.
                if ((Boolean) zan.getTag()) {
                    cancelLikeComment(zan, UFToken.getToken(), item.getCommentBasicInfo().getKey(), item);
                } else {
                    likeComment(zan, UFToken.getToken(), item.getCommentBasicInfo().getKey(), item);
                }
            }
        });
    }

    /**
     * Adapter-wide scratch values, overwritten by every bind and every successful request; per-row
     * state lives in the view tag and the item.
     */
    int zannum;
    boolean iszan;

    /**
     * On success the tapped view's icon, colour and count change directly, and the item takes the
     * new count and state so a later rebind shows them too.
     */
    private void likeComment(final TextView zan, String userKey, String key, final DrawPicSummarySVM.DrawPicCommentListBean item) {
        CommentLike commentLike = new CommentLike();
        commentLike.setUserkey(userKey);
        commentLike.setCommentkey(key);
        // The user token and comment key are sent on an IO thread, and the callbacks run on the
        // main thread, where changing the view is allowed.
        RetrofitUtil.getInstance().getProxy().commentFabulous(commentLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dzwz1, 0, 0, 0);
                        zan.setTextColor(Color.parseColor("#ea5281"));
                        Toasty.success(mContext, "点赞成功").show();
                        // For example, if the text is 4, it becomes 5.
                        zannum = Integer.parseInt(zan.getText().toString()) + 1;
                        zan.setText(zannum + "");
                        iszan = true;
                        zan.setTag(true);
                        item.setFabulousCount(zannum);
                        item.setMyFabulousEd(1);
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(mContext, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Mirror of likeComment using the delete call. On success the icon turns grey, the shown count
     * drops by one (for example 5 becomes 4), and the tag and item flag go back to false and 0.
     */
    private void cancelLikeComment(final TextView zan, String userKey, String key, final DrawPicSummarySVM.DrawPicCommentListBean item) {
        CommentLike commentLike = new CommentLike();
        commentLike.setUserkey(userKey);
        commentLike.setCommentkey(key);

        RetrofitUtil.getInstance().getProxy().commentFabulousDelete(commentLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        zan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dzwz, 0, 0, 0);
                        zan.setTextColor(Color.parseColor("#666666"));
                        Toasty.success(mContext, "取消点赞").show();
                        zannum = Integer.parseInt(zan.getText().toString()) - 1;
                        zan.setText(zannum + "");
                        iszan = false;
                        zan.setTag(false);
                        item.setFabulousCount(zannum);
                        item.setMyFabulousEd(0);
                    }

                    // On failure the view, tag and item all stay as they were, so a later tap
                    // sends the same request again.
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(mContext, e.getDisplayMessage()).show();
                    }
                });
    }

}
