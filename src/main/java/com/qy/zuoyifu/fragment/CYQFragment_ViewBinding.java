/*
 * Binds CYQFragment's three view fields by resource id from the inflated layout in the
 * constructor, and nulls them in unbind. unbind may run once per binding; a second call throws
 * IllegalStateException.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CYQFragment_ViewBinding implements Unbinder {
  private CYQFragment target;

  @UiThread
  public CYQFragment_ViewBinding(CYQFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent from the layout or the view has a different type,
    // naming the field in the message.
    target.mCYQ = Utils.findRequiredViewAsType(source, R.id.rl_cyq, "field 'mCYQ'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cyq_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CYQFragment target = this.target;
    // target is cleared on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCYQ = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
