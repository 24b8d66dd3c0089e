/*
 * Shows a web page whose address comes from the server. initDataBind calls
 * userYinSiRuleDocumentUrl, and its reply, delivered on the main thread, is loaded into the
 * WebView that YsxyFragment_ViewBinding binds. The title bar's left item pops back.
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

public class YsxyFragment extends BaseFragment {

    WebView mWebView;

    public static YsxyFragment newInstance() {
        YsxyFragment fragment = new YsxyFragment();
        return fragment;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_agreement;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("隐私协议");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDataBind() {

        userYinSiRuleDocumentUrl();

    }


    private void userYinSiRuleDocumentUrl() {
        // The reply is read as a raw ApiModel, and its data becomes the URL through toString().
        // The subscription ends when the fragment is destroyed.
        RetrofitUtil.getInstance().getProxy().userYinSiRuleDocumentUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel>() {
                    @Override
                    protected void onRxError(ApiException apiException) {
                        // On failure a short toast is shown and nothing is loaded into mWebView by
                        // this request.
                        Toast.makeText(getThisContext(), "隐私协议加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ApiModel apiModel) {
                        mWebView.loadUrl(apiModel.getData().toString());

                    }
                });
    }
}
