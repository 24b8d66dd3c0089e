/*
 * Finds ForgetPwdDialog's SMS, reset and cancel text views and stores them in mToSms, mReset and
 * mCancel. Each view's clicks go to onClick through a debouncing listener. The view fields keep
 * those views so unbind can detach the listeners. unbind nulls the dialog's fields and may be
 * called only once.
 */
package com.qy.zuoyifu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class ForgetPwdDialog_ViewBinding implements Unbinder {
  private ForgetPwdDialog target;

  private View view7f080280;

  private View view7f080286;

  private View view7f080285;

  @UiThread
  public ForgetPwdDialog_ViewBinding(ForgetPwdDialog target) {
    // This form binds against the dialog window's decor view instead of an inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdDialog_ViewBinding(final ForgetPwdDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with the quoted text naming the field and method.
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_toSms_pwd, "field 'mToSms' and method 'onClick'");
    target.mToSms = Utils.castView(view, R.id.tv_toSms_pwd, "field 'mToSms'", TextView.class);
    view7f080280 = view;
    // Debouncing lets one tap trigger onClick once, so a double tap cannot start two fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'mReset' and method 'onClick'");
    target.mReset = Utils.castView(view, R.id.tv_reset_pwd, "field 'mReset'", TextView.class);
    view7f080286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_pwd, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.tv_cancel_pwd, "field 'mCancel'", TextView.class);
    view7f080285 = view;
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
    ForgetPwdDialog target = this.target;
    // The first unbind clears target, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToSms = null;
    target.mReset = null;
    target.mCancel = null;

    // Removing the listeners lets the dialog be released even while the views are still alive.
    view7f080280.setOnClickListener(null);
    view7f080280 = null;
    view7f080286.setOnClickListener(null);
    view7f080286 = null;
    view7f080285.setOnClickListener(null);
    view7f080285 = null;
  }
}
