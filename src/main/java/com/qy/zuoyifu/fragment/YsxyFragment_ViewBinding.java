/*
 * Looks up the required webView view into YsxyFragment.mWebView and throws IllegalStateException
 * if it is missing or is not a WebView. unbind() nulls the field once and throws on a second call.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class YsxyFragment_ViewBinding implements Unbinder {
    private YsxyFragment target;

    public YsxyFragment_ViewBinding(YsxyFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        YsxyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
