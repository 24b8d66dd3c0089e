/*
 * Binds MyFollowFragment's list and refresh layout by id from the inflated layout, then clears
 * both on unbind. It uses the same ids as the fans binding because both fragments inflate the same
 * layout.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFollowFragment_ViewBinding implements Unbinder {
  private MyFollowFragment target;

  public MyFollowFragment_ViewBinding(MyFollowFragment target, View source) {
    this.target = target;

    target.mHomeList = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'mHomeList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFollowFragment target = this.target;
    // Guards against a double unbind: after the first call, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeList = null;
    target.mRefreshLayout = null;
  }
}
