/*
 * Shows the detail page of one notice and lets the user like it, share it and post comments on it.
 * initDataBind reads the notice key and type from the arguments, then refreshUI requests the
 * detail, and updateUI fills the text, counters, icons, image list and comment list from the
 * response. Each updateUI also starts a request for share-link data that the share dialog later
 * uses. Like, share and comment actions adjust the local counters and icons without a refetch,
 * except that closing the comment dialog reloads the whole page. Once a comment is sent, both back
 * paths return RESULT_OK to the previous fragment.
 */
package com.qy.zuoyifu.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.CYQYLCommentAdapter;
import com.qy.zuoyifu.adapter.CYQYLSearchDetailsImgAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CircleNewInfoTalkSummarySVM;
import com.qy.zuoyifu.bean.CircleNewNoticeDetSummarySVM;
import com.qy.zuoyifu.bean.ShareBean;
import com.qy.zuoyifu.dialog.CYQYLAddMsgDialog;
import com.qy.zuoyifu.dialog.ShareDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.NoticeDetZanInput;
import com.qy.zuoyifu.post.SubmitInfoNoticeComment;
import com.qy.zuoyifu.post.SubmitInfoTalkCommentPreChk;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.FullyLinearLayoutManager;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创业全有料--查看公告详情
 */

public class CYQYLNoticeDetailsFragment extends BaseFragment {

    /**
     * In updateUI and likeComment, ivCollect and mCollectNum show the like state and count,
     * ivComment and mNum the comment state and count, and ivShare and mShareNum the share state
     * and count.
     */
    ImageView ivCollect;
    ImageView mLogo;
    ImageView mV;
    TextView mName;
    TextView mWriteComment;
    TextView mFollow;
    RecyclerView mComment;
    TextView mIntro;
    TextView mTitle;
    TextView mDate;
    ImageView ivComment;
    ImageView ivShare;
    TextView mNum;
    TextView mShareNum;
    TextView mCollectNum;
    RecyclerView rvImg;

    /**
     * Taken from the server in updateUI, then changed by one after a successful local action so
     * the display updates without a new request.
     */
    private int commentNum;//评论数量
    private int shareNum;//分享数量
    private int zannum;//点赞数量

    /**
     * likeComment sends no direction to the server, so this flag alone decides whether a success
     * is shown as a like or as an unlike.
     */
    private int isZan;//是否点赞 0，无；1，有
    /**
     * Empty until updateUI copies the notice key into it; likeComment and the share dialog send
     * whatever it holds at that moment.
     */
    private String tzkey = "";//链接的key
    /**
     * These four stay null until the share-link request succeeds and are passed unchanged to
     * ShareDialog.
     */
    private String ImgUrl;//分享的链接图片
    private String LinkUrl;//分享的链接
    private String Title;//分享的链接标题
    private String Desc;//分享的链接描述


