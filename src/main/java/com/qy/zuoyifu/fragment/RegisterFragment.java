/*
 * Runs the phone sign-up screen: the user asks for an SMS code, enters it, and moves on to a
 * password screen carrying the phone, code and invite code in a Bundle. The widget fields are
 * filled and their clicks routed to onClick by the generated view binding, not by this class.
 * getPhoneCode and register each check the phone input, show the shared load dialog, and call the
 * Retrofit proxy on the io scheduler with results on the main thread. A successful code request
 * starts a 60-second countdown that runs on a Handler through runnable and updateTime, sharing
 * isStop and secondNumber.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.post.RegisterCheckSmsCode;
import com.qy.zuoyifu.post.RegisterGetSms;
import com.qy.zuoyifu.utils.DataVerification;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterFragment extends BaseFragment {

    EditText mRegisterPhone;
    EditText mRegisterCode;
    EditText mInviteCode;
    TextView mToSms;
    TextView mToAccount;
    TextView mNext;
    TextView mClickSend;
    TextView mAgreement;

    /**
     * Set false when a countdown starts and true when it ends; runnable only ticks and re-posts
     * while it is false.
     */
    private boolean isStop;
    /**
     * Seconds left on the resend countdown, restored to 60 when the countdown ends so the next
     * request starts a full minute again.
     */
    private int secondNumber = 60;
    private Handler handler = new Handler();
    /**
     * Each run does one tick and re-posts itself one second later. The post made in the same run
     * that ends the countdown runs once more and exits, because isStop is then true.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isStop) {
                updateTime();
                handler.postDelayed(this, 1000);
            }
        }
    };


    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_register;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("注册");
        titleBar.setLeftTextDrawable(R.drawable.x);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterFragment.this.pop();
            }
        });
    }

    @Override
    protected void initViews() {
        // Html.fromHtml renders the font tag, so only the bracketed agreement title shows in
        // orange.
        mAgreement.setText(Html.fromHtml("登录注册代表你同意<font color='#ff7900'>《承衣注册使用协议》</font>"));
    }

    @Override
    protected void initDataBind() {

    }

    /**
     * Receives clicks from the view binding and dispatches by view id; an id not listed here does
     * nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_toSms_reg:
                start(LoginSmsFragment.newInstance());
                break;
            case R.id.tv_toAccount_reg:
                start(LoginAccountFragment.newInstance());
                break;
            case R.id.tv_next:
                register();
                break;
            case R.id.clickSend:
                getPhoneCode();
                break;
            case R.id.tv_agreement:
                start(AgreementFragment.newInstance());
                break;
        }
    }

    /**
     * Returns after the first failed check, so an empty phone shows only the "enter number"
     * warning and no request is made.
     */
    private void getPhoneCode() {
        if (TextUtils.isEmpty(mRegisterPhone.getText().toString())) {
            Toasty.warning(_mActivity, "请输入手机号码").show();
            return;
        } else if (!DataVerification.isMobile(mRegisterPhone.getText().toString())) {
            Toasty.warning(_mActivity, "手机号码格式不正确").show();
            return;
        }
        mLoadDialog.show();
        // The code field is made focusable and given focus before the request, so the user can
        // type the code while it is being sent.
        mRegisterCode.setFocusable(true);
        mRegisterCode.setFocusableInTouchMode(true);
        mRegisterCode.requestFocus();
        RegisterGetSms getSms = new RegisterGetSms();
        getSms.setPhone(mRegisterPhone.getText().toString());
        // Sent on the io scheduler with callbacks on the main thread, so they can touch views.
        // bindUntilEvent(DESTROY) stops delivery once the fragment is destroyed.
        RetrofitUtil.getInstance().getProxy().registerSms(getSms)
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
                    public void onNext(ApiModel model) {
                        mLoadDialog.dismiss();
                        Toasty.success(_mActivity, "验证码已发送").show();
                        // Disabling the button blocks new code requests until updateTime
                        // re-enables it when the countdown ends.
                        mClickSend.setEnabled(false);
                        isStop = false;
                        // A zero delay makes the first tick run on the next loop pass, showing
                        // "59s" almost at once.
                        handler.postDelayed(runnable, 0);
                    }
                });
    }

    /**
     * Checks run in order phone, format, code, and only the first failure is shown. The invite
     * code is not checked and is passed on even when empty.
     */
    private void register() {
        // 手机号
        if (TextUtils.isEmpty(mRegisterPhone.getText().toString())) {
            Toasty.warning(_mActivity, "请输入手机号码").show();
            return;
        } else if (!DataVerification.isMobile(mRegisterPhone.getText().toString())) {
            Toasty.warning(_mActivity, "手机号码格式不正确").show();
            return;
        }
        // 手机验证码
        if (TextUtils.isEmpty(mRegisterCode.getText().toString())) {
            Toasty.warning(_mActivity, "请输入验证码").show();
            return;
        }
        mLoadDialog.show();
        RegisterCheckSmsCode smsCode = new RegisterCheckSmsCode();
        smsCode.setPhone(mRegisterPhone.getText().toString());
        smsCode.setValidcode(mRegisterCode.getText().toString());
        // Only on success is the code accepted and the flow moved on. A failure leaves the user on
        // this screen with the error message.
        RetrofitUtil.getInstance().getProxy().registerUser(smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel model) {
                        mLoadDialog.dismiss();
                        // PwdFragment reads these three keys, so their names must match what it
                        // expects.
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", mRegisterPhone.getText().toString());
                        bundle.putString("validcode", mRegisterCode.getText().toString());
                        bundle.putString("inviteCode", mInviteCode.getText().toString());
                        start(PwdFragment.newInstance(bundle));
                    }
                });

    }

    /**
     * Worked trace from 60: each tick decrements and shows the new value, so the label goes "59s"
     * down to "0s" over sixty ticks. The next tick, with secondNumber at 0, takes the else branch
     * and resets.
     */
    private void updateTime() {
        if (secondNumber >= 1) {
            secondNumber--;
            if (mClickSend != null) {
                mClickSend.setText(secondNumber + "s");
            }
        } else {
            // Setting isStop before removing callbacks makes the post already queued by the
            // current run exit without ticking.
            isStop = true;
            handler.removeCallbacks(runnable);
            secondNumber = 60;
            mClickSend.setEnabled(true);
            mClickSend.setText("获取验证码");
        }
    }

    /**
     * Removing pending runs here keeps updateTime from changing the button after its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(runnable);
    }
}
