/*
 * Renders the list of followed users with a round avatar, the nickname and a follow toggle icon,
 * and lets the user unfollow or re-follow in place. A tap on the icon chooses the cancel or follow
 * request from the item's current flag, and the request runs on an IO thread. On success the same
 * item's flag is flipped and the list rebinds, so the icon updates. Avatar taps are handed to the
 * host through a child click registration.
 */
package com.qy.zuoyifu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.UserFollowSummary;
import com.qy.zuoyifu.fragment.MyFollowFragment;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.UserFollow;
import com.qy.zuoyifu.utils.CircleTransform;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowFragmentAdapter extends BaseQuickAdapter<UserFollowSummary, BaseViewHolder> {

    private MyFollowFragment fragment;

    /**
     * These hold the views of whichever row was bound last; the click handler works from the
     * captured item, not from these fields.
     */
    private ImageView mFollow;
    private TextView mRemark;

    public FollowFragmentAdapter(MyFollowFragment fragment) {
        super(R.layout.fragment_fans_item);
        this.fragment = fragment;
    }

    public FollowFragmentAdapter() {
        super(R.layout.fragment_fans_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserFollowSummary item) {
        mFollow = (ImageView) helper.getView(R.id.iv_follow);
        mRemark = (TextView) helper.getView(R.id.tv_remark);

        // The kong drawable replaces an avatar that fails to load.
        Glide.with(mContext).load(item.getUserInfo().getHeadThumb())
                .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                .error(R.drawable.kong)
                .into((ImageView) helper.getView(R.id.iv_logo_fans));

        helper.setText(R.id.tv_name_fans, item.getUserInfo().getNickname());

        // Flag 0 shows gz1; any other value shows gz2.
        if (item.getIsFollowEd() == 0) {
            mFollow.setImageResource(R.drawable.gz1);
        } else {
            mFollow.setImageResource(R.drawable.gz2);
        }

        // Replacing the listener on each bind keeps a recycled row's icon tied to the item it now
        // shows.
        mFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsFollowEd() == 1) {
                    delFollow(item.getUserInfo().getKey(), item);
                } else {
                    addFollow(item.getUserInfo().getKey(), item);
                }
            }
        });

        helper.addOnClickListener(R.id.iv_logo_fans);
    }

    /**
     * Posts a follow from the current token's user to destUserkey. On success the item's flag
     * becomes 1 and notifyDataSetChanged rebinds every row. On error a toast shows the exception's
     * display message and nothing else changes.
     */
    public void addFollow(String destUserkey, final UserFollowSummary item) {
        UserFollow userFollow = new UserFollow();
        userFollow.setSrcuserkey(UFToken.getToken());
        userFollow.setDestuserkey(destUserkey);

        RetrofitUtil.getInstance().getProxy().userFollow(userFollow)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(mContext, "关注成功").show();

                        item.setIsFollowEd(1);
                        notifyDataSetChanged();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(mContext, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Same flow as addFollow against the cancel endpoint, setting the flag to 0 on success.
     */
    public void delFollow(String destUserkey, final UserFollowSummary item) {
        UserFollow userFollow = new UserFollow();//取消关注容器
        userFollow.setSrcuserkey(UFToken.getToken());
        userFollow.setDestuserkey(destUserkey);

        RetrofitUtil.getInstance().getProxy().userFollowCancel(userFollow)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(mContext, "取消关注").show();

                        item.setIsFollowEd(0);
                        notifyDataSetChanged();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(mContext, e.getDisplayMessage()).show();
                    }
                });
    }


}
