/*
 * Shows one talk post reached from search: it loads the post by key and type, fills the header,
 * body, images and comments, and lets the user like, share, follow the author and write or reply
 * to comments. initDataBind reads the arguments and calls refreshUI; GetDetailInfoTalk fetches the
 * post and updateUI copies it into the views and into counter and flag fields. Click handlers call
 * the network helpers, which update those fields and redraw only the affected counters. Dismissing
 * the comment dialog reloads the whole page, and once a comment has been sent, leaving the page
 * reports result code -1.
 */
package com.qy.zuoyifu.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.CYQYLCommentAdapter;
import com.qy.zuoyifu.adapter.CYQYLSearchDetailsImgAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CircleNewInfoTalkSummarySVM;
import com.qy.zuoyifu.bean.ShareBean;
import com.qy.zuoyifu.dialog.CYQYLAddMsgDialog;
import com.qy.zuoyifu.dialog.ShareDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.SubmitInfoTalkComment;
import com.qy.zuoyifu.post.SubmitInfoTalkCommentPreChk;
import com.qy.zuoyifu.post.TalkDetCommentZan;
import com.qy.zuoyifu.post.UserFollow;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.FullyLinearLayoutManager;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every request below is composed with bindUntilEvent(FragmentEvent.DESTROY), so its subscription
 * ends when the fragment is destroyed and its callbacks stop reaching the views.
 */
public class CYQYLSearchDetailsFragment extends BaseFragment {

    /**
     * ***************************** 搜索-话题详情 ******************************
     */

    // 每一条信息详情键
    private String infoKey;

    // 每一条信息类型
    private int infoType;

    /**
     * Key of the comment being replied to; an empty string means a top-level comment. It is set
     * before the pre-check and read again by msgData at send time, so both requests carry the same
     * parent.
     */
    private String parentCommentKey = "";

    private CYQYLCommentAdapter mCommentAdapter;

    /**
     * Latest detail response, replaced by updateUI on every reload.
     */
    private ApiModel<CircleNewInfoTalkSummarySVM> apiModel;

    /**
     * Dialog currently open for writing; each showDialog call replaces it, and sendMsg dismisses
     * it after a successful post.
     */
    private CYQYLAddMsgDialog msgDialog;

    // 话题详情键
    private String tzkey = "";

    /**
     * Becomes true as soon as sendMsg is called, whether or not the post succeeds; both back paths
     * then set result -1 with an empty bundle.
     */
    private boolean isComment;

    // 评论数量
    private int commentNum;
    // 点赞状态
    private int isZan;
    /**
     * Like count shown in mCollectNum; with isZan it is changed locally after each toggle rather
     * than reloaded, e.g. 5 becomes 6 on like and 5 again on unlike.
     */
    private int zannum;

    // 分享数
    private int shareNum;

    // 关注状态
    private int isFollow;

    /**
     * Share card fields filled by YouLiaoTz_ShareToOtherFriend_Wx_Friend; they stay null until
     * that request answers, and ShareDialog gets whatever they hold when the share button is
     * tapped.
     */
    private String ImgUrl;
    private String LinkUrl;
    private String Title;
    private String Desc;

    /**
     * Author's user key from the last load, used as the target of follow and unfollow.
     */
    private String destuserkey;

    TextView mTitle;
    ImageView mLogo, mV;
    TextView mName;
    TextView mDate;
    TextView mFollow;
    TextView mIntro;
    RecyclerView rvImg;
    TextView mNum;
    ImageView ivComment;
    TextView mCollectNum;
    ImageView ivCollect;
    RecyclerView mComment;
    TextView mShareNum;
    ImageView ivShare;
    TextView mWriteComment;

    CYQYLSearchDetailsImgAdapter cyqylSearchDetailsImgAdapter;

