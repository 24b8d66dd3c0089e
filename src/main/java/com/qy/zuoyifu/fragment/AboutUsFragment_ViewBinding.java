/*
 * Binds AboutUsFragment to a given root view. The version label goes into mVersion, and the
 * tv_intro, tv_yhxy and tv_ysxy views all send clicks to the fragment's onClick, which branches on
 * the id. unbind clears the label, detaches the three listeners and throws if the bindings were
 * already cleared.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  private View view2131231440;

  private View view2131231547;

  private View view2131231548;

  /**
   * There is no window-based constructor here, so the caller passes the fragment's inflated root.
   * Every id must exist under that root or binding fails.
   */
  public AboutUsFragment_ViewBinding(final AboutUsFragment target, View source) {
    this.target = target;

    View view;
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_intro, "method 'onClick'");
    view2131231440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'onClick'");
    view2131231547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysxy, "method 'onClick'");
    view2131231548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutUsFragment target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on view fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersion = null;

    view2131231440.setOnClickListener(null);
    view2131231440 = null;
    view2131231547.setOnClickListener(null);
    view2131231547 = null;
    view2131231548.setOnClickListener(null);
    view2131231548 = null;
  }
}
