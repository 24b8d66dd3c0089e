/*
 * Attaches BuyProtoTypeStyleDialog's views from a root view to its fields and routes taps on
 * tv_buy_fb to the dialog's onClick; unbind undoes both. The one-argument constructor uses the
 * dialog window's decor view as that root.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class BuyProtoTypeStyleDialog_ViewBinding implements Unbinder {
  private BuyProtoTypeStyleDialog target;

  /**
   * Holds the clickable view so unbind can remove its listener.
   */
  private View view2131231389;

  public BuyProtoTypeStyleDialog_ViewBinding(BuyProtoTypeStyleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyProtoTypeStyleDialog_ViewBinding(final BuyProtoTypeStyleDialog target, View source) {
    this.target = target;

    View view;
    target.mBuyTv = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mBuyTv'", TextView.class);
    target.mTitleIntr = Utils.findRequiredViewAsType(source, R.id.tv_intr, "field 'mTitleIntr'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", TextView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mLeft'", TextView.class);
    // One lookup serves both the mBuy field and the click handler; if the view is missing,
    // ButterKnife throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.tv_buy_fb, "field 'mBuy' and method 'onClick'");
    target.mBuy = Utils.castView(view, R.id.tv_buy_fb, "field 'mBuy'", TextView.class);
    view2131231389 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // double tap cannot open two dialogs or send two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.iv_name_cd, "field 'mName'", TextView.class);
    target.mPayedNum = Utils.findRequiredViewAsType(source, R.id.tv_payed, "field 'mPayedNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyProtoTypeStyleDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuyTv = null;
    target.mTitleIntr = null;
    target.mPrice = null;
    target.mLeft = null;
    target.mBuy = null;
    target.mName = null;
    target.mPayedNum = null;

    view2131231389.setOnClickListener(null);
    view2131231389 = null;
  }
}
