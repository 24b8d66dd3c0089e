/*
 * Profile screen that switches between a logged-out prompt and the signed-in user's profile. On
 * lazy init, and on each UpdateUserInfoEvent or ExitLoginEvent from the Rxbus, it calls either
 * logined() or unLogin(). logined() removes the login overlay and fires two requests, while
 * unLogin() inflates that overlay into mMy. The profile request fills the header views and caches
 * user fields in SPUtils, and the share request fills the four share fields that the
 * invitation-code click later hands to WebFragment. Each click in onClick opens a screen on the
 * parent fragment, which must be a SupportFragment for the cast to succeed.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.ShareBean;
import com.qy.zuoyifu.bean.UserInfoBean;
import com.qy.zuoyifu.event.ExitLoginEvent;
import com.qy.zuoyifu.event.UpdateUserInfoEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.api.UrlConstant;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.RxBusSubscriber;
import com.qy.zuoyifu.utils.Rxbus;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFragment extends BaseFragment {

    /**
     * View fields with package access, so the binding class in the same package can assign them;
     * they are null again after that binding is unbound.
     */
    ImageView mUserHead;
    TextView mUserName;
    TextView mUserType;
    TextView invitationCode;
    ImageView mAuth;
    ImageView mV;
    RelativeLayout mToLogin;
    RelativeLayout mCourse;
    LinearLayout mToFans;
    LinearLayout mToFollow;
    RelativeLayout mBought;
    RelativeLayout mWorks;
    RelativeLayout mDrawing;
    RelativeLayout mSet;
    RelativeLayout mCollect;
    RelativeLayout mMy;

    /**
     * Views of the login overlay, set only by unLogin(); login also serves as the flag that
     * logined() checks to know an overlay is present.
     */
    private LinearLayout mLogin;
    private View login;
    private TextView mHint;
    private TextView mOthers;
    private TextView mWeChat;
    private TextView mRegister;
    /**
     * Profile values copied from the latest user-info response, then written to SPUtils under the
     * same key names.
     */
    private String nickname;
    private String realname;
    private String phone;
    private int bindWx;
    private int bindZfb;
    /**
     * Share data from the share request; these are null until that response arrives, and onClick
     * passes them to WebFragment as they stand.
     */
    private String ImgUrl;
    private String LinkUrl;
    private String Title;
    private String Desc;
    public MyFragment() {
    }

    /**
     * Creates the fragment with no arguments; nothing in this class reads a Bundle of its own.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    protected void initDataBind() {
        // Each update event reloads the profile through logined(); bindUntilEvent ends the
        // subscription when the fragment is destroyed, so later events no longer reach its views.
        Rxbus.getDefault().toObservable(UpdateUserInfoEvent.class)
                .compose(this.<UpdateUserInfoEvent>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxBusSubscriber<UpdateUserInfoEvent>() {
                    @Override
                    protected void onEvent(UpdateUserInfoEvent updateMineEvent) {


                        logined();
                    }
                });

        // A logout event puts the login overlay back via unLogin().
        Rxbus.getDefault().toObservable(ExitLoginEvent.class)
                .compose(this.<ExitLoginEvent>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxBusSubscriber<ExitLoginEvent>() {
                    @Override
                    protected void onEvent(ExitLoginEvent exitLoginEvent) {
                        unLogin();
                    }
                });


    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Picks the initial state once the view is first shown: isLogin() decides whether the
        // profile is loaded or the logged-out overlay is inflated.
        if (isLogin()) {
            logined();
        } else {
            unLogin();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setTitleBar() {


    }

    /**
     * Dispatches the clicks forwarded by the binding class, by view id; an id with no case does
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_toLogin:
                // The header opens the profile editor for a signed-in user and the login screen
                // otherwise.
                if (isLogin()) {

                    ((SupportFragment) getParentFragment()).start(MyInfoFragment.newInstance());
                } else {
                    ((SupportFragment) getParentFragment()).start(LoginAccountFragment.newInstance());

                }
                break;

            case R.id.rl_course:
                ((SupportFragment) getParentFragment()).start(CourseSwipeFragment.newInstance());

                break;

            case R.id.ll_toFans:
                // The fans and follow lists receive the current token under the key "userkey",
                // which tells them whose list to show.
                Bundle bundle = new Bundle();
                bundle.putString("userkey", UFToken.getToken());
                ((SupportFragment) getParentFragment()).start(MyFansFragment.newInstance(bundle));

                break;

            case R.id.ll_toFollow:
                Bundle bundleFollow = new Bundle();
                bundleFollow.putString("userkey", UFToken.getToken());
                ((SupportFragment) getParentFragment()).start(MyFollowFragment.newInstance(bundleFollow));

                break;

            case R.id.rl_bought:
                ((SupportFragment) getParentFragment()).start(AlreadyBoughtFragment.newInstance());

                break;

            case R.id.rl_works:
                ((SupportFragment) getParentFragment()).start(WorksFragment.newInstance());

                break;

            case R.id.rl_drawing:
                ((SupportFragment) getParentFragment()).start(DrawingFragment.newInstance());

                break;

            case R.id.rl_set:
                ((SupportFragment) getParentFragment()).start(SettingsFragment.newInstance());

                break;

            case R.id.rl_collect:
                ((SupportFragment) getParentFragment()).start(CollectFragment.newInstance());

                break;
            case R.id.fubi:
                ((SupportFragment) getParentFragment()).start(MyFuBiFragment.newInstance());

                break;

            case R.id.invitation_code:
                // Forwards the share fields loaded by my_ShareToOtherFriend_Wx_Friend(); if the
                // click comes before that response, the bundle carries nulls. "Title" holds a
                // fixed page title, while "shareTitle" holds the title from the server.
                Bundle bundle1 = new Bundle();
                bundle1.putString("ClickOpUrl", LinkUrl);
                bundle1.putString("Title", "分享好友");
                bundle1.putString("ImgUrl", ImgUrl);
                bundle1.putString("Desc", Desc);
                bundle1.putString("shareTitle", Title);
                ((SupportFragment) getParentFragment()).start(WebFragment.newInstance(bundle1));
                break;

            case R.id.iv_auth:
                ((SupportFragment) getParentFragment()).start(MyAuthFragment.newInstance( ));

                break;

            case R.id.ll_income:
                ((SupportFragment) getParentFragment()).start(MyIncomeFragment.newInstance(  ));
                break;



        }
    }
    private void getMyInfo(String userkey) {

        // Loads the profile on an IO thread and handles the result on the main thread, where views
        // can be touched; the chain is cut off at DESTROY, so callbacks never reach a destroyed
        // fragment.
        RetrofitUtil.getInstance()
                .getProxy()
                .getUserInfo(userkey, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<UserInfoBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<UserInfoBean>>() {
                    @Override
                    protected void onRxError(ApiException e) {

                        // Both callbacks dismiss the loading dialog that logined() showed, so it
                        // closes on success and on error alike.
                        mLoadDialog.dismiss();
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<UserInfoBean> userInfoApiModel) {

                        mLoadDialog.dismiss();
                        KLog.e(UrlConstant.getInstance().IMG_HOST+userInfoApiModel.getData().getHeadOri());
                        // The values are kept in members first because the SPUtils writes below
                        // reuse them.
                        nickname = userInfoApiModel.getData().getNickname();
                        phone = userInfoApiModel.getData().getPhone();
                        realname = userInfoApiModel.getData().getRealName();
                        // Loads the avatar center-cropped and then made circular, falling back to
                        // R.drawable.tx if loading fails.
                        Glide.with(_mActivity).load(userInfoApiModel.getData().getHeadOri())
                                .transform(new CenterCrop(_mActivity), new CircleTransform(_mActivity))
                                .error(R.drawable.tx)
                                .into(mUserHead);
                        mUserName.setText(nickname);
                        // A loaded profile hides the user-type line and shows the invite code in
                        // its place.
                        mUserType.setVisibility(View.GONE);
                        invitationCode.setVisibility(View.VISIBLE);
                        invitationCode.setText("邀请码：" + userInfoApiModel.getData().getMyInviteCode());
                        bindWx = userInfoApiModel.getData().getBindUserWx();
                        bindZfb = userInfoApiModel.getData().getBindUserZfb();
                        // The mV badge is shown only when getAuthStatus() is exactly 1.
                        if ((userInfoApiModel.getData().getAuthStatus()) == 1){
                            mV.setVisibility(View.VISIBLE);
                        }else {
                            mV.setVisibility(View.GONE);
                        }
                        // Each authType from 0 to 4 picks its own badge drawable. Any other value
                        // leaves mAuth with the visibility and image it already had; for example,
                        // a value of 5 keeps the previous badge.
                        if ((userInfoApiModel.getData().getAuthType()) == 0) {
                            mAuth.setVisibility(View.VISIBLE);
                            mAuth.setImageResource(R.drawable.wrz);
                        } else if ((userInfoApiModel.getData().getAuthType()) == 1) {
                            mAuth.setVisibility(View.VISIBLE);
                            mAuth.setImageResource(R.drawable.yczz);
                        } else if ((userInfoApiModel.getData().getAuthType()) == 2) {
                            mAuth.setVisibility(View.VISIBLE);
                            mAuth.setImageResource(R.drawable.nvzyc);
                        } else if ((userInfoApiModel.getData().getAuthType()) == 3) {
                            mAuth.setVisibility(View.VISIBLE);
                            mAuth.setImageResource(R.drawable.tzyc);
                        } else if ((userInfoApiModel.getData().getAuthType()) == 4) {
                            mAuth.setVisibility(View.VISIBLE);
                            mAuth.setImageResource(R.drawable.nanzyc);
                        }
                        // Persists the profile so other screens can read it from SPUtils without
                        // another request; bindWx and bindZfb are stored as ints.
                        SPUtils.getInstance().put("nickname", nickname);
                        SPUtils.getInstance().put("realname", realname);
                        SPUtils.getInstance().put("phone", phone);
                        SPUtils.getInstance().put("head", userInfoApiModel.getData().getHeadOri());
                        SPUtils.getInstance().put("bindWx", bindWx);
                        SPUtils.getInstance().put("bindZfb", bindZfb);
                    }
                });
    }

    //分享好友信息
    private void my_ShareToOtherFriend_Wx_Friend() {

        // Fetches the share content for the current token; success only fills the share fields,
        // and unlike getMyInfo() this call never touches the loading dialog.
        RetrofitUtil.getInstance()
                .getProxy()
                .my_ShareToOtherFriend_Wx_Friend(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<ShareBean>>bindUntilEvent(FragmentEvent.DESTROY))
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


    private void unLogin() {
        // Because a root is passed, View.inflate attaches the overlay as a new child of mMy and
        // returns mMy itself. So login refers to the container, and the lookups below search all
        // of it. Each call appends another copy of the layout.
        login = View.inflate(_mActivity, R.layout.view_login, mMy);
        mLogin = (LinearLayout) login.findViewById(R.id.ll_login);
        mHint = (TextView) login.findViewById(R.id.tv_hint);
        mOthers = (TextView) login.findViewById(R.id.tv_login_other);
        mWeChat = (TextView) login.findViewById(R.id.tv_wechat);
        mRegister = (TextView) login.findViewById(R.id.tv_register);
        // Fixed hint text for the logged-out state.
        mHint.setText("赶紧开启属于自己的小天地吧。");

        mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The WeChat entry and the other-login entry both open LoginAccountFragment; the register
        // entry opens RegisterFragment.
        mWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SupportFragment) getParentFragment()).start(LoginAccountFragment.newInstance());
            }
        });

        mRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SupportFragment) getParentFragment()).start(RegisterFragment.newInstance());
            }
        });

        mOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SupportFragment) getParentFragment()).start(LoginAccountFragment.newInstance());
            }
        });
        // Sets the container visible, since login holds mMy.
        login.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the signed-in state: it removes the overlay if one was inflated, shows the
     * loading dialog and starts both requests.
     */
    private void logined() {

        // remove the login overlay that unLogin() inflated into mMy
        if (login != null) {
            // Removing the child at index 1 assumes mMy held exactly one child before unLogin()
            // appended the overlay. login is then cleared, so a second call skips this removal.
            mMy.removeViewAt(1);
            login = null;
        }
        // The dialog must be shown before getMyInfo(), because that method's callbacks dismiss it.
        mLoadDialog.show();
        getMyInfo(UFToken.getToken());
        my_ShareToOtherFriend_Wx_Friend();


    }

    /**
     * Builds a WeChat auth request with the given scope and state, registering the app id with the
     * API object before the request is sent.
     */
    private void sendWechat(String app_id, String scope, String state) {
        IWXAPI weixinApi = WXAPIFactory.createWXAPI(_mActivity, app_id, false);
        weixinApi.registerApp(app_id);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = scope;
        req.state = state;
        weixinApi.sendReq(req);
    }
}
