/*
 * Binds MyPrototypeFragment's four views by resource id and sends clicks on the share text to the
 * fragment's no-argument onClick, then releases them in unbind. Lookups throw when a required id
 * is missing or the view has another type. unbind clears target first, so calling it twice throws.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPrototypeFragment_ViewBinding implements Unbinder {
  private MyPrototypeFragment target;

  /**
   * Only the share view gets a listener here, so it alone is kept for unbind to detach.
   */
  private View view2131231498;

  @UiThread
  public MyPrototypeFragment_ViewBinding(final MyPrototypeFragment target, View source) {
    this.target = target;

    target.mHomeList = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'mHomeList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view2131231498 = Utils.findRequiredView(source, R.id.tv_share, "field 'mShare' and method 'onClick'");
    target.mShare = Utils.castView(view2131231498, R.id.tv_share, "field 'mShare'", TextView.class);
    // The clicked view p0 is dropped because the fragment's onClick takes no argument.
    view2131231498.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The rl_main container is bound as toAdd. MyPrototypeFragment attaches its own listener to it
    // in initViews.
    target.toAdd = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'toAdd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPrototypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeList = null;
    target.mRefreshLayout = null;
    target.mShare = null;
    target.toAdd = null;

    // Clearing the listener releases its reference to the target fragment.
    view2131231498.setOnClickListener(null);
    view2131231498 = null;
  }
}
