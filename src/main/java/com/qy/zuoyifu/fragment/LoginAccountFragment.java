/*
 * Runs the password login screen. When the views are set up, it fills the phone and password
 * fields from the "zyf" preferences. On a login click it validates both fields, sends the phone
 * and the MD5 of the password through the Retrofit proxy on an IO thread, and handles the reply on
 * the main thread. On success it writes the typed phone and password back to those preferences,
 * updates the token, posts an UpdateUserInfoEvent on Rxbus and replaces itself with MainFragment.
 * The other clicks open SMS login or registration, show the forget-password dialog, or send a
 * WeChat authorization request.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.UserInfoBean;
import com.qy.zuoyifu.dialog.ForgetPwdDialog;
import com.qy.zuoyifu.event.UpdateUserInfoEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.LoginPwd;
import com.qy.zuoyifu.utils.DataVerification;
import com.qy.zuoyifu.utils.MD5Utils;
import com.qy.zuoyifu.utils.Rxbus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import butterknife.OnClick;
import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginAccountFragment extends BaseFragment {


    @BindView(R.id.login_phone)
    EditText mLoginPhone;
    @BindView(R.id.login_pwd)
    EditText mLoginPwd;
    @BindView(R.id.tv_other_login)
    TextView mTvOtherLogin;
    @BindView(R.id.tv_toSms_acc)
    TextView mToSms;
    @BindView(R.id.tv_toRegister_acc)
    TextView mToRegister;
    @BindView(R.id.tv_forget_pwd)
    TextView mForgetPwd;
    @BindView(R.id.tv_login_qq_acc)
    TextView mQQ;
    @BindView(R.id.tv_login_wechat_acc)
    TextView mWeChat;
    @BindView(R.id.tv_login_acc)
    TextView mLogin;

    public static LoginAccountFragment newInstance() {
        return new LoginAccountFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_login_account;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("账号登录");
        titleBar.setLeftTextDrawable(R.drawable.x);
        // The close icon on the title bar pops this fragment off the stack.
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

        // These keys are written only by onNext after a successful login, so each field is filled
        // only when getString gives a non-null value.
        if (SPUtils.getInstance("zyf").getString("phone") != null) {
            mLoginPhone.setText(SPUtils.getInstance("zyf").getString("phone"));
        }
        if (SPUtils.getInstance("zyf").getString("pwd") != null) {
            mLoginPwd.setText(SPUtils.getInstance("zyf").getString("pwd"));
        }
    }

    @Override
    protected void initDataBind() {

    }

    /**
     * All six ids are routed to this method by the binding class, and each switch branch picks its
     * action by the clicked view's id.
     */
    @OnClick({R.id.tv_toSms_acc, R.id.tv_toRegister_acc, R.id.tv_forget_pwd, R.id.tv_login_qq_acc, R.id.tv_login_acc, R.id.tv_login_wechat_acc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_toSms_acc:
                start(LoginSmsFragment.newInstance());
                break;
            case R.id.tv_toRegister_acc:
                start(RegisterFragment.newInstance());
                break;
            case R.id.tv_forget_pwd:
                // The dialog gets both the context and this fragment.
                new ForgetPwdDialog(getContext(), this).show();
                break;
            case R.id.tv_login_acc:
                login();
                break;
            case R.id.tv_login_wechat_acc:
                // Builds a WeChat SendAuth request with scope "snsapi_userinfo" and state
                // "zuoyifu"; nothing in this class handles the reply.
                sendWechat("YOUR_WECHAT_APP_ID", "snsapi_userinfo", "zuoyifu");
                break;
        }
    }

    /**
     * Checks run in a fixed order: empty phone, phone format, empty password, then password
     * length. The first failure shows a warning toast and returns before any request is built or
     * the loading dialog is shown.
     */
    private void login() {
        if (TextUtils.isEmpty(mLoginPhone.getText().toString())) {
            Toasty.warning(_mActivity, "请输入手机号").show();
            return;
        }
        if (!DataVerification.isMobile(mLoginPhone.getText().toString())) {
            Toasty.warning(_mActivity, "手机号格式不正确").show();
            return;
        }

        if (TextUtils.isEmpty(mLoginPwd.getText().toString())) {
            Toasty.warning(_mActivity, "请输入密码").show();
            return;
        }

        // Both bounds are inclusive. An 8-character password passes, 15 passes, and 7 or 16 shows
        // the warning.
        if (!(mLoginPwd.getText().toString().length() >= 8 && mLoginPwd.getText().toString().length() <= 15)) {
            Toasty.warning(_mActivity, "密码为8-15位之间").show();
            return;
        }

        // Shown here and dismissed in both onRxError and onNext, so each finished request closes
        // it.
        mLoadDialog.show();
        LoginPwd loginPwd = new LoginPwd();
        loginPwd.setPhone(mLoginPhone.getText().toString());
        // Only the MD5 digest is sent; the typed text stays in the field.
        loginPwd.setPassword(MD5Utils.encode(mLoginPwd.getText().toString()));

        RetrofitUtil.getInstance().getProxy()
                .login(loginPwd)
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
                        // The fields are read when the reply arrives, so any edit made while the
                        // request was running is what gets stored and shown next time by
                        // initViews.
                        SPUtils.getInstance("zyf").put("phone", mLoginPhone.getText().toString());
                        SPUtils.getInstance("zyf").put("pwd", mLoginPwd.getText().toString());
                        // The key in the reply becomes the token that UFToken holds for later
                        // calls.
                        UFToken.updateToken(apiModel.getData().getKey());
                        Rxbus.getDefault().post(new UpdateUserInfoEvent());
                        // startWithPop opens MainFragment and removes this fragment, so going back
                        // does not return to the login form.
                        startWithPop(MainFragment.newInstance());
                    }
                });
    }

    private void sendWechat(String wxId, String scopeValue, String stateValue) {
        // registerApp is called with the same id before sendReq, so the request goes out under
        // that app id.
        IWXAPI api = WXAPIFactory.createWXAPI(_mActivity, wxId, false);
        api.registerApp(wxId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = scopeValue;
        req.state = stateValue;
        api.sendReq(req);
    }
}
