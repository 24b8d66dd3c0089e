/*
 * Connects BuyNotEnoughDialog to its layout. The constructor looks up each required view by id,
 * stores it in the dialog's package-visible fields, and routes buy-button clicks to the dialog's
 * onClick. The dialog's ButterKnife.bind(this, inflate) reaches the two-argument constructor with
 * the inflated layout. unbind clears the fields and the listener, and may run only once.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class BuyNotEnoughDialog_ViewBinding implements Unbinder {
  private BuyNotEnoughDialog target;

  private View mBuyFbView;

  public BuyNotEnoughDialog_ViewBinding(BuyNotEnoughDialog target) {
    // With no source given, the views are searched in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BuyNotEnoughDialog_ViewBinding(final BuyNotEnoughDialog target, View source) {
    this.target = target;

    View view;
    target.mBuyTv = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mBuyTv'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTitleIntr = Utils.findRequiredViewAsType(source, R.id.tv_intr, "field 'mTitleIntr'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", TextView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mLeft'", TextView.class);
    // The buy view is looked up once and serves as both the mBuy field and the click target. A
    // missing id fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_buy_fb, "field 'mBuy' and method 'onClick'");
    target.mBuy = Utils.castView(view, R.id.tv_buy_fb, "field 'mBuy'", TextView.class);
    mBuyFbView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHead = Utils.findRequiredViewAsType(source, R.id.iv_logo_cd, "field 'mHead'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.iv_name_cd, "field 'mName'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date_cd, "field 'mDate'", TextView.class);
    target.mIntr = Utils.findRequiredViewAsType(source, R.id.tv_intro_cd, "field 'mIntr'", TextView.class);
    target.mPayedNum = Utils.findRequiredViewAsType(source, R.id.tv_payed, "field 'mPayedNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyNotEnoughDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail at the check above.
    this.target = null;

    target.mBuyTv = null;
    target.mTitle = null;
    target.mTitleIntr = null;
    target.mPrice = null;
    target.mLeft = null;
    target.mBuy = null;
    target.mHead = null;
    target.mName = null;
    target.mDate = null;
    target.mIntr = null;
    target.mPayedNum = null;

    mBuyFbView.setOnClickListener(null);
    mBuyFbView = null;
  }
}
