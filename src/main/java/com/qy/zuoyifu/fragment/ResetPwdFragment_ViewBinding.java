/*
 * Connects ResetPwdFragment's password, confirmation, phone and code inputs and its two text
 * controls to the layout. It attaches debouncing click listeners that call getPhoneCode and setPwd
 * directly. The views that get listeners are stored here so unbind can detach the listeners before
 * nulling the fragment's fields.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class ResetPwdFragment_ViewBinding implements Unbinder {
  private ResetPwdFragment target;

  private View viewSmsCode;

  private View viewSure;

  public ResetPwdFragment_ViewBinding(final ResetPwdFragment target, View source) {
    this.target = target;

    View view;
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mPwd'", EditText.class);
    target.mAffirmPwd = Utils.findRequiredViewAsType(source, R.id.affirm_pwd, "field 'mAffirmPwd'", EditText.class);
    target.mSmsPhone = Utils.findRequiredViewAsType(source, R.id.sms_phone, "field 'mSmsPhone'", EditText.class);
    // The getPhoneCode listener is attached to the sms_code view itself, so tapping that field is
    // what asks for a code.
    view = Utils.findRequiredView(source, R.id.sms_code, "field 'mSmsCode' and method 'getPhoneCode'");
    target.mSmsCode = Utils.castView(view, R.id.sms_code, "field 'mSmsCode'", EditText.class);
    viewSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getPhoneCode();
      }
    });
    // mSmsClick is bound without a listener. The fragment only updates its text and enabled state
    // during the countdown.
    target.mSmsClick = Utils.findRequiredViewAsType(source, R.id.sms_click, "field 'mSmsClick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_pwd, "field 'mSure' and method 'setPwd'");
    target.mSure = Utils.castView(view, R.id.tv_sure_pwd, "field 'mSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPwd();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPwd = null;
    target.mAffirmPwd = null;
    target.mSmsPhone = null;
    target.mSmsCode = null;
    target.mSmsClick = null;
    target.mSure = null;

    // Listeners are cleared before the stored views are dropped, so the views no longer reference
    // the fragment.
    viewSmsCode.setOnClickListener(null);
    viewSmsCode = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
