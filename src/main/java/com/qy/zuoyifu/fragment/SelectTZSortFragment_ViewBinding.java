/*
 * Binds SelectTZSortFragment's RecyclerView field from source by id, failing if the view is
 * missing or of the wrong type. unbind clears it.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class SelectTZSortFragment_ViewBinding implements Unbinder {
  private SelectTZSortFragment target;

  public SelectTZSortFragment_ViewBinding(SelectTZSortFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectTZSortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the guard above and throw.
    this.target = null;

    target.mRecycler = null;
  }
}
