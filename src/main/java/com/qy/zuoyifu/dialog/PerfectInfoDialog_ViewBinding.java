/*
 * ButterKnife binding that attaches a debounced click listener to ll_sure, forwards it to
 * PerfectInfoDialog.onClick and detaches it in unbind; no view is stored on the dialog itself.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class PerfectInfoDialog_ViewBinding implements Unbinder {
  private PerfectInfoDialog target;

  private View viewSure;

  public PerfectInfoDialog_ViewBinding(PerfectInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerfectInfoDialog_ViewBinding(final PerfectInfoDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks ll_sure, and the message names the onClick method.
    view = Utils.findRequiredView(source, R.id.ll_sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectInfoDialog target = this.target;
    // Only the first unbind succeeds; later calls throw because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
