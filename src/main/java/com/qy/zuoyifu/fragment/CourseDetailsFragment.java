/*
 * Shows one course's detail page and carries out the actions on it: liking, favouriting, following
 * the author, commenting and replying, liking uploaded works, reprinting, sharing, reporting and
 * buying drawings or materials. initDataBind reads the course key and type from the arguments, and
 * refreshUI loads either the free or the paid details; both paths end in updateUI, which fills the
 * header, the lists and the toggle states and keeps the response in apiModel. The action methods
 * post one request each and, on success, flip a local flag (liked, collected, a work's fabulous
 * flag) together with its icon or text, so the next tap sends the opposite request. Every request
 * here runs on the io scheduler, reports back on the main thread and is dropped once the fragment
 * is destroyed. Closing a comment dialog and receiving an UpdateWorksEvent both call refreshUI, so
 * the page reloads after a comment or an uploaded work.
 */
package com.qy.zuoyifu.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.CommentAdapter;
import com.qy.zuoyifu.adapter.CourseWorkAdapter;
import com.qy.zuoyifu.adapter.ProcessAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CourseInfoPaySummary;
import com.qy.zuoyifu.bean.CourseReelRelation;
import com.qy.zuoyifu.bean.ShareBean;
import com.qy.zuoyifu.dialog.AddMsgDialog;
import com.qy.zuoyifu.dialog.BuyMaterialsDialog;
import com.qy.zuoyifu.dialog.BuyNotEnoughDialog;
import com.qy.zuoyifu.dialog.ShareDialog;
import com.qy.zuoyifu.dialog.SourceDialog;
import com.qy.zuoyifu.event.UpdateWorksEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CourseAndProductionAndDrawpicReprint;
import com.qy.zuoyifu.post.CourseCommentCreateInput;
import com.qy.zuoyifu.post.CourseCreateInput;
import com.qy.zuoyifu.post.CourseLike;
import com.qy.zuoyifu.post.CourseReelFabulous;
import com.qy.zuoyifu.post.UserFollow;
import com.qy.zuoyifu.utils.FullyLinearLayoutManager;
import com.qy.zuoyifu.utils.RxBusSubscriber;
import com.qy.zuoyifu.utils.Rxbus;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Views are bound by ButterKnife through the ids below; onClick dispatches on those ids, so a view
 * whose id has no case there does nothing when clicked.
 */
public class CourseDetailsFragment extends BaseFragment {


    @BindView(R.id.tv_write_comment)
    TextView mWriteComment;
    @BindView(R.id.tv_like_cd)
    TextView mLike;
    @BindView(R.id.tv_collect_cd)
    TextView mCollect;
    @BindView(R.id.tv_upload_work)
    TextView mUploadWork;

    /**
     * Process images of the course, filled by updateUI from the process list; a tap opens them all
     * in MoreImageFragment.
     */
    @BindView(R.id.rl_exchangeGallery)
    RecyclerView mProc;
    @BindView(R.id.iv_fold_proc)
    ImageView mProcFold;          //图片过程处大小

    @BindView(R.id.et_fromEt)
    EditText mFromEt;                  //原文参考
    @BindView(R.id.llFromLinearLayout)
    LinearLayout mFromLinearLayout;

    /**
     * Drawing images; updateUI fills this list only when the drawings are free, the course is the
     * viewer's own or the viewer has paid, and xianShiTuZhi can fill it directly.
     */
    @BindView(R.id.rl_yiGou)
    RecyclerView mYigou;

    @BindView(R.id.iv_top_cd)
    ImageView mTop;                //主要图片

    @BindView(R.id.tv_cd_title)
    TextView mTitle;                  //标题
    @BindView(R.id.cv_logo_cd)
    ImageView mLogo;           //logo
    @BindView(R.id.tv_name_cd)
    TextView mName;                   //名字
    @BindView(R.id.tv_detail_v)
    ImageView mV;                   //认证



    @BindView(R.id.tv_date_cd)
    TextView mDate;                   //日期
    @BindView(R.id.tv_intro_cd)
    TextView mIntro;                  //简介
    @BindView(R.id.tv_category)
    TextView mCat;                  //分类

    @BindView(R.id.rl_personal)
    RelativeLayout mPerson;
    @BindView(R.id.llTipsLinearLayout)
    LinearLayout mTipsLinearLayout;
    @BindView(R.id.tips)
    TextView mTips;
    @BindView(R.id.iv_fold_tips)
    ImageView mTipsFold;              //tips处大小
    @BindView(R.id.iv_fold_pay)
    ImageView mPayFold;               //已购结课处大小
    @BindView(R.id.tv_comment_num)
    TextView mNum;                    //留言数量
    /**
     * Container of the drawings section; it is hidden for reprinted courses and shown for original
     * ones on every update.
     */
    @BindView(R.id.rl_already_pay)
    RelativeLayout mAlreadyPay;

    @BindView(R.id.tv_worksRecyclerView)
    TextView mWorksSize;              //作品数量

    @BindView(R.id.cv_comment)
    RecyclerView mComment;            //留言列表
    @BindView(R.id.cv_works)
    RecyclerView mWorks;              //作品列表
    /**
     * The text of this button doubles as the follow state: onClick compares it with "关注我" to
     * choose between follow and unfollow.
     */
    @BindView(R.id.tv_follow)
    TextView mFollow;                 //关注


    @BindView(R.id.tv_toRead)
    TextView mToRead;

    /**
     * Together with mBuyMaterials, this decides whether the bottom button bar and its divider line
     * are shown at the end of updateUI.
     */
    @BindView(R.id.tv_buy_pic)
    TextView mBuyPic;

