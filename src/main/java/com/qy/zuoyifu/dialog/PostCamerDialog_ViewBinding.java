/*
 * ButterKnife binding for PostCamerDialog. It finds the take, select and cancel TextViews in the
 * inflated layout, stores each in the dialog's field and routes their clicks through debounced
 * listeners to onClick. unbind clears the fields and the listeners and can run only once.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class PostCamerDialog_ViewBinding implements Unbinder {
  private PostCamerDialog target;

  private View viewTake;

  private View viewSelect;

  private View viewCancel;

  /**
   * Uses the dialog window's decor view as the root for the search.
   */
  public PostCamerDialog_ViewBinding(PostCamerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostCamerDialog_ViewBinding(final PostCamerDialog target, View source) {
    this.target = target;

    View view;
    // Throws if tv_take_camera is missing from the layout, and castView throws if the view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_take_camera, "field 'mTake' and method 'onClick'");
    target.mTake = Utils.castView(view, R.id.tv_take_camera, "field 'mTake'", TextView.class);
    viewTake = view;
    // Debouncing stops a rapid double tap from calling onClick twice in a row, which would start
    // capture or selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_camera, "field 'mSelect' and method 'onClick'");
    target.mSelect = Utils.castView(view, R.id.tv_select_camera, "field 'mSelect'", TextView.class);
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_camera, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.tv_cancel_camera, "field 'mCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PostCamerDialog target = this.target;
    // Throws on a second call because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTake = null;
    target.mSelect = null;
    target.mCancel = null;

    // Detaching the listeners drops their references back to the dialog.
    viewTake.setOnClickListener(null);
    viewTake = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
