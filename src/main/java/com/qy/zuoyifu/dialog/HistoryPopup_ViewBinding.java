/*
 * Finds the rv_history RecyclerView in HistoryPopup's layout and stores it in mHistory; no clicks
 * are bound. unbind nulls mHistory and throws IllegalStateException if it is called a second time.
 */
package com.qy.zuoyifu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class HistoryPopup_ViewBinding implements Unbinder {
  private HistoryPopup target;

  @UiThread
  public HistoryPopup_ViewBinding(HistoryPopup target) {
    // This form binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryPopup_ViewBinding(HistoryPopup target, View source) {
    this.target = target;

    // The lookup throws with the quoted text if rv_history is missing or is not a RecyclerView.
    target.mHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistory = null;
  }
}
