/*
 * Runs the SMS-code login screen. The get-code click validates the phone, requests a code, and on
 * success disables the button and starts a once-per-second countdown in the button text through a
 * Handler and Runnable. The login click validates the phone and code, sends both, and on success
 * stores the token, posts an UpdateUserInfoEvent and pops back to MainFragment. secondNumber and
 * isStop are shared by onNext, the runnable and updateTime, and all of them run on the main
 * thread.
 */
package com.qy.zuoyifu.fragment;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.UserInfoBean;
import com.qy.zuoyifu.event.UpdateUserInfoEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.LoginGetSmsCode;
import com.qy.zuoyifu.post.LoginSms;
import com.qy.zuoyifu.utils.DataVerification;
import com.qy.zuoyifu.utils.Rxbus;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import butterknife.OnClick;
import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginSmsFragment extends BaseFragment {


    @BindView(R.id.sms_phone)
    EditText mSmsPhone;
    @BindView(R.id.sms_code)
    EditText mSmsCode;
    @BindView(R.id.sms_login)
    TextView mSmsLogin;
    @BindView(R.id.tv_other_login)
    TextView mTvOtherLogin;
    @BindView(R.id.sms_click)
    TextView mSmsClick;
    @BindView(R.id.tv_toRegister_sms)
    TextView mToRegister;
    @BindView(R.id.tv_toAccount_sms)
    TextView mToAccount;
    /**
     * Seconds left in the countdown shown on the button. It is decremented once per tick and set
     * back to 60 when the countdown ends.
     */
    private int secondNumber = 60;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment, and
     * runnable runs on that looper.
     */
    private Handler handler = new Handler();
    /**
     * Set false when a countdown starts and true when it ends; run checks it before each tick.
     */
    private boolean isStop;
    /**
     * Each run calls updateTime once and then reposts itself for one second later, so the ticks
     * chain until isStop is true.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            if (!isStop) {
                updateTime();
                handler.postDelayed(this, 1000);
            }
        }
    };


    public static LoginSmsFragment newInstance() {
        return new LoginSmsFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_login_sms;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("手机快捷登录");
        titleBar.setLeftTextDrawable(R.drawable.x);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    protected void init() {

    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initDataBind() {

    }

    @OnClick({R.id.sms_click, R.id.sms_login, R.id.tv_toRegister_sms, R.id.tv_toAccount_sms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sms_click:
                getPhoneCode();
                break;
            case R.id.sms_login:
                smsLogin();
                break;
            case R.id.tv_toRegister_sms:
                start(RegisterFragment.newInstance());
                break;
            case R.id.tv_toAccount_sms:
                start(LoginAccountFragment.newInstance());
                break;
        }
    }

    private void getPhoneCode() {
        if (TextUtils.isEmpty(mSmsPhone.getText().toString())) {
            Toasty.warning(_mActivity, "请输入手机号码").show();
            return;
        }
        if (!DataVerification.isMobile(mSmsPhone.getText().toString())) {
            Toasty.warning(_mActivity, "手机号码格式不正确").show();
            return;
        }
        mLoadDialog.show();
        // The focus moves to the code field as soon as the request starts, before any reply.
        mSmsCode.setFocusable(true);
        mSmsCode.setFocusableInTouchMode(true);
        mSmsCode.requestFocus();
        LoginGetSmsCode loginSms = new LoginGetSmsCode();
        loginSms.setPhone(mSmsPhone.getText().toString());

        RetrofitUtil.getInstance().getProxy()
                .smsLoginCode(loginSms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        mLoadDialog.dismiss();
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel apiModel) {
                        mLoadDialog.dismiss();
                        Toasty.success(_mActivity, "验证码已发送").show();
                        // The button stays disabled until updateTime reaches its reset branch, so
                        // a second code cannot be requested during the countdown.
                        mSmsClick.setEnabled(false);
                        isStop = false;
                        // With a delay of 0 the first tick comes at once: 60 becomes 59 and the
                        // button shows "59s".
                        handler.postDelayed(runnable, 0);
                    }
                });
    }

    /**
     * Starting from 60, 60 ticks bring the count to 0 and show "0s". The next tick takes the else
     * branch, so the countdown lasts about 61 seconds.
     */
    private void updateTime() {
        if (secondNumber >= 1) {
            secondNumber--;
            // The view can already be nulled by unbind when a tick runs.
            if (mSmsClick != null) {
                mSmsClick.setText(secondNumber + "s");
            }
        } else {
            isStop = true; //倒计时完毕就停止更新
            // This removal runs inside run(), before run reposts itself, so one more run is still
            // queued; that run sees isStop and does nothing.
            handler.removeCallbacks(runnable); //删除之前的消息
            secondNumber = 60;
            mSmsClick.setEnabled(true);
            mSmsClick.setText("获取验证码");
        }
    }

    private void smsLogin() {
        if (TextUtils.isEmpty(mSmsPhone.getText().toString())) {
            Toasty.warning(_mActivity, "请输入手机号码").show();
            return;
        }
        if (!DataVerification.isMobile(mSmsPhone.getText().toString())) {
            Toasty.warning(_mActivity, "手机号码格式不正确").show();
            return;
        }
        // The code is checked only for being non-empty, not for length or format.
        if (TextUtils.isEmpty(mSmsCode.getText().toString())) {
            Toasty.warning(_mActivity, "请输入验证码").show();
            return;
        }

        mLoadDialog.show();
        LoginSms loginSms = new LoginSms();
        loginSms.setPhone(mSmsPhone.getText().toString());
        // The code is sent exactly as typed.
        loginSms.setDynamiccode(mSmsCode.getText().toString());

        RetrofitUtil.getInstance().getProxy()
                .smsLogin(loginSms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<UserInfoBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<UserInfoBean>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<UserInfoBean> apiModel) {
                        mLoadDialog.dismiss();
                        Toasty.success(_mActivity, "登录成功").show();
                        UFToken.updateToken(apiModel.getData().getKey());
                        Rxbus.getDefault().post(new UpdateUserInfoEvent());
                        // popTo with false removes the fragments above MainFragment and keeps
                        // MainFragment itself on the stack.
                        popTo(MainFragment.class, false);
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping pending ticks here stops the countdown once the views are gone; secondNumber,
        // isStop and the button's disabled state are left as they were.
        handler.removeCallbacks(runnable);
    }

}
