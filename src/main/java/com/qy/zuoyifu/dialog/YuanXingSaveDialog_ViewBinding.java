/*
 * Connects a YuanXingSaveDialog to its views by id. The edit field goes into mEdit, and the save
 * and cancel views both send clicks to the dialog's single onClick, which tells them apart by id.
 * unbind reverses this and throws if it is called a second time.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class YuanXingSaveDialog_ViewBinding implements Unbinder {
  private YuanXingSaveDialog target;

  private View view2131231583;

  private View view2131231580;

  public YuanXingSaveDialog_ViewBinding(YuanXingSaveDialog target) {
    // Searches the window's decor view, so the dialog content has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public YuanXingSaveDialog_ViewBinding(final YuanXingSaveDialog target, View source) {
    this.target = target;

    View view;
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    // Only the click is bound here; the view is kept just so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.view_save, "method 'onClick'");
    view2131231583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onClick'");
    view2131231580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    YuanXingSaveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;

    view2131231583.setOnClickListener(null);
    view2131231583 = null;
    view2131231580.setOnClickListener(null);
    view2131231580 = null;
  }
}
