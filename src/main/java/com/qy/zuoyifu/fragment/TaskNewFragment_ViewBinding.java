/*
 * Assigns the RecyclerView with id rv_task to TaskNewFragment's field and nulls it on unbind. A
 * missing id throws when binding, and a second unbind throws IllegalStateException.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class TaskNewFragment_ViewBinding implements Unbinder {
  private TaskNewFragment target;

  public TaskNewFragment_ViewBinding(TaskNewFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
