/*
 * Binds the four @BindView fields of CYQYLFragment to views found by id under the given root, and
 * unbind sets them back to null.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CYQYLFragment_ViewBinding implements Unbinder {
  private CYQYLFragment target;

  @UiThread
  public CYQYLFragment_ViewBinding(CYQYLFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, and the message names
    // the field that could not be bound.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cyq_yl, "field 'recyclerView'", RecyclerView.class);
    target.mCYQYL = Utils.findRequiredViewAsType(source, R.id.rl_cyq_yl, "field 'mCYQYL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYQYLFragment target = this.target;
    // A second unbind call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.banner = null;
    target.recyclerView = null;
    target.mCYQYL = null;
  }
}
