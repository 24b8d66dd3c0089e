/*
 * Connects the views of the teacher fragment's layout to its fields and routes clicks on the two
 * tab labels, the back arrow and the add button to its onClick. The constructor looks up every id
 * as required, so a missing or mistyped view fails right there rather than later. Each clickable
 * view is also kept in its own field so unbind can detach its listener. unbind clears every field
 * it set, and a second call throws because target is already null.
 */
package com.qy.zuoyifu.fragment;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class CYQYLTeacherFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private CYQYLTeacherFragment target;

  /**
   * Holds the tv_tjb view so unbind can remove its listener.
   */
  private View view2131231519;

  /**
   * Holds the tv_tlq view so unbind can remove its listener.
   */
  private View view2131231520;

  /**
   * Holds the iv_back view so unbind can remove its listener.
   */
  private View view2131230979;

  /**
   * Holds the iv_add_cd view so unbind can remove its listener.
   */
  private View view2131230975;

  public CYQYLTeacherFragment_ViewBinding(final CYQYLTeacherFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // string names the field in that error.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top_cd, "field 'ivTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tjb, "field 'tvTJB' and method 'onClick'");
    target.tvTJB = Utils.castView(view, R.id.tv_tjb, "field 'tvTJB'", TextView.class);
    view2131231519 = view;
    // Debounced so that quickly repeated taps are ignored. All four clickable views forward to the
    // same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tlq, "field 'tvTLQ' and method 'onClick'");
    target.tvTLQ = Utils.castView(view, R.id.tv_tlq, "field 'tvTLQ'", TextView.class);
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    view2131230979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_cd, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add_cd, "field 'ivAdd'", ImageView.class);
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CYQYLTeacherFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.ivTop = null;
    target.tvTJB = null;
    target.tvTLQ = null;
    target.mToolbar = null;
    target.collapsingToolbar = null;
    target.mBack = null;
    target.tvTitle = null;
    target.ivAdd = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // target through the anonymous listeners.
    view2131231519.setOnClickListener(null);
    view2131231519 = null;
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
    view2131230979.setOnClickListener(null);
    view2131230979 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
  }
}
