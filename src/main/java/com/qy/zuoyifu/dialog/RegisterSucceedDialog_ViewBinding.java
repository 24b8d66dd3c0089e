/*
 * Binds RegisterSucceedDialog's two text buttons from its layout and forwards their clicks to the
 * dialog's onClick. unbind clears those fields and listeners, and it can run only once.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class RegisterSucceedDialog_ViewBinding implements Unbinder {
  private RegisterSucceedDialog target;

  private View toInfoClickView;
  private View toHomeClickView;

  /**
   * Searches the dialog window's decor view for the two ids.
   */
  public RegisterSucceedDialog_ViewBinding(RegisterSucceedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSucceedDialog_ViewBinding(final RegisterSucceedDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, and clicks pass through a debouncing listener that filters
    // rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.tv_toInfo, "field 'mToInfo' and method 'onClick'");
    target.mToInfo = Utils.castView(view, R.id.tv_toInfo, "field 'mToInfo'", TextView.class);
    toInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toHome, "field 'mToHome' and method 'onClick'");
    target.mToHome = Utils.castView(view, R.id.tv_toHome, "field 'mToHome'", TextView.class);
    toHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled first, so a second call throws IllegalStateException.
    RegisterSucceedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToInfo = null;
    target.mToHome = null;

    // Removes the listeners so the views no longer reach the dialog.
    toInfoClickView.setOnClickListener(null);
    toInfoClickView = null;
    toHomeClickView.setOnClickListener(null);
    toHomeClickView = null;
  }
}
