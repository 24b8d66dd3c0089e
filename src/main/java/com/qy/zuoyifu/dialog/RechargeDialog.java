/*
 * Bottom sheet for buying a balance: the user taps one of six price tiles, picks Alipay or WeChat,
 * then taps the pay button. onClick records the amount in fubi and the method in mPayType, and
 * selectPrice restyles the tiles through three parallel lists that setUiBeforShow fills. Paying
 * first calls recharge, which asks the server for an order key. It then fetches payment parameters
 * for that key and hands them either to the WeChat SDK or to the Alipay PayTask on a worker
 * thread, whose result comes back through mHandler as a success or failure toast.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.PayResult;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.MyFuBiBean;
import com.qy.zuoyifu.bean.PayWX;
import com.qy.zuoyifu.bean.PayZFB;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.FortuneRecharge;
import com.qy.zuoyifu.post.Order_PaySys_Pre;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargeDialog extends BottomBaseDialog<RechargeDialog> {

    /**
     * Price tiles, one per amount; RechargeDialog_ViewBinding fills these and every view field
     * below, and routes their clicks to onClick.
     */
    LinearLayout m12;
    LinearLayout m68;
    LinearLayout m198;
    LinearLayout m298;
    LinearLayout m398;
    LinearLayout m698;

    /**
     * Each tile has a tt and a tb text view that selectPrice recolors together with the tile; only
     * tt gets the left drawable swapped.
     */
    TextView m12tt;
    TextView m12tb;
    TextView m68tt;
    TextView m68tb;
    TextView m198tt;
    TextView m198tb;
    TextView m298tt;
    TextView m298tb;
    TextView m398tt;
    TextView m398tb;
    TextView m698tt;
    TextView m698tb;

    TextView mAlipay;
    TextView mWechat;
    TextView mPay;

    /**
     * Parallel lists: index i in each holds the tile and the two text views for the same amount,
     * in the order 12, 68, 198, 298, 398, 698, which matches the positions onClick passes to
     * selectPrice.
     */
    List<LinearLayout> list = new ArrayList<>();
    List<TextView> listTt = new ArrayList<>();
    List<TextView> listTb = new ArrayList<>();

    /**
     * 0 means no method chosen yet, and the pay button refuses to proceed while it stays 0.
     */
    private int mPayType;  //2-支付宝 3-微信

    /**
     * Selected amount as shown on the tile; it is 0 until a tile is tapped, which also blocks
     * payment.
     */
    private int fubi;

    /**
     * Set from the recharge response and passed on to the payment-parameter request for the chosen
     * method.
     */
    private String orderkey;  //充值时生成的订单号


    /**
     * Used to create the Alipay PayTask and to show the Alipay result toasts; only the
     * SupportFragment constructor sets it.
     */
    private SupportFragment mFragment;
    private BuyWayDialog dialog;

    /**
     * Does not set mFragment.
     */
    public RechargeDialog(Context context, View animateView) {
        super(context, animateView);
    }

    public RechargeDialog(Context context, SupportFragment fragment) {
        super(context);
        mFragment = fragment;
    }

    @Override
    public View onCreateView() {
        // Binding here fills the tile and text-view fields that setUiBeforShow then collects into
        // the lists.
        View inflate = View.inflate(mContext, R.layout.dialog_recharge, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // The order of the adds fixes the index that selectPrice uses, so it must match the
        // positions in onClick, and all three lists must stay the same length because selectPrice
        // indexes them together.
        list.add(m12);
        list.add(m68);
        list.add(m198);
        list.add(m298);
        list.add(m398);
        list.add(m698);

        listTt.add(m12tt);
        listTt.add(m68tt);
        listTt.add(m198tt);
        listTt.add(m298tt);
        listTt.add(m398tt);
        listTt.add(m698tt);

        listTb.add(m12tb);
        listTb.add(m68tb);
        listTb.add(m198tb);
        listTb.add(m298tb);
        listTb.add(m398tb);
        listTb.add(m698tb);
    }

    /**
     * Returns the chosen amount, or 0 if no tile has been tapped.
     */
    public int getFubi() {
        return fubi;
    }

    /**
     * Every click listener installed by the binding class ends here, and the view id decides the
     * action.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:  //关闭
                dismiss();
                break;
            // Each tile case stores its amount and highlights its index; for example, tapping 198
            // sets fubi to 198 and selects index 2.
            case R.id.ll_12:
                fubi = 12;
                selectPrice(0);
                break;
            case R.id.ll_68:
                fubi = 68;
                selectPrice(1);
                break;
            case R.id.ll_198:
                fubi = 198;
                selectPrice(2);
                break;
            case R.id.ll_298:
                fubi = 298;
                selectPrice(3);
                break;
            case R.id.ll_398:
                fubi = 398;
                selectPrice(4);
                break;
            case R.id.ll_698:
                fubi = 698;
                selectPrice(5);
                break;
            case R.id.tv_pay:  //支付
                // Both choices are required, and the amount is checked first, so with neither
                // chosen only the amount warning appears.
                if (fubi == 0) {
                    Toasty.warning(getContext(), "请选择充值金额").show();
                } else if (mPayType == 0) {
                    Toasty.warning(getContext(), "请选择充值方式").show();
                } else {
                    // The amount sent to the server is multiplied by 100, so 68 goes out as 6800.
                    recharge(fubi * 100);
                }
                break;
            case R.id.tv_alipay:  //支付宝
                // 2 selects Alipay, and the two top drawables are swapped so that only the chosen
                // method looks selected; the WeChat case below mirrors this with 3.
                mPayType = 2;
                mAlipay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.zfb_s_new, 0, 0);
                mWechat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.wx_n_new, 0, 0);
                break;
            case R.id.tv_wechat:  //微信
                mPayType = 3;
                mAlipay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.zfb_n_new, 0, 0);
                mWechat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.wx_s_new, 0, 0);
                break;
            default:
                break;
        }
    }


    /**
     * Highlights the tile at position and resets every other tile to the grey background and text;
     * a position outside 0-5 leaves all tiles unselected.
     */
    private void selectPrice(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setBackgroundResource(R.drawable.recharge_shape);
                listTt.get(i).setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_white, 0, 0, 0);
                listTt.get(i).setTextColor(0xffffffff);
                listTb.get(i).setTextColor(0xffffffff);
            } else {
                list.get(i).setBackgroundColor(Color.parseColor("#f7f7f7"));
                listTt.get(i).setCompoundDrawablesWithIntrinsicBounds(R.drawable.fb_black, 0, 0, 0);
                listTt.get(i).setTextColor(Color.parseColor("#999999"));
                listTb.get(i).setTextColor(Color.parseColor("#999999"));
            }
        }
    }

