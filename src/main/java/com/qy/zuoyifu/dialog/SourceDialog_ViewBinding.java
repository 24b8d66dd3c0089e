/*
 * Binds SourceDialog's copy text view into mCopy and sends cancel-button clicks to onClick; unbind
 * clears both.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class SourceDialog_ViewBinding implements Unbinder {
  private SourceDialog target;

  private View view2131231393;

  public SourceDialog_ViewBinding(SourceDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public SourceDialog_ViewBinding(final SourceDialog target, View source) {
    this.target = target;

    View view;
    // The copy view only gets a field here. Its long-click listener is set by the dialog itself in
    // setUiBeforShow.
    target.mCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mCopy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    // Kept only so unbind can remove the cancel listener.
    view2131231393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SourceDialog target = this.target;
    // Throws on a second unbind, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCopy = null;

    view2131231393.setOnClickListener(null);
    view2131231393 = null;
  }
}
