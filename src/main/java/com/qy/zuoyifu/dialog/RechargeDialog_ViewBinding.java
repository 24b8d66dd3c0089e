/*
 * Connects RechargeDialog's fields to the views in its layout and routes their clicks. The
 * constructor looks up each id, casts the view and stores it in the dialog. For the six tiles,
 * both payment methods, the pay button and the back button it installs a listener that forwards to
 * the dialog's onClick, while the twelve tile text views are bound without listeners. unbind
 * reverses this once: it clears the dialog's fields, detaches every listener and drops its own
 * view references.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class RechargeDialog_ViewBinding implements Unbinder {
  /**
   * This is the dialog being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private RechargeDialog target;

  /**
   * Views that received click listeners are kept here so that unbind can remove them; iv_back has
   * no dialog field, so it is held only here.
   */
  private View price12ClickView;
  private View price68ClickView;
  private View price198ClickView;
  private View price298ClickView;
  private View price398ClickView;
  private View price698ClickView;
  private View alipayClickView;
  private View wechatClickView;
  private View payClickView;
  private View backClickView;

  /**
   * Searches the dialog window's decor view, so the ids are found only once the dialog's content
   * is in that window.
   */
  public RechargeDialog_ViewBinding(RechargeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeDialog_ViewBinding(final RechargeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_12, "field 'm12' and method 'onClick'");
    target.m12 = Utils.castView(view, R.id.ll_12, "field 'm12'", LinearLayout.class);
    price12ClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same pattern repeats for each remaining tile; the view id is what tells onClick which
    // amount was picked.
    view = Utils.findRequiredView(source, R.id.ll_68, "field 'm68' and method 'onClick'");
    target.m68 = Utils.castView(view, R.id.ll_68, "field 'm68'", LinearLayout.class);
    price68ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_198, "field 'm198' and method 'onClick'");
    target.m198 = Utils.castView(view, R.id.ll_198, "field 'm198'", LinearLayout.class);
    price198ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_298, "field 'm298' and method 'onClick'");
    target.m298 = Utils.castView(view, R.id.ll_298, "field 'm298'", LinearLayout.class);
    price298ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_398, "field 'm398' and method 'onClick'");
    target.m398 = Utils.castView(view, R.id.ll_398, "field 'm398'", LinearLayout.class);
    price398ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_698, "field 'm698' and method 'onClick'");
    target.m698 = Utils.castView(view, R.id.ll_698, "field 'm698'", LinearLayout.class);
    price698ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Tile text views are only restyled, never clicked, so they are looked up by type with no
    // listener.
    target.m12tt = Utils.findRequiredViewAsType(source, R.id.tv12_t, "field 'm12tt'", TextView.class);
    target.m12tb = Utils.findRequiredViewAsType(source, R.id.tv12_b, "field 'm12tb'", TextView.class);
    target.m68tt = Utils.findRequiredViewAsType(source, R.id.tv68_t, "field 'm68tt'", TextView.class);
    target.m68tb = Utils.findRequiredViewAsType(source, R.id.tv68_b, "field 'm68tb'", TextView.class);
    target.m198tt = Utils.findRequiredViewAsType(source, R.id.tv198_t, "field 'm198tt'", TextView.class);
    target.m198tb = Utils.findRequiredViewAsType(source, R.id.tv198_b, "field 'm198tb'", TextView.class);
    target.m298tt = Utils.findRequiredViewAsType(source, R.id.tv298_t, "field 'm298tt'", TextView.class);
    target.m298tb = Utils.findRequiredViewAsType(source, R.id.tv298_b, "field 'm298tb'", TextView.class);
    target.m398tt = Utils.findRequiredViewAsType(source, R.id.tv398_t, "field 'm398tt'", TextView.class);
    target.m398tb = Utils.findRequiredViewAsType(source, R.id.tv398_b, "field 'm398tb'", TextView.class);
    target.m698tt = Utils.findRequiredViewAsType(source, R.id.tv698_t, "field 'm698tt'", TextView.class);
    target.m698tb = Utils.findRequiredViewAsType(source, R.id.tv698_b, "field 'm698tb'", TextView.class);
    // The payment method choices and the pay button share the same onClick dispatch as the tiles.
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mAlipay' and method 'onClick'");
    target.mAlipay = Utils.castView(view, R.id.tv_alipay, "field 'mAlipay'", TextView.class);
    alipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mWechat' and method 'onClick'");
    target.mWechat = Utils.castView(view, R.id.tv_wechat, "field 'mWechat'", TextView.class);
    wechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mPay' and method 'onClick'");
    target.mPay = Utils.castView(view, R.id.tv_pay, "field 'mPay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound for its click only, and onClick dismisses the dialog for this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and nulling it up front makes a second unbind fail with IllegalStateException
    // instead of touching the already cleared click views.
    RechargeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's view fields; the lists filled in setUiBeforShow still hold their own
    // references.
    target.m12 = null;
    target.m68 = null;
    target.m198 = null;
    target.m298 = null;
    target.m398 = null;
    target.m698 = null;
    target.m12tt = null;
    target.m12tb = null;
    target.m68tt = null;
    target.m68tb = null;
    target.m198tt = null;
    target.m198tb = null;
    target.m298tt = null;
    target.m298tb = null;
    target.m398tt = null;
    target.m398tb = null;
    target.m698tt = null;
    target.m698tb = null;
    target.mAlipay = null;
    target.mWechat = null;
    target.mPay = null;

    // Detaches each listener so that the views can no longer call into the dialog.
    price12ClickView.setOnClickListener(null);
    price12ClickView = null;
    price68ClickView.setOnClickListener(null);
    price68ClickView = null;
    price198ClickView.setOnClickListener(null);
    price198ClickView = null;
    price298ClickView.setOnClickListener(null);
    price298ClickView = null;
    price398ClickView.setOnClickListener(null);
    price398ClickView = null;
    price698ClickView.setOnClickListener(null);
    price698ClickView = null;
    alipayClickView.setOnClickListener(null);
    alipayClickView = null;
    wechatClickView.setOnClickListener(null);
    wechatClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
