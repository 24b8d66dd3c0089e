/*
 * Final password step of registration. The phone number, verification code and invite code come in
 * through the arguments. The confirm button validates the two password fields, then sends these
 * values with the encoded password. On success the returned key is stored as the user token and a
 * success dialog opens. Clicks reach onClick through PwdFragment_ViewBinding.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.UserInfoBean;
import com.qy.zuoyifu.dialog.RegisterSucceedDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.RegisterSetPwd;
import com.qy.zuoyifu.utils.MD5Utils;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 输入密码
 */
public class PwdFragment extends BaseFragment {

    EditText mPwd;
    EditText mAffirmPwd;
    TextView mSure;
    private String mValidcode, mPhone;
    private String mInviteCode;

    public static PwdFragment newInstance(Bundle bundle) {
        PwdFragment pwdFragment = new PwdFragment();
        pwdFragment.setArguments(bundle);
        return pwdFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pwd;
    }

    @Override
    protected void init() {
        // All three values are forwarded unchanged in the registration request; the bundle must
        // supply them under these keys.
        mValidcode = getArguments().getString("validcode");
        mPhone = getArguments().getString("phone");
        mInviteCode = getArguments().getString("inviteCode");

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("输入密码");
        titleBar.setLeftTextDrawable(R.drawable.fh);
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

    }

    /**
     * Called by the binding class for the confirm button and the two clear icons; any other id is
     * ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure_pwd:
                setPwd();
                break;
            case R.id.iv_x:
                // Each clear icon empties only its own field.
                mPwd.setText("");
                break;
            case R.id.iv_x2:
                mAffirmPwd.setText("");
                break;
        }

    }

    private void setPwd() {
        // Checks run in order (empty password, empty confirmation, length, match), and the first
        // failure shows a warning and returns without sending anything.
        if (TextUtils.isEmpty(mPwd.getText().toString())) {
            Toasty.warning(_mActivity, "请输入密码").show();
            return;
        } else if (TextUtils.isEmpty(mAffirmPwd.getText().toString())) {
            Toasty.warning(_mActivity, "请输入确认密码").show();
            return;
        }
        // Lengths 8 through 15 pass; for example "abc1234" (7 chars) or a 16-char entry is
        // rejected before the match check runs.
        if (mPwd.getText().toString().length() < 8 || mPwd.getText().toString().length() > 15) {
            Toasty.warning(_mActivity, "密码为8-15位之间").show();
            return;
        }
        // For example "abcdefgh" against "abcdefgi" passes the length check but stops here.
        if (!mAffirmPwd.getText().toString().equals(mPwd.getText().toString())) {
            Toasty.warning(_mActivity, "两次密码不一致").show();
            return;
        }
        // The loading dialog is dismissed in both the error and success callbacks below.
        mLoadDialog.show();
        RegisterSetPwd registerSetPwd = new RegisterSetPwd();
        registerSetPwd.setPhone(mPhone);
        registerSetPwd.setValidcode(mValidcode);
        registerSetPwd.setInviteCode(mInviteCode);
        // Only the result of MD5Utils.encode is sent; the typed password itself is not placed in
        // the request.
        registerSetPwd.setPassword(MD5Utils.encode(mPwd.getText().toString()));
        RetrofitUtil.getInstance().getProxy()
                .setPwd(registerSetPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<UserInfoBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<UserInfoBean>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        // After an error the user stays on this screen with both fields still
                        // filled, so they can retry.
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<UserInfoBean> userInfoBeanApiModel) {
                        mLoadDialog.dismiss();
                        Toasty.success(_mActivity, "注册成功").show();
                        // The returned key becomes the token that other screens read through
                        // UFToken.getToken().
                        UFToken.updateToken(userInfoBeanApiModel.getData().getKey());
                        new RegisterSucceedDialog(getContext(), PwdFragment.this).show();
                    }
                });
    }


}
