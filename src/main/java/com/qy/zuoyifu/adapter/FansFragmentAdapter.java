/*
 * Renders a fans list where each row shows a round avatar, the nickname, a level remark and a
 * follow toggle icon, and lets the user follow or unfollow that person in place. A tap on the icon
 * picks the request from the item's current follow flag, and the request runs on an IO thread. On
 * success the flag on the same item is flipped and the whole list rebinds, so the icon changes.
 * Avatar taps go to the host through a child click registration.
 */
package com.qy.zuoyifu.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.UserFollowSummary;
import com.qy.zuoyifu.fragment.MyFansFragment;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.UserFollow;
import com.qy.zuoyifu.utils.CircleTransform;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FansFragmentAdapter extends BaseQuickAdapter<UserFollowSummary, BaseViewHolder> {

    private MyFansFragment fragment;
    /**
     * These are reassigned on every bind, so they only point at the row being bound at that
     * moment; the click handlers read the captured item instead.
     */
    private ImageView mFollow;
    private TextView mRemark;
    /**
     * The remark view's text colours as the layout defines them, captured once so recoloured rows
     * can be reset after recycling.
     */
    private ColorStateList mRemarkDefaultColor;

    public FansFragmentAdapter(MyFansFragment fragment) {
        super(R.layout.fragment_fans_item);
        this.fragment = fragment;
    }

    public FansFragmentAdapter() {
        super(R.layout.fragment_fans_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserFollowSummary item) {
        mFollow = helper.getView(R.id.iv_follow);
        mRemark = helper.getView(R.id.tv_remark);

        // A failed avatar load shows the kong drawable instead.
        Glide.with(mContext).load(item.getUserInfo().getHeadThumb())
                .transform(new CenterCrop(mContext), new CircleTransform(mContext))
                .error(R.drawable.kong)
                .into((ImageView) helper.getView(R.id.iv_logo_fans));

        helper.setText(R.id.tv_name_fans, item.getUserInfo().getNickname());

        // This is read on the first bind, before any setTextColor call in this adapter, so it
        // holds the layout colour rather than the pink one.
        if (mRemarkDefaultColor == null) {
            mRemarkDefaultColor = mRemark.getTextColors();
        }
        mRemark.setText(item.getLevel_Remark());

        // Only this level recolours the remark. Other levels get the layout colour back.
        if ("新手小白".equals(item.getLevel_Remark())) {
            mRemark.setTextColor(Color.parseColor("#f46da7"));
        } else {
            mRemark.setTextColor(mRemarkDefaultColor);
        }

        // Flag 0 shows gz1; every other value shows gz2.
        if (item.getIsFollowEd() == 0) {
            mFollow.setImageResource(R.drawable.gz1);
        } else {
            mFollow.setImageResource(R.drawable.gz2);
        }

        // A new listener replaces the one from the row's previous item, so a tap acts on the item
        // that is bound now.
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
     * Sends a follow request whose source key is the current token and whose target is the given
     * user key. Results arrive on the main thread. On success the flag is set to 1 and
     * notifyDataSetChanged rebinds every row. On error only a toast with the display message
     * appears, and the flag and icon stay unchanged.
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
     * Same flow as addFollow, but against the cancel endpoint; on success the flag goes back to 0.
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