    private int infoType;
    /**
     * Read from the arguments "info_key" and "info_type"; infoKey keys the detail request, and
     * both go into every comment request.
     */
    private String infoKey;
    private CYQYLCommentAdapter mCommentAdapter;
    private int isFollow;
    private ApiModel<CircleNewNoticeDetSummarySVM> apiModel;
    private String destuserkey;
    /**
     * The dialog most recently opened by showDialog; sendMsg dismisses this instance on success.
     */
    private CYQYLAddMsgDialog msgDialog;
    /**
     * Never reassigned in this class, so the pre-check always sends an empty parent key.
     */
    private String parentCommentKey="";
    /**
     * Set once sendMsg starts, whatever the outcome, and read by both back handlers to decide
     * whether to report RESULT_OK.
     */
    private boolean isComment;
    CYQYLSearchDetailsImgAdapter cyqylSearchDetailsImgAdapter;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cyqyl_search_details;
    }


    /**
     * The bundle should carry the "info_key" string and the "info_type" int that initDataBind
     * reads.
     */
    public static CYQYLNoticeDetailsFragment newInstance(Bundle bundle) {
        CYQYLNoticeDetailsFragment fragment = new CYQYLNoticeDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors onBackPressedSupport so that the title-bar arrow and the system back
                // button report the same result.
                if (isComment) {
                    Bundle bundle=new Bundle();
                    setFragmentResult(RESULT_OK, bundle);
                }
                pop();
            }
        });

    }

    @Override
    protected void initViews() {
        rvImg.setLayoutManager(new FullyLinearLayoutManager(_mActivity));
        cyqylSearchDetailsImgAdapter=new CYQYLSearchDetailsImgAdapter();
        rvImg.setAdapter(cyqylSearchDetailsImgAdapter);

        // The list is not allowed to take nested scroll events and is marked as keeping a fixed
        // size when its adapter contents change.
        rvImg.setHasFixedSize(true);
        rvImg.setNestedScrollingEnabled(false);

        cyqylSearchDetailsImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putInt("intoType",1);
                bundle.putInt("clickPosition",position);
                // The cast needs the adapter's current list to be Serializable, otherwise a
                // ClassCastException is thrown; the tapped index tells the image page where to
                // start.
                bundle.putSerializable("image", (Serializable) cyqylSearchDetailsImgAdapter.getData());
                start(MoreImageFragment.newInstance(bundle));
            }
        });

        mComment.setLayoutManager(new LinearLayoutManager(_mActivity));
        mCommentAdapter = new CYQYLCommentAdapter(this,2);
        mComment.setAdapter(mCommentAdapter);
        // The empty view is shown while the comment list has no items, for example when the server
        // returns no comments.
        mCommentAdapter.setEmptyView(View.inflate(_mActivity, R.layout.empty_comment, null));

    }


    /**
     * Dispatches on the clicked view's id; ids that match no case are ignored. For example, tv_zan
     * requests the detail in mode 1, and the response repaints the whole page through updateUI.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_zan:
                GetDetailInfoTalk(1);
                break;
            case R.id.rl_collect://点赞或取消
                likeComment();
                break;
            case R.id.rl_share://分享
                // If the share-link request has not returned yet, the dialog receives null link
                // fields. A successful share raises shareNum locally, so 3 becomes 4 on screen.
                ShareDialog dialog = new ShareDialog(getContext(),this, ImgUrl, LinkUrl, Title, Desc,"CYQYLNoticeDetailsFragment");
                dialog.setCourseTypeAndKey(0, tzkey);
                dialog.setShareListener(new ShareDialog.ShareListener() {
                    @Override
                    public void onSuccessful() {
                        shareNum++;
                        mShareNum.setText(shareNum + "");
                    }
                });
                dialog.show();
                break;
            case R.id.tv_write_comment://写评论
                // Logged-out users are sent to the login page instead of the comment dialog.
                if (isLogin()) {
                    showDialog(view,"");
                } else {
                    start(LoginAccountFragment.newInstance());
                }
                break;
        }
    }

    /**
     * Creates a new dialog on each call and replaces msgDialog. The dismiss listener hides the
     * keyboard and calls refreshUI, so every dismissal, whether after a send or a cancel, reloads
     * the detail behind a loading dialog.
     */
    private void showDialog(View view, String s) {
        msgDialog = new CYQYLAddMsgDialog(getContext(), null, this,s);
        msgDialog.show();
        msgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideSoftInput(view);
                refreshUI();
            }
        });
        KeyboardUtils.showSoftInput(view);
    }

    @Override
    protected void initDataBind() {
        // Missing arguments give a null key, or 0 for the type, because of Bundle's defaults;
        // getArguments itself must not be null.
        infoKey = getArguments().getString("info_key");
        infoType = getArguments().getInt("info_type");
        refreshUI();
    }

    /**
     * 刷新数据
     */
    private void refreshUI() {
        // Shown here and dismissed by either callback of the request. The tv_zan path calls
        // GetDetailInfoTalk directly, where the dismiss does nothing.
        mLoadDialog.show();
        GetDetailInfoTalk(2);
    }

    /**
     * 获取详情     (1，点赞   2：浏览)
     */
    private void GetDetailInfoTalk(int i) {
        // Every request in this class follows the same chain: it runs on the IO scheduler,
        // delivers its result on the main thread, and is unsubscribed when the fragment reaches
        // DESTROY, so callbacks never touch views after that.
        RetrofitUtil.getInstance().getProxy().GetNoticeDetail(infoKey, UFToken.getToken(), i)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CircleNewNoticeDetSummarySVM>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<CircleNewNoticeDetSummarySVM> apiModel) {
                        mLoadDialog.dismiss();
                        updateUI(apiModel);
                    }
                });
    }


    /**
     * 更新页面
     */
    private void updateUI(ApiModel<CircleNewNoticeDetSummarySVM> apiModel) {
        // Repaints everything from the response. Each *_IsMyEd value picks the plain icon when it
        // is 0 and the selected icon for any other value.
        this.apiModel = apiModel;
        mTitle.setText(apiModel.getData().getNoticeTitle());
        tzkey = apiModel.getData().getNoticeKey();
        // Every reload starts a new share-link request, so the share fields follow the latest
        // notice key.
        YouLiaoTz_ShareToOtherFriend_Wx_Friend(tzkey);
        mFollow.setVisibility(View.GONE);
        Glide.with(_mActivity).load(apiModel.getData().getAuthorHeadImg()).transform(new CenterCrop(_mActivity), new CircleTransform(_mActivity)).into(mLogo);
        mName.setText(apiModel.getData().getAuthorUserName());
        // A time string T with Yueduliang 15 is shown as "T  阅读15".
        mDate.setText(apiModel.getData().getNoticeCreatedTimeStr() + "  阅读" + apiModel.getData().getYueduliang());
        mIntro.setText(apiModel.getData().getNoticeMsg());
        commentNum = apiModel.getData().getPL_Count();
        mNum.setText(commentNum + "");
        if (apiModel.getData().getPL_IsMyEd() == 0) {
            ivComment.setBackgroundResource(R.mipmap.yl_comment);
        } else {
            ivComment.setBackgroundResource(R.mipmap.yl_comment_select);

        }
        // Local like toggles are overwritten here by the server's flag and count.
        isZan = apiModel.getData().getDZ_IsMyEd();
        zannum = apiModel.getData().getDZ_Count();
        mCollectNum.setText(zannum+"");
        if (apiModel.getData().getDZ_IsMyEd() == 0) {
            ivCollect.setBackgroundResource(R.mipmap.yl_zan);
        } else {
            ivCollect.setBackgroundResource(R.mipmap.yl_zan_select);
        }
        shareNum = apiModel.getData().getFX_Count();
        mShareNum.setText(apiModel.getData().getFX_Count() + "");
        if (apiModel.getData().getFX_IsMyEd() == 0) {
            ivShare.setBackgroundResource(R.mipmap.yl_share);
        } else {
            ivShare.setBackgroundResource(R.mipmap.yl_share_selsct);
        }

        // Converts the generic comment entries: Extra1 is the head image, Extra2 the time, Extra3
        // the user name, Value the content, and Extra4 and Extra5 the zan count and the user's own
        // zan flag. Integer.parseInt throws NumberFormatException when those two are null or not
        // decimal text. Anonymity is forced to 0.
        List<CircleNewInfoTalkSummarySVM.CommentListBean > list = new ArrayList<>();
        for (int i = 0; i < apiModel.getData().getCommentList().size(); i++) {
            CircleNewInfoTalkSummarySVM.CommentListBean bean = new CircleNewInfoTalkSummarySVM.CommentListBean();
            bean.setIsAnonym(0);
            bean.setMyCreatedTimeStr(apiModel.getData().getCommentList().get(i).getExtra2());
            bean.setUserName(apiModel.getData().getCommentList().get(i).getExtra3());
            bean.setUserHeadImg(apiModel.getData().getCommentList().get(i).getExtra1());
            bean.setCommentContent(apiModel.getData().getCommentList().get(i).getValue());
            bean.setZanCount(  Integer.parseInt(apiModel.getData().getCommentList().get(i).getExtra4()));
            bean.setIsMyZan(  Integer.parseInt(apiModel.getData().getCommentList().get(i).getExtra5()));
            list.add(bean);
        }

        // Both adapters replace their whole contents rather than appending.
        cyqylSearchDetailsImgAdapter.setNewData(apiModel.getData().getImgList());
        mCommentAdapter.setNewData(list);
        mCommentAdapter.setTzkey(apiModel.getData().getNoticeKey());

    }

    /**
     * 发留言
     *
     * @param s
     * @param isAnonym
     */
    public void sendMsg(String s, int isAnonym) {
        // Set before the request, so even a failed send makes the back handlers report RESULT_OK.
        isComment=true;
        SubmitInfoNoticeComment submitInfoTalkComment = msgData(s,isAnonym);
        RetrofitUtil.getInstance().getProxy().SubmitInfoNoticeComment(submitInfoTalkComment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                    @Override
                    public void onNext(ApiModel<String> stringApiModel) {
                        Toasty.success(_mActivity, "留言成功").show();
                        // Dismissing the dialog fires its listener, which calls refreshUI, so the
                        // local count raised below is soon replaced by the server's value.
                        msgDialog.dismiss();
                        commentNum++;
                        mNum.setText(commentNum + "");
                        ivComment.setBackgroundResource(R.mipmap.yl_comment_select);

                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Asks the server to pre-check a reply. Only on success does it open the dialog, prefilled as
     * "回复：" plus the name, so A gives "回复：A".
     */
    public void sendMsgCheck(View view, String name) {
        SubmitInfoTalkCommentPreChk submitInfoTalkComment = msgDataCheck();

        RetrofitUtil.getInstance().getProxy().SubmitInfoTalkComment_PreChk(submitInfoTalkComment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                    @Override
                    public void onNext(ApiModel<String> stringApiModel) {
                        showDialog(view,"回复："+name);
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Builds the notice comment body, using the login token as the user key.
     */
    private SubmitInfoNoticeComment msgData(String s, int isAnonym) {
        SubmitInfoNoticeComment submitInfoTalkComment = new SubmitInfoNoticeComment();
        submitInfoTalkComment.setInfo_key(infoKey);
        submitInfoTalkComment.setInfo_type(infoType);
        submitInfoTalkComment.setUserkey(UFToken.getToken());
        submitInfoTalkComment.setComment_content(s);
        submitInfoTalkComment.setIsAnaNm(isAnonym);

        return submitInfoTalkComment;
    }
    /**
     * Same identifiers as msgData, but with the parent comment key in place of content and
     * anonymity.
     */
    private SubmitInfoTalkCommentPreChk msgDataCheck() {
        SubmitInfoTalkCommentPreChk submitInfoTalkComment = new SubmitInfoTalkCommentPreChk();
        submitInfoTalkComment.setInfo_key(infoKey);
        submitInfoTalkComment.setInfo_type(infoType);
        submitInfoTalkComment.setUserkey(UFToken.getToken());
        submitInfoTalkComment.setComment_parentkey(parentCommentKey);

        return submitInfoTalkComment;
    }



    /**
     * 点赞或取消
     */
    private void likeComment() {
        // Sends only the token and the notice key, so the server decides the toggle, and the
        // client mirrors it from isZan. For example, isZan 1 with zannum 5 becomes 0 and 4.
        NoticeDetZanInput input = new NoticeDetZanInput();
        input.setUserkey(UFToken.getToken());
        input.setNoticekey(tzkey);
        RetrofitUtil.getInstance().getProxy().NoticeDetZan(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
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
                        mCollectNum.setText(zannum+"");
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }


    /**
     * 分享 获取链接
     */
    private void YouLiaoTz_ShareToOtherFriend_Wx_Friend(String tzKey) {
        // On failure the toast is the only effect, and the share fields keep their previous
        // values.
        RetrofitUtil.getInstance().getProxy().YouLiaoGg_ShareToOtherFriend_Wx_Friend(tzKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<ShareBean>>() {
                    @Override
                    public void onNext(ApiModel<ShareBean> shareBeanApiModel) {
                        ImgUrl = shareBeanApiModel.getData().getImgUrl();
                        LinkUrl = shareBeanApiModel.getData().getLinkUrl();
                        Title = shareBeanApiModel.getData().getTitle();
                        Desc = shareBeanApiModel.getData().getDesc();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Reports RESULT_OK only after a comment was attempted, then lets the base class handle
        // the back press.
        if (isComment) {
            Bundle bundle = new Bundle();
            setFragmentResult(RESULT_OK, bundle);
        }
        return super.onBackPressedSupport();
    }
}
