/*
 * Screen for choosing what to create: each row pushes CreateShowWorksFragment,
 * CreateShareTZFragment, CreateJCSelectFragment or DraftsFragment. If the user is not logged in at
 * the first lazy init, it inflates a login prompt into mAdd. Rxbus events then drive the prompt:
 * UpdateUserInfoEvent removes it and ExitLoginEvent adds it back, and both subscriptions end when
 * the fragment is destroyed.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.event.ExitLoginEvent;
import com.qy.zuoyifu.event.UpdateUserInfoEvent;
import com.qy.zuoyifu.utils.RxBusSubscriber;
import com.qy.zuoyifu.utils.Rxbus;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.android.FragmentEvent;

public class AddFragment extends BaseFragment {
    RelativeLayout mAdd;
    RelativeLayout mDrafts;

    /**
     * Non-null from unLogin until logined clears it; logined checks it to decide whether there is
     * a prompt to remove.
     */
    private View login;
    private LinearLayout mLogin;
    private TextView mHint;
    private TextView mWeChat;
    private TextView mOthers;
    private TextView mRegister;

    @Override
    protected void init() {

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add;
    }

    public static AddFragment newInstance() {
        return new AddFragment();
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("选择创建类别");
        titleBar.setLeftTextDrawable(R.drawable.x);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initDataBind() {
        // bindUntilEvent(DESTROY) ends the subscription along with the fragment, so events posted
        // after destroy never reach its released views.
        Rxbus.getDefault().toObservable(UpdateUserInfoEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxBusSubscriber<UpdateUserInfoEvent>() {
                    @Override
                    protected void onEvent(UpdateUserInfoEvent event) {
                        logined();
                    }
                });
        Rxbus.getDefault().toObservable(ExitLoginEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxBusSubscriber<ExitLoginEvent>() {
                    @Override
                    protected void onEvent(ExitLoginEvent event) {
                        unLogin();
                    }
                });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_works:
                start(CreateShowWorksFragment.newInstance());
                // A missing key reads as false, so only the first tap records statistic 60001 and
                // sets the flag; later taps just navigate. The flag lives in shared preferences,
                // so it persists across launches.
                if (!SPUtils.getInstance().getBoolean("CreateShowWorks_isFirst")) {
                    StatisticsUtils.addStatistics(60001);
                    SPUtils.getInstance().put("CreateShowWorks_isFirst", true);
                }
                break;
            case R.id.rl_drawing:
                start(CreateShareTZFragment.newInstance());
                // Same once-only pattern, with its own key and id 70001.
                if (!SPUtils.getInstance().getBoolean("CreateDrawingWorks_isFirst")) {
                    StatisticsUtils.addStatistics(70001);
                    SPUtils.getInstance().put("CreateDrawingWorks_isFirst", true);
                }
                break;
            case R.id.rl_course:
                start(CreateJCSelectFragment.newInstance());
                break;
            case R.id.rl_drafts:
                start(DraftsFragment.newInstance());
                break;
            default:
                break;
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs once when the fragment is first shown and picks the prompt or the plain screen from
        // isLogin().
        if (!isLogin()) {
            unLogin();
        } else {
            logined();
        }
    }

    private void unLogin() {
        // With a non-null root, View.inflate attaches the layout to mAdd and returns mAdd itself.
        // So login is the container, and the lookups below search all of mAdd. Each call adds
        // another copy of the layout.
        login = View.inflate(_mActivity, R.layout.view_login, mAdd);

        mLogin = (LinearLayout) login.findViewById(R.id.ll_login);
        mHint = (TextView) login.findViewById(R.id.tv_hint);
        mOthers = (TextView) login.findViewById(R.id.tv_login_other);
        mWeChat = (TextView) login.findViewById(R.id.tv_wechat);
        mRegister = (TextView) login.findViewById(R.id.tv_register);

        mHint.setText("和小伙伴们分享一下美衣的制作过程吧。");
        mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Both the mWeChat and mOthers texts open LoginAccountFragment; mRegister opens
        // RegisterFragment.
        mWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start(LoginAccountFragment.newInstance());
            }
        });

        mRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start(RegisterFragment.newInstance());
            }
        });

        mOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start(LoginAccountFragment.newInstance());
            }
        });

        // Because login is mAdd, this makes the whole container visible, not only the prompt.
        login.setVisibility(View.VISIBLE);
    }

    private void logined() {
        if (login != null) {
            // Removes the child at index 1, which is the prompt only if mAdd held exactly one
            // child before unLogin inflated into it. Example: the original content sits at index 0
            // and the prompt at index 1.
            mAdd.removeViewAt(1);
            // Clearing login turns a second UpdateUserInfoEvent into a no-op, so it does not
            // remove another child.
            login = null;
        }
    }

    private void sendWechat(String APP_ID, String scope, String state) {
        IWXAPI api = WXAPIFactory.createWXAPI(_mActivity, APP_ID, false);
        api.registerApp(APP_ID);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = scope;
        req.state = state;
        api.sendReq(req);
    }

}
