/*
 * Handles WeChat SDK callbacks for this app's WeChat login. onCreate creates an IWXAPI and hands
 * it the launching intent, and the SDK then calls onResp on this activity. A response whose type
 * equals WX_LOGIN and whose error code is ERR_OK has its authorization code sent to the backend.
 * The returned userKey is then forwarded to LoginBindActivity. Other response types, non-OK codes
 * and failed requests all end the activity.
 */
package com.qy.zuoyifu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.qy.zuoyifu.activity.LoginBindActivity;
import com.qy.zuoyifu.bean.LoginWX;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Compared against BaseResp.getType(); any response of another type closes the activity
     * without a backend request.
     */
    public int WX_LOGIN = 1;
    private IWXAPI iwxapi;
    private SendAuth.Resp resp;
    private String userKey = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        Window window = getWindow();
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // With this activity as the handler, the SDK delivers the intent's payload to onReq or
        // onResp.
        iwxapi.handleIntent(getIntent(), this);
    }

    /**
     * Incoming requests are ignored, and nothing here calls finish for them.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        System.out.println("------------------------" + baseResp.getType());

        if (baseResp.getType() == WX_LOGIN) {
            //微信授权登陆请求回复实体类
            resp = (SendAuth.Resp) baseResp;
            System.out.println("------------登陆回调的结果------------："
                    + resp.errCode);
            // Denied, cancelled or otherwise failed authorization goes straight to finish without
            // contacting the backend.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                String wxcode = String.valueOf(resp.code);
                Log.e("wxlogin", "onResp: code received");
                //code请求access_token
                extraWXLogin_GetAccessToken(wxcode);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    //用code换取userKey，并跳转到绑定页面
    private void extraWXLogin_GetAccessToken(String code) {
        // The request runs on the IO scheduler and its callbacks run on the main thread, where the
        // toast and startActivity are done.
        RetrofitUtil.getInstance().getProxy()
                .extraWXLogin_GetAccessToken(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<ApiModel<LoginWX>>() {
                    @Override
                    protected void onRxError(ApiException error) {
                        Toasty.error(WXEntryActivity.this, error.getDisplayMessage()).show();
                        finish();
                    }

                    @Override
                    public void onNext(ApiModel<LoginWX> loginWXApiModel) {
                        // The key is kept in the field and also passed under the extra name
                        // "userKey".
                        userKey = loginWXApiModel.getData().getUserKey();
                        Intent intent = new Intent(WXEntryActivity.this, LoginBindActivity.class);
                        intent.putExtra("userKey", userKey);
                        WXEntryActivity.this.startActivity(intent);
                        // Finishing after starting the bind screen keeps this activity off the
                        // back stack.
                        finish();
                    }
                });
    }
}
