/*
 * Finds ExchangeDialog's input field and rate text view and stores them in its fields. Clicks on
 * the enter view go to onClick through a debouncing listener. The enter view is kept here so
 * unbind can detach its listener. unbind clears both fields and throws if it is called a second
 * time.
 */
package com.qy.zuoyifu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class ExchangeDialog_ViewBinding implements Unbinder {
  private ExchangeDialog target;

  private View view7f080227;

  @UiThread
  public ExchangeDialog_ViewBinding(ExchangeDialog target) {
    // This form binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeDialog_ViewBinding(final ExchangeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted text if the id is missing or has the wrong view type.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEditText'", EditText.class);
    target.tvDialogExchange = Utils.findRequiredViewAsType(source, R.id.tv_dialog_exchange, "field 'tvDialogExchange'", TextView.class);
    // The enter view has no field in the dialog; only its clicks are bound.
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'onClick'");
    view7f080227 = view;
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
    ExchangeDialog target = this.target;
    // target is nulled on the first call, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.tvDialogExchange = null;

    view7f080227.setOnClickListener(null);
    view7f080227 = null;
  }
}