    @BindView(R.id.tv_buy_materials)
    TextView mBuyMaterials;

    /**
     * Course key from the arguments; every course request, statistic and page opened from here
     * uses it.
     */
    private String coursekey;
    private ProcessAdapter mProcessAdapter;
    /**
     * A second ProcessAdapter, used for the drawing images instead of the process images.
     */
    private ProcessAdapter mYiGouAdapter;
    private CourseWorkAdapter mCourseWorkAdapter;
    /**
     * Fold flags, 0 for expanded and 1 for collapsed: fold1 for the process list, fold2 for the
     * drawings, fold3 for the tips text. updateUI reads fold2 so a reload does not reopen a
     * collapsed drawings list.
     */
    private int fold1, fold2, fold3;
    /**
     * The comment dialog opened most recently; it is replaced each time one opens, and sendMsg
     * dismisses whichever one is stored here.
     */
    private AddMsgDialog msgDialog;                                   //弹出的评论dialog
    private CommentAdapter mCommentAdapter;
    /**
     * parentCommentKey is empty for a top-level comment and holds the tapped comment's key for a
     * reply; destuserkey is the course author's key, set by updateUI and used for follow, profile
     * and ownership checks.
     */
    private String parentCommentKey = "", destuserkey = "";
    /**
     * Like state as last reported by the server or changed by a successful like request; onClick
     * uses it to pick between like and unlike.
     */
    private boolean liked;
    /**
     * Favourite state, kept in the same way as liked and read by onClick to pick between favourite
     * and unfavourite.
     */
    private boolean collected;
    /**
     * Category line, rebuilt from an empty string on each update.
     */
    private String cat = "";
    /**
     * Link from the course's read-original field; it is only overwritten when the new response has
     * a non-empty value.
     */
    private String url;
    /**
     * Last course response; it stays null until the first detail request succeeds, and getModel
     * and xianShiTuZhi read it.
     */
    private ApiModel<CourseInfoPaySummary> apiModel;

    /**
     * Title and cover handed to the complaint page; both are null until the first detail load
     * finishes.
     */
    private String tsTitle, tsLogo;
    /**
     * Cover image address opened in full screen when the top image is tapped.
     */
    private String toplogo = "";
    /**
     * Follow flag from the last detail load; addFollow and delFollow change only the button text,
     * not this value.
     */
    private int isFollowEd;
    /**
     * Holds the like flag of the work tapped most recently, read just before choosing which
     * request to send.
     */
    private int isCourseReelFabulous;
    /**
     * Works of the course, cleared and refilled in place by updateUI and handed to the works
     * adapter; the work like handler indexes it by adapter position.
     */
    private ArrayList<CourseReelRelation> reelList = new ArrayList<>();
    /**
     * True only after a free original course reported at least one drawing; reprinted and paid
     * courses leave it at its previous value.
     */
    private boolean hasDrawPic;
    /**
     * Materials-for-sale text; an empty or null value hides the buy-materials button.
     */
    private String sellMaterial = "";
    /**
     * Price of the drawings; 0 means they are shown to everyone without a purchase.
     */
    public int drawPicSellPrice;
    public int IsMyCurrentUser; //是否是当前用户的课程

    /**
     * Share data filled by course_ShareToOtherFriend_Wx_Friend; they stay null until that request
     * returns.
     */
    private String ImgUrl;
    private String LinkUrl;
    private String Title;
    private String Desc;

