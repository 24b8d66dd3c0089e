/*
 * Binds DrawingFragment's list and refresh layout from its inflated view, and unbind() clears
 * both. Each lookup throws at bind time if the id is missing or the view has the wrong type.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DrawingFragment_ViewBinding implements Unbinder {
  private DrawingFragment target;

  public DrawingFragment_ViewBinding(DrawingFragment target, View source) {
    this.target = target;

    target.mCourse = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'mCourse'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DrawingFragment target = this.target;
    // A second unbind() throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourse = null;
    target.mRefreshLayout = null;
  }
}
