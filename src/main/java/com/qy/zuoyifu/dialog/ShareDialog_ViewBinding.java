/*
 * Wires the four buttons of ShareDialog's layout to its single onClick, which tells them apart by
 * view id. No views are stored on the dialog; the four view fields exist only so unbind can detach
 * each listener. Each lookup goes through findRequiredView and fails at once if the layout lacks
 * that id.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View view2131231590;

  private View view2131231585;

  private View view2131231586;

  private View view2131231584;

  public ShareDialog_ViewBinding(ShareDialog dialog) {
    // Resolves views from the window's decor view, so binding must happen after the content is
    // set.
    this(dialog, dialog.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_share_new_tv_wechat, "method 'onClick'");
    view2131231590 = view;
    // Debounced so that rapid repeat taps do not start two shares or two reports.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_share_new_tv_circle, "method 'onClick'");
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_share_new_tv_link, "method 'onClick'");
    view2131231586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_share_new_tv_cancel, "method 'onClick'");
    view2131231584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener stops the button views from holding a reference to the dialog after
    // unbinding.
    view2131231590.setOnClickListener(null);
    view2131231590 = null;
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
    view2131231586.setOnClickListener(null);
    view2131231586 = null;
    view2131231584.setOnClickListener(null);
    view2131231584 = null;
  }
}
