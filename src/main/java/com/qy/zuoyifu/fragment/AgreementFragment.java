/*
 * Shows the user agreement in a web view. initDataBind requests the agreement address on an IO
 * thread and, back on the main thread, loads the returned data into the web view. The title bar's
 * left button pops this fragment. The subscription is bound to the DESTROY event, so a response
 * that arrives after destruction is not delivered.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AgreementFragment extends BaseFragment {

    /**
     * Filled in by the view binding from the webView id, and used directly by the request's
     * onNext.
     */
    WebView mWebView;

    public static AgreementFragment newInstance() {
        return new AgreementFragment();
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("用户协议");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDataBind() {
        regUserRuleDocumentUrl();
    }

    /**
     * The page is fetched only when initDataBind calls this method; there is no refresh listener
     * or retry in this fragment.
     */
    private void regUserRuleDocumentUrl() {
        RetrofitUtil.getInstance()
                .getProxy()
                .regUserRuleDocumentUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toast.makeText(getThisContext(), "用户协议加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ApiModel apiModel) {
                        // The response data is used as the URL through toString(). On an error
                        // nothing is loaded and a short message is shown.
                        mWebView.loadUrl(apiModel.getData().toString());
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_agreement;
    }
}
