/*
 * Shows the launch screen with a server-provided image. After three seconds it either opens
 * MainActivity or, on first launch, shows the privacy agreement dialog. The stored "isFirst" flag
 * decides which: it is false until the user accepts the agreement, which stores true. A worker
 * thread times the jump to MainActivity and a Handler message times the dialog, and onDestroy
 * cancels both. Tapping the image records a statistic with the key from the server data.
 */
package com.qy.zuoyifu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseActivity;
import com.qy.zuoyifu.bean.SplashScreenData;
import com.qy.zuoyifu.dialog.PrivacyAgreementDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * 描述 app启动后开屏页
 */
public class SplashActivity extends BaseActivity {


    /**
     * Bound to iv_img by SplashActivity_ViewBinding, and tapping it calls onClick().
     */
    ImageView mImageView;

    private Thread thread;

    private Handler handler;

    private PrivacyAgreementDialog privacyAgreementDialog;
    /**
     * Read in initView from the "isFirst" preference. The loading thread reads it only after its
     * 3-second wait, by which time it is set.
     */
    private Boolean isFirst;

    /**
     * This field and the three below are filled from the splash data response and stay unset until
     * it arrives.
     */
    private String key;
    private int clickOpType;
    private String clickOpUrl;
    private String title;


    public static SplashActivity newInstance() {
        return new SplashActivity();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_splash;
    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        privacyAgreementDialog = new PrivacyAgreementDialog(this);
        privacyAgreementDialog.setCanceledOnTouchOutside(false);
        privacyAgreementDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back on the dialog closes the whole splash. Returning false still lets the
                // dialog handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                }
                return false;
            }
        });

        privacyAgreementDialog.setPrivacyAgreementListener(new PrivacyAgreementDialog.PrivacyAgreementListener() {
            @Override
            public void Resufe() {
                // Accepting stores the flag, so later launches skip the dialog and go straight to
                // MainActivity after the wait.
                SPUtils.getInstance().put("isFirst", true);
                startActivity(new Intent(SplashActivity.this,MainActivity.class));
                privacyAgreementDialog.dismiss();
                finish();
            }

            @Override
            public void privacyAgreement() {
                // Opens the agreement pages on top while the dialog stays open.
                Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("webTitle","隐私政策");
                startActivity(intent);
            }

            @Override
            public void userAgreement() {
                Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("webTitle","用户使用协议");
                startActivity(intent);
            }

            @Override
            public void Cancle() {
                finish();
            }
        });


        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 1 is the only message this handler is sent.
                if (msg.what == 1) {
                    privacyAgreementDialog.show();
                }
            }
        };
        // Both timers use 3 seconds. On first launch the worker thread finds isFirst false and
        // does nothing while this message shows the dialog.
        Message message = new Message();
        message.what = 1;
        loading(3);
        // SPUtils returns false for a key that was never stored.
        isFirst = SPUtils.getInstance().getBoolean("isFirst");
        if (!isFirst) {
            handler.sendMessageDelayed(message, 3000);
        }
        getSplashScreenData();

        StatisticsUtils.addStatistics(10007);
    }

    private void getSplashScreenData() {
        RetrofitUtil.getInstance().getProxy().getSplashScreenData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<SplashScreenData>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<SplashScreenData>>() {
                    @Override
                    public void onNext(ApiModel<SplashScreenData> apiModel) {
                        // Glide loads the image into the view asynchronously. The other fields are
                        // kept for onClick.
                        Glide.with(SplashActivity.this).load(apiModel.getData().getImgOri()).into(mImageView);
                        clickOpType = apiModel.getData().getClickOpType();
                        clickOpUrl = apiModel.getData().getClickOpUrl();
                        title = apiModel.getData().getTitle();
                        key = apiModel.getData().getKey();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(SplashActivity.this, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Sleeps time seconds on a worker thread, e.g. 3 gives "3000", i.e. 3000 ms, then opens
     * MainActivity only once the agreement was accepted and the splash is still open.
     */
    private void loading(final int time) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                int loadTime = time;
                try {
                    Thread.sleep(Long.parseLong(loadTime + "000"));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // onDestroy interrupts the wait: the splash was left, so nothing opens.
                    return;
                }
                if (isFirst) {
                    startActivity(new Intent(SplashActivity.this,MainActivity.class));
                    finish();
                }
            }
        });
        thread.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early drops the pending privacy dialog and the wait for MainActivity.
        handler.removeMessages(1);
        thread.interrupt();
        super.onDestroy();
    }

    public void onClick() {
        //开屏统计
        StatisticsUtils.addStatistics(30001,key);
        switch (clickOpType) {
            case 1:

                break;
            case 2:

                break;
            case 3:

                break;

        }
    }


}
