/*
 * Binds the secondhand fragment's header image, list, add button and marquee from its layout. Each
 * lookup fails if its id is missing or has another type. unbind nulls all four fields once, and a
 * second call throws IllegalStateException.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.utils.MarqueeView;

public class CYQYLSenondHandFragment_ViewBinding implements Unbinder {
  private CYQYLSenondHandFragment target;

  public CYQYLSenondHandFragment_ViewBinding(CYQYLSenondHandFragment target, View source) {
    this.target = target;

    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top_cd, "field 'ivTop'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tlq, "field 'recyclerView'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add_cd, "field 'ivAdd'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'marqueeView'", MarqueeView.class);
  }

  @Override
  public void unbind() {
    CYQYLSenondHandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.recyclerView = null;
    target.ivAdd = null;
    target.marqueeView = null;
  }
}
