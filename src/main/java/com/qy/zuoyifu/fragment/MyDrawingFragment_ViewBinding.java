/*
 * Binds MyDrawingFragment's list and refresh layout to views found by id in the inflated layout,
 * and clears both fields on unbind. findRequiredViewAsType throws if an id is missing or the view
 * is of another type.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDrawingFragment_ViewBinding implements Unbinder {
  private MyDrawingFragment target;

  public MyDrawingFragment_ViewBinding(MyDrawingFragment target, View source) {
    this.target = target;

    target.mCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mCourse'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyDrawingFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourse = null;
    target.mRefreshLayout = null;
  }
}
