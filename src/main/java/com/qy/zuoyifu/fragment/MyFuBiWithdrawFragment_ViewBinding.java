/*
 * Binds the views of MyFuBiWithdrawFragment's layout onto that fragment and later releases them.
 * The constructor looks up five required views from the inflated layout and assigns them to the
 * fragment's fields. Three of them get a debounced click listener that passes the tapped view to
 * the fragment's payTypeSelec. unbind reverses this: it nulls the fragment fields, detaches the
 * listeners and drops its own view references, so it can succeed only once per binding.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class MyFuBiWithdrawFragment_ViewBinding implements Unbinder {
  private MyFuBiWithdrawFragment target;

  /**
   * Kept only so unbind can remove the click listener from each of the three clickable views.
   */
  private View zhifubaoViewRef;
  private View weixinViewRef;
  private View tvPayViewRef;

  public MyFuBiWithdrawFragment_ViewBinding(final MyFuBiWithdrawFragment target, View source) {
    this.target = target;

    View view;
    target.mWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_money, "field 'mWithdrawMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhifubao, "field 'mZhifubao' and method 'payTypeSelec'");
    target.mZhifubao = Utils.castView(view, R.id.zhifubao, "field 'mZhifubao'", TextView.class);
    zhifubaoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeSelec(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin, "field 'mWeixin' and method 'payTypeSelec'");
    target.mWeixin = Utils.castView(view, R.id.weixin, "field 'mWeixin'", TextView.class);
    weixinViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeSelec(p0);
      }
    });
    // The pay button shares payTypeSelec with the zhifubao and weixin views, so that method must
    // tell the three apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'payTypeSelec'");
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    tvPayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeSelec(p0);
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    MyFuBiWithdrawFragment target = this.target;
    // A second call finds target already null and throws, so a double unbind fails loudly instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWithdrawMoney = null;
    target.mZhifubao = null;
    target.mWeixin = null;
    target.mTvPay = null;
    target.mEditText = null;

    zhifubaoViewRef.setOnClickListener(null);
    zhifubaoViewRef = null;
    weixinViewRef.setOnClickListener(null);
    weixinViewRef = null;
    tvPayViewRef.setOnClickListener(null);
    tvPayViewRef = null;
  }
}
