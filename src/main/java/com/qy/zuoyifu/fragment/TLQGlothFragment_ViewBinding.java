/*
 * Binds TLQGlothFragment's list, add icon and marquee fields to views in the layout, and clears
 * those fields on unbind.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.utils.MarqueeView;

public class TLQGlothFragment_ViewBinding implements Unbinder {
  private TLQGlothFragment target;

  @UiThread
  public TLQGlothFragment_ViewBinding(TLQGlothFragment target, View source) {
    this.target = target;

    // A lookup that finds no view, or a view of the wrong type, fails at once and names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tlq, "field 'recyclerView'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add_cd, "field 'ivAdd'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'marqueeView'", MarqueeView.class);
  }

  @Override
  public void unbind() {
    TLQGlothFragment target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivAdd = null;
    target.marqueeView = null;
  }
}
