/*
 * Finds the style grid and the refresh layout by id and assigns them to PrototypeStyleFragment;
 * unbind clears both fields.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PrototypeStyleFragment_ViewBinding implements Unbinder {
  private PrototypeStyleFragment target;

  public PrototypeStyleFragment_ViewBinding(PrototypeStyleFragment target, View source) {
    this.target = target;

    // Throws if rv_prototypestyle or refreshLayout is missing from the inflated layout or has a
    // different view type.
    target.mHomeList = Utils.findRequiredViewAsType(source, R.id.rv_prototypestyle, "field 'mHomeList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PrototypeStyleFragment target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeList = null;
    target.mRefreshLayout = null;
  }
}
