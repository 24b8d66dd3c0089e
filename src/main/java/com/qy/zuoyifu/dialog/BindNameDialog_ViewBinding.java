/*
 * Binds a BindNameDialog to its layout: the input field and title are resolved by id into the
 * dialog's fields. The two buttons share one debounced path into onClick, which either submits the
 * name or dismisses. unbind nulls the fields, detaches both listeners and throws if called again.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class BindNameDialog_ViewBinding implements Unbinder {
  private BindNameDialog target;

  private View tvBindView;

  private View tvUnbindView;

  public BindNameDialog_ViewBinding(BindNameDialog target) {
    // Searches from the dialog window's decor view when no root is supplied.
    this(target, target.getWindow().getDecorView());
  }

  public BindNameDialog_ViewBinding(final BindNameDialog target, View source) {
    this.target = target;

    View view;
    // These assignments must happen before onCreateView writes the title, since it runs right
    // after ButterKnife.bind.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEditText'", EditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onClick'");
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view id decides the action, so both buttons can share this handler.
        target.onClick(p0);
      }
    });
    // The second button is stored separately so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_unbind, "method 'onClick'");
    tvUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindNameDialog target = this.target;
    // target is cleared just below, so this check turns a repeated unbind into an error instead of
    // a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mTitle = null;

    tvBindView.setOnClickListener(null);
    tvBindView = null;
    tvUnbindView.setOnClickListener(null);
    tvUnbindView = null;
  }
}
