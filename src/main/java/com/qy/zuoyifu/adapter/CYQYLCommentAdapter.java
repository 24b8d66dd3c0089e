/*
 * Binds comment rows for a post: avatar and name or an anonymous icon and label, plus time, text,
 * the first reply, and a like count with its highlight. Tapping the count opens the login screen
 * for a logged-out user and, for a logged-in user with type 1, sends a like toggle through
 * likeComment. When the server answers, the handler flips the item's isMyZan, moves its count by
 * one and rebinds the whole list. setTzkey must be called before any like is sent, since tzkey is
 * the post key in every request; NoticelikeComment sends the same toggle to the notice endpoint
 * with tzkey as the notice key.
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
import com.qy.zuoyifu.bean.CircleNewInfoTalkSummarySVM;
import com.qy.zuoyifu.fragment.LoginAccountFragment;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.NoticeDetCommentZanInput;
import com.qy.zuoyifu.post.TalkDetCommentZan;
import com.qy.zuoyifu.utils.CircleTransform;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CYQYLCommentAdapter extends BaseQuickAdapter<CircleNewInfoTalkSummarySVM.CommentListBean, BaseViewHolder> {
    /**
     * Host fragment, used for the login check and to push the login screen.
     */
    BaseFragment fragment;
    /**
     * Only the value 1 lets a logged-in tap send a like.
     */
    int type;

    /**
     * Sets the key sent with each like request; until called it is null.
     */
    public void setTzkey(String tzkey) {
        this.tzkey = tzkey;
    }

    String tzkey;

    public CYQYLCommentAdapter(BaseFragment fragment, int type) {
        super(R.layout.item_cyqyl_comment);
        this.fragment=fragment;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CircleNewInfoTalkSummarySVM.CommentListBean item) {
        LinearLayout ll_reply = helper.getView(R.id.ll_reply);
        final TextView tv_zan = (TextView) helper.getView(R.id.tv_zan);

        // isAnonym 0 shows the real avatar and name; any other value shows the anonymous icon and
        // label.
        if (item.getIsAnonym()==0) {
            Glide.with(mContext).load(item.getUserHeadImg())
                    .placeholder(R.drawable.nv)
                    .transform(new CenterCrop(mContext),new CircleTransform(mContext))
                    .into((ImageView) helper.getView(R.id.iv_logo_comment));
            helper.setText(R.id.iv_name_cd,item.getUserName());
        }else {
            Glide.with(mContext).load(R.mipmap.niming)
                    .into((ImageView) helper.getView(R.id.iv_logo_comment));
            helper.setText(R.id.iv_name_cd,"匿名");
        }

        helper.setText(R.id.tv_time,item.getMyCreatedTimeStr());
        helper.setText(R.id.tv_saysth,item.getCommentContent());
        // Only the first child comment is shown; a null or empty child list hides the whole reply
        // block, which a recycled row may have left visible.
        if (item.getChildCommentList()!=null&&item.getChildCommentList().size()>0) {
            helper.setText(R.id.tv_reply,item.getChildCommentList().get(0).getCommentContent());
            ll_reply.setVisibility(View.VISIBLE);
        }else {
            ll_reply.setVisibility(View.GONE);
        }
        // zannum is rewritten on every bind just to display this item's count.
        zannum = item.getZanCount();
        tv_zan.setText(zannum+"");
        // isMyZan 0 shows the plain grey icon; any other value shows the selected icon in orange.
        if (item.getIsMyZan()==0) {
            tv_zan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.yl_zan,0,0,0);
            tv_zan.setTextColor(Color.parseColor("#999999"));
        }else {
            tv_zan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.yl_zan_select,0,0,0);
            tv_zan.setTextColor(Color.parseColor("#ff7900"));

        }
        // A new listener is set on each bind, replacing the one a recycled view held, so taps
        // always act on the item bound now.
        tv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in tap with a type other than 1 does nothing.
                if (fragment.isLogin()) {
                    if (type==1) {
                        likeComment(tv_zan,item.getMyKey(),item);
                    }
                }else {

                    fragment.start(LoginAccountFragment.newInstance());
                }

            }
        });

    }
    int zannum;
    /**
     * Builds the toggle request from the user token, tzkey and the comment key; the item is only
     * changed once the server answers.
     */
    private void likeComment(TextView tv_zan,String key, final CircleNewInfoTalkSummarySVM.CommentListBean item) {
        TalkDetCommentZan commentZan = new TalkDetCommentZan();
        commentZan.setUserkey(UFToken.getToken());
        commentZan.setTzkey(tzkey);
        commentZan.setCommentkey(key);
        // The call runs on the IO thread and its result on the main thread, so the toast and
        // notifyDataSetChanged run on the UI thread.
        RetrofitUtil.getInstance().getProxy()
                .TalkDetCommentZan(commentZan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {

                    @Override
                    public void onNext(Object o) {
                        // The toggle follows the item's state when the answer arrives: e.g. count
                        // 4 and not liked becomes 5 and liked, while count 5 and liked becomes 4
                        // and not liked.
                        if (item.getIsMyZan()==0){
                            Toasty.success(mContext, "点赞成功").show();
                            zannum= item.getZanCount()+1;
                            item.setIsMyZan(1);
                        }else {
                            Toasty.success(mContext, "取消赞成功").show();
                            zannum= item.getZanCount()-1;
                            item.setIsMyZan(0);
                        }
                        item.setZanCount(zannum);
                        // Rebinds every row, so the tapped row redraws its icon and count from the
                        // updated item.
                        notifyDataSetChanged();
                    }


                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(mContext, e.getDisplayMessage()).show();

                    }
                });
    }

    /**
     * Same toggle and local update as likeComment, but sent to the notice endpoint with tzkey as
     * the notice key.
     */
    private void NoticelikeComment(TextView tv_zan,String key, final CircleNewInfoTalkSummarySVM.CommentListBean item) {
        NoticeDetCommentZanInput commentZan = new NoticeDetCommentZanInput();
        commentZan.setUserkey(UFToken.getToken());
        commentZan.setNoticekey(tzkey);
        commentZan.setCommentkey(key);
        RetrofitUtil.getInstance().getProxy()
                .NoticeDetCommentZan(commentZan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {

                    @Override
                    public void onNext(Object o) {
                        if (item.getIsMyZan()==0){
                            Toasty.success(mContext, "点赞成功").show();
                            zannum= item.getZanCount()+1;
                            item.setIsMyZan(1);
                        }else {
                            Toasty.success(mContext, "取消赞成功").show();
                            zannum= item.getZanCount()-1;
                            item.setIsMyZan(0);
                        }
                        item.setZanCount(zannum);
                        notifyDataSetChanged();
                    }


                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(mContext, e.getDisplayMessage()).show();

                    }
                });
    }

}
