/*
 * Bottom dialog for buying Fubi. The user taps one of two payment options, which highlights it and
 * stores mPayType, and then taps pay. Pay is refused with a warning while mPayType is still 0;
 * otherwise a recharge request goes out with the amount fubi * 100. On success the dialog closes
 * and BuySucceedDialog opens with the same fragment and fubi.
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
import com.qy.zuoyifu.post.FortuneRecharge;

import es.dmoral.toasty.Toasty;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyWayDialog extends BottomBaseDialog<BuyWayDialog> {

    @BindView(R.id.tv_alipay)
    TextView mZhifubao;
    @BindView(R.id.tv_wechat)
    TextView mWeixin;
    @BindView(R.id.tv_pay)
    TextView mPay;
    // 0 = none chosen, 2 = Alipay, 3 = WeChat
    private int mPayType;
    private SupportFragment mFragment;
    /**
     * The Fubi count comes from the constructor. recharge sends it times 100, so 12 becomes 1200,
     * and the int product wraps once fubi exceeds 21474836.
     */
    private int fubi;

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_buy_way, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    public BuyWayDialog(Context context, SupportFragment fragment, int num) {
        super(context);
        mFragment = fragment;
        fubi = num;
    }

    /**
     * This constructor leaves fubi at 0 and mFragment null, so a pay from here requests 0.
     */
    public BuyWayDialog(Context context, View animateView) {
        super(context, animateView);
    }

    /**
     * Nothing is prepared before showing; no option is highlighted and mPayType starts at 0.
     */
    @Override
    public void setUiBeforShow() {
    }

    @OnClick({R.id.tv_alipay, R.id.tv_wechat, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_alipay:
                // Selecting one option recolours both, so exactly one looks chosen; tapping it
                // again just repeats the same state.
                mZhifubao.setTextColor(getContext().getResources().getColor(R.color.orangeText));
                mWeixin.setTextColor(getContext().getResources().getColor(R.color.six));
                mPayType = 2;
                break;
            case R.id.tv_wechat:
                mZhifubao.setTextColor(getContext().getResources().getColor(R.color.six));
                mWeixin.setTextColor(getContext().getResources().getColor(R.color.orangeText));
                mPayType = 3;
                break;
            case R.id.tv_pay:
                // Refuses to submit while no payment type is selected; the dialog stays open.
                if (mPayType == 0) {
                    Toasty.warning(getContext(), "请选择充值方式").show();
                    return;
                }
                recharge(fubi * 100);
                break;
            default:
                break;

        }
    }

    private void recharge(int num) {
        FortuneRecharge fortuneRecharge = new FortuneRecharge();
        fortuneRecharge.setMy_userkey(UFToken.getToken());
        fortuneRecharge.setPay_type(mPayType);
        fortuneRecharge.setPrice_src_mode(1);
        fortuneRecharge.setPrice_formated(num);

        RetrofitUtil.getInstance()
                .getProxy()
                .fortuneRecharge(fortuneRecharge)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<ApiModel<MyFuBiBean>>() {
                    @Override
                    public void onNext(ApiModel<MyFuBiBean> model) {
                        // The new dialog gets fubi as the amount to display, not the server's
                        // reply.
                        dismiss();
                        new BuySucceedDialog(getContext(), mFragment, fubi).show();
                    }


                    // On failure nothing is shown and the dialog stays open, so pay can be tapped
                    // again.
                    @Override
                    protected void onRxError(ApiException ex) {
                    }
                });
    }
}
