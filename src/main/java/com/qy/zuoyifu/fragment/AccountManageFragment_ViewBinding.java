/*
 * Binds AccountManageFragment to its root view. Four TextViews go into the phone, name and two
 * binding-status fields. The close-account text and the rl_wechat, rl_alipay and rl_name rows send
 * clicks to the fragment's onClick, which switches on the id. unbind nulls the five fields,
 * detaches the four listeners and throws on a second call.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class AccountManageFragment_ViewBinding implements Unbinder {
  private AccountManageFragment target;

  /**
   * These four fields hold the click-bound views only so unbind can clear their listeners.
   */
  private View view2131231399;

  private View view2131231216;

  private View view2131231176;

  private View view2131231202;

  public AccountManageFragment_ViewBinding(final AccountManageFragment target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mIsBindWx = Utils.findRequiredViewAsType(source, R.id.tv_isBindWx, "field 'mIsBindWx'", TextView.class);
    target.mIsBindZfb = Utils.findRequiredViewAsType(source, R.id.tv_isBindZfb, "field 'mIsBindZfb'", TextView.class);
    // tv_close_account is both stored in tvCloseAccount and click-bound, so it is looked up once
    // and cast, and that same view object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_close_account, "field 'tvCloseAccount' and method 'onClick'");
    target.tvCloseAccount = Utils.castView(view, R.id.tv_close_account, "field 'tvCloseAccount'", TextView.class);
    view2131231399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rl rows are only click targets; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onClick'");
    view2131231216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onClick'");
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onClick'");
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the clearing below, so a repeated unbind hits the guard and never
    // touches views that were already cleared.
    this.target = null;

    target.mPhone = null;
    target.mName = null;
    target.mIsBindWx = null;
    target.mIsBindZfb = null;
    target.tvCloseAccount = null;

    view2131231399.setOnClickListener(null);
    view2131231399 = null;
    view2131231216.setOnClickListener(null);
    view2131231216 = null;
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
  }
}
