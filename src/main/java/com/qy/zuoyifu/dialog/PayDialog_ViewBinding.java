/*
 * ButterKnife binding that takes a PayDialog and its inflated view, finds the six amount rows and
 * the cancel view, and stores the rows in the dialog's fields. Clicks on all seven views are
 * routed to PayDialog.onClick. unbind reverses this by clearing the fields and the listeners, and
 * it can be called only once.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class PayDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here marks the binding as already
   * cleared.
   */
  private PayDialog target;

  /**
   * Each viewLl field keeps its row so that unbind can detach the listener without another lookup.
   */
  private View viewLl698;

  private View viewLl298;

  private View viewLl198;

  private View viewLl398;

  private View viewLl12;

  private View viewLl68;

  private View viewCancel;

  public PayDialog_ViewBinding(PayDialog target) {
    // Binds against the dialog window's decor view, so the dialog's content must already be set
    // when this constructor is used.
    this(target, target.getWindow().getDecorView());
  }

  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error; castView then throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_12, "field 'm12' and method 'onClick'");
    target.m12 = Utils.castView(view, R.id.ll_12, "field 'm12'", LinearLayout.class);
    viewLl12 = view;
    // The debouncing listener drops a second click that arrives before the first click's posted
    // reset, so a fast double tap produces a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_68, "field 'm68' and method 'onClick'");
    target.m68 = Utils.castView(view, R.id.ll_68, "field 'm68'", LinearLayout.class);
    viewLl68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_198, "field 'm198' and method 'onClick'");
    target.m198 = Utils.castView(view, R.id.ll_198, "field 'm198'", LinearLayout.class);
    viewLl198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_298, "field 'm298' and method 'onClick'");
    target.m298 = Utils.castView(view, R.id.ll_298, "field 'm298'", LinearLayout.class);
    viewLl298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_398, "field 'm398' and method 'onClick'");
    target.m398 = Utils.castView(view, R.id.ll_398, "field 'm398'", LinearLayout.class);
    viewLl398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_698, "field 'm698' and method 'onClick'");
    target.m698 = Utils.castView(view, R.id.ll_698, "field 'm698'", LinearLayout.class);
    viewLl698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cancel view is bound only for its click and has no field on the dialog;
    // PayDialog.onClick handles it by dismissing.
    view = Utils.findRequiredView(source, R.id.view_share_new_tv_cancel, "method 'onClick'");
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
    PayDialog target = this.target;
    // A second unbind fails at once instead of touching references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's view fields lets the inflated rows be released while the dialog object
    // lives on.
    target.m12 = null;
    target.m68 = null;
    target.m198 = null;
    target.m298 = null;
    target.m398 = null;
    target.m698 = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the dialog.
    viewLl12.setOnClickListener(null);
    viewLl12 = null;
    viewLl68.setOnClickListener(null);
    viewLl68 = null;
    viewLl198.setOnClickListener(null);
    viewLl198 = null;
    viewLl298.setOnClickListener(null);
    viewLl298 = null;
    viewLl398.setOnClickListener(null);
    viewLl398 = null;
    viewLl698.setOnClickListener(null);
    viewLl698 = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
