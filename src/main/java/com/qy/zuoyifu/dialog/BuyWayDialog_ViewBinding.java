/*
 * Binds BuyWayDialog's three text views to its fields and gives each a debounced click listener
 * that calls the dialog's single onClick, which tells them apart by view id. The one-argument
 * constructor uses the dialog window's decor view as the root. unbind clears the fields and
 * listeners and throws if repeated.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class BuyWayDialog_ViewBinding implements Unbinder {
  private BuyWayDialog target;

  /**
   * These three fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131231383;

  private View view2131231541;

  private View view2131231471;

  public BuyWayDialog_ViewBinding(BuyWayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyWayDialog_ViewBinding(final BuyWayDialog target, View source) {
    this.target = target;

    View view;
    // Each view is found once and used for both its field and its click handler; a missing view
    // throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mZhifubao' and method 'onClick'");
    target.mZhifubao = Utils.castView(view, R.id.tv_alipay, "field 'mZhifubao'", TextView.class);
    view2131231383 = view;
    // The debouncing behaviour is shared across views, so a tap on one option is ignored if it
    // lands before the main thread re-enables clicks after a tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mWeixin' and method 'onClick'");
    target.mWeixin = Utils.castView(view, R.id.tv_wechat, "field 'mWeixin'", TextView.class);
    view2131231541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mPay' and method 'onClick'");
    target.mPay = Utils.castView(view, R.id.tv_pay, "field 'mPay'", TextView.class);
    view2131231471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuyWayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZhifubao = null;
    target.mWeixin = null;
    target.mPay = null;

    view2131231383.setOnClickListener(null);
    view2131231383 = null;
    view2131231541.setOnClickListener(null);
    view2131231541 = null;
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
  }
}
