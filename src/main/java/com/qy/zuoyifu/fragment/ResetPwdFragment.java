/*
 * Runs the password reset screen: the user requests an SMS code for a phone number, then submits
 * the code with a new password entered twice. Fields and click routing come from the generated
 * view binding. getPhoneCode and setPwd validate inputs, show the shared load dialog, and call the
 * Retrofit proxy on the io scheduler with results on the main thread. A successful code request
 * starts a 60-second countdown shared between runnable and updateTime through isStop and
 * secondNumber, and a successful reset shows a toast and pops this screen.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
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
import com.qy.zuoyifu.post.ResetGetSmsCode;
import com.qy.zuoyifu.post.ResetPwd;
import com.qy.zuoyifu.utils.DataVerification;
import com.qy.zuoyifu.utils.MD5Utils;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPwdFragment extends BaseFragment {

    EditText mPwd;
    EditText mAffirmPwd;
    EditText mSmsPhone;
    EditText mSmsCode;
    TextView mSmsClick;
    TextView mSure;

    /**
     * Filled from the arguments in init and not read by any method here.
     */
    private String mValidcode;
    private String mPhone;
    private boolean isStop;
    private int secondNumber = 60;
    private Handler handler = new Handler();
    /**
     * Each run does one tick and re-posts itself after a second. The run that ends the countdown
     * still posts once more, and that post exits because isStop is true.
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

    public static ResetPwdFragment newInstance() {
        return new ResetPwdFragment();
    }

    /**
     * The Bundle form is needed whenever init will run, since init reads arguments without a null
     * check.
     */
    public static ResetPwdFragment newInstance(Bundle bundle) {
        ResetPwdFragment resetPwdFragment = new ResetPwdFragment();
        resetPwdFragment.setArguments(bundle);
        return resetPwdFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_reset_pwd;
    }

    @Override
    protected void init() {
        // getArguments() is used directly, so an instance made with the no-argument newInstance
        // would fail here.
        mValidcode = getArguments().getString("validcode");
        mPhone = getArguments().getString("phone");
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDataBind() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("重置密码");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResetPwdFragment.this.pop();
            }
        });
    }

    /**
     * The first failed check returns, so only one warning shows and no request is sent.
     */
    public void getPhoneCode() {
        if (TextUtils.isEmpty(mSmsPhone.getText().toString())) {
            Toasty.warning(_mActivity, "请输入手机号码").show();
            return;
        } else if (!DataVerification.isMobile(mSmsPhone.getText().toString())) {
            Toasty.warning(_mActivity, "手机号码格式不正确").show();
            return;
        }
        mLoadDialog.show();
        // Focus moves to the code field before the request starts, ready for the user to type the
        // code.
        mSmsCode.setFocusable(true);
        mSmsCode.setFocusableInTouchMode(true);
        mSmsCode.requestFocus();
        ResetGetSmsCode getSms = new ResetGetSmsCode();
        getSms.setPhone(mSmsPhone.getText().toString());
        RetrofitUtil.getInstance().getProxy().resetPwdSms(getSms)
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
                        // Disables the label that shows the countdown; updateTime enables it again
                        // and restores its text when the count reaches zero.
                        mSmsClick.setEnabled(false);
                        isStop = false;
                        handler.postDelayed(runnable, 0);
                    }
                });
    }

    /**
     * Checks run in order: phone present, phone format, password, confirmation, length, match.
     * Only the first failure is shown, so empty fields never reach the length check.
     */
    public void setPwd() {
        // 手机号
        if (TextUtils.isEmpty(mSmsPhone.getText().toString())) {
            Toasty.warning(_mActivity, "请输入手机号码").show();
            return;
        } else if (!DataVerification.isMobile(mSmsPhone.getText().toString())) {
            Toasty.warning(_mActivity, "手机号码格式不正确").show();
            return;
        }
        // 密码
        if (TextUtils.isEmpty(mPwd.getText().toString())) {
            Toasty.warning(_mActivity, "请输入密码").show();
            return;
        }
        // 确认密码
        if (TextUtils.isEmpty(mAffirmPwd.getText().toString())) {
            Toasty.warning(_mActivity, "请输入确认密码").show();
            return;
        }
        // The range is inclusive: 8 and 15 characters pass, while 7 or 16 fail.
        if (mPwd.getText().toString().length() < 8 || mPwd.getText().toString().length() > 15) {
            Toasty.warning(_mActivity, "密码为8-15位之间").show();
            return;
        }
        // Compared only after the length check, so a mismatch is reported only once the first
        // password is 8 to 15 characters long.
        if (!mAffirmPwd.getText().toString().equals(mPwd.getText().toString())) {
            Toasty.warning(_mActivity, "两次密码不一致").show();
            return;
        }
        mLoadDialog.show();
        ResetPwd resetPwd = new ResetPwd();
        resetPwd.setPhone(mSmsPhone.getText().toString());
        resetPwd.setDynamiccode(mSmsCode.getText().toString());
        // The password passes through MD5Utils.encode before it goes into the request, so the
        // typed text itself is never put in the request.
        resetPwd.setPassword(MD5Utils.encode(mPwd.getText().toString()));
        RetrofitUtil.getInstance().getProxy().resetPwd(resetPwd)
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
                        Toasty.success(_mActivity, "重置密码成功").show();
                        // The screen is popped only on success. On failure the user stays here
                        // with the fields as typed.
                        pop();
                    }
                });
    }

    /**
     * Worked trace from 60: sixty ticks show "59s" down to "0s". The next tick, at 0, takes the
     * else branch, stops the loop, resets to 60 and restores the label.
     */
    private void updateTime() {
        if (secondNumber >= 1) {
            secondNumber--;
            if (mSmsClick != null) {
                mSmsClick.setText(secondNumber + "s");
            }
        } else {
            isStop = true;
            handler.removeCallbacks(runnable);
            secondNumber = 60;
            mSmsClick.setEnabled(true);
            mSmsClick.setText("获取验证码");
        }
    }

    /**
     * Pending ticks are removed so updateTime does not touch mSmsClick after the view is
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(runnable);
    }
}
