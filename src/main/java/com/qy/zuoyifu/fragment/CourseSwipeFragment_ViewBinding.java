/*
 * Generated ButterKnife binder for CourseSwipeFragment. The constructor looks up the RecyclerView
 * and refresh layout by ID, and unbind clears them.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseSwipeFragment_ViewBinding implements Unbinder {
  private CourseSwipeFragment target;

  @UiThread
  public CourseSwipeFragment_ViewBinding(CourseSwipeFragment target, View source) {
    this.target = target;

    // A missing view or a wrong type fails here at bind time rather than later in the fragment.
    target.mCourse = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'mCourse'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSwipeFragment target = this.target;
    // Nulling target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourse = null;
    target.mRefreshLayout = null;
  }
}
