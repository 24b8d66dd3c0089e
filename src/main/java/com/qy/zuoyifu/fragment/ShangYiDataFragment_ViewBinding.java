/*
 * Binds ShangYiDataFragment's annotated view fields to views in the inflated layout and clears
 * them again on unbind.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.qy.zuoyifu.R;

public class ShangYiDataFragment_ViewBinding implements Unbinder {
  private ShangYiDataFragment target;

  @UiThread
  public ShangYiDataFragment_ViewBinding(ShangYiDataFragment target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarView.class);
    target.mQianxiu = Utils.findRequiredViewAsType(source, R.id.qianxiu, "field 'mQianxiu'", EditText.class);
    target.mHouxiu = Utils.findRequiredViewAsType(source, R.id.houxiu, "field 'mHouxiu'", EditText.class);
  }

  @Override
  public void unbind() {
    ShangYiDataFragment target = this.target;
    // Unbinding twice is rejected: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the old layout.
    target.mImg = null;
    target.mBack = null;
    target.mNext = null;
    target.mTitleBar = null;
    target.mQianxiu = null;
    target.mHouxiu = null;
  }
}
