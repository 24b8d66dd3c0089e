/*
 * Bottom dialog shown after a recharge. It prints the Fubi amount it was given and fetches the
 * current balance from the server, showing it once the reply reaches the main thread. Its continue
 * button dismisses it and opens BuyNotEnoughDialog with the same fragment and a third argument of
 * 1.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.MyFuBiBean;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;

import es.dmoral.toasty.Toasty;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
* Desc: 购买成功  选择福币
*/

public class BuySucceedDialog extends BottomBaseDialog<BuySucceedDialog> {

    @BindView(R.id.tv_fubi)
    TextView mFubi;
    @BindView(R.id.tv_balance)
    TextView mBalance;
    @BindView(R.id.tv_buy_continue)
    TextView mBuy;
    private SupportFragment mFragment;
    /**
     * The caller passes this amount in; BuyWayDialog passes the same fubi it recharged with, and
     * it is shown here without the * 100 that was sent.
     */
    private int fubi;

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_buy_succeed, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    public BuySucceedDialog(Context context, SupportFragment fragment, int num) {
        super(context);
        mFragment = fragment;
        fubi = num;
    }

    /**
     * This constructor leaves mFragment null, so the continue button hands null to
     * BuyNotEnoughDialog.
     */
    public BuySucceedDialog(Context context, View animateView) {
        super(context, animateView);
    }

    @Override
    public void setUiBeforShow() {
        mFubi.setText("福币" + fubi);
        getMyFuBi();
    }

    private void getMyFuBi() {
        RetrofitUtil.getInstance()
                .getProxy()
                .myFuBi(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<ApiModel<MyFuBiBean>>() {
                    @Override
                    public void onNext(ApiModel<MyFuBiBean> model) {
                        // The balance string is shown as received, without parsing; a failed
                        // request leaves mBalance unchanged and shows a toast.
                        mBalance.setText("余额 " + model.getData().getValue());
                    }

                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(getContext(), ex.getDisplayMessage()).show();
                    }
                });
    }

    @OnClick({R.id.tv_buy_continue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_continue:
                // The dialog is dismissed first, so only the next dialog remains on screen.
                dismiss();
                new BuyNotEnoughDialog(getContext(), mFragment, 1).show();
                break;
            default:
                break;

        }
    }


}
