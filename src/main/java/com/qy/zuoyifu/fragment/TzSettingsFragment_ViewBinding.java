/*
 * Assigns TzSettingsFragment's eight SwitchButton fields from the inflated layout by id and routes
 * clicks on tv_clear to its onClick method. A DebouncingOnClickListener suppresses repeated clicks
 * that come in quick succession. Unbind nulls every field and detaches the click listener. Binding
 * throws an exception naming the field or method when an id is missing, and a second unbind throws
 * IllegalStateException.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.qy.zuoyifu.R;

public class TzSettingsFragment_ViewBinding implements Unbinder {
  private TzSettingsFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View clearView;

  public TzSettingsFragment_ViewBinding(final TzSettingsFragment target, View source) {
    this.target = target;

    View view;
    target.mAll = Utils.findRequiredViewAsType(source, R.id.sb_all, "field 'mAll'", SwitchButton.class);
    target.mTome = Utils.findRequiredViewAsType(source, R.id.sb_tome, "field 'mTome'", SwitchButton.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.sb_comment, "field 'mComment'", SwitchButton.class);
    target.mLike = Utils.findRequiredViewAsType(source, R.id.sb_like, "field 'mLike'", SwitchButton.class);
    target.mFans = Utils.findRequiredViewAsType(source, R.id.sb_new_fans, "field 'mFans'", SwitchButton.class);
    target.mStanger = Utils.findRequiredViewAsType(source, R.id.sb_stranger, "field 'mStanger'", SwitchButton.class);
    target.mCircle = Utils.findRequiredViewAsType(source, R.id.sb_circle, "field 'mCircle'", SwitchButton.class);
    target.mFubi = Utils.findRequiredViewAsType(source, R.id.sb_fubi, "field 'mFubi'", SwitchButton.class);
    // The description names the method rather than a field, so the error for a missing tv_clear
    // points at onClick.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TzSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAll = null;
    target.mTome = null;
    target.mComment = null;
    target.mLike = null;
    target.mFans = null;
    target.mStanger = null;
    target.mCircle = null;
    target.mFubi = null;

    // Removing the listener stops the view from holding the fragment through the anonymous
    // listener after unbind.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
