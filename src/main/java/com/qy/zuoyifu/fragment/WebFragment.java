/*
 * Shows the page whose address comes from the "ClickOpUrl" argument, titled by the "Title"
 * argument, with JavaScript and DOM storage enabled. When the title equals the share label, a
 * share icon is added that opens ShareDialog with the ImgUrl, ClickOpUrl, shareTitle and Desc
 * arguments. Link clicks go through a WebViewClient that keeps web links inside the view and hands
 * other schemes to the system.
 */
package com.qy.zuoyifu.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.dialog.ShareDialog;
import com.qy.zuoyifu.utils.AppManager;

public class WebFragment extends BaseFragment {

    /**
     * The arguments must hold "Title" and "ClickOpUrl"; the share icon also reads "ImgUrl",
     * "shareTitle" and "Desc".
     */
    public static WebFragment newInstance(Bundle args) {
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    WebView mWebView;

    private WebSettings ws;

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
        titleBar.setTitleMainText(getArguments().getString("Title"));
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });

        // The "Title" argument must be present here, since equals is called on it directly.
        if (getArguments().getString("Title").equals("分享好友")) {

            titleBar.addRightAction(titleBar.new ImageAction(R.drawable.fx, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Context conetxt = getContext();
                    String ImgUrl = getArguments().getString("ImgUrl");
                    String ClickOpUrl = getArguments().getString("ClickOpUrl");
                    String shareTitle = getArguments().getString("shareTitle");
                    String desc = getArguments().getString("Desc");
                    new ShareDialog(conetxt, WebFragment.this, ImgUrl, ClickOpUrl, shareTitle, desc).show();
                }
            }));
        }

    }

    @Override
    protected void initViews() {
        // JavaScript and DOM storage are turned on for every page this view loads.
        ws = mWebView.getSettings();
        ws.setJavaScriptEnabled(true);//支持js
        ws.setDomStorageEnabled(true);//开启html5中的DomStorage
        ws.setDefaultTextEncodingName("UTF-8");
    }

    @Override
    protected void initDataBind() {

        mWebView.loadUrl(getArguments().getString("ClickOpUrl"));

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // http and https links stay in this WebView. Any other scheme goes to the
                    // system as an ACTION_VIEW intent, and once an app takes it every activity
                    // tracked by AppManager finishes.
                    if (url.startsWith("http:") || url.startsWith("https:")) {

                        view.loadUrl(url);

                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        AppManager.getAppManager().finishAllActivity();

                    }
                } catch (Exception e) {
                    return false;
                }
                return true;
            }
        });

    }


}
