/*
 * Shows one work's detail screen. On data binding it fires three independent requests: the share
 * parameters, the work's info with its comments, and a list of template comments. Each request
 * runs on the io scheduler, delivers on the main thread and is cut off at the fragment's DESTROY
 * event. The info response fills the views and sets the shared state that later clicks read: the
 * like flag zan, the owner key destuserkey, the cover url toplogo and the report title and logo.
 * Clicks then send like, unlike, follow, unfollow, reprint, share, report and comment requests,
 * and posting or closing the comment dialog reloads the info to refresh the list.
 */
package com.qy.zuoyifu.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.CommentAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CourseInfoPaySummary;
import com.qy.zuoyifu.bean.MyFuBiBean;
import com.qy.zuoyifu.bean.ShareBean;
import com.qy.zuoyifu.dialog.AddMsgWorkDialog;
import com.qy.zuoyifu.dialog.ShareDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CourseAndProductionAndDrawpicReprint;
import com.qy.zuoyifu.post.CourseCommentCreateInput;
import com.qy.zuoyifu.post.CourseCreateInput;
import com.qy.zuoyifu.post.CourseLike;
import com.qy.zuoyifu.post.UserFollow;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import butterknife.OnClick;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Must be created through newInstance with a bundle holding a "coursekey" string and a
 * "CourseType" int, because initDataBind and the click handlers call getArguments() directly, with
 * no null check.
 */
public class WorksDetailsFragment extends BaseFragment {

    /**
     * Stays empty until the info response arrives and overwrites it. While it is empty, msgData
     * uses the "coursekey" argument instead.
     */
    private String coursekey="";
    /**
     * Never reassigned in this class, so every comment built by msgData goes out with an empty
     * parent comment key.
     */
    private String parentCommentKey = "";
    /**
     * Copied from the owner's basic info in each info response and passed only to OthersFragment.
     * The follow label is decided by the top-level flag of the response instead.
     */
    private int isFollowEd;
    private int fabulousCount;
    /**
     * Rebuilt from empty on every info response by appending each category title plus one space;
     * for example, titles "A" and "B" give "A B ".
     */
    private String cat="";
    /**
     * The last comment dialog opened. It stays null until the write-comment button is used, so
     * sendMsg skips the dismiss when a template comment is posted before any dialog was opened.
     */
    private AddMsgWorkDialog msgDialog;
    /**
     * Cover url from the info response, handed to ImageFragment when the cover is tapped; it is
     * still empty if the tap comes before the response.
     */
    private String toplogo="";
    // 举报使用
    private String tsTitle;
    /**
     * Both stay null until the info response sets them, so a report opened before that passes
     * nulls to ComplainFragment.
     */
    private String tsLogo;

    /**
     * Owner's user key from the info response; it is the target of follow and unfollow and the key
     * for the personal page, and it is empty until the info loads.
     */
    private String destuserkey="";
    // 分享使用
    private String ImgUrl;
    private String LinkUrl;
    private String Title;
    /**
     * Filled by the share request; ShareDialog gets whatever values these hold when it opens,
     * which is null if that request has not returned yet.
     */
    private String Desc;

