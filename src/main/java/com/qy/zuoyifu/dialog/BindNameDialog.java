/*
 * Dialog that submits the user's real name. The bind button sends the trimmed text with the user
 * token through the Retrofit proxy, and the unbind button just closes the dialog. The request runs
 * on an I/O thread with callbacks on the main thread. On success the name is saved under
 * "realname" in SPUtils, passed to the optional listener, and the dialog closes; on error only a
 * toast is shown.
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
import com.qy.zuoyifu.post.UserSetUnBindRealName;

import es.dmoral.toasty.Toasty;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindNameDialog extends BaseDialog<BindNameDialog> {


    EditText mEditText;
    TextView mTitle;

    private SupportFragment mFragment;
    private String type;

    public BindNameDialog(Context context, SupportFragment fragment, String type) {
        super(context);
        mFragment = fragment;
        this.type = type;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_bind_name, null);
        ButterKnife.bind(this, inflate);
        // Unlike BindDialog, no "账号" suffix is added, so the caller's type text forms the whole
        // end of the title.
        mTitle.setText("请输入你的" + type);

        return inflate;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                // The input is trimmed, but an empty name is still submitted.
                userSetUnBindRealName(mEditText.getText().toString().trim());
                break;
            case R.id.tv_unbind:
                // Here the second button acts as cancel and sends no request.
                dismiss();
                break;
        }
    }

    /**
     * 提交真实姓名
     */
    private void userSetUnBindRealName(String etString) {
        UserSetUnBindRealName mRealName = new UserSetUnBindRealName();
        mRealName.setUserkey(UFToken.getToken());
        mRealName.setRealname(etString);
        RetrofitUtil.getInstance().getProxy()
                .userSetUnBindRealName(mRealName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // etString is effectively final, so the callback can capture it; the
                        // stored value is exactly the text that was sent.
                        SPUtils.getInstance().put("realname", etString);
                        if (bindSuccessListener != null) {
                            bindSuccessListener.BingSuccess(etString);
                        }
                        Toasty.success(getContext(), "提交成功").show();
                        // Closes only after the save and the listener call; a failed request never
                        // reaches this line, so the dialog stays open for another try.
                        BindNameDialog.this.dismiss();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // The error leaves the saved name unchanged.
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }
                });

    }


    /**
     * Optional; the success path checks for null before calling it.
     */
    private BindNameDialog.BindSuccessListener bindSuccessListener;

    public void setBindSuccessListener(BindNameDialog.BindSuccessListener bindSuccessListener) {
        this.bindSuccessListener = bindSuccessListener;
    }

    public interface BindSuccessListener {
        /**
         * Receives the same trimmed name that was sent and stored.
         */
        void BingSuccess(String realName);
    }

}
