/*
 * Quick re-login screen for the account last saved on the device. It shows the saved avatar and
 * phone number from SPUtils, asks only for a password, and sends the phone plus the MD5 of the
 * password to the login endpoint. On success it stores the returned key as the new token, posts
 * UpdateUserInfoEvent on Rxbus and closes. The other text opens LoginAccountFragment for a
 * different account. LastLoginFragment_ViewBinding fills the view fields and routes both clicks to
 * onClick.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.UserInfoBean;
import com.qy.zuoyifu.event.UpdateUserInfoEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.LoginPwd;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.MD5Utils;
import com.qy.zuoyifu.utils.Rxbus;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LastLoginFragment extends BaseFragment {

    ImageView mLogo;
    TextView mName;
    EditText mPwd;
    TextView mOthers;

    public static LastLoginFragment newInstance(){
        return new LastLoginFragment();
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("");
        titleBar.setLeftTextDrawable(R.drawable.x);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {
        // The avatar URL saved under "head" is center-cropped, then made round by CircleTransform.
        // If the load fails, the tx drawable is shown instead.
        Glide.with(_mActivity)
                .load(SPUtils.getInstance().getString("head"))
                .transform(new CenterCrop(_mActivity), new CircleTransform(_mActivity))
                .error(R.drawable.tx)
                .into(mLogo);
        mName.setText(SPUtils.getInstance().getString("phone"));
    }

    @Override
    protected void initDataBind() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_last_login;
    }

    /**
     * A click from any id other than the two handled ones falls through and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_other://切换其他账号登录
                start(LoginAccountFragment.newInstance());
                break;
            case R.id.tv_login_acc://登录
                login();
                break;
        }
    }

    private void login(){
        // An empty password stops here with a warning toast, before the loading dialog is shown,
        // so there is nothing to dismiss.
        if(TextUtils.isEmpty(mPwd.getText().toString())){
            Toasty.warning(_mActivity, "请输入密码").show();
            return;
        }
        mLoadDialog.show();
        LoginPwd loginPwd = new LoginPwd();
        loginPwd.setPhone(SPUtils.getInstance().getString("phone"));
        // The typed password goes through MD5Utils.encode before it is put into the request.
        loginPwd.setPassword(MD5Utils.encode(mPwd.getText().toString()));
        // The request runs on an io thread and its callbacks run on the main thread.
        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed.
        RetrofitUtil.getInstance()
                .getProxy()
                .login(loginPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<UserInfoBean>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        // On failure the error's display message is shown and the dialog is
                        // dismissed. The password field keeps its text for a retry.
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<UserInfoBean> userInfoBeanApiModel) {
                        mLoadDialog.dismiss();
                        Toasty.success(_mActivity, "登录成功").show();
                        // The key from the response becomes the stored token before
                        // UpdateUserInfoEvent is posted, so the event goes out after the token
                        // change.
                        UFToken.updateToken(userInfoBeanApiModel.getData().getKey());
                        Rxbus.getDefault().post(new UpdateUserInfoEvent());
                        pop();
                    }
                });
    }
}
