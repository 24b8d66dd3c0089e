/*
 * Finds ConfirmWithdrawalDialog's real-name and account text views and stores them in its fields.
 * Clicks on the sure and cancel views go to onClick through debouncing listeners. Those two views
 * are kept here only so unbind can remove their listeners. unbind clears the dialog's fields and
 * may run once.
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

public class ConfirmWithdrawalDialog_ViewBinding implements Unbinder {
  private ConfirmWithdrawalDialog target;

  private View view7f080695;

  private View view7f0801b5;

  @UiThread
  public ConfirmWithdrawalDialog_ViewBinding(ConfirmWithdrawalDialog target) {
    // This form binds against the window's decor view rather than an inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmWithdrawalDialog_ViewBinding(final ConfirmWithdrawalDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and type-checks in one step. It throws with the quoted text if
    // the id is missing or the view is not a TextView.
    target.mRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'mRealname'", TextView.class);
    target.mAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'mAlipay'", TextView.class);
    // The sure and cancel views have no fields in the dialog, so this class is the only holder of
    // them.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view7f080695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f0801b5 = view;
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
    ConfirmWithdrawalDialog target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRealname = null;
    target.mAlipay = null;

    // Detaching the listeners drops the views' references to the dialog.
    view7f080695.setOnClickListener(null);
    view7f080695 = null;
    view7f0801b5.setOnClickListener(null);
    view7f0801b5 = null;
  }
}