    /**
     * The bundle must carry the string "coursekey" and the int "CourseType", which initDataBind
     * reads.
     */
    public static CourseDetailsFragment newInstance(Bundle bundle) {
        CourseDetailsFragment fragment = new CourseDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        titleBar.addRightAction(titleBar.new ImageAction(R.drawable.ts, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to the login page instead of the complaint page.
                if (isLogin()) {
                    // The complaint page gets the course title, cover and key, plus bus_type 1;
                    // title and cover are null if the details have not loaded yet.
                    Bundle bundle = new Bundle();
                    bundle.putString("tsTitle", tsTitle);
                    bundle.putString("tsLogo", tsLogo);
                    bundle.putString("coursekey", coursekey);
                    bundle.putInt("bus_type", 1);
                    start(ComplainFragment.newInstance(bundle));
                } else {
                    start(LoginAccountFragment.newInstance());
                }

            }
        }));
        titleBar.addRightAction(titleBar.new TextAction("    "));
        titleBar.addRightAction(titleBar.new ImageAction(R.drawable.fbzzwz, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    // When doubleClick() reports a repeated tap, the method returns before any
                    // reprint request is posted.
                    if (doubleClick()) return;

                    // The course type is passed as the reprint source type and the course key as
                    // the source key.
                    reprint(courseType, coursekey);
                } else {
                    start(LoginAccountFragment.newInstance());
                }
            }
        }));
        titleBar.addRightAction(titleBar.new TextAction("    "));
        titleBar.addRightAction(titleBar.new ImageAction(R.drawable.fx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share dialog gets the share fields and the course type and key; if the
                // share-info request has not returned yet, the fields are still null.
                ShareDialog dialog = new ShareDialog(getContext(), CourseDetailsFragment.this,ImgUrl,LinkUrl,Title,Desc);
                dialog.setCourseTypeAndKey(courseType, coursekey);
                dialog.show();
                // A statistic is logged only with a non-empty course key, and its code is picked
                // by course type; any other type logs nothing.
                if (!TextUtils.isEmpty(coursekey)) {
                    if (courseType == 1) {
                        StatisticsUtils.addStatistics(40009, coursekey);
                    } else if (courseType == 2) {
                        StatisticsUtils.addStatistics(50009, coursekey);
                    }
                }

            }
        }));

    }

    /**
     * 1 selects the free-course loader and 2 the paid-course loader; it also picks which
     * statistics code each action logs.
     */
    private int courseType;

    @Override
    protected void initViews() {

        //示图过程列表
        mProc.setLayoutManager(new FullyLinearLayoutManager(_mActivity));
        // nested scrolling is switched off and a FullyLinearLayoutManager is used for both image
        // lists, which sit inside the page rather than scrolling on their own.
        mProcessAdapter = new ProcessAdapter();
        mProc.setAdapter(mProcessAdapter);
        mProc.setHasFixedSize(true);
        mProc.setNestedScrollingEnabled(false);
        // A tap opens MoreImageFragment with the whole process list, the tapped position and
        // intoType 2, so the viewer can page through all images from there.
        mProcessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("intoType", 2);
                bundle.putInt("clickPosition", position);
                bundle.putSerializable("image", (Serializable) mProcessAdapter.getData());
                start(MoreImageFragment.newInstance(bundle));
            }
        });

        //已购买过程列表
        mYigou.setLayoutManager(new FullyLinearLayoutManager(_mActivity));
        mYiGouAdapter = new ProcessAdapter();
        mYigou.setAdapter(mYiGouAdapter);
        mYigou.setHasFixedSize(true);
        mYigou.setNestedScrollingEnabled(false);
        // Same as the process list: the full drawing list, the tapped position and intoType 2 go
        // to MoreImageFragment.
        mYiGouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("intoType", 2);
                bundle.putInt("clickPosition", position);
                bundle.putSerializable("image", (Serializable) mYiGouAdapter.getData());
                start(MoreImageFragment.newInstance(bundle));
            }
        });

        //作品列表
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        // Works scroll horizontally; the empty view appears when a course has no works.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mWorks.setLayoutManager(manager);
        mCourseWorkAdapter = new CourseWorkAdapter();
        mWorks.setAdapter(mCourseWorkAdapter);
        mCourseWorkAdapter.setEmptyView(View.inflate(_mActivity, R.layout.empty_works, null));
        mCourseWorkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the like button inside a work item are handled; other child views
                // of the item are ignored here.
                if (view.getId() == R.id.tv_like) {
                    if (isLogin()) {
                        // The flag comes from reelList at the tapped position, while the request
                        // gets the adapter's item at the same position, whose flag is updated in
                        // place on success.
                        isCourseReelFabulous = reelList.get(position).getMyFabulousEd();
                        if (isCourseReelFabulous == 0) {
                            courseReelFabulous(UFToken.getToken(), mCourseWorkAdapter.getData().get(position));
                        } else {
                            courseReelFabulousDelete(UFToken.getToken(), mCourseWorkAdapter.getData().get(position));
                        }
                    } else {
                        start(LoginAccountFragment.newInstance());
                    }

                }
            }
        });
        // A tap on a work opens all works in MoreImageFragment with intoType 3 and the tapped
        // position.
        mCourseWorkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("intoType", 3);
                bundle.putInt("clickPosition", position);
                bundle.putSerializable("image", (Serializable) mCourseWorkAdapter.getData());
                start(MoreImageFragment.newInstance(bundle));
            }
        });

        //评论列表
        mComment.setLayoutManager(new LinearLayoutManager(_mActivity));
        // CommentAdapter receives this fragment as its constructor argument.
        mCommentAdapter = new CommentAdapter(CourseDetailsFragment.this);
        mComment.setAdapter(mCommentAdapter);
        mCommentAdapter.setEmptyView(View.inflate(_mActivity, R.layout.empty_comment, null));
        mCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
                // Replying needs a login; a logged-out user is sent to the login page.
                if (isLogin()) {
                    // The parent key is stored before the pre-check. The reply dialog's sendMsg then
                    // posts the new comment under this one; 写评论 clears it again.
                    parentCommentKey = mCommentAdapter.getData().get(position).getCommentBasicInfo().getKey();
                    // The pre-check gets the tapped comment's user key, its course key and its own
                    // parent key; only if the check succeeds does the reply dialog open.
                    courseSendComment_Click_PreChk(mCommentAdapter.getData().get(position).getCommentBasicInfo().getUserKey(),
                            mCommentAdapter.getData().get(position).getCommentBasicInfo().getCourseKey(),
                            mCommentAdapter.getData().get(position).getCommentParentKey(),
                            position, view);
                } else {
                    start(LoginAccountFragment.newInstance());
                }
            }
        });

    }


    @Override
    protected void initDataBind() {
        // getArguments() must be non-null here, which newInstance ensures; a missing "CourseType"
        // reads as 0, and then no detail request starts.
        coursekey = getArguments().getString("coursekey");
        courseType = getArguments().getInt("CourseType");
        refreshUI();
        // Share data is requested only here, not in refreshUI, so reloads after comments or
        // uploads keep the first share fields.
        course_ShareToOtherFriend_Wx_Friend(coursekey);
        // 监听上传作品
        Rxbus.getDefault().toObservable(UpdateWorksEvent.class)
                .compose(this.<UpdateWorksEvent>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxBusSubscriber<UpdateWorksEvent>() {
                    @Override
                    protected void onEvent(UpdateWorksEvent updateWorksEvent) {
                        refreshUI();
                    }
                });
    }

    /**
     * 刷新数据
     */
    private void refreshUI() {
        // Shows the loading dialog, which updateUI or the loader's error handler dismisses; only
        // types 1 and 2 start a request.
        mLoadDialog.show();
        if (courseType == 1) {
            getCourseFreeInfoByKey(coursekey);
        } else if (courseType == 2) {
            getCoursePayInfoByKey(coursekey);
        }
    }

    /**
     * 获取付费课程详情
     *
     * @param coursekey
     */
    private void getCoursePayInfoByKey(String coursekey) {
        // Loads paid-course details with the current token; on success updateUI fills the page
        // before the entry statistic is logged.
        RetrofitUtil.getInstance().getProxy().getCoursePayInfoByKey(coursekey, UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<CourseInfoPaySummary>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CourseInfoPaySummary>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        // On failure the server message is shown and the loading dialog closed;
                        // the page keeps whatever the previous load showed.
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<CourseInfoPaySummary> model) {
                        updateUI(model);

                        //埋点：课程付费详情页界面进入
                        StatisticsUtils.addStatistics(50013,coursekey);
                    }
                });
    }

    /**
     * 获取免费课程详情
     *
     * @param coursekey
     */
    private void getCourseFreeInfoByKey(String coursekey) {
        // Loads free-course details in the same way as the paid loader, differing only in the
        // endpoint and the statistics code.
        RetrofitUtil.getInstance().getProxy().getCourseFreeInfoByKey(coursekey, UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<CourseInfoPaySummary>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CourseInfoPaySummary>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<CourseInfoPaySummary> model) {
                        updateUI(model);

                        //埋点：课程免费详情页界面进入
                        StatisticsUtils.addStatistics(40013,coursekey);
                    }
                });
    }

    /**
     * 更新界面
     *
     * @param model
     */
    private void updateUI(ApiModel<CourseInfoPaySummary> model) {
        // Stores the response first so getModel and xianShiTuZhi can read it, then fills every
        // part of the page from it.
        apiModel = model;
        //保存destuserkey主要用于判断关注，购买按钮显示
        destuserkey = model.getData().getUserBasicInfo().getUserKey();
        // The author's key is compared with the token, which this class uses as the current user's
        // key in every request, so the follow button is hidden on one's own course.
        if (destuserkey.equals(UFToken.getToken())) {
            mFollow.setVisibility(View.GONE);
        }
        // The loading dialog is closed here, so both loaders rely on updateUI for a successful
        // load.
        mLoadDialog.dismiss();
        tsTitle = model.getData().getCourseBasic().getTitle();
        tsLogo = model.getData().getCourseBasic().getCoverOri();
        //初始化图标
        Glide.with(_mActivity).load(model.getData().getCourseBasic().getCoverOri()).into(mTop);
        toplogo = model.getData().getCourseBasic().getCoverOri();
        //初始化标题
        mTitle.setText(model.getData().getCourseBasic().getTitle());

        //用户信息
        Glide.with(_mActivity).load(model.getData().getUserBasicInfo().getHeadThumb()).into(mLogo);
        // The verified badge shows only for auth status 1; any other value hides it.
        if (model.getData().getUserBasicInfo().getAuthStatus() == 1) {
            mV.setVisibility(View.VISIBLE);
        } else {
            mV.setVisibility(View.GONE);
        }
        mName.setText(model.getData().getUserBasicInfo().getNickname());
        mDate.setText(model.getData().getCourseBasic().getCreatedTimeStr());
        mIntro.setText(model.getData().getCourseBasic().getIntro());
        // Categories are joined with a trailing space each, e.g. titles "A" and "B" give "A B ";
        // an empty list leaves the line blank.
        cat = "";
        for (int i = 0; i < model.getData().getCourseCategoryList().size(); i++) {
            cat += model.getData().getCourseCategoryList().get(i).getTitle() + " ";
        }
        mCat.setText(cat);

        if (mYiGouAdapter.getData().size() > 0) {
            mAlreadyPay.setVisibility(View.VISIBLE);
        } else {
            mAlreadyPay.setVisibility(View.GONE);
        }

        //转载、示图、文字显示
        if (model.getData().getCourseOther().getCopyRightType() == 3) {
            mTitle.setText("转载 | " + model.getData().getCourseBasic().getTitle());
            mBuyPic.setVisibility(View.GONE);
            //如果是转载文章
            mTipsLinearLayout.setVisibility(View.GONE);
            mFromLinearLayout.setVisibility(View.VISIBLE);
            mAlreadyPay.setVisibility(View.GONE);
            mYigou.setVisibility(View.GONE);
        } else {
            //如果是作者的原创文章
            //如果是付费课程
            if (courseType == 2) {
                mBuyPic.setVisibility(View.GONE);
            } else {
                // A free original course with drawings sets hasDrawPic and shows the buy button
                // unless the viewer has already paid (MyIsPayEd 1).
                if (model.getData().getCourseDrawProcList().size() > 0) {
                    hasDrawPic = true;
                    mBuyPic.setVisibility(View.VISIBLE);
                    if (model.getData().getMyIsPayEd() == 1) {
                        mBuyPic.setVisibility(View.GONE);
                    } else {
                        mBuyPic.setVisibility(View.VISIBLE);
                    }
                } else {
                    hasDrawPic = false;
                    mBuyPic.setVisibility(View.GONE);
                }
                mFromLinearLayout.setVisibility(View.GONE);
            }

            // For original courses the drawing area is shown again here unless it is folded, so a
            // reprint-only hide from an earlier load does not stick.
            mAlreadyPay.setVisibility(View.VISIBLE);
            mYigou.setVisibility(fold2 == 0 ? View.VISIBLE : View.GONE);
            if (model.getData().getCourseOther().getTips() == null || "".equals(model.getData().getCourseOther().getTips())) {
                mTipsLinearLayout.setVisibility(View.GONE);
            } else {
                mTipsLinearLayout.setVisibility(View.VISIBLE);
            }
            mTips.setText(model.getData().getCourseOther().getTips());
        }

        //原文参考显示
        if (!TextUtils.isEmpty(model.getData().getCourseOther().getOriTextSrc())) {
            mFromEt.setText(model.getData().getCourseOther().getOriTextSrc());
        } else {
            mFromEt.setText("");
            mFromEt.setHint("");
        }
        // The read-original button and url are set only when that link is present; an empty value
        // hides the button but keeps any earlier url.
        if (!TextUtils.isEmpty(model.getData().getCourseOther().getOriTextSrcYWCC())) {
            mToRead.setVisibility(View.VISIBLE);
            url = model.getData().getCourseOther().getOriTextSrcYWCC();
        } else {
            mToRead.setVisibility(View.GONE);
        }

        //留言数量和作品数量的显示
        if (model.getData().getCourseCommentList().size() > 0) {
            mNum.setVisibility(View.VISIBLE);
            mNum.setText(model.getData().getCourseCommentList().size() + "条留言");
        } else {
            mNum.setVisibility(View.GONE);
        }

        // Same rule for works: 2 works show "2个作品", none hides the label.
        if (model.getData().getCourseReelList().size() > 0) {
            mWorksSize.setVisibility(View.VISIBLE);
            mWorksSize.setText(model.getData().getCourseReelList().size() + "个作品");
        } else {
            mWorksSize.setVisibility(View.GONE);
        }
        //写入图片过程列表
        mProcessAdapter.setNewData(model.getData().getCourseProcList());
        //写入评论列表
        mCommentAdapter.setNewData(model.getData().getCourseCommentList());
        //写入作品列表
        reelList.clear();
        reelList.addAll(model.getData().getCourseReelList());
        mCourseWorkAdapter.setNewData(reelList);

        //点赞、收藏、关注的变化
        if (model.getData().getMyLikeEd() == 0) {
            liked = false;
            mLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xh1, 0, 0, 0);
            mLike.setTextColor(Color.parseColor("#666666"));
        } else {
            liked = true;
            mLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xh2, 0, 0, 0);
            mLike.setTextColor(Color.parseColor("#ea5281"));
        }
        // Favourite state follows the same rule: 0 is not favourited, anything else is.
        if (model.getData().getMyFavoriteEd() == 0) {
            collected = false;
            mCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc1, 0, 0, 0);
            mCollect.setTextColor(Color.parseColor("#666666"));
        } else {
            collected = true;
            mCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc2, 0, 0, 0);
            mCollect.setTextColor(Color.parseColor("#ea5281"));
        }
        // The follow text is set here from the server flag, and onClick later reads that text back
        // to decide the request.
        isFollowEd = model.getData().getUserBasicInfo().getIsFollowEd();
        if (model.getData().getUserBasicInfo().getIsFollowEd() == 0) {
            mFollow.setText("关注我");
        } else {
            mFollow.setText("已关注");
        }

        //图纸免费、自己的课程或已付款时显示图纸
        drawPicSellPrice = model.getData().getCourseOther().getDrawPicSellPrice();
        IsMyCurrentUser = model.getData().getUserBasicInfo().getIsMyCurrentUser();
        if (drawPicSellPrice == 0 || destuserkey.equals(UFToken.getToken()) || model.getData().getMyIsPayEd() == 1) {
            mYiGouAdapter.setNewData(model.getData().getCourseDrawProcList());
            // fold2 decides visibility, so a user-collapsed drawings list stays collapsed after a
            // reload.
            mYigou.setVisibility(fold2 == 0 ? View.VISIBLE : View.GONE);
        }
        //素材购买
        sellMaterial = model.getData().getCourseOther().getSellMaterial();
        // A null or empty materials text hides the buy-materials button.
        if (sellMaterial == null || "".equals(sellMaterial)) {
            mBuyMaterials.setVisibility(View.GONE);
        } else {
            mBuyMaterials.setVisibility(View.VISIBLE);
        }
        // The bottom bar and its divider line are hidden only when both buy buttons are gone; this
        // has to run after both visibilities are set above.
        if (mBuyMaterials.getVisibility() == View.GONE && mBuyPic.getVisibility() == View.GONE) {
            rootView.findViewById(R.id.ll_btn2).setVisibility(View.GONE);
            rootView.findViewById(R.id.line).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.ll_btn2).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.line).setVisibility(View.VISIBLE);
        }

    }


    /**
     * 写评论的接口
     *
     * @param msg
     */
    public void sendMsg(String msg) {
        // Posts msg as a comment on this course, as a reply when parentCommentKey is set at call
        // time. On success a statistic is logged with the returned data and msgDialog is
        // dismissed, which fires its dismiss listener and reloads the page; on failure the dialog
        // stays open. msgDialog must already exist.
        CourseCreateInput<CourseCommentCreateInput> input = msgData(msg);
        RetrofitUtil.getInstance().getProxy().courseSendComment(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                    @Override
                    public void onNext(ApiModel<String> model) {
                        Toasty.success(_mActivity, "留言成功").show();
                        //留言埋点统计
                        if (courseType == 1) {
                            StatisticsUtils.addStatistics(40007, model.getData());
                        } else if (courseType == 2) {
                            StatisticsUtils.addStatistics(50007, model.getData());
                        }
                        msgDialog.dismiss();

                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /*写评论需要的数据*/
    private CourseCreateInput msgData(String msg) {
        CourseCommentCreateInput input = new CourseCommentCreateInput();

        input.setCommentMsg(msg);
        input.setCourseKey(coursekey);
        input.setParentCommentKey(parentCommentKey);
        input.setUserKey(UFToken.getToken());

        CourseCreateInput<CourseCommentCreateInput> courseCreateInput = new CourseCreateInput<>();
        courseCreateInput.setPsvm(input);
        return courseCreateInput;
    }

    /**
     * 点赞课程
     *
     * @param userKey
     * @param coursekey
     */
    private void courseLike(String userKey, final String coursekey) {
        // Shows the loading dialog, sends a like and, on success, sets liked and the highlighted
        // icon; on failure liked and the icon stay as they were.
        mLoadDialog.show();
        CourseLike courseLike = new CourseLike();
        courseLike.setUserkey(userKey);
        courseLike.setCoursekey(coursekey);
        RetrofitUtil.getInstance().getProxy().courseLike(courseLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        mLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xh2, 0, 0, 0);
                        mLike.setTextColor(Color.parseColor("#ea5281"));
                        Toasty.success(_mActivity, "喜欢成功").show();
                        //埋点统计喜欢点击
                        if (courseType == 1) {
                            StatisticsUtils.addStatistics(40005, coursekey);
                        } else if (courseType == 2) {
                            StatisticsUtils.addStatistics(50005, coursekey);
                        }
                        liked = true;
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
     * 删除对课程的点赞
     *
     * @param userKey
     * @param coursekey
     */
    private void courseDeleteLike(String userKey, final String coursekey) {
        // Removes the like; unlike courseLike it shows no loading dialog, and on success it clears
        // liked and restores the plain icon.
        CourseLike courseLike = new CourseLike();
        courseLike.setUserkey(userKey);
        courseLike.setCoursekey(coursekey);
        RetrofitUtil.getInstance().getProxy().courseDeleteLike(courseLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        mLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xh1, 0, 0, 0);
                        mLike.setTextColor(Color.parseColor("#666666"));
                        Toasty.success(_mActivity, "取消喜欢").show();
                        //取消喜欢埋点
                        if (courseType == 1) {
                            StatisticsUtils.addStatistics(40006, coursekey);
                        } else if (courseType == 2) {
                            StatisticsUtils.addStatistics(50006, coursekey);
                        }
                        liked = false;
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 点赞
     *
     * @param userKey
     * @param coursekey
     */
    private void likeCourse(String userKey, final String coursekey) {
        // Same flow as courseLike but through the courseFabulous endpoint and with its own
        // statistics codes; the liked flag and icon are shared with courseLike.
        mLoadDialog.show();
        CourseLike courseLike = new CourseLike();
        courseLike.setUserkey(userKey);
        courseLike.setCoursekey(coursekey);
        RetrofitUtil.getInstance().getProxy().courseFabulous(courseLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        mLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xh2, 0, 0, 0);
                        mLike.setTextColor(Color.parseColor("#ea5281"));
                        Toasty.success(_mActivity, "喜欢成功").show();
                        //喜欢成功埋点
                        if (courseType == 1) {
                            StatisticsUtils.addStatistics(40003, coursekey);
                        } else if (courseType == 2) {
                            StatisticsUtils.addStatistics(50003, coursekey);
                        }
                        liked = true;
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
     * 取消点赞
     *
     * @param userKey
     * @param coursekey
     */
    private void cancelLikeCourse(String userKey, final String coursekey) {
        // Undo counterpart of likeCourse through courseDeleteFabulous; on success it clears liked
        // and resets the icon.
        CourseLike courseLike = new CourseLike();
        courseLike.setUserkey(userKey);
        courseLike.setCoursekey(coursekey);
        RetrofitUtil.getInstance().getProxy().courseDeleteFabulous(courseLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        mLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xh1, 0, 0, 0);
                        mLike.setTextColor(Color.parseColor("#666666"));
                        Toasty.success(_mActivity, "取消喜欢").show();
                        //取消喜欢埋点
                        if (courseType == 1) {
                            StatisticsUtils.addStatistics(40004, coursekey);
                        } else if (courseType == 2) {
                            StatisticsUtils.addStatistics(50004, coursekey);
                        }
                        liked = false;
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 添加收藏
     *
     * @param userKey
     * @param coursekey
     */
    private void collectCourse(String userKey, final String coursekey) {
        // Adds the course to favourites; collected and the icon change only after the server
        // confirms.
        CourseLike courseLike = new CourseLike();
        courseLike.setUserkey(userKey);
        courseLike.setCoursekey(coursekey);
        RetrofitUtil.getInstance().getProxy().courseCommFavorite(courseLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "收藏成功").show();
                        //添加：收藏成功
                        if (courseType == 1) {
                            StatisticsUtils.addStatistics(40016, coursekey);
                        } else if (courseType == 2) {
                            StatisticsUtils.addStatistics(50016, coursekey);
                        }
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
     * 取消收藏
     *
     * @param userKey
     * @param coursekey
     */
    private void cancelCollectCourse(String userKey, final String coursekey) {
        // Removes the course from favourites; on success collected is cleared and the plain icon
        // restored.
        CourseLike courseLike = new CourseLike();
        courseLike.setUserkey(userKey);
        courseLike.setCoursekey(coursekey);
        RetrofitUtil.getInstance().getProxy().courseCommFavoriteCancel(courseLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "取消收藏").show();
                        //添加：取消收藏
                        if (courseType == 1) {
                            StatisticsUtils.addStatistics(40017, coursekey);
                        } else if (courseType == 2) {
                            StatisticsUtils.addStatistics(50017, coursekey);
                        }
                        collected = false;
                        mCollect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sc1, 0, 0, 0);
                        mCollect.setTextColor(Color.parseColor("#666666"));
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 喜欢作品
     *
     * @param userKey
     * @param relation
     */
    private void courseReelFabulous(String userKey, final CourseReelRelation relation) {
        // Likes one work by its key. On success the work's flag is set to 1 in place and the
        // adapter redrawn, so the next tap on it sends the delete request. The statistic is logged
        // with the course key, not the work key.
        CourseReelFabulous courseReelFabulous = new CourseReelFabulous();
        courseReelFabulous.setUserkey(userKey);
        courseReelFabulous.setReelkey(relation.getKey());
        RetrofitUtil.getInstance().getProxy().courseReelFabulous(courseReelFabulous)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "作品点赞成功").show();
                        //添加:作品点赞成功
                        if (courseType == 1) {
                            StatisticsUtils.addStatistics(40003, coursekey);

                        } else if (courseType == 2) {
                            StatisticsUtils.addStatistics(50003, coursekey);
                        }

                        relation.setMyFabulousEd(1);
                        mCourseWorkAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 取消喜欢作品
     *
     * @param userKey
     * @param relation
     */
    private void courseReelFabulousDelete(String userKey, final CourseReelRelation relation) {
        // Removes the like from one work; on success the flag goes back to 0 and the list is
        // redrawn.
        CourseReelFabulous courseReelFabulous = new CourseReelFabulous();
        courseReelFabulous.setUserkey(userKey);
        courseReelFabulous.setReelkey(relation.getKey());
        RetrofitUtil.getInstance().getProxy().courseReelFabulousDelete(courseReelFabulous)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "取消作品点赞成功").show();
                        //添加：取消作品点赞成功
                        if (courseType == 1) {
                            StatisticsUtils.addStatistics(40004, coursekey);
                        } else if (courseType == 2) {
                            StatisticsUtils.addStatistics(50004, coursekey);
                        }
                        relation.setMyFabulousEd(0);
                        mCourseWorkAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 添加关注
     *
     * @param destuserkey
     */
    private void addFollow(String destuserkey) {
        // Follows the author with the token as source and destuserkey as target; only the button
        // text changes on success.
        UserFollow userfollow = new UserFollow();
        userfollow.setSrcuserkey(UFToken.getToken());
        userfollow.setDestuserkey(destuserkey);
        RetrofitUtil.getInstance().getProxy().userFollow(userfollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "关注成功").show();
                        mFollow.setText("已关注");     //改变关注按钮的变化
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 删除关注
     *
     * @param destuserkey
     */
    private void delFollow(String destuserkey) {
        // Unfollows the author; the button text returns to "关注我", which makes the next tap follow
        // again.
        UserFollow userfollow = new UserFollow();
        userfollow.setSrcuserkey(UFToken.getToken());
        userfollow.setDestuserkey(destuserkey);
        RetrofitUtil.getInstance().
                getProxy().userFollowCancel(userfollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "取消关注").show();
                        mFollow.setText("关注我");      //改变关注按钮的变化
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }


    @Override
    protected void init() {

    }

    /**
     * 返回当前界面model
     */
    public ApiModel<CourseInfoPaySummary> getModel() {
        return apiModel;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_course_details;
    }

    /**
     * Dispatches taps by view id. Most actions need a login and send a logged-out user to the
     * login page; the fold buttons, profile, read-original, top image and buy buttons do not
     * check.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_write_comment://写评论
                if (isLogin()) {
                    // Clearing the parent key makes the next sendMsg post a top-level comment even
                    // after an earlier reply.
                    parentCommentKey = "";
                    msgDialog = new AddMsgDialog(getContext(), this, "");
                    msgDialog.show();
                    // On close, the keyboard is hidden and the page reloaded, so a new comment
                    // appears once sendMsg dismisses the dialog.
                    msgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            KeyboardUtils.hideSoftInput(view);
                            refreshUI();
                        }
                    });
                    KeyboardUtils.showSoftInput(view);
                } else {
                    start(LoginAccountFragment.newInstance());
                }
                break;
            case R.id.tv_like_cd://喜欢课程
                if (isLogin()) {

                    // liked picks the request; it changes only when a request succeeds, so a
                    // failed request leaves the next tap sending the same request.
                    if (liked) {
                        courseDeleteLike(UFToken.getToken(), coursekey);
                    } else {
                        courseLike(UFToken.getToken(), coursekey);
                    }
                } else {
                    start(LoginAccountFragment.newInstance());
                }
                break;
            case R.id.tv_collect_cd://收藏课程
                if (isLogin()) {
                    if (collected) {
                        cancelCollectCourse(UFToken.getToken(), coursekey);
                    } else {
                        collectCourse(UFToken.getToken(), coursekey);
                    }
                } else {
                    start(LoginAccountFragment.newInstance());
                }
                break;
            // The upload page gets the course key; the list here refreshes through the
            // UpdateWorksEvent subscription set up in initDataBind.
            case R.id.tv_upload_work:
                if (isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("coursekey", coursekey);
                    start(UploadWorksFragment.newInstance(bundle));
                } else {
                    start(LoginAccountFragment.newInstance());
                }
                break;
            case R.id.iv_fold_proc://过程折叠
                // Toggles the process list between shown (fold1 0) and hidden (fold1 1) and swaps
                // the arrow icon to match.
                if (fold1 == 0) {
                    fold1 = 1;
                    mProc.setVisibility(View.GONE);
                    mProcFold.setImageResource(R.drawable.up);
                } else {
                    fold1 = 0;
                    mProc.setVisibility(View.VISIBLE);
                    mProcFold.setImageResource(R.drawable.dk);
                }
                break;

            case R.id.iv_fold_pay://已购图纸折叠
                // Toggles the drawings list; fold2 is kept so updateUI applies the same state on
                // every reload.
                if (fold2 == 0) {
                    fold2 = 1;
                    mPayFold.setImageResource(R.drawable.up);
                    mYigou.setVisibility(View.GONE);
                } else {
                    fold2 = 0;
                    mPayFold.setImageResource(R.drawable.dk);
                    mYigou.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_comment_num://展开查看评论
                if (isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("coursekey", coursekey);
                    start(AllCommentsFragment.newInstance(bundle));
                } else {
                    start(LoginAccountFragment.newInstance());
                }
                break;
            case R.id.tv_follow:
                if (isLogin()) {
                    // The request is chosen from the button text, which updateUI, addFollow and
                    // delFollow keep in step with the follow state.
                    if ("关注我".equals(mFollow.getText().toString())) {
                        addFollow(destuserkey);
                    } else {
                        delFollow(destuserkey);
                    }
                } else {
                    start(LoginAccountFragment.newInstance());
                }
                break;

            case R.id.iv_fold_tips:
                // Only the tips text is hidden; the tips container and its fold icon stay visible.
                if (fold3 == 0) {
                    fold3 = 1;
                    mTips.setVisibility(View.GONE);
                    mTipsFold.setImageResource(R.drawable.up);
                } else {
                    fold3 = 0;
                    mTips.setVisibility(View.VISIBLE);
                    mTipsFold.setImageResource(R.drawable.dk);
                }
                break;
            case R.id.rl_personal:
                // The author's profile opens with the follow flag from the last load, which a
                // follow change on this page does not update.
                Bundle bundle1 = new Bundle();
                bundle1.putString("userKey", destuserkey);
                bundle1.putInt("isFollowEd", isFollowEd);
                start(OthersFragment.newInstance(bundle1));
                break;
            case R.id.tv_toRead: //查看原文
                SourceDialog dialog = new SourceDialog(getContext(), CourseDetailsFragment.this);
                dialog.show();
                break;
            case R.id.iv_top_cd:
                Bundle bundle2 = new Bundle();
                bundle2.putString("image", toplogo);
                start(ImageFragment.newInstance(bundle2));
                break;
            case R.id.tv_buy_pic:
                // The static type field is set before the dialog is built, so the dialog sees the
                // drawings purchase type.
                BuyNotEnoughDialog.type = 2;
                // Without drawings a "没有图纸" toast shows; free drawings or one's own course show
                // "无需购买"; otherwise the purchase dialog opens with amount 0 and the course type.
                if (hasDrawPic) {
                    if (drawPicSellPrice == 0 || destuserkey.equals(UFToken.getToken())) {
                        Toasty.success(_mActivity, "无需购买").show();
                    } else {
                        BuyNotEnoughDialog buyNotEnoughDialog = new BuyNotEnoughDialog(_mActivity, this, 0, courseType);
                        buyNotEnoughDialog.show();
                    }
                } else {
                    Toasty.success(_mActivity, "没有图纸").show();
                }
                break;

            case R.id.tv_buy_materials:
                BuyMaterialsDialog dialog1 = new BuyMaterialsDialog(getContext(), this);
                dialog1.show();
                break;
        }


    }

    /**
     * 显示图纸过程
     */
    public void xianShiTuZhi() {
        // Shows the drawings from the stored response regardless of price or payment; apiModel
        // must already be loaded, since it is dereferenced without a check.
        mYiGouAdapter.setNewData(apiModel.getData().getCourseDrawProcList());

    }

    /**
     * 转载
     */
    private void reprint(int srctype, String srckey) {


        // Reprints the source given by type and key under the current user; success shows a
        // confirmation toast and changes nothing on the page.
        CourseAndProductionAndDrawpicReprint reprint = new CourseAndProductionAndDrawpicReprint();
        reprint.setUserkey(UFToken.getToken());
        reprint.setSrctype(srctype);
        reprint.setSrckey(srckey);


        RetrofitUtil.getInstance().getProxy().courseAndProductionAndDrawpicReprint(reprint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "已转载到裁友圈").show();
                    }

                    // Reprint errors show the server's message.
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Fetches the share image, link, title and description for this course and stores them for the
     * share dialog; on failure they stay null and an error toast shows.
     */
    private void course_ShareToOtherFriend_Wx_Friend(String coursekey) {

        RetrofitUtil.getInstance().getProxy().course_ShareToOtherFriend_Wx_Friend(coursekey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<ShareBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<ShareBean>>() {
                    @Override
                    public void onNext(ApiModel<ShareBean> model) {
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

    /**
     * 课程回复留言点击事件的预检接口
     *
     * @param userKey
     * @param courseKey
     * @param coursecommentkey
     */
    public void courseSendComment_Click_PreChk(String userKey, String courseKey, String coursecommentkey, final int position, final View view) {
        // Asks the server whether the reply may be written; the reply dialog opens only on
        // success, titled "回复" plus the nickname read from the comment list at the tapped position
        // when the answer arrives. Its dismiss listener hides the keyboard and reloads, like the
        // top-level comment dialog.
        RetrofitUtil.getInstance().getProxy().courseSendComment_Click_PreChk(userKey, courseKey, coursecommentkey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        msgDialog = new AddMsgDialog(getContext(), CourseDetailsFragment.this, "回复" + mCommentAdapter.getData().get(position).getUserBasicInfo().getNickname());
                        msgDialog.show();
                        msgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                KeyboardUtils.hideSoftInput(view);
                                refreshUI();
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
}
