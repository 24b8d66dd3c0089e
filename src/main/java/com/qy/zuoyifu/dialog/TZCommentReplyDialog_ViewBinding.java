/*
 * Looks up the send view and the input in TZCommentReplyDialog's layout and stores them in mAdd
 * and mMsg. Clicks on the send view call sendMsg. unbind detaches the listener and clears both
 * fields.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class TZCommentReplyDialog_ViewBinding implements Unbinder {
  private TZCommentReplyDialog target;

  private View view2131231381;

  public TZCommentReplyDialog_ViewBinding(TZCommentReplyDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public TZCommentReplyDialog_ViewBinding(final TZCommentReplyDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing, so the layout must contain tv_add_msg and et_msg.
    view = Utils.findRequiredView(source, R.id.tv_add_msg, "field 'mAdd' and method 'sendMsg'");
    target.mAdd = Utils.castView(view, R.id.tv_add_msg, "field 'mAdd'", TextView.class);
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because sendMsg takes no arguments.
        target.sendMsg();
      }
    });
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'mMsg'", EditText.class);
  }

  @Override
  public void unbind() {
    TZCommentReplyDialog target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdd = null;
    target.mMsg = null;

    view2131231381.setOnClickListener(null);
    view2131231381 = null;
  }
}
