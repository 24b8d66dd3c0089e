/*
 * Shows a list of comment messages taken from the static TZFragment.mCommentList and lets the user
 * open an item's author, course, drawing or info page, or reply to it. A reply starts with a
 * server pre-check (courseSendComment_Click_PreChk for course comments, sendMsgCheck for info-talk
 * comments), and only a successful check opens a reply dialog that is given this fragment. The
 * public submit methods sendMsg and sendYLMsg each dismiss the dialog field set by their pre-check
 * path, so they expect that path to have run first. Every request runs on the IO scheduler,
 * delivers on the main thread and is dropped once the fragment is destroyed.
 */
package com.qy.zuoyifu.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.TZCommentAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.UserMsgAllInfo;
import com.qy.zuoyifu.dialog.TZCommentReplyDialog;
import com.qy.zuoyifu.dialog.TzYlCommentReplyDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CourseCommentCreateInput;
import com.qy.zuoyifu.post.CourseCreateInput;
import com.qy.zuoyifu.post.SubmitInfoTalkComment;
import com.qy.zuoyifu.post.SubmitInfoTalkCommentPreChk;
import com.qy.zuoyifu.post.UpdUserMsgAllInfoRead;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;

    TZCommentAdapter mAdapter;

    /**
     * Course reply dialog; it is created only when a course pre-check succeeds, replaced on each
     * later success, and dismissed by sendMsg after a successful submit.
     */
    private TZCommentReplyDialog msgDialog;
    /**
     * Info-talk reply dialog; it is created only by showDialog, replaced on each call, and
     * dismissed by sendYLMsg after a successful submit.
     */
    private TzYlCommentReplyDialog msgDialog1;
    /**
     * Handed to the adapter at construction, but initDataBind replaces the adapter's data with
     * TZFragment.mCommentList, so the click handlers read items through mAdapter.getData().
     */
    private List<UserMsgAllInfo.CommentListBean> mList;

    public static CommentFragment newInstance() {
        return new CommentFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cyq;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(),R.color.three));
        titleBar.setTitleMainText("评论");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    protected void initViews() {
        mList = new ArrayList<>();
        // init refreshLayout
        mRefreshLayout.setOnRefreshListener(this);

        // init recyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));

        mAdapter = new TZCommentAdapter(getContext(), this, mList);
        // The adapter shows this view with the text "暂无评论" whenever its data list is empty.
        View inflate = View.inflate(getContext(), R.layout.view_other_empty, null);
        TextView tv_empty=(TextView)inflate.findViewById(R.id.tv_empty);
        tv_empty.setText("暂无评论");
        mAdapter.setEmptyView(inflate);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initDataBind() {
        // Marks messages of type 1 as read for the current user each time the page binds; both
        // callbacks are empty, so neither success nor failure is shown.
        updUserMsgAllInfoRead(1);

        // Nothing is fetched here: the list shows whatever TZFragment.mCommentList holds at this
        // moment.
        mAdapter.setNewData(TZFragment.mCommentList);

        // Dispatches on the id of the tapped child view, and each branch reads the item at
        // position from the adapter's current data.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                if (view.getId() == R.id.iv_logo_publish) {
                    bundle.putString("userKey", mAdapter.getData().get(position).getUserKey());
                    start(OthersFragment.newInstance(bundle));
                } else if (view.getId() == R.id.rl_bottom) {
                    bundle.putInt("CourseType", mAdapter.getData().get(position).getBusiness_Course().getCourseBasicInfo().getCourseType());
                    bundle.putString("coursekey", mAdapter.getData().get(position).getBusinessKey());
                    int courseType = mAdapter.getData().get(position).getBusiness_Course().getCourseBasicInfo().getCourseType();
                    // Course types 1 and 2 open CourseDetailsFragment and type 3 opens
                    // WorksDetailsFragment; for any other type nothing opens, even though the
                    // bundle has already been filled.
                    switch (courseType) {
                        case 1:
                        case 2:
                            start(CourseDetailsFragment.newInstance(bundle));
                            break;
                        case 3:
                            start(WorksDetailsFragment.newInstance(bundle));
                            break;
                    }
                } else if (view.getId() == R.id.item_img) {
                    bundle.putString("drawpickey", mAdapter.getData().get(position).getBusinessKey());
                    start(DrawingDetailsFragment.newInstance(bundle));
                } else if (view.getId() == R.id.tv_reply) {
                    // Business type 3 marks an info-talk comment, whose reply is checked with the
                    // talk's info type; every other type is treated as a course comment and
                    // checked with the course creator's user key and the course type.
                    if (mAdapter.getData().get(position).getBusinessType() == 3) {
                        //点击回复按钮
                        sendMsgCheck(view, mAdapter.getData().get(position).getNickname(), mAdapter.getData().get(position).getBusinessKey(), mAdapter.getData().get(position).getBusiness_Talk().getInfoType(), mAdapter.getData().get(position).getMsgKey());
                    } else {
                        //点击回复按钮
                        courseSendComment_Click_PreChk(mAdapter.getData().get(position).getBusiness_Course().getCourseBasicInfo().getUserKey(), mAdapter.getData().get(position).getBusinessKey(), mAdapter.getData().get(position).getMsgKey(), mAdapter.getData().get(position).getBusiness_Course().getCourseBasicInfo().getCourseType(), position, view);
                    }
                } else if (view.getId() == R.id.rl_bottom_yl) {
                    // The info type and business key identify the talk that
                    // CYQYLSearchDetailsFragment opens.
                    bundle.putInt("info_type", mAdapter.getData().get(position).getBusiness_Talk().getInfoType());
                    bundle.putString("info_key", mAdapter.getData().get(position).getBusinessKey());
                    startForResult(CYQYLSearchDetailsFragment.newInstance(bundle), 1002);
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull to refresh only ends the refresh animation after 2000 ms; the list is not
        // reloaded.
        mRefreshLayout.finishRefresh(2000);

    }

    /**
     * Sends the current user token with the given type; the response and any error are ignored.
     */
    private void updUserMsgAllInfoRead(int type) {
        UpdUserMsgAllInfoRead read = new UpdUserMsgAllInfoRead();
        read.setUserkey(UFToken.getToken());
        read.setType(type);
        RetrofitUtil.getInstance()
                .getProxy()
                .updUserMsgAllInfoRead(read)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose((bindUntilEvent(FragmentEvent.DESTROY)))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    protected void onRxError(ApiException e) {
                    }
                });

    }


    /**
     * On success this toasts, records a statistics event keyed by parentCommentKey whose code
     * depends on courseType (1, 2 or 3; other types record nothing), then dismisses msgDialog. On
     * error the server's display message is toasted and the dialog stays open so the text is kept.
     */
    public void sendMsg(String msg, String courseKey, String parentCommentKey, int courseType) {
        CourseCreateInput input = msgData(msg, courseKey, parentCommentKey);
        RetrofitUtil.getInstance()
                .getProxy()
                .courseSendComment(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose((bindUntilEvent(FragmentEvent.DESTROY)))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "留言成功").show();
                        if (courseType == 1) {
                            StatisticsUtils.addStatistics(40014, parentCommentKey);
                        } else if (courseType == 2) {
                            StatisticsUtils.addStatistics(50014, parentCommentKey);
                        } else if (courseType == 3) {
                            StatisticsUtils.addStatistics(60014, parentCommentKey);
                        }
                        msgDialog.dismiss();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });

    }

    //课程评论提交数据
    private CourseCreateInput msgData(String msg, String courseKey, String parentCommentKey) {
        // courseSendComment takes the comment wrapped in CourseCreateInput through setPsvm, with
        // the current user's token as its author.
        CourseCommentCreateInput input = new CourseCommentCreateInput();
        input.setCommentMsg(msg);
        input.setCourseKey(courseKey);
        input.setParentCommentKey(parentCommentKey);
        input.setUserKey(UFToken.getToken());
        CourseCreateInput input1 = new CourseCreateInput();
        input1.setPsvm(input);
        return input1;
    }


    /**
     * The item click passes the course creator's user key, the item's business key and its message
     * key. On success the dialog's title and keys are read again from the adapter at position, so
     * they come from whatever item sits at that position when the response arrives.
     */
    public void courseSendComment_Click_PreChk(String creatKey, String msgKey, String parentCommentKey, int courseType, int position, View view) {
        RetrofitUtil.getInstance()
                .getProxy()
                .courseSendComment_Click_PreChk(creatKey, msgKey, parentCommentKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose((bindUntilEvent(FragmentEvent.DESTROY)))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        msgDialog = new TZCommentReplyDialog(_mActivity, CommentFragment.this, "回复" + mAdapter.getData().get(position).getNickname(), mAdapter.getData().get(position).getBusinessKey(), mAdapter.getData().get(position).getMsgKey(), courseType);
                        msgDialog.show();
                        // The keyboard is raised for the tapped view once the dialog shows, and
                        // lowered on any dismissal, including the one after a successful send.
                        msgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                KeyboardUtils.hideSoftInput(view);
                            }
                        });

                        KeyboardUtils.showSoftInput(view);
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });

    }


    /*
     * 资讯评论提交
     * */
    public void sendYLMsg(String msg, int anonymity, String infoKey, int infoType, String commentParentKey) {
        // The comment carries the anonymity flag and parent key; on success this toasts and
        // dismisses msgDialog1, while on error it toasts the server message and leaves the dialog
        // open.
        SubmitInfoTalkComment comment = msgData(msg, anonymity, infoKey, infoType, commentParentKey);

        RetrofitUtil.getInstance()
                .getProxy()
                .SubmitInfoTalkComment(comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose((bindUntilEvent(FragmentEvent.DESTROY)))
                .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                    @Override
                    public void onNext(ApiModel<String> commentApiModel) {
                        Toasty.success(_mActivity, "留言成功").show();
                        msgDialog1.dismiss();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    //资讯评论提交数据
    private SubmitInfoTalkComment msgData(String msg, int anonymity, String infoKey, int infoType, String commentParentKey) {
        // This overload is chosen by its five-argument list with an int anonymity flag, which
        // keeps it apart from the course version above.
        SubmitInfoTalkComment comment = new SubmitInfoTalkComment();
        comment.setInfo_key(infoKey);
        comment.setInfo_type(infoType);
        comment.setUserkey(UFToken.getToken());
        comment.setComment_content(msg);
        comment.setIsAnaNm(anonymity);
        comment.setComment_parentkey(commentParentKey);
        return comment;
    }


    /*
     * 资讯评论回复前校验
     * */
    public void sendMsgCheck(View view, String nickName, String infoKey, int infoType, String commentParentKey) {
        // The pre-check sends the same info key, type and parent key as the later submit, without
        // content or anonymity; only a successful response opens the dialog, titled "回复：" plus the
        // nickname.
        SubmitInfoTalkCommentPreChk chk = msgDataCheck(infoKey, infoType, commentParentKey);

        RetrofitUtil.getInstance()
                .getProxy()
                .SubmitInfoTalkComment_PreChk(chk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose((bindUntilEvent(FragmentEvent.DESTROY)))
                .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                    @Override
                    public void onNext(ApiModel<String> stringApiModel) {
                        showDialog(view, "回复：" + nickName, infoKey, infoType, commentParentKey);
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    private SubmitInfoTalkCommentPreChk msgDataCheck(String infoKey, int infoType, String commentParentKey) {
        SubmitInfoTalkCommentPreChk chk = new SubmitInfoTalkCommentPreChk();
        chk.setInfo_key(infoKey);
        chk.setInfo_type(infoType);
        chk.setUserkey(UFToken.getToken());
        chk.setComment_parentkey(commentParentKey);
        return chk;
    }

    private void showDialog(View view, String nickName, String infoKey, int infoType, String commentParentKey) {
        // Each call replaces msgDialog1, so sendYLMsg dismisses the most recently opened dialog.
        msgDialog1 = new TzYlCommentReplyDialog(_mActivity, CommentFragment.this, nickName, infoKey, infoType, commentParentKey);
        msgDialog1.show();
        msgDialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideSoftInput(view);
            }
        });

        // Shown after the dialog so the soft keyboard comes up with it; the dismiss listener above
        // hides it for the same view.
        KeyboardUtils.showSoftInput(view);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {

    }
}
