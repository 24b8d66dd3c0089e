/*
 * A bottom sheet for exchanging points into coins. onCreateView binds the views and writes the
 * exchange rate built from jf and fb. The enter button parses the typed count and sends it to the
 * server. The request carries the current user token and runs on the IO scheduler. The result
 * comes back as a success toast or the API error message. Nothing here calls dismiss, so the sheet
 * stays open after either outcome.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.GetUserIntegralExchangeFortuneOp;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExchangeDialog extends BottomBaseDialog<ExchangeDialog> {
    EditText mEditText;
    TextView tvDialogExchange;
    /**
     * jf and fb are shown exactly as given and are never parsed.
     */
    String jf;
    String fb;
    private BaseFragment mFragment;

    public ExchangeDialog(Context context, BaseFragment fragment, String jf, String fb) {
        super(context);
        mFragment = fragment;
        this.jf = jf;
        this.fb = fb;
    }

    public ExchangeDialog(Context context, View animateView) {
        super(context, animateView);

    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_exchange, null);
        ButterKnife.bind(this, inflate);
        // This must run after bind, which fills tvDialogExchange. With jf "100" and fb "10" the
        // text reads "（100积分兑换10福币） （1福币=1元人民币）".
        tvDialogExchange.setText("（" + jf + "积分兑换" + fb + "福币） （1福币=1元人民币）");
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Builds the request from the stored token and the count, then sends it through RetrofitUtil's
     * proxy. The count is not range-checked here, so 0 or a negative number is sent as is.
     */
    private void getUserIntegralExchangeFortuneOp(int exchange_fortune_count) {
        //积分兑换福币
        GetUserIntegralExchangeFortuneOp op = new GetUserIntegralExchangeFortuneOp();
        //用户标识
        op.setMy_userkey(UFToken.getToken());
        //兑换福币数量
        op.setExchange_fortune_count(exchange_fortune_count);
        RetrofitUtil
                .getInstance()
                .getProxy()
                .getUserIntegralExchangeFortuneOp(op)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Inside the anonymous subscriber, this is the subscriber, so the dialog's
                        // context is reached through ExchangeDialog.this.
                        Toasty.success(ExchangeDialog.this.getContext(), "兑换成功").show();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // The toast shows the ApiException's display message rather than a fixed
                        // text.
                        Toasty.error(ExchangeDialog.this.getContext(), e.getDisplayMessage()).show();
                    }
                });
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_enter) {
            // Blank input is rejected here; the trimmed text goes to Integer.parseInt, and text
            // it cannot parse is rejected with a warning.
            if (!TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                int count;
                try {
                    count = Integer.parseInt(mEditText.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Toasty.warning(mContext, "请输入正确的兑换数量").show();
                    return;
                }
                // For example, "  25 " is trimmed and sends 25. "2.5", "abc", or a number outside
                // the int range fails the parse and sends nothing.
                getUserIntegralExchangeFortuneOp(count);
            } else {
                // For empty or all-space input, only the warning is shown and no request is made.
                Toasty.warning(mContext, "兑换数量不能为空").show();
            }
        }
    }

}
