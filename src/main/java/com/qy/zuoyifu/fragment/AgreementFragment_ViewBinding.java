/*
 * Binds the agreement fragment's web view from the webView id and nulls that field on unbind,
 * which throws if called a second time.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class AgreementFragment_ViewBinding implements Unbinder {
    private AgreementFragment target;

    public AgreementFragment_ViewBinding(AgreementFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        AgreementFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the field, a second unbind fails at the null check.
        this.target = null;

        target.mWebView = null;
    }
}
