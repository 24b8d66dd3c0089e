/*
 * Connects an OthersAuthorFragment to its layout. The constructor finds the course RecyclerView
 * and the SmartRefreshLayout by ID in the source view and stores them on the fragment's fields.
 * unbind clears those fields and the target.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OthersAuthorFragment_ViewBinding implements Unbinder {
  private OthersAuthorFragment target;

  public OthersAuthorFragment_ViewBinding(OthersAuthorFragment target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the ID is missing or the
    // view has another type.
    target.mCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mCourse'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OthersAuthorFragment target = this.target;
    // The target is cleared before the fields are, so a second unbind call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourse = null;
    target.mRefreshLayout = null;
  }
}