//==============================================支付================================================

    /**
     * 充值接口
     */
    private void recharge(int n) {
        // Builds the recharge request from the user token, the chosen method and the amount n.
        FortuneRecharge fortuneRecharge = new FortuneRecharge();
        fortuneRecharge.setMy_userkey(UFToken.getToken());
        fortuneRecharge.setPay_type(mPayType);
        fortuneRecharge.setPrice_src_mode(1);
        fortuneRecharge.setPrice_formated(n);

        // The request runs on an IO thread and its callbacks run on the main thread, so the toasts
        // and the follow-up payment calls start from the UI thread.
        RetrofitUtil.getInstance().getProxy().fortuneRecharge(fortuneRecharge)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<ApiModel<MyFuBiBean>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        // A failure ends the flow here with the server's message, and no payment
                        // is started.
                        Toasty.error(getContext(), ex.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<MyFuBiBean> myFuBiBeanApiModel) {
                        // The response value is the new order key; it is kept in orderkey and
                        // passed to the step for the chosen method.
                        orderkey = myFuBiBeanApiModel.getData().getValue();
                        if (mPayType == 2) {  //支付宝
                            order_PaySys_ZFB_Pre(orderkey);
                        } else if (mPayType == 3) {  //微信
                            order_PaySys_WX_Pre_PrePayid(orderkey);
                        }
                    }
                });

    }

//======================================微信支付=====================================================

    private String appid;
    /**
     * These are filled by the WeChat prepay response and read by useWeChatPay, so they must be set
     * before it runs.
     */
    private String noncestr;
    private String prepayid;
    private String packagee;
    private String partnerid;
    private String sign;
    private String timestamp;

    /**
     * Second WeChat step: exchanges the order key for signed prepay parameters.
     */
    private void order_PaySys_WX_Pre_PrePayid(String orderKey) {
        Order_PaySys_Pre order_payWx_pre = new Order_PaySys_Pre();
        order_payWx_pre.setOrderkey(orderKey);
        RetrofitUtil.getInstance().getProxy().order_PaySys_WX_Pre_PrePayid(order_payWx_pre)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<ApiModel<PayWX>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(getContext(), ex.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<PayWX> payWXApiModel) {
                        // Each field is stored first because useWeChatPay reads these fields, not
                        // the response.
                        appid = payWXApiModel.getData().getAppid();
                        noncestr = payWXApiModel.getData().getNoncestr();
                        partnerid = payWXApiModel.getData().getPartnerid();
                        prepayid = payWXApiModel.getData().getPrepayid();
                        sign = payWXApiModel.getData().getSign();
                        timestamp = payWXApiModel.getData().getTimestamp();

                        useWeChatPay();
                    }
                });


    }

    /**
     * Creates the WeChat API, registers the app, and sends a PayReq built from the stored prepay
     * fields with a fixed package value; the payment outcome is not handled in this class.
     */
    private void useWeChatPay() {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.sign = sign;

        api.sendReq(request);

    }

//===============================================支付宝=============================================

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Handler() binds to the Looper of the thread that creates the dialog, so the Alipay result
     * posted from the pay thread is handled and toasted there.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // PayResult wraps the map that payV2 returned, and only its status string
                    // decides which toast is shown.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toasty.success(mFragment.getActivity(), "支付成功").show();
                    } else {
                        Toasty.error(mFragment.getActivity(), "支付失败").show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Second Alipay step: exchanges the order key for the signed order string that is passed to
     * PayTask.
     */
    private void order_PaySys_ZFB_Pre(String orderKey) {
        Order_PaySys_Pre order_payZfb_pre = new Order_PaySys_Pre();
        order_payZfb_pre.setOrderkey(orderKey);
        RetrofitUtil.getInstance().getProxy().order_PaySys_ZFB_Pre(order_payZfb_pre)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<ApiModel<PayZFB>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(getContext(), ex.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<PayZFB> payZFBApiModel) {
                        // payV2 waits for the user to finish in Alipay, so it runs on a new thread
                        // and sends the result map to mHandler as an SDK_PAY_FLAG message.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(mFragment.getActivity());
                                Map<String, String> result = alipay.payV2(payZFBApiModel.getData().getOrderInfo(), true);
                                KLog.e(result.toString());
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 在子线程中调用支付
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                });

    }

}
