/*
 * Finds TaskFragment's tab strip, pager and two text labels in the inflated layout by id and
 * assigns them to its fields, then nulls them on unbind. findRequiredViewAsType throws an
 * exception naming the field when an id is absent or the view has another type.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.qy.zuoyifu.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mPager'", ViewPager.class);
    target.mCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current_integral, "field 'mCurrent'", TextView.class);
    target.mReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'mReminder'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // Unbinding works once; a second call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mPager = null;
    target.mCurrent = null;
    target.mReminder = null;
  }
}
