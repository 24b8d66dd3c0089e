/*
 * Binds MoreImageFragment's mImage field to the viewpager view found under source. unbind clears
 * that field and drops target, so a second call throws.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class MoreImageFragment_ViewBinding implements Unbinder {
  private MoreImageFragment target;

  public MoreImageFragment_ViewBinding(MoreImageFragment target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mImage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MoreImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
  }
}
