/*
 * Binds CYQYLGlothFragment's views from the inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's package-private fields. The four clickable
 * views get a debounced listener that forwards to the fragment's onClick. unbind reverses all of
 * this exactly once.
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

/**
 * Provides unbinding capabilities for CYQYLGlothFragment.
 */
public class CYQYLGlothFragment_ViewBinding implements Unbinder {
  /**
   * target is non-null while bound; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CYQYLGlothFragment target;

  /**
   * These views are kept only so that unbind can remove the click listeners from the same views.
   */
  private View tvTJBView;
  private View tvTLQView;
  private View mBackView;
  private View ivAddView;

  public CYQYLGlothFragment_ViewBinding(final CYQYLGlothFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type. The quoted text names the field in that error.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top_cd, "field 'ivTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tjb, "field 'tvTJB' and method 'onClick'");
    target.tvTJB = Utils.castView(view, R.id.tv_tjb, "field 'tvTJB'", TextView.class);
    tvTJBView = view;
    // DebouncingOnClickListener ignores clicks until the main looper re-enables them after the
    // previous one, so several taps in one frame reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tlq, "field 'tvTLQ' and method 'onClick'");
    target.tvTLQ = Utils.castView(view, R.id.tv_tlq, "field 'tvTLQ'", TextView.class);
    tvTLQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_cd, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add_cd, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CYQYLGlothFragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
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

    // Clearing the listeners drops each view's reference to the fragment, which the anonymous
    // listeners capture.
    tvTJBView.setOnClickListener(null);
    tvTJBView = null;
    tvTLQView.setOnClickListener(null);
    tvTLQView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
