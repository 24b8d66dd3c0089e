/*
 * Lets the user pick one of six fixed recharge presets and either Alipay or WeChat, then pays for
 * that amount. Tapping a grid cell stores the preset's yuan string in mPrice, and payTypeSelec
 * stores the method in mPayType. The pay button checks both and calls recharge with the amount in
 * fen. The order key from the response goes to order_PaySys_ZFB_Pre or
 * order_PaySys_WX_Pre_PrePayid. The Alipay branch reports through mHandler, and the WeChat branch
 * fills the prepay fields before useWeChatPay sends a PayReq.
 */
package com.qy.zuoyifu.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.PayResult;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.MyFuBiRechargeAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.MyFuBiBean;
import com.qy.zuoyifu.bean.PayWX;
import com.qy.zuoyifu.bean.PayZFB;
import com.qy.zuoyifu.bean.RechargeUiBean;
import com.qy.zuoyifu.event.MyFubiEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.FortuneRecharge;
import com.qy.zuoyifu.post.OrderPaySrcCheck;
import com.qy.zuoyifu.post.Order_PaySys_Pre;
import com.qy.zuoyifu.post.UserFast_FortuneRecharge_Test_one_fen;
import com.qy.zuoyifu.utils.GridSpacingItemDecoration;
import com.qy.zuoyifu.utils.Rxbus;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 福币充值
 */
