/*
 * Connects LastLoginFragment to its layout. The logo, nickname and password views go into mLogo,
 * mName and mPwd, and the "other account" text goes into mOthers. That text and the login text
 * both get debounced click listeners that pass the tapped view to the fragment's onClick. unbind()
 * reverses all of it.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class LastLoginFragment_ViewBinding implements Unbinder {
    private LastLoginFragment target;

    private View tvLoginOtherView;
    private View tvLoginAccView;

    public LastLoginFragment_ViewBinding(final LastLoginFragment target, View source) {
        this.target = target;

        View view;
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogo'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mName'", TextView.class);
        target.mPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mPwd'", EditText.class);
        // This view serves as both a field and a click target, so it is found once, cast into
        // mOthers and kept in tvLoginOtherView for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_login_other, "field 'mOthers' and method 'onClick'");
        target.mOthers = Utils.castView(view, R.id.tv_login_other, "field 'mOthers'", TextView.class);
        tvLoginOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The login text has no field on the fragment. Only its click is bound, and the view is
        // held here so unbind() can detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_login_acc, "method 'onClick'");
        tvLoginAccView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LastLoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLogo = null;
        target.mName = null;
        target.mPwd = null;
        target.mOthers = null;

        tvLoginOtherView.setOnClickListener(null);
        tvLoginOtherView = null;
        tvLoginAccView.setOnClickListener(null);
        tvLoginAccView = null;
    }
}
