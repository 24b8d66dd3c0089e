/*
 * Wires an AddMsgWorkDialog to its inflated layout: the add button and the message field are
 * resolved by id into the dialog's fields. The button gets a debounced click listener that invokes
 * sendMsg. unbind drops the fields and the listener and refuses a second call.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class AddMsgWorkDialog_ViewBinding implements Unbinder {
  private AddMsgWorkDialog target;

  private View tvAddMsgView;

  public AddMsgWorkDialog_ViewBinding(AddMsgWorkDialog target) {
    // Uses the dialog window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AddMsgWorkDialog_ViewBinding(final AddMsgWorkDialog target, View source) {
    this.target = target;

    View view;
    // Missing or mistyped views raise an error that names the affected field and method.
    view = Utils.findRequiredView(source, R.id.tv_add_msg, "field 'mAdd' and method 'sendMsg'");
    target.mAdd = Utils.castView(view, R.id.tv_add_msg, "field 'mAdd'", TextView.class);
    tvAddMsgView = view;
    // The debounce keeps one tap from triggering sendMsg more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'mMsg'", EditText.class);
  }

  @Override
  public void unbind() {
    AddMsgWorkDialog target = this.target;
    // Guards against unbinding twice, since the target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdd = null;
    target.mMsg = null;

    tvAddMsgView.setOnClickListener(null);
    tvAddMsgView = null;
  }
}