    @BindView(R.id.iv_top_cd)
    ImageView mTop;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_logo)
    ImageView mLogo;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.tv_follow)
    TextView mFollow;
    @BindView(R.id.tv_intro)
    TextView mIntro;
    @BindView(R.id.tv_collect)
    TextView mCollect;
    @BindView(R.id.rv_comment)
    RecyclerView mComment;
    @BindView(R.id.tv_write_comment)
    TextView mWriteComment;

    @BindView(R.id.tv_cat)
    TextView mCat;
    @BindView(R.id.iv_begdrawing)
    ImageView ivBegdrawing;
    @BindView(R.id.rl_collect)
    RelativeLayout mCollectRl;

    private CommentAdapter mCommentAdapter;
    /**
     * Starts as an empty list and is replaced by the template response, whose data may be null,
     * which is why onClick checks both null and empty before picking from it.
     */
    private List<MyFuBiBean> fbList=new ArrayList<>();

    public static WorksDetailsFragment newInstance(Bundle bundle) {
        WorksDetailsFragment worksDetailsFragment = new WorksDetailsFragment();
        worksDetailsFragment.setArguments(bundle);
        return worksDetailsFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_drawing_details;
    }

    @Override
    protected void init() {

    }

    /**
     * Whether the current user has liked this work. It is set from the info response and flipped
     * only after a like or unlike request succeeds, and it decides which of the two requests a tap
     * on the like button sends.
     */
    private boolean zan;

    /**
     * Right actions are added in this order: report, spacer, reprint, spacer, share. Each action
     * reads the "coursekey" argument when tapped, not the server key loaded later.
     */
    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext() , R.color.three));
        titleBar.setTitleMainText("");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.addRightAction(titleBar.new ImageAction(R.drawable.ts, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reporting needs a login; the complaint page gets the cached title and cover, the
                // argument key and bus_type 2.
                if (isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tsTitle", tsTitle);
                    bundle.putString("tsLogo", tsLogo);
                    bundle.putString("coursekey",getArguments().getString("coursekey"));
                    bundle.putInt("bus_type", 2);
                    start(ComplainFragment.newInstance(bundle));
                } else {
                    start(LoginAccountFragment.newInstance());
                }
            }
        }));
        // A text action holding only blanks serves as a gap between the image icons.
        titleBar.addRightAction(titleBar.new TextAction("    "));
        titleBar.addRightAction(titleBar.new ImageAction(R.drawable.fbzzwz, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When doubleClick() reports a repeated tap, the reprint request is skipped for
                // that tap.
                if (doubleClick()) {
                    return;
                }

                // 转载
                reprint(3, getArguments().getString("coursekey"));
            }
        }));
        titleBar.addRightAction(titleBar.new TextAction("    "));
        titleBar.addRightAction(titleBar.new ImageAction(R.drawable.fx, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 分享
                Context context = getContext();
                ShareDialog dialog = new ShareDialog(context, WorksDetailsFragment.this, ImgUrl, LinkUrl, Title, Desc);
                dialog.setCourseTypeAndKey(3, getArguments().getString("coursekey"));
                dialog.show();
                // Records a statistics event keyed by the argument course key each time the share
                // dialog opens.
                StatisticsUtils.addStatistics(60009, getArguments().getString("coursekey"));
            }
        }));
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    protected void initViews() {
        // Starts the like button in its un-liked look; the info response switches it to the liked
        // look if the user already liked the work.
        mCollect.setText("点赞");
        mCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dzwz, 0, 0, 0);

        ivBegdrawing.setVisibility(View.VISIBLE);
        mComment.setLayoutManager(new LinearLayoutManager(_mActivity));

        mCommentAdapter = new CommentAdapter(WorksDetailsFragment.this);


        mComment.setAdapter(mCommentAdapter);
        // The empty view shows until the info response sets comment data on the adapter.
        mCommentAdapter.setEmptyView(View.inflate(_mActivity, R.layout.empty_comment, null));
        mCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void initDataBind() {
        // Read here, before the requests are sent, so the arguments are available when the views
        // are first bound.
        courseType = getArguments().getInt("CourseType");

        // 获取分享的参数
        coursePro_ShareToOtherFriend_Wx_Friend(getArguments().getString("coursekey"));

        getCourseProductionInfoByKey(getArguments().getString("coursekey"));

        // 获取乞讨灵感的评论内容
        getTzBegCommentTemplateList();

        StatisticsUtils.addStatistics(60013, getArguments().getString("coursekey"));
    }

    private void coursePro_ShareToOtherFriend_Wx_Friend(String courseKey) {
        RetrofitUtil.getInstance().getProxy()
                .coursePro_ShareToOtherFriend_Wx_Friend(courseKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<ShareBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<ShareBean>>() {


                    @Override
                    public void onNext(ApiModel<ShareBean> model) {
                        // Stores the four share values for the share dialog; nothing is shown to
                        // the user on success.
                        ImgUrl = model.getData().getImgUrl();
                        LinkUrl = model.getData().getLinkUrl();
                        Title = model.getData().getTitle();
                        Desc = model.getData().getDesc();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    private int courseType;

    /**
     * 获取课程的基本资料
     *
     * @param courseKey
     */
    private void getCourseProductionInfoByKey(String courseKey) {
        RetrofitUtil.getInstance().getProxy()
                .getCourseProductionInfoByKey(UFToken.getToken(), courseKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<CourseInfoPaySummary>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CourseInfoPaySummary>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        // The load dialog is dismissed on failure as well as on success, so it is
                        // never left showing after this request.
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<CourseInfoPaySummary> model) {
                        mLoadDialog.dismiss();
                        // From here on msgData uses this server key instead of the argument key.
                        coursekey=model.getData().getCourseBasic().getKey();
                        toplogo=model.getData().getCourseBasic().getCoverOri();
                        tsLogo = model.getData().getCourseBasic().getCoverOri();
                        tsTitle = model.getData().getCourseBasic().getTitle();
                        Glide.with(_mActivity).load(model.getData().getCourseBasic().getCoverOri()).into(mTop);
                        mTitle.setText(model.getData().getCourseBasic().getTitle());
                        Glide.with(_mActivity).load(model.getData().getUserBasicInfo().getHeadThumb()).into(mLogo);
                        mName.setText(model.getData().getUserBasicInfo().getNickname());
                        mDate.setText(model.getData().getCourseBasic().getCreatedTimeStr());
                        mIntro.setText(model.getData().getCourseBasic().getIntro());
                        // Only 0 and 1 change the like state; any other value leaves the button
                        // look and zan as they were.
                        if (model.getData().getMyFabulousEd() == 0) {
                            mCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dzwz, 0, 0, 0);
                            mCollect.setTextColor(Color.parseColor("#666666"));
                            zan = false;
                        } else if (model.getData().getMyFabulousEd() == 1) {
                            mCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dzwz1, 0, 0, 0);
                            mCollect.setTextColor(Color.parseColor("#ea5281"));
                            zan = true;
                        }
                        fabulousCount= model.getData().getFabulousCount();
                        cat="";
                        // Walks the category list in order and appends each title plus one space.
                        for (int i = 0; i < model.getData().getCourseCategoryList().size(); i++) {
                            cat=cat+model.getData().getCourseCategoryList().get(i).getTitle()+" ";
                        }
                        mCat.setText(cat);
                        // 评论数据
                        mCommentAdapter.setNewData(model.getData().getCourseCommentList());
                        destuserkey = model.getData().getUserBasicInfo().getUserKey();

                        //判断课程拥有者和登录者的关系
                        if(destuserkey.equals(UFToken.getToken())){
                            mFollow.setVisibility(View.GONE);
                        }
                        isFollowEd = model.getData().getUserBasicInfo().getIsFollowEd();
                        // The label uses the response's top-level flag: 0 shows the not-followed
                        // text, and any other value shows the followed text.
                        if (model.getData().getIsFollowEd() == 0) {
                            mFollow.setText("关注我");
                        } else {
                            mFollow.setText("已关注");
                        }
                    }
                });
    }

    private void getTzBegCommentTemplateList() {
        RetrofitUtil.getInstance().getProxy()
                .getTzBegCommentTemplateList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<List<MyFuBiBean>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<List<MyFuBiBean>>>() {

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<List<MyFuBiBean>> model) {
                        // Replaces the list wholesale; the beg button picks from whatever list is
                        // here when it is tapped.
                        fbList=model.getData();
                    }
                });
    }

    /**
     * The cover and personal-page checks run before the switch, and neither id is a case in it, so
     * each tap leads to only one action. Both like views send the same toggle.
     */
    @OnClick({R.id.tv_follow, R.id.tv_write_comment,R.id.rl_collect, R.id.tv_collect,R.id.iv_begdrawing,R.id.iv_top_cd,R.id.rl_personal})
    public void onClick(final View view) {
        if (view.getId()==R.id.iv_top_cd){
            Bundle bundle = new Bundle();
            bundle.putString("image",toplogo);
            start(ImageFragment.newInstance(bundle));
        }
        if (view.getId()==R.id.rl_personal){
            Bundle bundle = new Bundle();
            bundle.putString("userKey",destuserkey);
            bundle.putInt("isFollowEd",isFollowEd);
            start(OthersFragment.newInstance(bundle));
        }

        switch (view.getId()) {
            case R.id.rl_collect:
                // 点赞
                if (zan) {
                    courseDeleteFabulous(UFToken.getToken(), getArguments().getString("coursekey"));
                } else {
                    courseFabulous(UFToken.getToken(), getArguments().getString("coursekey"));
                }
                break;
            case R.id.iv_begdrawing:
                // 随机发送一条模板评论
                if (fbList == null || fbList.isEmpty()) {
                    break;
                }
                Random random = new Random();
                int ran =random.nextInt(fbList.size());
                sendMsg(fbList.get(ran).getValue());
                break;
            case R.id.tv_follow:
                // 关注
                if(isLogin()){
                // The label on screen decides the action, so after a failed request the label is
                // unchanged and the next tap repeats the same action.
                if("关注我".equals(mFollow.getText().toString())){
                    addFollow(destuserkey);
                }else{
                    delFollow(destuserkey);
                }
                }else{
                    start(LoginAccountFragment.newInstance());
                }
                break;

            case R.id.tv_write_comment:
                if(isLogin()) {
                    // Opens with empty text; when it is dismissed the keyboard is hidden and the
                    // info is reloaded, whether or not a comment was posted.
                    msgDialog = new AddMsgWorkDialog(getContext(), this, "");
                    msgDialog.show();
                    msgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            KeyboardUtils.hideSoftInput(view);
                            getCourseProductionInfoByKey(getArguments().getString("coursekey"));
                        }
                    });
                    // The keyboard is requested after the dialog is shown and its dismiss listener
                    // is set.
                    KeyboardUtils.showSoftInput(view);
                }else{
                    start(LoginAccountFragment.newInstance());
                }
                break;
            case R.id.tv_collect:
                if (zan) {
                    courseDeleteFabulous(UFToken.getToken(),getArguments().getString("coursekey"));
                } else {
                    courseFabulous(UFToken.getToken(), getArguments().getString("coursekey"));
                }
                break;
        }
    }

    /**
     * Posts msg as a comment on this work. On success it reloads the info so the new comment
     * appears, records a statistics event with the returned data, and closes the comment dialog if
     * one was opened. On failure only the error is shown.
     */
    public void sendMsg(String msg) {
        CourseCreateInput courseCreateInput = msgData(msg);

        RetrofitUtil.getInstance().getProxy()
                .courseSendComment(courseCreateInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                    @Override
                    public void onNext(ApiModel<String> model) {
                        Toasty.success(_mActivity, "留言成功").show();
                        getCourseProductionInfoByKey(getArguments().getString("coursekey"));
                        StatisticsUtils.addStatistics(60007, model.getData());
                        if (msgDialog != null)
                            msgDialog.dismiss();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 留言数据封装
     *
     * @param msg
     * @return
     */
    private CourseCreateInput msgData(String msg) {
        // Builds the comment with the message, the course key, the always-empty parent key and the
        // current token as the user key, then wraps it as the psvm payload of a CourseCreateInput.
        CourseCommentCreateInput commentCreateInput = new CourseCommentCreateInput();
        commentCreateInput.setCommentMsg(msg);
        commentCreateInput.setCourseKey(coursekey.isEmpty() ? getArguments().getString("coursekey") : coursekey);
        commentCreateInput.setParentCommentKey(parentCommentKey);
        commentCreateInput.setUserKey(UFToken.getToken());

        CourseCreateInput<CourseCommentCreateInput> courseCreateInput = new CourseCreateInput<>();
        courseCreateInput.setPsvm(commentCreateInput);

        return courseCreateInput;
    }

    /**
     * 转载
     */
    private void reprint(int srcType, String srckey) {
        // Reprints the item under the current user's token. Success and failure are both reported to the user.
        CourseAndProductionAndDrawpicReprint post = new CourseAndProductionAndDrawpicReprint();
        // The user key field is filled with the token itself, the same as in the like and follow
        // requests.
        post.setUserkey(UFToken.getToken());
        post.setSrctype(srcType);
        post.setSrckey(srckey);
        RetrofitUtil.getInstance().getProxy()
                .courseAndProductionAndDrawpicReprint(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object model) {
                        Toasty.success(_mActivity, "已转载到裁友圈").show();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * On success only the label changes to the followed text; isFollowEd keeps its loaded value,
     * so OthersFragment still gets the flag from the last info response.
     */
    private void addFollow(String destUserKey) {
        UserFollow follow = new UserFollow();
        follow.setSrcuserkey(UFToken.getToken());
        follow.setDestuserkey(destUserKey);

        RetrofitUtil.getInstance().getProxy()
                .userFollow(follow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object model) {
                        Toasty.success(_mActivity, "关注成功").show();
                        mFollow.setText("已关注");
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Mirror of addFollow using the cancel request; on success the label returns to the
     * not-followed text, so the next tap follows again.
     */
    private void delFollow(String destUserKey) {
        UserFollow follow = new UserFollow();
        follow.setSrcuserkey(UFToken.getToken());
        follow.setDestuserkey(destUserKey);

        RetrofitUtil.getInstance().getProxy()
                .userFollowCancel(follow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object model) {
                        Toasty.success(_mActivity, "取消关注").show();
                        mFollow.setText("关注我");
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 点赞
     * userkey要点赞人的userkey,coursekey课程id
     *
     * @param userKey
     */
    private void courseFabulous(String userKey, final String coursekey) {
        mLoadDialog.show();
        CourseLike post = new CourseLike();
        post.setUserkey(userKey);
        post.setCoursekey(coursekey);

        RetrofitUtil.getInstance().getProxy()
                .courseFabulous(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(WorksDetailsFragment.this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object s) {
                        mCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dzwz1, 0, 0, 0);
                        mCollect.setTextColor(Color.parseColor("#ea5281"));
                        Toasty.success(_mActivity, "点赞成功").show();
                        StatisticsUtils.addStatistics(60003, coursekey);
                        zan = true;
                        mLoadDialog.dismiss();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        mLoadDialog.dismiss();
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 取消赞
     * userkey要点赞人的userkey,coursekey课程id
     *
     * @param userKey
     */
    private void courseDeleteFabulous(String userKey, final String coursekey) {
        CourseLike post = new CourseLike();
        post.setUserkey(userKey);
        post.setCoursekey(coursekey);

        RetrofitUtil.getInstance().getProxy()
                .courseDeleteFabulous(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(WorksDetailsFragment.this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object s) {
                        mCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dzwz, 0, 0, 0);
                        mCollect.setTextColor(Color.parseColor("#666666"));
                        Toasty.success(_mActivity, "取消点赞").show();
                        StatisticsUtils.addStatistics(60004, coursekey);
                        zan = false;
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

}
