/*
 * Shows one drawing post, chosen by the "drawpickey" argument: its cover, author, categories,
 * favorite and follow state and comments. From this screen the user can comment, reply, favorite,
 * follow, reprint, share or complain. initDataBind starts two separate requests. One caches the
 * share text and image, and the other fills the views and the comment list. Fields carry state
 * between handlers: parentCommentKey chooses the comment a reply targets, collected drives the
 * favorite toggle, and destuserkey names the author for the follow and profile actions. Every
 * request runs on the io scheduler, delivers its result on the main thread and is dropped at
 * DESTROY.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.CommentDrawingAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.DrawPicSummarySVM;
import com.qy.zuoyifu.bean.ShareBean;
import com.qy.zuoyifu.dialog.AddMsgDrawDialog;
import com.qy.zuoyifu.dialog.ShareDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CourseAndProductionAndDrawpicReprint;
import com.qy.zuoyifu.post.CourseCreateInput;
import com.qy.zuoyifu.post.DrawPicCommFavorite;
import com.qy.zuoyifu.post.DrawingCommentCreateInput;
import com.qy.zuoyifu.post.UserFollow;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DrawingDetailsFragment extends BaseFragment {

    @BindView(R.id.iv_top)
    ImageView mTop;
    @BindView(R.id.iv_logo)
    ImageView mLogo;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_intro)
    TextView mIntro;
    @BindView(R.id.tv_cat)
    TextView mCat;
    @BindView(R.id.recycler_comment)
    RecyclerView mComment;
    @BindView(R.id.tv_write_comment)
    TextView mWriteComment;
    @BindView(R.id.tv_collect)
    TextView mCollect;
    @BindView(R.id.rl_collect)
    RelativeLayout mCollectRl;
    @BindView(R.id.tv_follow)
    TextView mFollow;
    private int favoriteCount;
    /**
     * Follow flag from the last details response, passed on to OthersFragment. addFollow and
     * delFollow change only the button label, so this value stays as loaded until the next reload.
     */
    private int isFollowEd;
    /**
     * Key of the comment being replied to, or empty for a top-level comment. It is set just before
     * each dialog opens, and msgData reads it later when sendMsg posts.
     */
    private String parentCommentKey = "";
    /**
     * Category titles joined with a trailing space each. For example, titles A and B give "A B ".
     */
    private String cat = "";
    /**
     * Cover image URL that the iv_top_cd tap opens in ImageFragment. It is empty until the details
     * load.
     */
    private String toplogo = "";
    /**
     * Whether the current user has favorited this drawing. The collect taps use it to choose
     * between add and cancel. It changes only after a details load or a successful favorite
     * request.
     */
    private boolean collected;
    /**
     * User key of the drawing's author, used for follow, unfollow and the profile screen. It is
     * empty until the first details response arrives.
     */
    private String destuserkey = "";
    /**
     * Title and cover handed to the complaint screen. Both are null until the details load.
     */
    private String tsTitle;
    private String tsLogo;
    /**
     * Share payload filled by drawpicTz_ShareToOtherFriend_Wx_Friend and passed to ShareDialog.
     * These fields stay null until that request succeeds.
     */
    private String ImgUrl;
    private String LinkUrl;
    private String Title;
    private String Desc;
    /**
     * The comment or reply dialog that is currently open. sendMsg dismisses it on success, which
     * runs the dismiss listener set when it was opened.
     */
    private AddMsgDrawDialog msgDialog;
    private CommentDrawingAdapter mCommentAdapter;

    /**
     * Attaches the caller's bundle as the arguments. The bundle should carry the "drawpickey"
     * string, which every drawing request here reads back through getArguments().
     */
    public static DrawingDetailsFragment newInstance(Bundle bundle) {
        DrawingDetailsFragment drawingDetailsFragment = new DrawingDetailsFragment();
        drawingDetailsFragment.setArguments(bundle);
        return drawingDetailsFragment;
    }

    /**
     * Nothing is set up here. Views are prepared in initViews and data is loaded in initDataBind.
     */
    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        // Complaint action. A logged-in user goes to ComplainFragment with the cached title and
        // cover, the drawing key under "coursekey" and bus_type 3. Anyone else is sent to the
        // login screen.
        titleBar.addRightAction(titleBar.new ImageAction(R.drawable.ts, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tsTitle", tsTitle);
                    bundle.putString("tsLogo", tsLogo);
                    bundle.putString("coursekey", getArguments().getString("drawpickey"));
                    bundle.putInt("bus_type", 3);
                    start(ComplainFragment.newInstance(bundle));
                } else {
                    start(LoginAccountFragment.newInstance());
                }

            }
        }));
        // Blank text action that only adds spacing between the image actions.
        titleBar.addRightAction(titleBar.new TextAction("    "));
        // Reprint action. A tap that doubleClick() flags returns early, so no reprint request is
        // sent for it.
        titleBar.addRightAction(titleBar.new ImageAction(R.drawable.fbzzwz, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doubleClick()) {
                    return;
                }
                //4的时候是输入的绘画type
                reprint(4, getArguments().getString("drawpickey"));
            }
        }));
        titleBar.addRightAction(titleBar.new TextAction("    "));
        // Share action. It builds the dialog from whatever share fields have arrived so far, tags
        // it with type 4 and the drawing key, then records a statistics event.
        titleBar.addRightAction(titleBar.new ImageAction(R.drawable.fx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog shareDialog = new ShareDialog(getContext(), DrawingDetailsFragment.this, ImgUrl, LinkUrl, Title, Desc);
                shareDialog.setCourseTypeAndKey(4, getArguments().getString("drawpickey"));
                shareDialog.show();
                StatisticsUtils.addStatistics(70009, getArguments().getString("drawpickey"));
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
    protected int getLayoutResId() {
        return R.layout.fragment_drawing_details;
    }

    @Override
    protected void initViews() {
        // The empty view shows whenever the adapter holds no comments, including before the first
        // details load.
        mComment.setLayoutManager(new LinearLayoutManager(_mActivity));
        mCommentAdapter = new CommentDrawingAdapter();
        mComment.setAdapter(mCommentAdapter);
        mCommentAdapter.setEmptyView(View.inflate(_mActivity, R.layout.empty_comment, null));
        mCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a comment makes its key the reply parent. The dialog hint is the reply
                // prefix followed by that commenter's nickname.
                parentCommentKey = mCommentAdapter.getData().get(position).getCommentBasicInfo().getKey();
                msgDialog = new AddMsgDrawDialog(getContext(), DrawingDetailsFragment.this, "回复" + mCommentAdapter.getData().get(position).getUserBasicInfo().getNickname());
                msgDialog.show();
                // Like the write-comment dialog, the reply dialog hides the keyboard and reloads
                // the details on dismiss.
                msgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        KeyboardUtils.hideSoftInput(view);
                        getDrawPicInfoByDrawpicKey(getArguments().getString("drawpickey"));
                    }
                });
                // The tapped row view is the one passed to both showSoftInput here and
                // hideSoftInput on dismiss.
                KeyboardUtils.showSoftInput(view);
            }
        });
    }

    /**
     * Both requests are fired together and may finish in either order. They write separate fields,
     * so neither waits for the other.
     */
    @Override
    protected void initDataBind() {
        //分享的数据
        StatisticsUtils.addStatistics(70013, getArguments().getString("drawpickey"));
        drawpicTz_ShareToOtherFriend_Wx_Friend(getArguments().getString("drawpickey"));
        getDrawPicInfoByDrawpicKey(getArguments().getString("drawpickey"));
    }

    /**
     * Fetches the share image, link, title and description for this drawing and only stores them.
     * Nothing is shown until the share action uses them. A failure shows a toast and leaves the
     * fields null.
     */
    private void drawpicTz_ShareToOtherFriend_Wx_Friend(String courseKey) {
        RetrofitUtil.getInstance().getProxy()
                .drawpicTz_ShareToOtherFriend_Wx_Friend(courseKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<ShareBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<ShareBean>>() {

                    @Override
                    public void onNext(ApiModel<ShareBean> courseBeanApiModel) {
                        ImgUrl = courseBeanApiModel.getData().getImgUrl();
                        LinkUrl = courseBeanApiModel.getData().getLinkUrl();
                        Title = courseBeanApiModel.getData().getTitle();
                        Desc = courseBeanApiModel.getData().getDesc();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Loads the drawing details and refreshes every view on the screen. It runs at start and again
     * each time a comment or reply dialog is dismissed. The token is sent with the key, and the
     * response's favorite and follow flags are treated as this user's state.
     */
    private void getDrawPicInfoByDrawpicKey(String drawpicKey) {

        RetrofitUtil.getInstance().getProxy()
                .getDrawPicInfoByDrawpicKey(drawpicKey, UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<DrawPicSummarySVM>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<DrawPicSummarySVM>>() {

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        // The loading dialog is closed on failure as well as on success.
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<DrawPicSummarySVM> drawPicSummarySVM) {
                        mLoadDialog.dismiss();
                        //获取用户信息的用的
                        destuserkey = drawPicSummarySVM.getData().getUserBasicInfo().getUserKey();
                        toplogo = drawPicSummarySVM.getData().getDrawPicBasicInfo().getCoverOri();
                        //投诉传值
                        tsLogo = drawPicSummarySVM.getData().getDrawPicBasicInfo().getCoverOri();
                        tsTitle = drawPicSummarySVM.getData().getDrawPicBasicInfo().getTitle();
                        // The cover loads into the top image and the author's head thumbnail into
                        // the logo. The intro view shows the title.
                        Glide.with(_mActivity).load(drawPicSummarySVM.getData().getDrawPicBasicInfo().getCoverOri()).into(mTop);
                        mTitle.setText(drawPicSummarySVM.getData().getDrawPicBasicInfo().getTitle());
                        Glide.with(_mActivity).load(drawPicSummarySVM.getData().getUserBasicInfo().getHeadThumb()).into(mLogo);
                        mName.setText(drawPicSummarySVM.getData().getUserBasicInfo().getNickname());
                        mDate.setText(drawPicSummarySVM.getData().getDrawPicBasicInfo().getCreatedTimeStr());
                        mIntro.setText(drawPicSummarySVM.getData().getDrawPicBasicInfo().getTitle());
                        // rebuilt on every reload so categories are not repeated
                        cat = "";
                        for (int i = 0; i < drawPicSummarySVM.getData().getDrawPicCategoryList().size(); i++) {
                            cat = cat + drawPicSummarySVM.getData().getDrawPicCategoryList().get(i).getTitle() + " ";
                        }
                        mCat.setText(cat);

                        // Favorite flag: 0 shows the sc1 icon in grey and clears collected, and 1
                        // shows the sc2 icon in the highlight colour and sets it. Any other value
                        // leaves the icon and collected as they were.
                        if (drawPicSummarySVM.getData().getMyFavoriteEd() == 0) {

                            mCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc1, 0, 0, 0);
                            mCollect.setTextColor(Color.parseColor("#666666"));
                            collected = false;
                        } else if (drawPicSummarySVM.getData().getMyFavoriteEd() == 1) {
                            mCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc2, 0, 0, 0);
                            mCollect.setTextColor(Color.parseColor("#ea5281"));
                            collected = true;
                        }
                        favoriteCount = drawPicSummarySVM.getData().getFavoriteCount();

                        //判断是否关注
                        isFollowEd = drawPicSummarySVM.getData().getUserBasicInfo().getIsFollowEd();
                        // The tv_follow tap later compares against the label set here, so these
                        // strings must match the ones tested in onClick and set in addFollow and
                        // delFollow.
                        if (drawPicSummarySVM.getData().getUserBasicInfo().getIsFollowEd() == 0) {
                            mFollow.setText("关注我");
                        } else {
                            mFollow.setText("已关注");
                        }
                        // Replaces the whole comment list. This is how a newly posted comment
                        // appears after its dialog closes.
                        mCommentAdapter.setNewData(drawPicSummarySVM.getData().getDrawPicCommentList());
                    }
                });
    }

    /**
     * Dispatches taps by view id. The collect and follow cases act on state left by the last
     * details load or the last successful toggle.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_write_comment:
                if (isLogin()) {
                    // This dialog opens with an empty hint. parentCommentKey is cleared here, so
                    // the comment is posted at the top level.
                    parentCommentKey = "";
                    msgDialog = new AddMsgDrawDialog(getContext(), this, "");
                    msgDialog.show();
                    msgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            KeyboardUtils.hideSoftInput(v);
                            getDrawPicInfoByDrawpicKey(getArguments().getString("drawpickey"));
                        }
                    });
                    KeyboardUtils.showSoftInput(v);
                } else {
                    start(LoginAccountFragment.newInstance());
                }
                break;
            // Opens the author's profile with destuserkey and the follow flag from the last
            // details load.
            case R.id.rl_personal:
                Bundle bundle1 = new Bundle();
                bundle1.putString("userKey", destuserkey);
                bundle1.putInt("isFollowEd", isFollowEd);
                start(OthersFragment.newInstance(bundle1));
                break;
            case R.id.iv_top_cd:
                Bundle bundle = new Bundle();
                bundle.putString("image", toplogo);
                start(ImageFragment.newInstance(bundle));
                break;
            // rl_collect and tv_collect behave the same. collected chooses cancel or add, and both
            // paths send the stored token with the drawing key.
            case R.id.rl_collect:
                //收藏
                if (collected == true) {
                    drawPicCommFavoriteCancel(UFToken.getToken(), getArguments().getString("drawpickey"));
                } else {
                    drawPicCommFavorite(UFToken.getToken(), getArguments().getString("drawpickey"));
                }
                break;
            case R.id.tv_collect:
                //收藏
                if (collected == true) {
                    drawPicCommFavoriteCancel(UFToken.getToken(), getArguments().getString("drawpickey"));
                } else {
                    drawPicCommFavorite(UFToken.getToken(), getArguments().getString("drawpickey"));
                }
                break;
            case R.id.tv_follow:
                //关注
                if (isLogin()) {
                    // Decides by the button's current text rather than isFollowEd, because only
                    // the text is updated after a follow or unfollow.
                    if ("关注我".equals(mFollow.getText().toString())) {
                        addFollow(destuserkey);
                    } else {
                        delFollow(destuserkey);
                    }
                } else {
                    start(LoginAccountFragment.newInstance());
                }
        }
    }

    /**
     * Posts the text as a comment on this drawing, as a reply when parentCommentKey is non-empty.
     * On success it dismisses msgDialog, whose dismiss listener reloads the details so the new
     * comment shows. On failure only a toast appears and the dialog stays open.
     */
    public void sendMsg(String commentMsg) {
        CourseCreateInput courseCreateInput = msgData(commentMsg);
        RetrofitUtil.getInstance().getProxy()
                .drawPicSendComment(courseCreateInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {

                    @Override
                    public void onNext(Object courseBeanApiModel) {
                        Toasty.success(_mActivity, "留言成功").show();
                        // The statistics event records parentCommentKey, which is empty for a
                        // top-level comment.
                        StatisticsUtils.addStatistics(70007, parentCommentKey);
                        msgDialog.dismiss();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Builds the request body: a DrawingCommentCreateInput wrapped in CourseCreateInput through
     * setPsvm. The drawing key goes in the course-key field and the stored token in the user-key
     * field.
     */
    private CourseCreateInput msgData(String commentMsg) {
        DrawingCommentCreateInput drawingCommentCreateInput = new DrawingCommentCreateInput();
        drawingCommentCreateInput.setCommentMsg(commentMsg);
        drawingCommentCreateInput.setCourseKey(getArguments().getString("drawpickey"));
        drawingCommentCreateInput.setParentCommentKey(parentCommentKey);
        drawingCommentCreateInput.setUserKey(UFToken.getToken());
        CourseCreateInput courseCreateInput = new CourseCreateInput();
        courseCreateInput.setPsvm(drawingCommentCreateInput);
        return courseCreateInput;
    }

    /**
     * Reprints the item named by srctype and srcKey for the token's user. The result is reported
     * only by a toast, and no view changes.
     */
    private void reprint(int srctype, String srcKey) {
        CourseAndProductionAndDrawpicReprint courseAndProductionAndDrawpicReprint = new CourseAndProductionAndDrawpicReprint();
        courseAndProductionAndDrawpicReprint.setUserkey(UFToken.getToken());
        courseAndProductionAndDrawpicReprint.setSrctype(srctype);
        courseAndProductionAndDrawpicReprint.setSrckey(srcKey);
        RetrofitUtil.getInstance().getProxy()
                .courseAndProductionAndDrawpicReprint(courseAndProductionAndDrawpicReprint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {

                    @Override
                    public void onNext(Object answerBeanApiModel) {
                        Toasty.success(_mActivity, "已转载到裁友圈").show();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Follows the given author. On success only the label switches to the followed text, and
     * isFollowEd is not updated.
     */
    private void addFollow(String destuserkey) {
        UserFollow userFollow = new UserFollow();
        userFollow.setSrcuserkey(UFToken.getToken());
        userFollow.setDestuserkey(destuserkey);
        RetrofitUtil.getInstance().getProxy()
                .userFollow(userFollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object commonResBeanApiModel) {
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
     * Unfollows the given author. On success only the label switches back to the follow text, and
     * isFollowEd is not updated.
     */
    private void delFollow(String destuserkey) {
        UserFollow userFollow = new UserFollow();
        userFollow.setSrcuserkey(UFToken.getToken());
        userFollow.setDestuserkey(destuserkey);
        RetrofitUtil.getInstance().getProxy()
                .userFollowCancel(userFollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object commonResBeanApiModel) {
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
     * Adds the drawing to favorites. On success it sets collected and shows the same highlighted
     * icon and colour a reload with flag 1 would show, without fetching again.
     */
    private void drawPicCommFavorite(String userkey, String drawpickey) {

        DrawPicCommFavorite drawPicCommFavorite = new DrawPicCommFavorite();
        drawPicCommFavorite.setUserkey(userkey);
        drawPicCommFavorite.setDrawpickey(drawpickey);
        RetrofitUtil.getInstance().getProxy()
                .drawPicCommFavorite(drawPicCommFavorite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object favoriteTestBeanApiModel) {
                        Toasty.success(_mActivity, "收藏成功").show();
                        StatisticsUtils.addStatistics(70005, drawpickey);
                        collected = true;
                        mCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc2, 0, 0, 0);
                        mCollect.setTextColor(Color.parseColor("#ea5281"));
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });

    }

    /**
     * Removes the favorite. On success it clears collected and restores the grey sc1 look a reload
     * with flag 0 would show. The statistics event is recorded after the view update.
     */
    private void drawPicCommFavoriteCancel(String userkey, String drawpickey) {
        DrawPicCommFavorite drawPicCommFavorite = new DrawPicCommFavorite();
        drawPicCommFavorite.setUserkey(userkey);
        drawPicCommFavorite.setDrawpickey(drawpickey);
        RetrofitUtil.getInstance().getProxy()
                .drawPicCommFavoriteCancel(drawPicCommFavorite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object CommonResBeanApiModel) {
                        Toasty.success(_mActivity, "取消收藏").show();
                        collected = false;
                        mCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc1, 0, 0, 0);
                        mCollect.setTextColor(Color.parseColor("#666666"));
                        StatisticsUtils.addStatistics(70006, drawpickey);
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

}