public class MyFuBiRechargeFragment extends BaseFragment {
    /**
     * Assigned by MyFuBiRechargeFragment_ViewBinding from R.id.recycler, tv_pay, zhifubao and
     * weixin, and set back to null by its unbind.
     */
    RecyclerView mRecycler;
    private MyFuBiRechargeAdapter mAdapter;
    TextView mTvPay;
    TextView mZhifubao;
    TextView mWeixin;
    /**
     * 0 means no payment method chosen and blocks the pay button. 2 is Alipay and 3 is WeChat, set
     * by payTypeSelec. The value at send time picks the prepay branch.
     */
    private int mPayType;
    /**
     * Yuan string of the tapped preset, such as "68.00". It stays null until a cell is tapped, and
     * the pay button treats that as no amount chosen.
     */
    private String mPrice;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_fubi_recharge;
    }

    @Override
    protected void setTitleBar() {
    }

    @Override
    protected void init() {

    }

    /**
     * The arguments Bundle is empty, so the fragment reads nothing from it.
     */
    public static MyFuBiRechargeFragment newInstance() {

        Bundle args = new Bundle();
        MyFuBiRechargeFragment fragment = new MyFuBiRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {

        // Three columns, so the six presets below fill two rows.
        GridLayoutManager mLayoutManager = new GridLayoutManager(_mActivity, 3, GridLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.addItemDecoration(new GridSpacingItemDecoration(3, 70, false));

        mAdapter = new MyFuBiRechargeAdapter();
        mRecycler.setAdapter(mAdapter);

        // Declared final so the click listener can reach it. In every preset the fubi count equals
        // the yuan price, for example 198 fubi for "198.00".
        final List<RechargeUiBean> mList = new ArrayList<>();

        RechargeUiBean mRechargeBean = new RechargeUiBean();
        mRechargeBean.setFubi("12");
        mRechargeBean.setRmb("12.00");
        mList.add(mRechargeBean);

        RechargeUiBean mRechargeBean2 = new RechargeUiBean();
        mRechargeBean2.setFubi("68");
        mRechargeBean2.setRmb("68.00");
        mList.add(mRechargeBean2);

        RechargeUiBean mRechargeBean3 = new RechargeUiBean();
        mRechargeBean3.setFubi("198");
        mRechargeBean3.setRmb("198.00");
        mList.add(mRechargeBean3);

        RechargeUiBean mRechargeBean4 = new RechargeUiBean();
        mRechargeBean4.setFubi("298");
        mRechargeBean4.setRmb("298.00");
        mList.add(mRechargeBean4);

        RechargeUiBean mRechargeBean5 = new RechargeUiBean();
        mRechargeBean5.setFubi("398");
        mRechargeBean5.setRmb("398.00");
        mList.add(mRechargeBean5);

        RechargeUiBean mRechargeBean6 = new RechargeUiBean();
        mRechargeBean6.setFubi("698");
        mRechargeBean6.setRmb("698.00");
        mList.add(mRechargeBean6);

        mAdapter.setNewData(mList);
        // Single-choice selection: one tap sets both the highlighted preset and the price the pay
        // button will send.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every preset's flag first, so after the tap at most one preset is marked
                // selected.
                for (RechargeUiBean bean : mList) {
                    bean.setSelect(false);

                }
                RechargeUiBean rechargeUiBean = (RechargeUiBean) adapter.getItem(position);
                rechargeUiBean.setSelect(true);
                // The price comes from the tapped bean's rmb string, so tapping the third cell
                // sets mPrice to "198.00".
                mPrice = rechargeUiBean.getRmb();
                // Redraws every cell, not just the tapped one, so the previously selected cell
                // also loses its highlight.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Called by the view binder for clicks on zhifubao and weixin. It stores 2 or 3 in mPayType
     * and swaps the top drawables so only the chosen method shows its selected icon. Any other id
     * changes nothing.
     */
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
        }
    }

    @Override
    protected void initDataBind() {
        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // TextUtils.isEmpty is true for null as well as "", which covers the state before
                // any preset is tapped.
                if (TextUtils.isEmpty(mPrice)) {
                    Toasty.warning(_mActivity, "请选择充值金额").show();
                    return;
                }

                // The amount is checked before the method, so a user who has chosen neither sees
                // the amount warning first.
                if (mPayType == 0) {
                    Toasty.warning(_mActivity, "请选择充值方式").show();
                    return;
                }

                // Converts yuan to fen before sending, so "68.00" is passed as 6800.0.
                recharge(Double.parseDouble(mPrice) * 100);
            }
        });
    }

    /**
     * Creates the recharge order and then starts prepay for the method in mPayType. The method is
     * read when the request is sent, not when the response arrives. A failed request shows an
     * error toast.
     */
    private void recharge(double price) {

        // Request body: the current user's token, the method code captured at send time, a fixed
        // price_src_mode of 1, and the price in fen.
        FortuneRecharge mFortunerecharge=new FortuneRecharge();

        mFortunerecharge.setMy_userkey(UFToken.getToken());
        final int payType = mPayType;
        mFortunerecharge.setPay_type(payType);
        mFortunerecharge.setPrice_src_mode(1);
        mFortunerecharge.setPrice_formated(price);
        RetrofitUtil.getInstance().getProxy()
                .fortuneRecharge(mFortunerecharge)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<MyFuBiBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<MyFuBiBean>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<MyFuBiBean> fortuneAmountApiModel) {
                        // The order key is the response data's value. It is kept in orderkey and
                        // passed on to the prepay call that matches payType. A payType other than
                        // 2 or 3 stops here with no prepay.
                        orderkey = fortuneAmountApiModel.getData().getValue();

                        if (payType == 2) {
                            order_PaySys_ZFB_Pre(orderkey);
                        } else if (payType == 3) {
                            order_PaySys_WX_Pre_PrePayid(orderkey);
                        }
                    }
                });
    }


    private void useAliPay(String payInfo) {

    }

    /**
     * The what tag the Alipay worker thread puts on its result message, and the case mHandler
     * matches.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String signAliOrderInfo;//签名后的订单信息

    /**
     * A no-argument Handler is bound to the looper of the thread that creates the fragment.
     * Results posted from the Alipay worker thread are therefore handled there instead of on the
     * worker.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map returned by payV2 in order_PaySys_ZFB_Pre.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toasty.success(getActivity(), "支付成功").show();
                        // Posts a MyFubiEvent on Rxbus only for status 9000, so subscribers hear
                        // about successful payments and not failed ones.
                        Rxbus.getDefault().post(new MyFubiEvent());
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toasty.error(getActivity(), "支付失败").show();
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    };

    /**
     * WeChat prepay values. order_PaySys_WX_Pre_PrePayid writes them just before calling
     * useWeChatPay, which reads them. orderkey holds the key of the latest order created by
     * recharge or payYiFen.
     */
    private String timestamp;
    private String sign;
    private String prepayid;
    private String packagee;
    private String partnerid;
    private String appid;
    private String orderkey;
    private String noncestr;



    /**
     * Builds a PayReq from the stored prepay fields and hands it to the WeChat SDK to open the
     * payment. It must run after those fields are filled; before that they are null and the
     * request carries nulls.
     */
    private void useWeChatPay() {
        String appId = "YOUR_WECHAT_APP_ID";

        IWXAPI iwxapi = WXAPIFactory.createWXAPI(_mActivity, null); //初始化微信api
        iwxapi.registerApp(appId); //注册appid  appid可以在开发平台获取

        PayReq request = new PayReq();  //创建PayReq()对象 将api中的值赋值给相应对象属性。
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        // packageValue is the fixed string "Sign=WXPay". The packagee field from the prepay
        // response is not read here.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.sign = sign;

        //tip 调用支付功能
        iwxapi.sendReq(request);
    }

    /**
     * 获取支付公钥
     */
    private String publickey;

    /**
     * Fetches a key from the server and stores the response data's toString() in publickey. On
     * success it goes straight on to payYiFen. A failure shows a toast and creates no order.
     */
    private void getOrderPayMustPublicKey() {
        RetrofitUtil.getInstance().getProxy()
                .getOrderPayMustPublicKey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel>() {
                    @Override
                    public void onNext(ApiModel fortuneAmountApiModel) {
                        publickey = fortuneAmountApiModel.getData().toString();
                        payYiFen();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * 一分钱充值测试
     */
    private void payYiFen() {
        // Creates the one-fen test recharge order for the current user. The response data's
        // toString() becomes orderkey and always goes to the WeChat prepay path, whatever mPayType
        // holds.
        UserFast_FortuneRecharge_Test_one_fen mUserFast_fortunerechare_test_one_fen = new UserFast_FortuneRecharge_Test_one_fen();
        mUserFast_fortunerechare_test_one_fen.setUserkey(UFToken.getToken());
        RetrofitUtil.getInstance().getProxy()
                .userFast_FortuneRecharge_Test_one_fen(mUserFast_fortunerechare_test_one_fen)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<ApiModel>() {
                    @Override
                    public void onNext(ApiModel objectApiModel) {
                        orderkey = objectApiModel.getData().toString();
                      order_PaySys_WX_Pre_PrePayid(orderkey);
                    }


                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }
                });
    }


    /**
     * 支付预处理
     */
    private void order_PaySys_Pre(String mOrderKey) {
        // Sends only the order key. The success response is ignored, so only a failure is visible,
        // as an error toast.
        Order_PaySys_Pre mOrderPaysysPre = new Order_PaySys_Pre();
        mOrderPaysysPre.setOrderkey(mOrderKey);

        RetrofitUtil.getInstance().getProxy()
                .order_PaySys_Pre(mOrderPaysysPre)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }


    /**
     * 支付订单合法性查询（支付）
     */

    private void orderPaySrcCheck(String mOrderKey, String mPublickey) {
        // Sends the order key, the current user's token and the given public key. As with
        // order_PaySys_Pre, success is ignored and only errors surface.
        OrderPaySrcCheck mOrderPaysrcCheck = new OrderPaySrcCheck();
        mOrderPaysrcCheck.setOrderkey(mOrderKey);
        mOrderPaysrcCheck.setUserkey(UFToken.getToken());
        mOrderPaysrcCheck.setPublickey(mPublickey);

        RetrofitUtil.getInstance().getProxy()
                .orderPaySrcCheck(mOrderPaysrcCheck)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * 微信预支付
     */
    private void order_PaySys_WX_Pre_PrePayid(String mOrderkey) {
        // Reuses the Order_PaySys_Pre payload; only the order key is set.
        Order_PaySys_Pre mOrderPaysysPre = new Order_PaySys_Pre();
        mOrderPaysysPre.setOrderkey(mOrderkey);

        RetrofitUtil.getInstance().getProxy()
                .order_PaySys_WX_Pre_PrePayid(mOrderPaysysPre)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MyFuBiRechargeFragment.this.<ApiModel<PayWX>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<PayWX>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<PayWX> stringApiModel) {

                        // Copies all seven prepay values from the response into this fragment's
                        // fields, since useWeChatPay takes no arguments and reads them from there.
                        appid = stringApiModel.getData().getAppid();
                        noncestr = stringApiModel.getData().getNoncestr();
                        packagee = stringApiModel.getData().getPackagee();
                        partnerid = stringApiModel.getData().getPartnerid();
                        prepayid = stringApiModel.getData().getPrepayid();
                        sign = stringApiModel.getData().getSign();
                        timestamp = stringApiModel.getData().getTimestamp();

                        // Called only after every field above is assigned, which is the order
                        // useWeChatPay depends on.
                        useWeChatPay();
                    }

                });
    }

    /**
     * 支付宝预支付
     */
    private void order_PaySys_ZFB_Pre(String mOrderkey) {
        Order_PaySys_Pre mOrderPaysysPre = new Order_PaySys_Pre();
        mOrderPaysysPre.setOrderkey(mOrderkey);

        RetrofitUtil.getInstance().getProxy()
                .order_PaySys_ZFB_Pre(mOrderPaysysPre)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MyFuBiRechargeFragment.this.<ApiModel<PayZFB>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<PayZFB>>() {

                    @Override
                    public void onNext(final ApiModel<PayZFB> stringApiModel) {
                        // payV2 blocks until the Alipay flow returns a result map. It therefore
                        // runs on a new thread, and the result is handed back through mHandler
                        // instead of touching views here.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(_mActivity);
                                // The signed order string comes from the prepay response. The app
                                // only forwards it to Alipay and does not build it.
                                Map<String, String> result = alipay.payV2(stringApiModel.getData().getOrderInfo(), true);
                                KLog.e(result.toString());
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                // The thread sends its result as a message, so the toast and the
                                // event post in handleMessage run on mHandler's thread and not on
                                // payThread.
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }
                });

    }
}
