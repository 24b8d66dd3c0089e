/*
 * Lets the user withdraw balance as cash to Alipay or WeChat. On lazy init, keTiXian loads the
 * withdrawable amount and an eligibility state. payTypeSelec records the chosen method, and for
 * the pay button it validates the entered amount. It then shows either PerfectInfoDialog or a
 * confirmation dialog. tx sends the withdrawal in fen and reloads the amount once the request is
 * accepted.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.MyFuBiBean;
import com.qy.zuoyifu.dialog.ConfirmWithdrawalDialog;
import com.qy.zuoyifu.dialog.PerfectInfoDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.FortunePutForward;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 福币提现
 */
public class MyFuBiWithdrawFragment extends BaseFragment {
    EditText mEditText;
    TextView mTvPay;
    TextView mZhifubao;
    TextView mWeixin;
    TextView mWithdrawMoney;
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_fubi_withdraw;
    }

    @Override
    protected void setTitleBar() {
    }

    @Override
    protected void init() {

    }

    public static MyFuBiWithdrawFragment newInstance() {

        Bundle args = new Bundle();
        MyFuBiWithdrawFragment fragment = new MyFuBiWithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDataBind() {

    }

    /**
     * Public fields filled by keTiXian: realname from the "realname" SPUtils entry and alipay from
     * the response's extra6 value.
     */
    public String realname;
    public String alipay;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads the withdrawable amount once the lazy view is ready, before the user can submit.
        keTiXian();
    }

    private void keTiXian() {
        RetrofitUtil.getInstance().getProxy()
                .myWithdrawOpable(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<MyFuBiBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<MyFuBiBean>>() {
                    @Override
                    public void onNext(ApiModel<MyFuBiBean> fortuneAmountApiModel) {
                        // On success, state takes the response's state; on error it takes the
                        // exception's code. Either way the pay button later checks it for 400 or
                        // 401.
                        state = fortuneAmountApiModel.getState();

                        // Kept as a number for the upper-limit check, while the label shows the
                        // raw string, for example "(可提现金额:¥350.00)".
                        ketixianjie = Double.parseDouble(fortuneAmountApiModel.getData().getValue());
                        mWithdrawMoney.setText(String.format("(可提现金额:¥%s)", fortuneAmountApiModel.getData().getValue()));

                        realname = SPUtils.getInstance().getString("realname");
                        alipay = fortuneAmountApiModel.getData().getExtra6();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        state = e.getCode();
                    }
                });
    }


    private int mPayType;
    /**
     * Holds 0 until keTiXian succeeds, so before that every amount of 100 or more fails the
     * upper-limit check.
     */
    private double ketixianjie;
    private int state;//判断是否允许提现

    public void payTypeSelec(View view) {
        switch (view.getId()) {
            case R.id.zhifubao:
                mPayType = 2;
                mZhifubao.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.zfb_s_new, 0, 0);
                mWeixin.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.wx_n_new, 0, 0);
                break;
            case R.id.weixin:
                mPayType = 3;
                mZhifubao.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.zfb_n_new, 0, 0);
                mWeixin.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.wx_s_new, 0, 0);
                break;
            // The submit button uses this same handler. Checks run in a fixed order: empty,
            // unparseable, under 100, over the available amount, then no method chosen.
            case R.id.tv_pay:

                if (TextUtils.isEmpty(mEditText.getText())) {
                    Toasty.warning(_mActivity, "请输入提现金额").show();
                    return;
                }

                double amount;
                try {
                    amount = Double.parseDouble(mEditText.getText().toString());
                } catch (NumberFormatException e) {
                    Toasty.warning(_mActivity, "请输入提现金额").show();
                    return;
                }

                // With 350 available, an entry of 80 stops here, 400 stops at the next check, and
                // 120 passes both.
                if (amount < 100) {
                    Toasty.warning(_mActivity, "提现金额不能低于100元").show();
                    return;
                }

                if (Double.parseDouble(mEditText.getText().toString()) > ketixianjie) {
                    Toasty.warning(_mActivity, "超过可提现金额").show();
                    return;
                }

                if (mPayType == 0) {
                    Toasty.warning(_mActivity, "请选择提现方式").show();
                    return;
                }

                // A state of 400 or 401 shows PerfectInfoDialog instead of confirming. Every other
                // state, including 0 before any response, goes to the confirmation dialog.
                if (state == 400 || state == 401) {
                    PerfectInfoDialog mPerfectInfoDialog = new PerfectInfoDialog(_mActivity);
                    mPerfectInfoDialog.show();
                } else {
                    // The dialog gets this fragment as an argument, which gives it access to tx
                    // and the public fields.
                    ConfirmWithdrawalDialog mConfirmWithdrawalDialog = new ConfirmWithdrawalDialog(_mActivity, this);
                    mConfirmWithdrawalDialog.show();
                }
                break;
        }
    }

    /**
     * Reads the amount again from mEditText, so the entry is converted at send time, for example
     * "150.5" becomes 15050 fen. mPayType 2 or 3 is sent as the destination type.
     */
    public void tx() {
        FortunePutForward mForturnPutForward = new FortunePutForward();
        mForturnPutForward.setMy_userkey(UFToken.getToken());
        // 元转分，四舍五入以免浮点误差少算一分
        mForturnPutForward.setPrice_formated((int) Math.round(Double.parseDouble(mEditText.getText().toString()) * 100));
        mForturnPutForward.setDest_pay_type(mPayType);

        /**
         * 这里先传入一个空字符串
         */
        mForturnPutForward.setDest_pay_account("");


        RetrofitUtil.getInstance().getProxy()
                .withdrawPutForward(mForturnPutForward)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "您的提现申请已提交，请耐心等待").show();
                        // Reloads the withdrawable amount and state after an accepted request, so
                        // the next upper-limit check uses the reduced balance.
                        keTiXian();

                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });


    }




}
