/*
 * Connects LoginAccountFragment's annotated fields and its onClick method to an inflated view
 * tree. The constructor looks up each id under source, casts it, and stores it in the target's
 * field. Six of the views also get a debouncing listener that forwards to target.onClick, and
 * those views are kept here so unbind can detach them. unbind nulls every target field and
 * listener and works only once per instance.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class LoginAccountFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound/unbound flag: unbind sets it to null, and a second call finds null
   * and throws.
   */
  private LoginAccountFragment target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields first and still needs
   * these references to clear the listeners.
   */
  private View toSmsAccView;
  private View toRegisterAccView;
  private View forgetPwdView;
  private View qqAccView;
  private View weChatAccView;
  private View loginAccView;

  @UiThread
  public LoginAccountFragment_ViewBinding(final LoginAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted field name goes into the error message.
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", EditText.class);
    target.mLoginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'mLoginPwd'", EditText.class);
    target.mTvOtherLogin = Utils.findRequiredViewAsType(source, R.id.tv_other_login, "field 'mTvOtherLogin'", TextView.class);
    // The looked-up view serves twice: it is cast into the target's field and it becomes the click
    // source whose listener forwards to onClick.
    view = Utils.findRequiredView(source, R.id.tv_toSms_acc, "field 'mToSms' and method 'onClick'");
    target.mToSms = Utils.castView(view, R.id.tv_toSms_acc, "field 'mToSms'", TextView.class);
    toSmsAccView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so a fast double tap gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toRegister_acc, "field 'mToRegister' and method 'onClick'");
    target.mToRegister = Utils.castView(view, R.id.tv_toRegister_acc, "field 'mToRegister'", TextView.class);
    toRegisterAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mForgetPwd' and method 'onClick'");
    target.mForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mForgetPwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The QQ view is wired to onClick just like the others.
    view = Utils.findRequiredView(source, R.id.tv_login_qq_acc, "field 'mQQ' and method 'onClick'");
    target.mQQ = Utils.castView(view, R.id.tv_login_qq_acc, "field 'mQQ'", TextView.class);
    qqAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_wechat_acc, "field 'mWeChat' and method 'onClick'");
    target.mWeChat = Utils.castView(view, R.id.tv_login_wechat_acc, "field 'mWeChat'", TextView.class);
    weChatAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_acc, "field 'mLogin' and method 'onClick'");
    target.mLogin = Utils.castView(view, R.id.tv_login_acc, "field 'mLogin'", TextView.class);
    loginAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because the field is cleared right below, while the target is still
    // used to null its view fields.
    LoginAccountFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLoginPhone = null;
    target.mLoginPwd = null;
    target.mTvOtherLogin = null;
    target.mToSms = null;
    target.mToRegister = null;
    target.mForgetPwd = null;
    target.mQQ = null;
    target.mWeChat = null;
    target.mLogin = null;

    // Removing the listeners drops the anonymous listeners' hold on the target, since each one
    // captured it.
    toSmsAccView.setOnClickListener(null);
    toSmsAccView = null;
    toRegisterAccView.setOnClickListener(null);
    toRegisterAccView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    qqAccView.setOnClickListener(null);
    qqAccView = null;
    weChatAccView.setOnClickListener(null);
    weChatAccView = null;
    loginAccView.setOnClickListener(null);
    loginAccView = null;
  }
}
