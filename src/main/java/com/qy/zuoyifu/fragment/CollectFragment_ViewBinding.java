/*
 * Looks up CollectFragment's tab layout, pager and search box from its layout, failing if any
 * required id is missing. unbind clears those fields again.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.customview.NoScrollViewPager;
import com.qy.zuoyifu.utils.SearchText;

public class CollectFragment_ViewBinding implements Unbinder {
  private CollectFragment target;

  public CollectFragment_ViewBinding(CollectFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mPager'", NoScrollViewPager.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchText'", SearchText.class);
  }

  @Override
  public void unbind() {
    CollectFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment object outlives these references, so its view fields are nulled here.
    target.mTabLayout = null;
    target.mPager = null;
    target.searchText = null;
  }
}
