/*
 * Binds MyFansFragment's list and refresh layout by id in the inflated layout and clears them on
 * unbind. findRequiredViewAsType throws when a view is missing or of the wrong type.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFansFragment_ViewBinding implements Unbinder {
  private MyFansFragment target;

  public MyFansFragment_ViewBinding(MyFansFragment target, View source) {
    this.target = target;

    target.mHomeList = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'mHomeList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFansFragment target = this.target;
    // Only the first unbind succeeds; a later call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeList = null;
    target.mRefreshLayout = null;
  }
}
