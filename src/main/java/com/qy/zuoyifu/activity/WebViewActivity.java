/*
 * Shows a document page in a WebView. The title passed in the launching intent picks which of two
 * server calls fetches the page URL, and the URL that comes back is loaded when it arrives.
 * initView chooses the request. setTitleBar shows the same intent title with a back control.
 * getLayout supplies the layout that holds the WebView. Both requests run on an IO thread, deliver
 * on the main thread, and are cut off when the activity is destroyed.
 */
package com.qy.zuoyifu.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseActivity;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.trello.rxlifecycle.android.ActivityEvent;

import butterknife.BindView;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebViewActivity extends BaseActivity {


    @BindView(R.id.webView)
    WebView mWebView;


    /**
     * Holds the intent extra "webTitle"; initView reads it to choose which request to send.
     */
    String title;


    @Override
    protected void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("webTitle");
        // A title containing "隐私" selects userYinSiRuleDocumentUrl; any other title selects
        // regUserRuleDocumentUrl.
        if (title.contains("隐私")) {
            userYinSiRuleDocumentUrl();
        } else {
            regUserRuleDocumentUrl();
        }




    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(this, R.color.three));
        // Reads the extra again into a local that shadows the field, so the title bar does not
        // depend on the field having been set first.
        String title = getIntent().getStringExtra("webTitle");
        titleBar.setTitleMainText(title);
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    private void userYinSiRuleDocumentUrl() {
        RetrofitUtil.getInstance().getProxy().userYinSiRuleDocumentUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toast.makeText(WebViewActivity.this, ex.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ApiModel apiModel) {
                        // Runs on the main thread because of observeOn. The response data becomes
                        // the URL through toString.
                        mWebView.loadUrl(apiModel.getData().toString());
                    }
                });
    }


    private void regUserRuleDocumentUrl() {
        RetrofitUtil.getInstance().getProxy().regUserRuleDocumentUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toast.makeText(WebViewActivity.this, ex.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ApiModel apiModel) {
                        mWebView.loadUrl(apiModel.getData().toString());
                    }
                });
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_agreement;
    }
}
