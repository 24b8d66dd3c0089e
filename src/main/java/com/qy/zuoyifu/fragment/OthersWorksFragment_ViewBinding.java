/*
 * Binds the works fragment's list and refresh layout from its inflated view and clears both in a
 * single-use unbind.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OthersWorksFragment_ViewBinding implements Unbinder {
  private OthersWorksFragment target;

  public OthersWorksFragment_ViewBinding(OthersWorksFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.mCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mCourse'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OthersWorksFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourse = null;
    target.mRefreshLayout = null;
  }
}
