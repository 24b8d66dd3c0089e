/*
 * Dialog that binds or unbinds an account for the current user, with the account kind chosen by
 * the type string. onClick, wired by the binding class to the bind and unbind buttons, picks one
 * of four requests by type. Each request sends the user token, plus the trimmed text when binding,
 * through the Retrofit proxy on an I/O thread and handles the reply on the main thread. On success
 * it stores a 1 or 0 flag in SPUtils under "bindWx" or "bindZfb", notifies the optional listener,
 * shows a toast and closes. On failure it shows the error message and stays open.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.UserSetBindWeixin;
import com.qy.zuoyifu.post.UserSetBindZhifubao;

import es.dmoral.toasty.Toasty;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindDialog extends BaseDialog<BindDialog> {


    EditText mEditText;
    TextView mTitle;

    private SupportFragment mFragment;
    /**
     * Only "微信" or "支付宝" makes the buttons send anything; the same text is also placed in the
     * title.
     */
    private String type;

    public BindDialog(Context context, SupportFragment fragment, String type) {
        super(context);
        mFragment = fragment;
        this.type = type;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_bind, null);
        ButterKnife.bind(this, inflate);
        // For example, type "微信" produces the title "请输入你的微信账号".
        mTitle.setText("请输入你的" + type + "账号");

        return inflate;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                // A type matching neither string falls through both branches, so the tap has no
                // effect.
                if ("微信".equals(type)) {
                    // Leading and trailing spaces are removed, but an empty field is still
                    // submitted as "".
                    userSetBindWeixin(mEditText.getText().toString().trim());
                } else if ("支付宝".equals(type)) {
                    userSetBindZhifubao(mEditText.getText().toString().trim());
                }
                break;
            case R.id.tv_unbind:
                if ("微信".equals(type)) {
                    // Unbinding sends only the token; the text field is ignored.
                    userSetUnBindWeixin();
                } else if ("支付宝".equals(type)) {
                    userSetUnBindZhifubao();
                }
                break;
        }
    }

    /**
     * 绑定微信
     */
    private void userSetBindWeixin(String etString) {
        UserSetBindWeixin weixin = new UserSetBindWeixin();
        weixin.setUserkey(UFToken.getToken());
        weixin.setWeixin_account(etString);
        // The request runs on Schedulers.io and its callbacks run on the Android main thread, so
        // the toasts and dismiss below execute on the UI thread.
        RetrofitUtil.getInstance().getProxy()
                .userSetBindWeixin(weixin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The same 1 is passed to the listener, so the listener's int is the new
                        // bound state, not the account kind.
                        SPUtils.getInstance().put("bindWx", 1);
                        if (bindSuccessListener != null) {
                            bindSuccessListener.BingSuccess(1);
                        }
                        Toasty.success(getContext(), "绑定成功").show();
                        dismiss();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // The error path leaves the stored flag unchanged and the dialog open, so
                        // the user can retry.
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }
                });

    }

    /**
     * 解绑微信
     */
    private void userSetUnBindWeixin() {
        UserSetBindWeixin weixin = new UserSetBindWeixin();
        weixin.setUserkey(UFToken.getToken());
        RetrofitUtil.getInstance().getProxy()
                .userSetUnBindWeixin(weixin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // 0 marks the WeChat-type account as unbound, both in storage and for the
                        // listener.
                        SPUtils.getInstance().put("bindWx", 0);
                        if (bindSuccessListener != null) {
                            bindSuccessListener.BingSuccess(0);
                        }
                        Toasty.success(getContext(), "解绑成功").show();
                        dismiss();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }
                });

    }

    /**
     * 绑定支付宝
     */
    private void userSetBindZhifubao(String etString) {
        UserSetBindZhifubao zhifubao = new UserSetBindZhifubao();
        zhifubao.setUserkey(UFToken.getToken());
        zhifubao.setWeixin_account(etString);
        // Same scheduling as the other requests: network on I/O, results on the main thread.
        RetrofitUtil.getInstance().getProxy()
                .userSetBindZhifubao(zhifubao)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // This account kind keeps its own key, "bindZfb", so its state is tracked
                        // apart from "bindWx".
                        SPUtils.getInstance().put("bindZfb", 1);
                        if (bindSuccessListener != null) {
                            bindSuccessListener.BingSuccess(1);
                        }
                        Toasty.success(getContext(), "绑定成功").show();
                        dismiss();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }
                });

    }

    /**
     * 解绑支付宝
     */
    private void userSetUnBindZhifubao() {
        UserSetBindZhifubao zhifubao = new UserSetBindZhifubao();
        zhifubao.setUserkey(UFToken.getToken());
        RetrofitUtil.getInstance().getProxy()
                .userSetUnBindZhifubao(zhifubao)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Clearing to 0 mirrors the bind path, which writes 1 under the same key.
                        SPUtils.getInstance().put("bindZfb", 0);
                        if (bindSuccessListener != null) {
                            bindSuccessListener.BingSuccess(0);
                        }
                        Toasty.success(getContext(), "解绑成功").show();
                        dismiss();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // Only a toast is shown; the dialog stays visible.
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }
                });

    }


    /**
     * Optional; each success path checks for null before calling it.
     */
    private BindDialog.BindSuccessListener bindSuccessListener;

    public void setBindSuccessListener(BindDialog.BindSuccessListener bindSuccessListener) {
        this.bindSuccessListener = bindSuccessListener;
    }

    public interface BindSuccessListener {
        /**
         * Called with 1 after a bind and 0 after an unbind, for either account kind.
         */
        void BingSuccess(int type);
    }

}
