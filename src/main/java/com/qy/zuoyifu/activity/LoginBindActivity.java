/*
 * Lets a user who arrived with a userKey bind a phone number. One button requests an SMS code; the
 * other sends the phone, the code and an optional invite code to the server. getPhoneCode and
 * smsLogin both validate input locally, call the Retrofit proxy on an IO thread and handle the
 * reply on the main thread, dropping the subscription on DESTROY. A successful code request starts
 * a once-a-second countdown, driven by handler and runnable through updateTime, that shares isStop
 * and secondNumber. A successful bind refreshes the token, posts an event and opens MainActivity.
 */
package com.qy.zuoyifu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseActivity;
import com.qy.zuoyifu.event.UpdateUserInfoEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.LoginBind;
import com.qy.zuoyifu.post.LoginBindGetSmsCode;
import com.qy.zuoyifu.utils.DataVerification;
import com.qy.zuoyifu.utils.Rxbus;
import com.trello.rxlifecycle.android.ActivityEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 微信登录 绑定 Activity
 *
 */

public class LoginBindActivity extends BaseActivity {

    EditText mSmsPhone;
    EditText mSmsCode;
    EditText mInviteCode;
    TextView mSmsLogin;
    TextView mSmsClick;

    /**
     * True stops the countdown loop; runnable checks it before each tick.
     */
    private boolean isStop;
    /**
     * Seconds left before the code can be requested again; reset to 60 when the countdown ends.
     */
    private int secondNumber = 60;

    private String userKey = "";


    @Override
    protected void initView(Bundle savedInstanceState) {

        // Replaces the empty default; if the extra is missing this becomes null and is passed as
        // such to both request objects.
        userKey = getIntent().getStringExtra("userKey");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(this, R.color.three));
        titleBar.setTitleMainText("验证手机");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取手机验证码
     */
    private void getPhoneCode() {

        if (TextUtils.isEmpty(mSmsPhone.getText().toString())) {

            Toasty.warning(LoginBindActivity.this, "请输入手机号码").show();

        } else if (!DataVerification.isMobile(mSmsPhone.getText().toString())) {

            Toasty.warning(LoginBindActivity.this, "手机号码格式不正确").show();

        } else {

            // Moves the cursor to the code field as the request goes out, so the user can type the
            // code as soon as it arrives.
            mSmsCode.setFocusable(true);
            mSmsCode.setFocusableInTouchMode(true);
            mSmsCode.requestFocus();

            LoginBindGetSmsCode loginBindGetSmsCode = new LoginBindGetSmsCode();
            loginBindGetSmsCode.setPhone(mSmsPhone.getText().toString());
            loginBindGetSmsCode.setUserkey(userKey);

            RetrofitUtil.getInstance().getProxy()
                    .userWxLoginEdSetBindPhone_SendValidCode(loginBindGetSmsCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new AbsRxSubscriber<ApiModel>() {
                        @Override
                        protected void onRxError(ApiException e) {

                            Toasty.error(LoginBindActivity.this, e.getDisplayMessage()).show();
                        }

                        @Override
                        public void onNext(ApiModel response) {

                            Toasty.success(LoginBindActivity.this, "验证码已发送").show();

                            // Disabled only after the server accepts the request, so a failed send
                            // leaves the button usable for another try.
                            mSmsClick.setEnabled(false);
                            isStop = false;
                            // A delay of 0 posts the first tick at once, so the label changes to
                            // "59s" right away instead of a second later.
                            handler.postDelayed(runnable, 0);
                        }
                    });
        }
    }

    /**
     * 获取验证码 修改获取文字
     */
    private void updateTime() {

        // One call per second: from 60 the label shows 59s, 58s, ... 0s over 60 ticks, and the
        // next tick, with secondNumber at 0, ends the countdown.
        if (secondNumber >= 1) {
            secondNumber -= 1;

            if (mSmsClick != null) {
                mSmsClick.setText(secondNumber + "s");
            }
        } else {
            // The tick that reaches here is still reposted by runnable after this returns; that
            // last post finds isStop true and does nothing, which ends the loop.
            isStop = true;
            handler.removeCallbacks(runnable);

            secondNumber = 60;

            if (mSmsClick != null) {
                mSmsClick.setEnabled(true);

                mSmsClick.setText("获取验证码");
            }
        }
    }

    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every 1000 ms while isStop is false, so the countdown is a chain of
            // single delayed posts on the main thread.
            if (!isStop) {
                updateTime();
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * 登录
     */
    private void smsLogin() {

        if (TextUtils.isEmpty(mSmsPhone.getText().toString())) {

            Toasty.warning(LoginBindActivity.this, "请输入手机号码").show();

        } else if (!DataVerification.isMobile(mSmsPhone.getText().toString())) {

            Toasty.warning(LoginBindActivity.this, "手机号码格式不正确").show();

        } else if (TextUtils.isEmpty(mSmsCode.getText().toString())) {

            Toasty.warning(LoginBindActivity.this, "请输入验证码").show();

        } else {

            LoginBind loginBind = new LoginBind();
            loginBind.setUserkey(userKey);
            loginBind.setPhone(mSmsPhone.getText().toString());
            loginBind.setValidcode(mSmsCode.getText().toString());
            // The invite code is not checked, so an empty field is sent as an empty string.
            loginBind.setInviteCode(mInviteCode.getText().toString());

            RetrofitUtil.getInstance().getProxy()
                    .userWxLoginEdSetBindPhone(loginBind)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new AbsRxSubscriber<ApiModel>() {
                        @Override
                        protected void onRxError(ApiException e) {

                            Toasty.error(LoginBindActivity.this, e.getDisplayMessage()).show();
                        }

                        @Override
                        public void onNext(ApiModel response) {

                            Toasty.success(LoginBindActivity.this, "登录成功").show();

                            //更新用户信息 token
                            UFToken.updateToken(userKey);

                            // Posted only after UFToken.updateToken(userKey) has been called; the
                            // screen then opens MainActivity and finishes itself, so Back does not
                            // return here.
                            Rxbus.getDefault().post(new UpdateUserInfoEvent());


                            startActivity(new Intent(LoginBindActivity.this, MainActivity.class));

                            finish();
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so runnable does not keep reposting itself and touching views
        // after the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Receives clicks on the two buttons through the listeners set by
     * LoginBindActivity_ViewBinding; other ids fall through and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sms_click:
                getPhoneCode();
                break;
            case R.id.sms_login:
                smsLogin();
                break;
        }
    }
}
