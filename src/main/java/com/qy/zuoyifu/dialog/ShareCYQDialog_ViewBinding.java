/*
 * Connects ShareCYQDialog to its inflated layout. It looks up the two text views, stores them in
 * the dialog's fields and routes their clicks to the dialog's onClick; unbind undoes all of it.
 * The view2131231524 and view2131231523 fields keep the clicked views so their listeners can be
 * removed later.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class ShareCYQDialog_ViewBinding implements Unbinder {
  private ShareCYQDialog target;

  private View view2131231524;

  private View view2131231523;

  public ShareCYQDialog_ViewBinding(ShareCYQDialog dialog) {
    // Uses the dialog window's decor view as the root, so the content must already be set on the
    // window.
    this(dialog, dialog.getWindow().getDecorView());
  }

  public ShareCYQDialog_ViewBinding(final ShareCYQDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.tv_toInfo, "field 'mToInfo' and method 'onClick'");
    target.mToInfo = Utils.castView(view, R.id.tv_toInfo, "field 'mToInfo'", TextView.class);
    view2131231524 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not run the navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toHome, "field 'mToHome' and method 'onClick'");
    target.mToHome = Utils.castView(view, R.id.tv_toHome, "field 'mToHome'", TextView.class);
    view2131231523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareCYQDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToInfo = null;
    target.mToHome = null;

    view2131231524.setOnClickListener(null);
    view2131231524 = null;
    view2131231523.setOnClickListener(null);
    view2131231523 = null;
  }
}
