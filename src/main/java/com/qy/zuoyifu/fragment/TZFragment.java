package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.TZChatListAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.UserMsgAllInfo;
import com.qy.zuoyifu.event.ExitLoginEvent;
import com.qy.zuoyifu.event.UpdateUserInfoEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.utils.RxBusSubscriber;
import com.qy.zuoyifu.utils.Rxbus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import ezy.ui.view.BadgeButton;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TZFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.bb_comment)
    BadgeButton mComment;
    @BindView(R.id.bb_like)
    BadgeButton mLike;
    @BindView(R.id.bb_focus)
    BadgeButton mFocus;
    @BindView(R.id.bb_course)
    BadgeButton mCourse;
    @BindView(R.id.bb_msg)
    BadgeButton mMsg;
    @BindView(R.id.bb_set)
    BadgeButton mSet;
    @BindView(R.id.tv_sendMail)
    TextView mSendMail;
    @BindView(R.id.rv_tz)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_tz)
    RelativeLayout mTZ;

    private LinearLayout mLogin;
    private TextView mHint;
    private TextView mOthers;
    private TextView mWeChat;
    private TextView mRegister;
    private TZChatListAdapter mAdapter;
    private View login;

    @BindView(R.id.titleBar)
    TitleBarView mTitleBar;
    @BindView(R.id.ll_tz)
    LinearLayout mLlTz;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    public static TZFragment newInstance() {
        return new TZFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tz;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(),R.color.three));
        titleBar.setTitleMainText("通知");
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {
        mSmartRefresh.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TZChatListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("name",mMsgList.get(position).getNickname());
                bundle.putString("destuserkey",mMsgList.get(position).getUserKey());
                ((SupportFragment)getParentFragment()).start(ChatFragment.newInstance(bundle));
            }
        });
    }

    @Override
    protected void initDataBind() {
        Rxbus.getDefault().toObservable(UpdateUserInfoEvent.class)
                .compose(TZFragment.this.<UpdateUserInfoEvent>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxBusSubscriber<UpdateUserInfoEvent>() {
            @Override
            protected void onEvent(UpdateUserInfoEvent data) {
                //更新用户个人信息事件观察者
                logined();
            }
        });
        Rxbus.getDefault().toObservable(ExitLoginEvent.class)
                .compose(TZFragment.this.<ExitLoginEvent>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxBusSubscriber<ExitLoginEvent>() {
                    @Override
                    protected void onEvent(ExitLoginEvent data) {
                        //退出登录事件观察者
                        unLogin();
                    }
                });
    }

    @OnClick({R.id.bb_comment, R.id.bb_like, R.id.bb_focus, R.id.bb_course, R.id.bb_msg, R.id.bb_set, R.id.tv_sendMail})
    public void onClick(View view) {
        if (!isLogin()) {
            Toasty.warning(_mActivity,"请先登录").show();
            return;
        }
        switch (view.getId()) {
            case R.id.bb_comment:
                mComment.setBadgeVisible(false);
                ((SupportFragment)getParentFragment()).start(CommentFragment.newInstance());
                break;
            case R.id.bb_like:
                mLike.setBadgeVisible(false);
                ((SupportFragment)getParentFragment()).start(LikeFragment.newInstance());
                break;
            case R.id.bb_focus:
                mFocus.setBadgeVisible(false);
                ((SupportFragment)getParentFragment()).start(FocusFragment.newInstance());
                break;
            case R.id.bb_course:
                Toasty.warning(getContext(), "暂未开放").show();
                break;
            case R.id.bb_msg:
                mMsg.setBadgeVisible(false);
                ((SupportFragment)getParentFragment()).start(MsgFragment.newInstance());
                break;
            case R.id.bb_set:
                mSet.setBadgeVisible(false);
                ((SupportFragment)getParentFragment()).start(TzSettingsFragment.newInstance());
                break;
            case R.id.tv_sendMail:
                ((SupportFragment)getParentFragment()).start(ContactsFragment.newInstance());
                break;
        }
    }

    private void unLogin() {
        login = View.inflate(_mActivity, R.layout.view_login, mTZ);
        mLogin = login.findViewById(R.id.ll_login);
        mHint = login.findViewById(R.id.tv_hint);
        mOthers = login.findViewById(R.id.tv_login_other);
        mWeChat = login.findViewById(R.id.tv_wechat);
        mRegister = login.findViewById(R.id.tv_register);

        mHint.setText("接受你所需要的关于我们的消息吧。");

        mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SupportFragment)getParentFragment()).start(LoginAccountFragment.newInstance());
            }
        });
        mRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SupportFragment)getParentFragment()).start(RegisterFragment.newInstance());
            }
        });
        mOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SupportFragment)getParentFragment()).start(LoginAccountFragment.newInstance());
            }
        });
        login.setVisibility(View.VISIBLE);
    }

    private void logined() {
        if (login != null) {
            // the login prompt was attached as the second child of mTZ
            mTZ.removeViewAt(1);
            login = null;
        }
        getUserMsgAllInfo();
    }

    private void getUserMsgAllInfo() {
        RetrofitUtil.getInstance().getProxy().getUserMsgAllInfo(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TZFragment.this.<ApiModel<UserMsgAllInfo>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<UserMsgAllInfo>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        mSmartRefresh.finishRefresh();
                    }

                    @Override
                    public void onNext(ApiModel<UserMsgAllInfo> userMsgAllInfoApiModel) {
                        mSmartRefresh.finishRefresh();
                        if (userMsgAllInfoApiModel.getData().getComment_NoneRead_Count() == 0) {
                            mComment.setBadgeVisible(false);
                        } else {
                            mComment.setBadgeVisible(true);
                            mComment.setBadgeText(userMsgAllInfoApiModel.getData().getComment_NoneRead_Count() + "");
                            mComment.invalidate();
                        }
                        if (userMsgAllInfoApiModel.getData().getFabulous_NoneRead_Count() == 0) {
                            mLike.setBadgeVisible(false);
                        } else {
                            mLike.setBadgeVisible(true);
                            mLike.setBadgeText(userMsgAllInfoApiModel.getData().getFabulous_NoneRead_Count() + "");
                            mLike.invalidate();
                        }
                        if (userMsgAllInfoApiModel.getData().getFollow_NoneRead_Count() == 0) {
                            mFocus.setBadgeVisible(false);
                        } else {
                            mFocus.setBadgeVisible(true);
                            mFocus.setBadgeText(userMsgAllInfoApiModel.getData().getFollow_NoneRead_Count() + "");
                            mFocus.invalidate();
                        }
                        if (userMsgAllInfoApiModel.getData().getSys_Msg_NoneRead_Count() == 0) {
                            mMsg.setBadgeVisible(false);
                        } else {
                            mMsg.setBadgeVisible(true);
                            mMsg.setBadgeText(userMsgAllInfoApiModel.getData().getSys_Msg_NoneRead_Count() + "");
                            mMsg.invalidate();
                        }
                        mCommentList = userMsgAllInfoApiModel.getData().getComment_List();
                        mFList = userMsgAllInfoApiModel.getData().getFabulous_List();
                        mFoList = userMsgAllInfoApiModel.getData().getFollow_List();
                        mSysMsgList = userMsgAllInfoApiModel.getData().getSys_Msg_List();
                        mMsgList = userMsgAllInfoApiModel.getData().getMsg_List();
                        mAdapter.setNewData(mMsgList);
                        if (userMsgAllInfoApiModel.getData().getSys_Msg_NoneRead_Count()==0
                                && userMsgAllInfoApiModel.getData().getComment_NoneRead_Count()==0
                                && userMsgAllInfoApiModel.getData().getFabulous_NoneRead_Count()==0
                                && userMsgAllInfoApiModel.getData().getFollow_NoneRead_Count()==0
                                && userMsgAllInfoApiModel.getData().getMsg_NoneRead_Count()==0){
                            ((MainFragment)getParentFragment()).showRed(false);
                        }else {
                            ((MainFragment)getParentFragment()).showRed(true);
                        }
                    }
                });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getUserMsgAllInfo();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!isLogin()) {
            mSmartRefresh.setEnableRefresh(false);
            if (login == null) {
                unLogin();
            }
        } else {
            mSmartRefresh.setEnableRefresh(true);
            logined();
        }
    }

    private void sendWechat(String appId, String scope, String state) {
        IWXAPI api = WXAPIFactory.createWXAPI(_mActivity, appId, false);
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = scope;
        req.state = state;

        api.sendReq(req);
    }

    public static List<UserMsgAllInfo.CommentListBean> mCommentList;
    public static List<UserMsgAllInfo.FabulousListBean> mFList;
    public static List<UserMsgAllInfo.FollowListBean> mFoList;
    public static List<UserMsgAllInfo.SysMsgListBean> mSysMsgList;
    public static List<UserMsgAllInfo.MsgListBean> mMsgList;
}
