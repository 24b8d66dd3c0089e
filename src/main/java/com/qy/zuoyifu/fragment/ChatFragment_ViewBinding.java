/*
 * Binds ChatFragment's input box, send button and message list from an inflated layout, and routes
 * send-button clicks to the fragment's onClick through a debouncing listener. The constructor
 * fills the fragment's fields and unbind reverses this once, so the two must be called in that
 * order.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jiguang.imui.messages.MessageList;

import com.qy.zuoyifu.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Kept so that unbind can still detach the click listener after the fragment's mSend field has
   * been cleared.
   */
  private View mSendView;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mSend' and method 'onClick'");
    target.mSend = Utils.castView(view, R.id.tv_send, "field 'mSend'", TextView.class);
    mSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMessageList = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'mMessageList'", MessageList.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind fails fast here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mSend = null;
    target.mMessageList = null;

    mSendView.setOnClickListener(null);
    mSendView = null;
  }
}
