/*
 * Connects RegisterFragment's two phone and code inputs, the invite input and five text controls
 * to the layout, and routes the five controls' clicks to the fragment's onClick. The constructor
 * looks up each required view, casts it, keeps the clickable ones in the view fields, and attaches
 * a debouncing listener to each. unbind reverses both steps so the fragment and its listeners stop
 * holding the views.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * The clickable views are kept here, separate from the fragment's fields, so unbind can detach
   * their listeners after the fragment fields are nulled.
   */
  private View viewToSms;

  private View viewToAccount;

  private View viewNext;

  private View viewClickSend;

  private View viewAgreement;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.mRegisterPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'mRegisterPhone'", EditText.class);
    target.mRegisterCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'mRegisterCode'", EditText.class);
    target.mInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'mInviteCode'", EditText.class);
    // The description string is used in the error raised when the id is missing or has the wrong
    // type. It names both the field and the onClick method that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_toSms_reg, "field 'mToSms' and method 'onClick'");
    target.mToSms = Utils.castView(view, R.id.tv_toSms_reg, "field 'mToSms'", TextView.class);
    viewToSms = view;
    // DebouncingOnClickListener drops taps that come too quickly after another, so a double tap on
    // send or next does not fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener passes the clicked view to the same onClick, which tells the controls
        // apart by view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toAccount_reg, "field 'mToAccount' and method 'onClick'");
    target.mToAccount = Utils.castView(view, R.id.tv_toAccount_reg, "field 'mToAccount'", TextView.class);
    viewToAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.tv_next, "field 'mNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickSend, "field 'mClickSend' and method 'onClick'");
    target.mClickSend = Utils.castView(view, R.id.clickSend, "field 'mClickSend'", TextView.class);
    viewClickSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mAgreement' and method 'onClick'");
    target.mAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mAgreement'", TextView.class);
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisterPhone = null;
    target.mRegisterCode = null;
    target.mInviteCode = null;
    target.mToSms = null;
    target.mToAccount = null;
    target.mNext = null;
    target.mClickSend = null;
    target.mAgreement = null;

    // Listeners are set to null before the stored views are dropped; otherwise the views would
    // keep the listeners and, through them, the fragment.
    viewToSms.setOnClickListener(null);
    viewToSms = null;
    viewToAccount.setOnClickListener(null);
    viewToAccount = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewClickSend.setOnClickListener(null);
    viewClickSend = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
