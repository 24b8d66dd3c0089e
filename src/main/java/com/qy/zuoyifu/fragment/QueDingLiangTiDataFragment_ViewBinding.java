/*
 * Wires three views of the fragment's layout into the fragment's fields: the image mImg and the
 * two text views mBack and mNext. The constructor looks up each view in the source tree. unbind
 * nulls the same fields again so the fragment stops holding the views.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class QueDingLiangTiDataFragment_ViewBinding implements Unbinder {
  private QueDingLiangTiDataFragment target;

  public QueDingLiangTiDataFragment_ViewBinding(QueDingLiangTiDataFragment target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", TextView.class);
  }

  @Override
  public void unbind() {
    QueDingLiangTiDataFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mBack = null;
    target.mNext = null;
  }
}
