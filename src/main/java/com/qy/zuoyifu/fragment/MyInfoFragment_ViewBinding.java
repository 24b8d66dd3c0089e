/*
 * Wires the views of a MyInfoFragment layout into the fragment's fields, sends clicks on four of
 * them to the fragment's onClick(View), and undoes both in unbind. The constructor looks up each
 * view by resource id in the source view. ButterKnife's Utils throws if a required id is missing
 * or the view has another type. unbind may run only once after construction, because it clears
 * target first and throws on any later call.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class MyInfoFragment_ViewBinding implements Unbinder {
  private MyInfoFragment target;

  /**
   * The four clickable views are also held here, apart from the target's fields, so unbind can
   * still detach their listeners after it has nulled those fields.
   */
  private View view2131231456;

  private View view2131231542;

  private View view2131231494;

  private View view2131231088;

  @UiThread
  public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
    this.target = target;

    target.mLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo_info, "field 'mLogo'", ImageView.class);
    target.mUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload_info, "field 'mUpload'", TextView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mNickname'", EditText.class);
    view2131231456 = Utils.findRequiredView(source, R.id.tv_man, "field 'mMan' and method 'onClick'");
    target.mMan = Utils.castView(view2131231456, R.id.tv_man, "field 'mMan'", TextView.class);
    // DebouncingOnClickListener ignores a repeated click that arrives before the previous one has
    // finished dispatching. All four listeners pass the clicked view, so the fragment's single
    // onClick must branch on the view id.
    view2131231456.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131231542 = Utils.findRequiredView(source, R.id.tv_woman, "field 'mWoman' and method 'onClick'");
    target.mWoman = Utils.castView(view2131231542, R.id.tv_woman, "field 'mWoman'", TextView.class);
    view2131231542.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131231494 = Utils.findRequiredView(source, R.id.tv_secret, "field 'mSecretTv' and method 'onClick'");
    target.mSecretTv = Utils.castView(view2131231494, R.id.tv_secret, "field 'mSecretTv'", TextView.class);
    view2131231494.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131231088 = Utils.findRequiredView(source, R.id.ll_logo_info, "field 'mLogoLl' and method 'onClick'");
    target.mLogoLl = Utils.castView(view2131231088, R.id.ll_logo_info, "field 'mLogoLl'", LinearLayout.class);
    view2131231088.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'mArea'", EditText.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'mAge'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoFragment target = this.target;
    // target doubles as the bound flag: once it is null, a second unbind throws here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mUpload = null;
    target.mNickname = null;
    target.mMan = null;
    target.mWoman = null;
    target.mSecretTv = null;
    target.mLogoLl = null;
    target.mArea = null;
    target.mAge = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the fragment reachable.
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131231542.setOnClickListener(null);
    view2131231542 = null;
    view2131231494.setOnClickListener(null);
    view2131231494 = null;
    view2131231088.setOnClickListener(null);
    view2131231088 = null;
  }
}
