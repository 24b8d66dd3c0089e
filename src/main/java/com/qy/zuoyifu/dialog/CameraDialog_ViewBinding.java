/*
 * Links CameraDialog's layout to the dialog. It finds the take, select and cancel text views,
 * stores them in the dialog's fields, and sends each one's clicks to CameraDialog.onClick through
 * debouncing listeners. The three view fields keep the clicked views so unbind can detach their
 * listeners later. unbind may run once; after it the dialog's fields are null.
 */
package com.qy.zuoyifu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class CameraDialog_ViewBinding implements Unbinder {
  private CameraDialog target;

  private View view7f080336;

  private View view7f080237;

  private View view7f080239;

  @UiThread
  public CameraDialog_ViewBinding(CameraDialog target) {
    // This form binds against the dialog window's decor view. ButterKnife.bind(this, inflate) in
    // CameraDialog uses the two-argument form with the inflated layout instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraDialog_ViewBinding(final CameraDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the quoted text names the
    // field and method in that error. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_take_camera, "field 'mTake' and method 'onClick'");
    target.mTake = Utils.castView(view, R.id.tv_take_camera, "field 'mTake'", TextView.class);
    view7f080336 = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so one tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_camera, "field 'mSelect' and method 'onClick'");
    target.mSelect = Utils.castView(view, R.id.tv_select_camera, "field 'mSelect'", TextView.class);
    view7f080239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_camera, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.tv_cancel_camera, "field 'mCancel'", TextView.class);
    view7f080237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTake = null;
    target.mSelect = null;
    target.mCancel = null;

    // Removing the listeners stops the views from holding references to the dialog.
    view7f080336.setOnClickListener(null);
    view7f080336 = null;
    view7f080239.setOnClickListener(null);
    view7f080239 = null;
    view7f080237.setOnClickListener(null);
    view7f080237 = null;
  }
}