    /**
     * The bundle must carry info_key and info_type, which initDataBind reads.
     */
    public static CYQYLSearchDetailsFragment newInstance(Bundle bundle) {
        CYQYLSearchDetailsFragment fragment = new CYQYLSearchDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cyqyl_search_details;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        // Left title-bar button: sets result -1 first if a comment was sent, then pops, the same
        // as onBackPressedSupport.
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isComment) {
                    Bundle bundle = new Bundle();
                    CYQYLSearchDetailsFragment.this.setFragmentResult(-1, bundle);
                }
                pop();
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {
        rvImg.setLayoutManager(new FullyLinearLayoutManager(_mActivity));
        cyqylSearchDetailsImgAdapter = new CYQYLSearchDetailsImgAdapter();
        rvImg.setAdapter(cyqylSearchDetailsImgAdapter);
        rvImg.setHasFixedSize(true);
        // Nested scrolling is turned off on the image list so its scroll gestures go to the
        // enclosing container.
        rvImg.setNestedScrollingEnabled(false);
        cyqylSearchDetailsImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("intoType", 1);
                bundle.putInt("clickPosition", position);
                // Opening an image passes its position and the adapter's whole list; the cast
                // throws ClassCastException unless that list is a Serializable type.
                bundle.putSerializable("image", (Serializable) cyqylSearchDetailsImgAdapter.getData());
                start(MoreImageFragment.newInstance(bundle));
            }
        });

        // 评论
        mComment.setLayoutManager(new LinearLayoutManager(_mActivity));
        mCommentAdapter = new CYQYLCommentAdapter(this, 1);
        mComment.setAdapter(mCommentAdapter);
        // The empty view shows whenever the comment list holds no items.
        mCommentAdapter.setEmptyView(View.inflate(_mActivity, R.layout.empty_comment, null));
        // Tapping a comment starts a reply: a logged-in user's parent key is set to that comment
        // and the pre-check runs; others go to login with the parent key unchanged.
        mCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isLogin()) {
                    parentCommentKey = mCommentAdapter.getData().get(position).getMyKey();
                    sendMsgCheck(view, mCommentAdapter.getData().get(position).getUserName());
                } else {
                    start(LoginAccountFragment.newInstance());
                }
            }
        });
    }

    @Override
    protected void initDataBind() {
        // 获取上一个页面传递的信息键(点击跳转进来)
        infoKey = getArguments().getString("info_key");
        // Bundle.getInt returns 0 when info_type is absent, and that 0 is then sent with every
        // request.
        infoType = getArguments().getInt("info_type");

        refreshUI();
    }

    /**
     * The loading dialog is dismissed on both the success and the error path of the fetch.
     */
    private void refreshUI() {
        // 网络请求
        mLoadDialog.show();
        GetDetailInfoTalk(2);
    }

    /**
     * zanType is forwarded to the server unchanged; refreshUI passes 2 and the tv_zan tap passes
     * 1.
     */
    private void GetDetailInfoTalk(int zanType) {
        RetrofitUtil.getInstance().getProxy().GetDetailInfoTalk(infoKey, infoType, UFToken.getToken(), zanType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new AbsRxSubscriber<ApiModel<CircleNewInfoTalkSummarySVM>>() {
            @Override
            protected void onRxError(ApiException ex) {
                Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                mLoadDialog.dismiss();
            }

            @Override
            public void onNext(ApiModel<CircleNewInfoTalkSummarySVM> apiModel) {
                mLoadDialog.dismiss();
                updateUI(apiModel);
            }
        });
    }

    /**
     * Resets commentNum, isZan, zannum, shareNum and isFollow to server values, dropping any local
     * increments made since the last load.
     */
    private void updateUI(ApiModel<CircleNewInfoTalkSummarySVM> apiModel) {
        this.apiModel = apiModel;

        // 话题标题
        mTitle.setText(apiModel.getData().getTitle());
        // 话题详情键
        tzkey = apiModel.getData().getMyKey();
        // 用户key
        destuserkey = apiModel.getData().getAuthorUserKey();

        // The share card is fetched again on every reload, keyed by this post's key.
        YouLiaoTz_ShareToOtherFriend_Wx_Friend(tzkey);

        // 关注按钮隐藏规则
        if (apiModel.getData().getAuthorUserKey().equals(UFToken.getToken())) {
            // The follow button is hidden when the author key equals the token, the same value the
            // requests send as the user key.
            mFollow.setVisibility(View.GONE);
        } else {
            mFollow.setVisibility(View.VISIBLE);
        }

        // 用户头像 / 昵称
        if (apiModel.getData().getIsAnonym() == 0) {
            // Named posts show the author's avatar center-cropped then made round; any IsAnonym
            // other than 0 shows a fixed image and 匿名.
            Glide.with(_mActivity).load(apiModel.getData().getAuthorHeadImg()).transform(new BitmapTransformation[]{new CenterCrop(_mActivity), new CircleTransform(_mActivity)}).into(mLogo);
            mName.setText(apiModel.getData().getAuthorName());
        } else {
            Glide.with(_mActivity).load(Integer.valueOf(R.mipmap.niming)).into(mLogo);
            mName.setText("匿名");
        }
        // 日期 阅读数
        mDate.setText(apiModel.getData().getPubCreatedTimeStr() + "   阅读" + apiModel.getData().getReadEdCount());
        // 关注状态
        isFollow = apiModel.getData().getMyFollowAuthor();
        // 0 means not followed and gives the orange 关注 style; any other value gives grey 已关注, the
        // same two looks addFollow and delFollow apply.
        if (isFollow == 0) {
            mFollow.setTextColor(Color.parseColor("#ff7900"));
            mFollow.setBackgroundResource(R.drawable.bg_follow_me);
            mFollow.setText("关注");
        } else {
            mFollow.setTextColor(Color.parseColor("#a7a7a7"));
            mFollow.setBackgroundResource(R.drawable.bg_follow_me_gray);
            mFollow.setText("已关注");
        }
        // 话题正文
        mIntro.setText(apiModel.getData().getContent());

        // 评论
        commentNum = apiModel.getData().getPL_Ed_Count();
        // The comment icon turns to its selected version when PL_Ed_IsMy is nonzero, the icon
        // sendMsg also sets after a successful post.
        mNum.setText(commentNum + "");
        if (apiModel.getData().getPL_Ed_IsMy() == 0) {
            ivComment.setBackgroundResource(R.mipmap.yl_comment);
        } else {
            ivComment.setBackgroundResource(R.mipmap.yl_comment_select);
        }

        // 点赞状态
        isZan = apiModel.getData().getDZ_Ed_IsMy();
        // 赞的数量
        zannum = apiModel.getData().getDZ_Ed_Count();
        mCollectNum.setText(zannum + "");
        // The like icon follows the same 0-or-not rule, and likeComment later flips it locally.
        if (apiModel.getData().getDZ_Ed_IsMy() == 0) {
            ivCollect.setBackgroundResource(R.mipmap.yl_zan);
        } else {
            ivCollect.setBackgroundResource(R.mipmap.yl_zan_select);
        }

        // 分享
        shareNum = apiModel.getData().getFX_Ed_Count();
        mShareNum.setText("" + apiModel.getData().getFX_Ed_Count());
        if (apiModel.getData().getFX_Ed_IsMy() == 0) {
            ivShare.setBackgroundResource(R.mipmap.yl_share);
        } else {
            ivShare.setBackgroundResource(R.mipmap.yl_share_selsct);
        }

        // setNewData replaces each adapter's rows, so nothing from the previous load remains.
        cyqylSearchDetailsImgAdapter.setNewData(apiModel.getData().getImgList());

        // 评论列表
        mCommentAdapter.setNewData(apiModel.getData().getCommentList());
        // The comment adapter also receives the post key, the same value stored in tzkey.
        mCommentAdapter.setTzkey(apiModel.getData().getMyKey());
    }

    /**
     * Dispatches taps on the action views by id; ids not listed do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_collect:
                likeComment();
                break;
            case R.id.rl_share:
                // The dialog gets the share fields as they are now and the post key with course
                // type 0; each successful share raises the counter locally, e.g. 3 to 4, without a
                // reload.
                ShareDialog shareDialog = new ShareDialog(getContext(), this, ImgUrl, LinkUrl, Title, Desc, "CYQYLSearchDetailsFragment");
                shareDialog.setCourseTypeAndKey(0, tzkey);
                shareDialog.setShareListener(new ShareDialog.ShareListener() {
                    @Override
                    public void onSuccessful() {
                        shareNum++;
                        mShareNum.setText(shareNum + "");
                    }
                });
                shareDialog.show();
                break;
            case R.id.tv_follow:
                // The flag flips as soon as the request is sent, so the next tap sends the
                // opposite request; the button style changes only in the success callbacks.
                if (isFollow == 0) {
                    addFollow(destuserkey);
                    isFollow = 1;
                } else {
                    delFollow(destuserkey);
                    isFollow = 0;
                }
                break;
            case R.id.tv_write_comment:
                if (isLogin()) {
                    // Writing from the bottom bar clears any parent key left by an earlier reply
                    // so the comment is top-level, and skips the pre-check that replies go
                    // through.
                    parentCommentKey = "";
                    showDialog(v, "");
                } else {
                    start(LoginAccountFragment.newInstance());
                }
                break;
            case R.id.tv_zan:
                // Reloads the post with zan type 1, without the loading dialog that refreshUI
                // shows.
                GetDetailInfoTalk(1);
                break;
        }
    }

    /**
     * Each call builds a new dialog; when it closes for any reason the keyboard opened for v is
     * hidden and the whole page reloads, replacing local counters with server values.
     */
    private void showDialog(View v, String hint) {
        msgDialog = new CYQYLAddMsgDialog(getContext(), CYQYLSearchDetailsFragment.this, null, hint);
        msgDialog.show();

        msgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideSoftInput(v);
                refreshUI();
            }
        });

        KeyboardUtils.showSoftInput(v);
    }

    /**
     * Posts msg under the current parent key, with isAming as the anonymity value.
     */
    public void sendMsg(String msg, int isAming) {
        // Set before the request, so a failed post still makes back navigation report -1.
        isComment = true;
        SubmitInfoTalkComment submitInfoTalkComment = msgData(msg, isAming);
        RetrofitUtil.getInstance().getProxy().SubmitInfoTalkComment(submitInfoTalkComment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new AbsRxSubscriber<ApiModel<String>>() {
            @Override
            public void onNext(ApiModel<String> apiModel) {
                Toasty.success(_mActivity, "留言成功").show();
                // Dismissing starts the reload set up in showDialog; the local bump below shows
                // the new count, e.g. 7 to 8, until that reload's response replaces it.
                msgDialog.dismiss();

                commentNum++;
                mNum.setText(commentNum + "");
                ivComment.setBackgroundResource(R.mipmap.yl_comment_select);
            }

            @Override
            protected void onRxError(ApiException ex) {
                Toasty.error(_mActivity, ex.getDisplayMessage()).show();
            }
        });
    }

    /**
     * Runs the server pre-check with the parent key the caller set, and opens the dialog with the
     * hint 回复： plus the user name only on success; on failure only a toast appears.
     */
    public void sendMsgCheck(View view, String userName) {
        SubmitInfoTalkCommentPreChk submitInfoTalkCommentPreChk = msgDataCheck();
        RetrofitUtil.getInstance().getProxy().SubmitInfoTalkComment_PreChk(submitInfoTalkCommentPreChk).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new AbsRxSubscriber<ApiModel<String>>() {
            @Override
            public void onNext(ApiModel<String> apiModel) {
                showDialog(view, "回复：" + userName);
            }

            @Override
            protected void onRxError(ApiException ex) {
                Toasty.error(_mActivity, ex.getDisplayMessage()).show();
            }
        });
    }

    // 发送留言
    private SubmitInfoTalkComment msgData(String commentContent, int isAming) {
        SubmitInfoTalkComment submitInfoTalkComment = new SubmitInfoTalkComment();
        submitInfoTalkComment.setInfo_key(infoKey);
        submitInfoTalkComment.setInfo_type(infoType);
        submitInfoTalkComment.setUserkey(UFToken.getToken());
        submitInfoTalkComment.setComment_content(commentContent);
        submitInfoTalkComment.setIsAnaNm(isAming);
        // Empty for a top-level comment, the key of the tapped comment for a reply.
        submitInfoTalkComment.setComment_parentkey(parentCommentKey);
        return submitInfoTalkComment;
    }

    // 留言前检查
    private SubmitInfoTalkCommentPreChk msgDataCheck() {
        SubmitInfoTalkCommentPreChk submitInfoTalkCommentPreChk = new SubmitInfoTalkCommentPreChk();
        submitInfoTalkCommentPreChk.setInfo_key(infoKey);
        submitInfoTalkCommentPreChk.setInfo_type(infoType);
        submitInfoTalkCommentPreChk.setUserkey(UFToken.getToken());
        // Carries the same parent key that msgData will send if the dialog is then used.
        submitInfoTalkCommentPreChk.setComment_parentkey(parentCommentKey);
        return submitInfoTalkCommentPreChk;
    }

    // 增删点赞
    private void likeComment() {
        // The same request is sent for liking and unliking; the local isZan decides which message,
        // icon and count change follow success.
        TalkDetCommentZan talkDetCommentZan = new TalkDetCommentZan();
        talkDetCommentZan.setUserkey(UFToken.getToken());
        talkDetCommentZan.setTzkey(tzkey);
        RetrofitUtil.getInstance().getProxy().TalkTzZan(talkDetCommentZan).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new AbsRxSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                // From isZan 0 and zannum 5, success gives isZan 1 and shows 6; the next success
                // gives isZan 0 and shows 5.
                if (isZan == 0) {
                    Toasty.success(_mActivity, "点赞成功").show();
                    ivCollect.setBackgroundResource(R.mipmap.yl_zan_select);
                    isZan = 1;
                    zannum++;
                } else {
                    isZan = 0;
                    ivCollect.setBackgroundResource(R.mipmap.yl_zan);
                    Toasty.success(_mActivity, "取消赞成功").show();
                    zannum--;
                }
                mCollectNum.setText(zannum + "");
            }

            @Override
            protected void onRxError(ApiException ex) {
                Toasty.error(_mActivity, ex.getDisplayMessage()).show();
            }
        });
    }

    // 添加关注
    private void addFollow(String destuserkey) {
        UserFollow userFollow = new UserFollow();
        userFollow.setSrcuserkey(UFToken.getToken());
        userFollow.setDestuserkey(destuserkey);
        // On error only a toast shows; isFollow has already been flipped by the click handler.
        RetrofitUtil.getInstance().getProxy().userFollow(userFollow).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new AbsRxSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                Toasty.success(_mActivity, "关注成功").show();
                mFollow.setTextColor(Color.parseColor("#a7a7a7"));
                mFollow.setBackgroundResource(R.drawable.bg_follow_me_gray);
                mFollow.setText("已关注");
            }

            @Override
            protected void onRxError(ApiException ex) {
                Toasty.error(_mActivity, ex.getDisplayMessage()).show();
            }
        });
    }

    // 删除关注
    private void delFollow(String destuserkey) {
        UserFollow userFollow = new UserFollow();
        userFollow.setSrcuserkey(UFToken.getToken());
        userFollow.setDestuserkey(destuserkey);
        // Mirrors addFollow with the cancel endpoint and restores the orange 关注 style on success.
        RetrofitUtil.getInstance().getProxy().userFollowCancel(userFollow).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new AbsRxSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                Toasty.success(_mActivity, "取消关注").show();

                mFollow.setTextColor(Color.parseColor("#ff7900"));
                mFollow.setBackgroundResource(R.drawable.bg_follow_me);
                mFollow.setText("关注");
            }

            @Override
            protected void onRxError(ApiException ex) {
                Toasty.error(_mActivity, ex.getDisplayMessage()).show();
            }
        });
    }

    // 分享
    private void YouLiaoTz_ShareToOtherFriend_Wx_Friend(String tzkey) {
        // Fills the four share fields on success; an error leaves the previous values and shows a
        // toast.
        RetrofitUtil.getInstance().getProxy().YouLiaoTz_ShareToOtherFriend_Wx_Friend(tzkey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new AbsRxSubscriber<ApiModel<ShareBean>>() {
            @Override
            public void onNext(ApiModel<ShareBean> apiModel) {
                ImgUrl = apiModel.getData().getImgUrl();
                LinkUrl = apiModel.getData().getLinkUrl();
                Title = apiModel.getData().getTitle();
                Desc = apiModel.getData().getDesc();
            }

            @Override
            protected void onRxError(ApiException ex) {
                Toasty.error(_mActivity, ex.getDisplayMessage()).show();
            }
        });
    }

    /**
     * System back sets result -1 when a comment was sent, like the title bar's left button, then
     * leaves the back handling to the base class.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (isComment) {
            Bundle bundle = new Bundle();
            this.setFragmentResult(-1, bundle);
        }
        return super.onBackPressedSupport();
    }

}
