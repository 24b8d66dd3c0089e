/*
 * Connects AllWorksFragment to its layout: the constructor finds the required RecyclerView and
 * SmartRefreshLayout in the source view and stores them in the fragment's fields. unbind sets
 * those fields back to null.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllWorksFragment_ViewBinding implements Unbinder {
  private AllWorksFragment target;

  public AllWorksFragment_ViewBinding(AllWorksFragment target, View source) {
    this.target = target;

    target.mWorks = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'mWorks'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllWorksFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWorks = null;
    target.mRefreshLayout = null;
  }
}
