/*
 * Binds FeedbackFragment's input field and submit button and forwards taps on the button to
 * FeedbackFragment.onClick. unbind() clears both fields and the listener and may be called only
 * once.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  /**
   * Kept so unbind() can detach the click listener, which holds a reference to the fragment.
   */
  private View enterFeedbackView;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEditText'", EditText.class);
    // Throws at bind time if tv_enter_feedback is absent, and castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_enter_feedback, "field 'mEnter' and method 'onClick'");
    target.mEnter = Utils.castView(view, R.id.tv_enter_feedback, "field 'mEnter'", TextView.class);
    enterFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mEnter = null;

    enterFeedbackView.setOnClickListener(null);
    enterFeedbackView = null;
  }
}
