/*
 * Wires SettingsFragment's views. Each field is looked up by id and cast. For eight clickable
 * rows, seven of them with fields plus the share row without one, the view is kept privately and
 * given a click listener that forwards to target.onClick, which switches on the view id. unbind
 * nulls the twelve fields and detaches the eight listeners. A second unbind call throws.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.qy.zuoyifu.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private SettingsFragment target;

  /**
   * These private view references exist only so unbind can remove the listeners it attached.
   */
  private View mToInfoView;

  private View mClearView;

  private View mAboutView;

  private View mFeedbackView;

  private View mAccountView;

  private View mResetPwdView;

  private View mExitView;

  private View mShareView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step and fails if the view is missing or of
    // another type. It is used for views that need no click handling.
    target.mPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'mPersonal'", LinearLayout.class);
    // Clickable views are found once and then cast, so the same view object is both stored in the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_toInfo, "field 'mToInfo' and method 'onClick'");
    target.mToInfo = Utils.castView(view, R.id.rl_toInfo, "field 'mToInfo'", RelativeLayout.class);
    mToInfoView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'mClear' and method 'onClick'");
    target.mClear = Utils.castView(view, R.id.rl_clear, "field 'mClear'", RelativeLayout.class);
    mClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name_set, "field 'mName'", TextView.class);
    target.mFrom = Utils.findRequiredViewAsType(source, R.id.tv_from_set, "field 'mFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_about_set, "field 'mAbout' and method 'onClick'");
    target.mAbout = Utils.castView(view, R.id.tv_about_set, "field 'mAbout'", TextView.class);
    mAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback_set, "field 'mFeedback' and method 'onClick'");
    target.mFeedback = Utils.castView(view, R.id.tv_feedback_set, "field 'mFeedback'", TextView.class);
    mFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acc_set, "field 'mAccount' and method 'onClick'");
    target.mAccount = Utils.castView(view, R.id.tv_acc_set, "field 'mAccount'", TextView.class);
    mAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'mResetPwd' and method 'onClick'");
    target.mResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'mResetPwd'", TextView.class);
    mResetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_set, "field 'mExit' and method 'onClick'");
    target.mExit = Utils.castView(view, R.id.tv_exit_set, "field 'mExit'", TextView.class);
    mExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mCacheSize'", TextView.class);
    // Only the field is bound here. SettingsFragment attaches this switch's change listener in
    // initViews.
    target.mNewMsg = Utils.findRequiredViewAsType(source, R.id.sb_all, "field 'mNewMsg'", SwitchButton.class);
    // The share row has no fragment field, so its error description names only the method.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // Guards against releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonal = null;
    target.mToInfo = null;
    target.mClear = null;
    target.mName = null;
    target.mFrom = null;
    target.mAbout = null;
    target.mFeedback = null;
    target.mAccount = null;
    target.mResetPwd = null;
    target.mExit = null;
    target.mCacheSize = null;
    target.mNewMsg = null;

    // Detaching each listener drops its captured reference to the fragment before the view
    // reference is cleared.
    mToInfoView.setOnClickListener(null);
    mToInfoView = null;
    mClearView.setOnClickListener(null);
    mClearView = null;
    mAboutView.setOnClickListener(null);
    mAboutView = null;
    mFeedbackView.setOnClickListener(null);
    mFeedbackView = null;
    mAccountView.setOnClickListener(null);
    mAccountView = null;
    mResetPwdView.setOnClickListener(null);
    mResetPwdView = null;
    mExitView.setOnClickListener(null);
    mExitView = null;
    mShareView.setOnClickListener(null);
    mShareView = null;
  }
}
