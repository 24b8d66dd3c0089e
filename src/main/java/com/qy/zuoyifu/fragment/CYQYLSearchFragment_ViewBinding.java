/*
 * Binds the search fragment's RecyclerView and SmartRefreshLayout from its layout. Each lookup
 * fails if its id is missing or has a different type. The title-bar views are found elsewhere.
 * unbind nulls both fields, and a second call throws.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CYQYLSearchFragment_ViewBinding implements Unbinder {
  private CYQYLSearchFragment target;

  public CYQYLSearchFragment_ViewBinding(CYQYLSearchFragment target, View source) {
    this.target = target;

    target.mCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mCourse'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CYQYLSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourse = null;
    target.mRefreshLayout = null;
  }
}
