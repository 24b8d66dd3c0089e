/*
 * Connects the dialog's four view fields to views found under a root view and routes clicks on the
 * add view to sendMsg. unbind reverses this so the dialog no longer holds the views.
 */
package com.qy.zuoyifu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.utils.ToggleButton;

public class CYQYLAddMsgDialog_ViewBinding implements Unbinder {
  private CYQYLAddMsgDialog target;

  private View mAddView;

  @UiThread
  public CYQYLAddMsgDialog_ViewBinding(CYQYLAddMsgDialog target) {
    // Uses the dialog window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CYQYLAddMsgDialog_ViewBinding(final CYQYLAddMsgDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_add_msg, "field 'mAdd' and method 'sendMsg'");
    target.mAdd = Utils.castView(view, R.id.tv_add_msg, "field 'mAdd'", TextView.class);
    // Kept so unbind can detach the click listener.
    mAddView = view;
    // The debouncing listener folds rapid repeated taps into one sendMsg call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMsg();
      }
    });
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'mMsg'", EditText.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.togbtn, "field 'toggleButton'", ToggleButton.class);
    target.tvNiMing = Utils.findRequiredViewAsType(source, R.id.tv_niming, "field 'tvNiMing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CYQYLAddMsgDialog target = this.target;
    // Binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdd = null;
    target.mMsg = null;
    target.toggleButton = null;
    target.tvNiMing = null;

    mAddView.setOnClickListener(null);
    mAddView = null;
  }
}
