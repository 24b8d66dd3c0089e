/*
 * Binds BuySucceedDialog's three views to its fields and sends taps on tv_buy_continue to its
 * onClick through a debouncing listener. unbind clears the fields and the listener, and throws if
 * it is called twice.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class BuySucceedDialog_ViewBinding implements Unbinder {
  private BuySucceedDialog target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View view2131231388;

  public BuySucceedDialog_ViewBinding(BuySucceedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuySucceedDialog_ViewBinding(final BuySucceedDialog target, View source) {
    this.target = target;

    View view;
    target.mFubi = Utils.findRequiredViewAsType(source, R.id.tv_fubi, "field 'mFubi'", TextView.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mBalance'", TextView.class);
    // A single lookup fills mBuy and hosts the click handler; a missing view throws with this
    // description.
    view = Utils.findRequiredView(source, R.id.tv_buy_continue, "field 'mBuy' and method 'onClick'");
    target.mBuy = Utils.castView(view, R.id.tv_buy_continue, "field 'mBuy'", TextView.class);
    view2131231388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuySucceedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFubi = null;
    target.mBalance = null;
    target.mBuy = null;

    // Removing the listener drops its reference to the dialog.
    view2131231388.setOnClickListener(null);
    view2131231388 = null;
  }
}
