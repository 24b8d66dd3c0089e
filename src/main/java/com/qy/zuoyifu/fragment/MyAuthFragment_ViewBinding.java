/*
 * ButterKnife binder for MyAuthFragment. It finds the four option TextViews and the contact
 * EditText, assigns them to the fragment's fields, and routes clicks on the options and on the
 * submit button to the fragment's single onClick, which tells them apart by view id. It keeps
 * references to the clickable views so that unbind can detach their listeners as well as null the
 * fields. A missing id or a wrong view type throws during construction.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class MyAuthFragment_ViewBinding implements Unbinder {
  private MyAuthFragment target;

  /**
   * These references exist only so that unbind can remove the click listeners set in the
   * constructor.
   */
  private View yczzView;
  private View nzycView;
  private View tzycView;
  private View nazycView;
  private View jcBtnView;

  @UiThread
  public MyAuthFragment_ViewBinding(final MyAuthFragment target, View source) {
    this.target = target;

    View view;
    // Each option is both a field and a click source: find the view, cast it to the field's type,
    // remember it, then attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_yczz, "field 'mYczz' and method 'onClick'");
    target.mYczz = Utils.castView(view, R.id.tv_yczz, "field 'mYczz'", TextView.class);
    yczzView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread has
    // moved past the current one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nzyc, "field 'mNzyc' and method 'onClick'");
    target.mNzyc = Utils.castView(view, R.id.tv_nzyc, "field 'mNzyc'", TextView.class);
    nzycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tzyc, "field 'mTzyc' and method 'onClick'");
    target.mTzyc = Utils.castView(view, R.id.tv_tzyc, "field 'mTzyc'", TextView.class);
    tzycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nazyc, "field 'mNazyc' and method 'onClick'");
    target.mNazyc = Utils.castView(view, R.id.tv_nazyc, "field 'mNazyc'", TextView.class);
    nazycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The contact field is only read when the user submits, so it gets no listener.
    target.mLxfs = Utils.findRequiredViewAsType(source, R.id.et_lxfs, "field 'mLxfs'", EditText.class);
    // The submit button gets a click listener but no field on the fragment.
    view = Utils.findRequiredView(source, R.id.jc_btn, "method 'onClick'");
    jcBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuthFragment target = this.target;
    // A second unbind throws instead of working on references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYczz = null;
    target.mNzyc = null;
    target.mTzyc = null;
    target.mNazyc = null;
    target.mLxfs = null;

    // Removing the listeners means the views no longer hold references to this binder or the
    // fragment.
    yczzView.setOnClickListener(null);
    yczzView = null;
    nzycView.setOnClickListener(null);
    nzycView = null;
    tzycView.setOnClickListener(null);
    tzycView = null;
    nazycView.setOnClickListener(null);
    nazycView = null;
    jcBtnView.setOnClickListener(null);
    jcBtnView = null;
  }
}
