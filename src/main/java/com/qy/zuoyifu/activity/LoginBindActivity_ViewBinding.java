/*
 * Binds the phone, code and invite fields of LoginBindActivity, plus two buttons whose clicks go
 * to the activity's onClick. Each lookup is required and throws IllegalStateException if the id is
 * missing. The two button views are also kept in fields of their own, so unbind can remove their
 * listeners as well as null the activity's fields.
 */
package com.qy.zuoyifu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class LoginBindActivity_ViewBinding implements Unbinder {
    private LoginBindActivity target;

    /**
     * Kept only so unbind can detach the click listener from the login button.
     */
    private View view2131231302;
    /**
     * Same role for the send-code button.
     */
    private View view2131231300;

    public LoginBindActivity_ViewBinding(LoginBindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginBindActivity_ViewBinding(final LoginBindActivity target, View source) {
        this.target = target;

        View view;
        target.mSmsPhone = Utils.findRequiredViewAsType(source, R.id.sms_phone, "field 'mSmsPhone'", EditText.class);
        target.mSmsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'mSmsCode'", EditText.class);

        target.mInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'mInviteCode'", EditText.class);

        view = Utils.findRequiredView(source, R.id.sms_login, "field 'mSmsLogin' and method 'onClick'");
        target.mSmsLogin = Utils.castView(view, R.id.sms_login, "field 'mSmsLogin'", TextView.class);
        view2131231302 = view;
        // Butter Knife's debouncing listener drops a click that arrives before the previous one
        // has been handled on the main thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sms_click, "field 'mSmsClick' and method 'onClick'");
        target.mSmsClick = Utils.castView(view, R.id.sms_click, "field 'mSmsClick'", TextView.class);
        view2131231300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LoginBindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmsPhone = null;
        target.mSmsCode = null;
        target.mInviteCode = null;
        target.mSmsLogin = null;
        target.mSmsClick = null;

        // The listeners are removed because they hold target, which unbind is meant to release.
        view2131231302.setOnClickListener(null);
        view2131231302 = null;
        view2131231300.setOnClickListener(null);
        view2131231300 = null;
    }
}
