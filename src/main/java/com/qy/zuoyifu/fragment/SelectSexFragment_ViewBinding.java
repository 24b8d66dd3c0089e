/*
 * Connects SelectSexFragment's two images. The constructor finds each required view in source,
 * stores it in the fragment field and in a private field here, and attaches a click listener that
 * forwards to target.onClick. unbind reverses all of this once.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class SelectSexFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private SelectSexFragment target;

  private View mGirlSexView;

  private View mBoySexView;

  public SelectSexFragment_ViewBinding(final SelectSexFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_girl_sex, "field 'mGirl' and method 'onClick'");
    target.mGirl = Utils.castView(view, R.id.iv_girl_sex, "field 'mGirl'", ImageView.class);
    mGirlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_boy_sex, "field 'mBoy' and method 'onClick'");
    target.mBoy = Utils.castView(view, R.id.iv_boy_sex, "field 'mBoy'", ImageView.class);
    mBoySexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectSexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGirl = null;
    target.mBoy = null;

    // Removing the listeners drops their captured reference to the fragment. Nulling the fields
    // releases the views themselves.
    mGirlSexView.setOnClickListener(null);
    mGirlSexView = null;
    mBoySexView.setOnClickListener(null);
    mBoySexView = null;
  }
}
