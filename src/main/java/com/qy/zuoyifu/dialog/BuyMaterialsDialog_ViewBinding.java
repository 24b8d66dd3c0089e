/*
 * Connects BuyMaterialsDialog to its layout by view id. It stores the copy text view in the
 * dialog's mCopy and sends cancel clicks through a debouncing listener to the dialog's onClick.
 * unbind undoes both and may run only once.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class BuyMaterialsDialog_ViewBinding implements Unbinder {
  private BuyMaterialsDialog target;

  private View mCancelView;

  public BuyMaterialsDialog_ViewBinding(BuyMaterialsDialog target) {
    // With no source view given, the views are searched in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BuyMaterialsDialog_ViewBinding(final BuyMaterialsDialog target, View source) {
    this.target = target;

    View view;
    target.mCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mCopy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyMaterialsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here makes a second unbind fail at the check above.
    this.target = null;

    target.mCopy = null;

    mCancelView.setOnClickListener(null);
    mCancelView = null;
  }
}
