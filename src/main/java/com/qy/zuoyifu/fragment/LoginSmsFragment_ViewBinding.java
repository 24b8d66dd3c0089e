/*
 * Connects LoginSmsFragment's annotated fields and its onClick method to an inflated view tree.
 * The constructor looks up and casts seven views into the target's fields. Four of them get a
 * debouncing listener forwarding to target.onClick and are kept here for later detaching. unbind
 * nulls every field and listener and may run only once.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class LoginSmsFragment_ViewBinding implements Unbinder {
  private LoginSmsFragment target;

  /**
   * Held apart from the target's fields so unbind can still clear their listeners after nulling
   * those fields.
   */
  private View smsLoginClickView;
  private View smsClickClickView;
  private View toRegisterSmsView;
  private View toAccountSmsView;

  @UiThread
  public LoginSmsFragment_ViewBinding(final LoginSmsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.mSmsPhone = Utils.findRequiredViewAsType(source, R.id.sms_phone, "field 'mSmsPhone'", EditText.class);
    target.mSmsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'mSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sms_login, "field 'mSmsLogin' and method 'onClick'");
    target.mSmsLogin = Utils.castView(view, R.id.sms_login, "field 'mSmsLogin'", TextView.class);
    smsLoginClickView = view;
    // Repeat clicks that arrive before the first one is handled are dropped, so a fast double tap
    // on login sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is only stored in its field; it gets no click listener.
    target.mTvOtherLogin = Utils.findRequiredViewAsType(source, R.id.tv_other_login, "field 'mTvOtherLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sms_click, "field 'mSmsClick' and method 'onClick'");
    target.mSmsClick = Utils.castView(view, R.id.sms_click, "field 'mSmsClick'", TextView.class);
    smsClickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toRegister_sms, "field 'mToRegister' and method 'onClick'");
    target.mToRegister = Utils.castView(view, R.id.tv_toRegister_sms, "field 'mToRegister'", TextView.class);
    toRegisterSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toAccount_sms, "field 'mToAccount' and method 'onClick'");
    target.mToAccount = Utils.castView(view, R.id.tv_toAccount_sms, "field 'mToAccount'", TextView.class);
    toAccountSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept because the field is cleared before the target's view fields are
    // nulled.
    LoginSmsFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSmsPhone = null;
    target.mSmsCode = null;
    target.mSmsLogin = null;
    target.mTvOtherLogin = null;
    target.mSmsClick = null;
    target.mToRegister = null;
    target.mToAccount = null;

    // Clearing each listener drops the reference it captured to the fragment.
    smsLoginClickView.setOnClickListener(null);
    smsLoginClickView = null;
    smsClickClickView.setOnClickListener(null);
    smsClickClickView = null;
    toRegisterSmsView.setOnClickListener(null);
    toRegisterSmsView = null;
    toAccountSmsView.setOnClickListener(null);
    toAccountSmsView = null;
  }
}
