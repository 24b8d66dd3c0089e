/*
 * Bottom dialog that sells one prototype style for Fubi. Before it shows, it prints the buyer
 * count and asks the server for the user's balance. The reply arrives on the main thread, is
 * compared with price, and sets isEnough together with the buy button's colour and label. A tap on
 * the buy button dismisses the dialog and then reads isEnough: 0 opens RechargeDialog for the same
 * fragment, and any other value posts the payment. A successful payment makes the fragment reload
 * its style list.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.MyFuBiBean;
import com.qy.zuoyifu.fragment.PrototypeStyleFragment;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.ProtoTypeStylePay;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
* Desc: 购买原型样式
*/

public class BuyProtoTypeStyleDialog extends BottomBaseDialog<BuyProtoTypeStyleDialog> {

    @BindView(R.id.tv_buy)
    TextView mBuyTv;
    @BindView(R.id.tv_intr)
    TextView mTitleIntr;
    @BindView(R.id.tv_price)
    TextView mPrice;
    @BindView(R.id.tv_left)
    TextView mLeft;
    @BindView(R.id.tv_buy_fb)
    TextView mBuy;
    @BindView(R.id.iv_name_cd)
    TextView mName;
    @BindView(R.id.tv_payed)
    TextView mPayedNum;
    private int courseType;

    private PrototypeStyleFragment mFragment;
    /**
     * prototypekey, styleId, liangti and buyNum are set only by the seven-argument constructor;
     * the three-argument one leaves them null or 0, so the buyer count and the payment carry those
     * defaults.
     */
    private String prototypekey;
    // 1 when the balance covers the price, 0 otherwise
    private int isEnough;
    /**
     * This fixed price is used twice: it is compared with the balance as a double, and it is sent
     * in the payment as price * 100, so 5 becomes 500.
     */
    private double price = 5;
    private int styleId;
    private String liangti;
    private int buyNum;

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_buy_prototypestyle, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    public BuyProtoTypeStyleDialog(Context context, PrototypeStyleFragment fragment, int isEnough) {
        super(context);
        mFragment = fragment;
        this.isEnough = isEnough;
    }

    public BuyProtoTypeStyleDialog(Context context, PrototypeStyleFragment fragment, int isEnough, String prototypekey, int styleId, String liangti, int buyNum) {
        super(context);
        mFragment = fragment;
        this.isEnough = isEnough;
        this.prototypekey = prototypekey;
        this.styleId = styleId;
        this.liangti = liangti;
        this.buyNum = buyNum;
    }

    public BuyProtoTypeStyleDialog(Context context, View animateView) {
        super(context, animateView);
    }

    @Override
    public void setUiBeforShow() {
        mPayedNum.setText(buyNum + "人已经购买");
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
                        mLeft.setText("福币  剩余" + model.getData().getValue());
                        // The test uses <=, so a balance exactly equal to price counts as enough:
                        // "5" gives isEnough 1, while "4.5" gives 0 and the recharge label.
                        if (price <= Double.parseDouble(model.getData().getValue())) {
                            mBuy.setBackgroundColor(Color.parseColor("#f6722a"));
                            mBuy.setText("立即购买");
                            isEnough = 1;
                        } else {
                            mBuy.setBackgroundColor(Color.parseColor("#ea5281"));
                            mBuy.setText("福币不足，立即充值");
                            isEnough = 0;
                        }
                    }

                    @Override
                    protected void onRxError(ApiException ex) {
                        // A failed balance request only shows a toast; isEnough keeps the
                        // constructor's value, which then decides what the click does.
                        Toasty.error(getContext(), ex.getDisplayMessage()).show();
                    }
                });
    }


    @OnClick({R.id.tv_buy_fb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_fb:
                // The dialog is dismissed before branching; the payment callback below still uses
                // getContext() and mFragment after the dialog is gone.
                dismiss();

                // If the button is tapped before the balance reply arrives, this reads the
                // isEnough passed to the constructor.
                if (isEnough == 0) {
                    new RechargeDialog(getContext(), mFragment).show();
                } else {
                    prototypeStylePay();
                }

                break;
            default:
                break;

        }
    }

    private void prototypeStylePay() {
        ProtoTypeStylePay buyWillOrTeach = new ProtoTypeStylePay();
        buyWillOrTeach.setUserkey(UFToken.getToken());
        buyWillOrTeach.setPrototypekey(prototypekey);
        // The int cast truncates, so any fraction of a cent is dropped: 5 * 100 gives 500, and
        // 4.999 * 100 would give 499.
        buyWillOrTeach.setPrice_formated((int) (price * 100));
        buyWillOrTeach.setStyleId(styleId);

        RetrofitUtil.getInstance()
                .getProxy()
                .prototypeStylePay(buyWillOrTeach)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Success shows no message; refreshing the fragment's list is the only
                        // visible result.
                        mFragment.getPrototypeStyleList();
                    }


                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(getContext(), ex.getDisplayMessage()).show();
                    }
                });
    }
}
