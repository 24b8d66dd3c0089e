/*
 * Binds MyFuBiRechargeFragment's views. The constructor looks up the recycler, the pay button and
 * both payment-method views in source, failing if any required id is missing. Clicks on the two
 * method views go to payTypeSelec through debouncing listeners, while the pay button's listener is
 * set by the fragment itself. unbind reverses all of this and may run only once.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class MyFuBiRechargeFragment_ViewBinding implements Unbinder {
  private MyFuBiRechargeFragment target;

  /**
   * These two fields keep the Alipay and WeChat views so that unbind can remove the click
   * listeners set on them.
   */
  private View view2131231607;

  private View view2131231597;

  @UiThread
  public MyFuBiRechargeFragment_ViewBinding(final MyFuBiRechargeFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhifubao, "field 'mZhifubao' and method 'payTypeSelec'");
    target.mZhifubao = Utils.castView(view, R.id.zhifubao, "field 'mZhifubao'", TextView.class);
    view2131231607 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a previous one, so a rapid
    // double tap calls payTypeSelec only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeSelec(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin, "field 'mWeixin' and method 'payTypeSelec'");
    target.mWeixin = Utils.castView(view, R.id.weixin, "field 'mWeixin'", TextView.class);
    view2131231597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeSelec(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFuBiRechargeFragment target = this.target;
    // target is set to null further down, so a second unbind call fails here instead of clearing
    // the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTvPay = null;
    target.mZhifubao = null;
    target.mWeixin = null;

    view2131231607.setOnClickListener(null);
    view2131231607 = null;
    view2131231597.setOnClickListener(null);
    view2131231597 = null;
  }
}
