/*
 * Connects BuySucceedThingsDialog's title view and routes debounced taps on tv_enter to its
 * onClick; unbind clears both and throws on a second call.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class BuySucceedThingsDialog_ViewBinding implements Unbinder {
  private BuySucceedThingsDialog target;

  private View view2131231424;

  public BuySucceedThingsDialog_ViewBinding(BuySucceedThingsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuySucceedThingsDialog_ViewBinding(final BuySucceedThingsDialog target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // tv_enter has no field in the dialog, so it is looked up only to attach the click listener; a
    // missing view still throws.
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'onClick'");
    view2131231424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuySucceedThingsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // Detaching the listener releases the dialog reference it captured.
    view2131231424.setOnClickListener(null);
    view2131231424 = null;
  }
}
