/*
 * Binds a CYQYLMachineFragment to views found under a root view. The constructor looks up each
 * required view by id and stores it in the fragment's fields. Four of those views also get a
 * debouncing click listener that forwards to the fragment's single onClick method. The binding
 * keeps its own references to those four views so unbind can remove their listeners. unbind clears
 * every field and listener and may run only once, because a second call finds target null and
 * throws.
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

public class CYQYLMachineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private CYQYLMachineFragment target;

  /**
   * The same view objects as the fragment's clickable fields, held here so unbind can still reach
   * them after it has nulled the fragment's fields.
   */
  private View tvTJBClickTarget;

  private View tvTLQClickTarget;

  private View mBackClickTarget;

  private View ivAddClickTarget;

  public CYQYLMachineFragment_ViewBinding(final CYQYLMachineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // class; the quoted text only names the field in that error.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top_cd, "field 'ivTop'", ImageView.class);
    // Looked up untyped first so one view object serves both the typed field assignment and the
    // listener registration below.
    view = Utils.findRequiredView(source, R.id.tv_tjb, "field 'tvTJB' and method 'onClick'");
    target.tvTJB = Utils.castView(view, R.id.tv_tjb, "field 'tvTJB'", TextView.class);
    tvTJBClickTarget = view;
    // The debouncing listener drops taps that arrive before its posted re-enable runs, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same target.onClick, which must tell the views apart by the
        // clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tlq, "field 'tvTLQ' and method 'onClick'");
    target.tvTLQ = Utils.castView(view, R.id.tv_tlq, "field 'tvTLQ'", TextView.class);
    tvTLQClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    mBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_cd, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add_cd, "field 'ivAdd'", ImageView.class);
    ivAddClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CYQYLMachineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails the check above.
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

    // Removing the listeners drops the views' references to the anonymous classes that captured
    // the fragment.
    tvTJBClickTarget.setOnClickListener(null);
    tvTJBClickTarget = null;
    tvTLQClickTarget.setOnClickListener(null);
    tvTLQClickTarget = null;
    mBackClickTarget.setOnClickListener(null);
    mBackClickTarget = null;
    ivAddClickTarget.setOnClickListener(null);
    ivAddClickTarget = null;
  }
}
