/*
 * ButterKnife binding that stores tvAbout, tvRefuse and tvCancle in the dialog and sends debounced
 * refuse and cancel clicks to PrivacyAgreementDialog.onClick. tvAbout gets no listener because its
 * clicks come from its spans. unbind clears all three fields and both listeners, and it works only
 * once.
 */
package com.qy.zuoyifu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class PrivacyAgreementDialog_ViewBinding implements Unbinder {
  private PrivacyAgreementDialog target;

  private View viewRefuse;

  private View viewCancle;

  public PrivacyAgreementDialog_ViewBinding(PrivacyAgreementDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyAgreementDialog_ViewBinding(final PrivacyAgreementDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and checks its type in one step, throwing if the view
    // is missing or is not a TextView.
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.dialog_privacy_agreement_about, "field 'tvAbout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_privacy_agreement_refuse, "field 'tvRefuse' and method 'onClick'");
    target.tvRefuse = Utils.castView(view, R.id.dialog_privacy_agreement_refuse, "field 'tvRefuse'", TextView.class);
    viewRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_privacy_agreement_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.dialog_privacy_agreement_cancle, "field 'tvCancle'", TextView.class);
    viewCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyAgreementDialog target = this.target;
    // A repeated unbind throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAbout = null;
    target.tvRefuse = null;
    target.tvCancle = null;

    // Removing the listeners releases their hold on the dialog through the captured target.
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewCancle.setOnClickListener(null);
    viewCancle = null;
  }
}
