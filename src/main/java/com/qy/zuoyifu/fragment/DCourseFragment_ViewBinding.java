/*
 * Assigns DCourseFragment's mCourse and mRefreshLayout from the rv_course and refreshLayout views
 * of the given root, and unbind clears both. A missing or wrongly typed view makes the constructor
 * throw, and a second unbind throws too.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DCourseFragment_ViewBinding implements Unbinder {
  private DCourseFragment target;

  public DCourseFragment_ViewBinding(DCourseFragment target, View source) {
    this.target = target;

    target.mCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mCourse'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourse = null;
    target.mRefreshLayout = null;
  }
}
