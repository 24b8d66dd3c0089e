/*
 * Binds OWorksFragment's list and refresh layout from the inflated view and clears them again on
 * unbind.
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

public class OWorksFragment_ViewBinding implements Unbinder {
  private OWorksFragment target;

  @UiThread
  public OWorksFragment_ViewBinding(OWorksFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type makes findRequiredViewAsType
    // throw, naming the field.
    target.mCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mCourse'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OWorksFragment target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourse = null;
    target.mRefreshLayout = null;
  }
}
