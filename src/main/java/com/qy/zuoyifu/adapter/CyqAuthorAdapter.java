/*
 * Shows a list of users, each with a round avatar, a nickname, an optional second nickname from
 * the linked follow record, and a follow button styled by the item's follow flag. Tapping
 * iv_follow sends a follow or unfollow request for that user, with the current token as source. On
 * success the item's flag is flipped and the whole list is redrawn, so convert repaints the button
 * from the new state. On failure a toast shows the error and the flag stays as it was.
 */
package com.qy.zuoyifu.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.UserInfo;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.UserFollow;
import com.qy.zuoyifu.utils.CircleTransform;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CyqAuthorAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public CyqAuthorAdapter() {
        super(R.layout.item_cyq_author_each);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        Glide.with(mContext)
                .load(item.getHeadThumb())
                .placeholder(R.drawable.kong)
                .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                .into((ImageView) helper.getView(R.id.iv_logo));

        helper.setText(R.id.tv_title, item.getNickname());

        // setGone(id, true) makes tv_state visible and false hides it, so rows without a follow
        // record show no second name.
        if (item.getMyUserAccountFollowUser() != null) {
            helper.setText(R.id.tv_state, item.getMyUserAccountFollowUser().getNickname());
            helper.setGone(R.id.tv_state, true);
        } else {
            helper.setGone(R.id.tv_state, false);
        }

        ImageView imageView = helper.getView(R.id.iv_follow);
        // Any flag other than 0 is drawn as followed.
        if (item.getIsFollowEd() == 0) {
            helper.setText(R.id.tv_follow, "关注我");
            helper.setBackgroundRes(R.id.tv_follow, R.drawable.login_btn_shape);
            helper.setTextColor(R.id.tv_follow, Color.WHITE);
        } else {
            helper.setText(R.id.tv_follow, "已关注");
            helper.setBackgroundRes(R.id.tv_follow, R.drawable.bg_gray);
            helper.setTextColor(R.id.tv_follow, Color.parseColor("#999999"));
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at tap time, not at bind time, so after a successful request
                // the next tap takes the other branch.
                if (item.getIsFollowEd() == 1) {
                    delFollow(item.getUserKey(), item);
                } else {
                    addFollow(item.getUserKey(), item);
                }
            }
        });
    }

    /**
     * The request runs on the io scheduler and its callbacks on the main thread, where the toast
     * and notifyDataSetChanged touch views.
     */
    public void addFollow(String followuserkey, UserInfo item) {
        UserFollow uf = new UserFollow();
        uf.setSrcuserkey(UFToken.getToken());
        uf.setDestuserkey(followuserkey);
        RetrofitUtil.getInstance()
                .getProxy()
                .userFollow(uf)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(mContext, "关注成功").show();
                        item.setIsFollowEd(1);
                        // Redraws every row so convert repaints this item's button from the
                        // updated flag.
                        notifyDataSetChanged();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(mContext, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Mirrors addFollow with the cancel endpoint; success sets the flag to 0.
     */
    public void delFollow(String followuserkey, UserInfo item) {
        UserFollow uf = new UserFollow();
        uf.setSrcuserkey(UFToken.getToken());
        uf.setDestuserkey(followuserkey);
        RetrofitUtil.getInstance()
                .getProxy()
                .userFollowCancel(uf)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
