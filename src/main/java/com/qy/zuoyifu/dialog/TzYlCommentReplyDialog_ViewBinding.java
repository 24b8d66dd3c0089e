/*
 * Wires a TzYlCommentReplyDialog to its layout. The constructor finds the send text, message box,
 * toggle and label by id, stores them in the dialog's fields and sends clicks on the send text to
 * sendYLMsg. unbind clears those fields and that listener, and it may run only once.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.utils.ToggleButton;

public class TzYlCommentReplyDialog_ViewBinding implements Unbinder {
  private TzYlCommentReplyDialog target;

  /**
   * Held only so unbind can detach the click listener from the send view.
   */
  private View view2131231381;

  public TzYlCommentReplyDialog_ViewBinding(TzYlCommentReplyDialog target) {
    // Searches the window's decor view, so the dialog's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TzYlCommentReplyDialog_ViewBinding(final TzYlCommentReplyDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_msg, "field 'mAdd' and method 'sendYLMsg'");
    target.mAdd = Utils.castView(view, R.id.tv_add_msg, "field 'mAdd'", TextView.class);
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendYLMsg();
      }
    });
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'mMsg'", EditText.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.togbtn, "field 'toggleButton'", ToggleButton.class);
    target.tvNiMing = Utils.findRequiredViewAsType(source, R.id.tv_niming, "field 'tvNiMing'", TextView.class);
  }

  @Override
  public void unbind() {
    TzYlCommentReplyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdd = null;
    target.mMsg = null;
    target.toggleButton = null;
    target.tvNiMing = null;

    view2131231381.setOnClickListener(null);
    view2131231381 = null;
  }
}
