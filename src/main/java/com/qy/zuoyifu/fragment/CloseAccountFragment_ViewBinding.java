/*
 * Binds the close-account text view into CloseAccountFragment and forwards its clicks, debounced,
 * to the fragment's onClick, which starts the request. unbind clears the field and the listener,
 * and it may run only once.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class CloseAccountFragment_ViewBinding implements Unbinder {
  private CloseAccountFragment target;

  /**
   * Holds the clicked view separately so its listener can still be removed in unbind after the
   * fragment field is nulled.
   */
  private View tvCloseAccountView;

  public CloseAccountFragment_ViewBinding(final CloseAccountFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_close_account, "field 'tvCloseAccount' and method 'onClick'");
    target.tvCloseAccount = Utils.castView(view, R.id.tv_close_account, "field 'tvCloseAccount'", TextView.class);
    tvCloseAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloseAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCloseAccount = null;

    tvCloseAccountView.setOnClickListener(null);
    tvCloseAccountView = null;
  }
}
